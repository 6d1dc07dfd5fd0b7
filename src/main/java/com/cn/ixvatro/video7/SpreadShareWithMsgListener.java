/*
 * Opens the share page carrying the image, content and background strings stored on the promotion
 * activity, plus tipText under "localmsg". If the share request did not succeed, the extras carry
 * whatever the fields hold.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

import com.cn.ixvatro.video7.spreadshare.SpreadSharePageActivity;

// 传递内容到分享页面对象
// 传递内容到分享页面
class SpreadShareWithMsgListener implements View.OnClickListener {
    private final SpreadPageActivity activity;

    SpreadShareWithMsgListener(SpreadPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("img", this.activity.inviteText);
        intent.putExtra("content", this.activity.pointsText);
        intent.putExtra("imgbg", this.activity.extraText);
        // This extra is the only one the no-message listener does not send.
        intent.putExtra("localmsg", this.activity.tipText);
        intent.setClass(this.activity.getApplicationContext(), SpreadSharePageActivity.class);
        this.activity.startActivity(intent);
    }
}
