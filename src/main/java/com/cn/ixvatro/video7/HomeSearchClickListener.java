/*
 * Home-page click listener that starts SearchHisPageActivity with an explicit intent and no
 * extras.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

class HomeSearchClickListener implements View.OnClickListener {
    final HomePageActivity activity;

    HomeSearchClickListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, SearchHisPageActivity.class);
        activity.startActivity(intent);
    }
}
