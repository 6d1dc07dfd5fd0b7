/*
 * Receives the image prepared by SpreadSharePageActivity.shareToFriendZone and sends it, with the
 * activity's invite text, to one external activity named explicitly by package and class. The file
 * is passed as a FileProvider content URI with read permission granted, so the receiving app can
 * open it without access to the file path. Failure and cancellation do nothing.
 */
package com.cn.ixvatro.video7.spreadshare;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.cn.ixvatro.video7.view.util.ImageUtils;

import java.io.File;

class WeChatShareCallback implements ImageUtils.ImageCallback {

    final SpreadSharePageActivity activity;

    WeChatShareCallback(SpreadSharePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imagePath) {
        // The authority must match a provider declared in the manifest, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".camera_photos.fileprovider", new File(imagePath));

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.putExtra("Kdescription", this.activity.inviteText);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        this.activity.startActivity(intent);
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }
}
