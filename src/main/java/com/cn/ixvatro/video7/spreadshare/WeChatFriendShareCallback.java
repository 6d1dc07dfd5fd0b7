/*
 * Acts as the share screen's image callback: once the invite image is ready, it sends it with the
 * screen's invite text to WeChat's image-share screen. Failure and cancel do nothing.
 */
package com.cn.ixvatro.video7.spreadshare;

import android.content.Intent;
import android.support.v4.content.FileProvider;

import com.cn.ixvatro.video7.view.util.ImageUtils;

import java.io.File;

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
        // The file is exposed through a FileProvider whose authority is the package name plus a
        // fixed suffix. A provider with that authority must be declared for the app, and the next
        // flag lets WeChat read the file.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".camera_photos.fileprovider", new File(imagePath)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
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
