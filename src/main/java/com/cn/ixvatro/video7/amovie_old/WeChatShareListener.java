/*
 * Image callback that, once an image is ready at a path, shares it to the WeChat timeline; cancel
 * and failure do nothing.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Intent;
import android.net.Uri;

import com.cn.ixvatro.video7.view.util.ImageUtils;

class WeChatShareListener implements ImageUtils.ImageCallback {
    final VideoDetailActivity activity;

    WeChatShareListener(final VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(final String path) {
        this.activity.detailData.getInfo().getVod_id();
        this.activity.detailData.getInfo().getVod_name();
        final Uri uri = Uri.parse(path);
        if (uri == null) {
            return;
        }
        // Share the image to the WeChat timeline
        final Intent intent = new Intent("android.intent.action.SEND");
        // The explicit class name targets one app's timeline share screen directly instead of
        // showing an app chooser.
        intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        intent.putExtra("android.intent.extra.STREAM", uri);
        // The activity's shareText goes under the Kdescription extra key, beside the image Uri in
        // the stream extra.
        intent.putExtra("Kdescription", activity.shareText);
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", uri);
        // Request code 201 identifies this share when its result returns to the activity's
        // onActivityResult.
        activity.startActivityForResult(intent, 201);
    }
}
