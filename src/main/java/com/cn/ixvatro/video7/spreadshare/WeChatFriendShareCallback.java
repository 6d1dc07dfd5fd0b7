package com.cn.ixvatro.video7.spreadshare;

import android.content.Intent;
import android.net.Uri;

import com.cn.ixvatro.video7.view.util.ImageUtils;

/**
 * Sends the invite image, with the invite text, to a WeChat friend.
 */
class WeChatFriendShareCallback implements ImageUtils.ImageCallback {
    final SpreadSharePageActivity activity;

    WeChatFriendShareCallback(SpreadSharePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imagePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
        intent.putExtra(Intent.EXTRA_TEXT, activity.inviteText);
        intent.setType("image/*");
        activity.startActivity(intent);
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onCancel() {
    }
}
