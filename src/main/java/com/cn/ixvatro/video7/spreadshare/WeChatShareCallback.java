package com.cn.ixvatro.video7.spreadshare;

import android.content.Intent;
import android.net.Uri;

import com.cn.ixvatro.video7.view.util.ImageUtils;

class WeChatShareCallback implements ImageUtils.ImageCallback {

    final SpreadSharePageActivity activity;

    WeChatShareCallback(SpreadSharePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imagePath) {
        // Uri.parse does not return null for a non-null path, so this check only guards odd input.
        Uri uri = Uri.parse(imagePath);
        if (uri == null) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        // Targets the WeChat timeline screen directly; the start fails if that app is absent.
        intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        intent.putExtra("android.intent.extra.STREAM", uri);
        // The key gets a timestamp suffix, so each share carries a distinct extra name.
        intent.putExtra("Kdescription" + System.currentTimeMillis(), this.activity.inviteText);
        intent.setType("image/*");
        // Sets the same stream again under the constant name, overwriting the earlier value.
        intent.putExtra(Intent.EXTRA_STREAM, uri);

        this.activity.startActivity(intent);
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }
}
