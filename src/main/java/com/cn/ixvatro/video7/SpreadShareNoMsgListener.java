/*
 * Opens the share page carrying the image, content and background strings that ShareInfoCallback
 * stored on the activity. Unlike the with-message listener, it sends no "localmsg". If the share
 * request did not succeed, the extras carry whatever the fields hold.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

import com.cn.ixvatro.video7.spreadshare.SpreadSharePageActivity;

// 传递内容到分享页面对象
// 传递内容到分享页面
class SpreadShareNoMsgListener implements View.OnClickListener {
    private final SpreadPageActivity activity;

    SpreadShareNoMsgListener(SpreadPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("img", activity.inviteText);
        intent.putExtra("content", activity.pointsText);
        intent.putExtra("imgbg", activity.extraText);
        // The target is set through the application context, but the page is started from the
        // activity.
        intent.setClass(activity.getApplicationContext(), SpreadSharePageActivity.class);
        activity.startActivity(intent);
    }
}
