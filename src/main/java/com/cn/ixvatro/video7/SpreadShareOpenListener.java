/*
 * Click handler on the invite page that opens SpreadSharePageActivity with an explicit intent,
 * leaving the invite page open beneath it.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

import com.cn.ixvatro.video7.spreadshare.SpreadSharePageActivity;

class SpreadShareOpenListener implements View.OnClickListener {
    final MyInviteActivity activity;

    SpreadShareOpenListener(MyInviteActivity myInviteActivity) {
        activity = myInviteActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, SpreadSharePageActivity.class);
        activity.startActivity(intent);
    }
}
