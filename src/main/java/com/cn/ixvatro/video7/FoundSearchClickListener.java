/*
 * Opens the search page when the discovery page's search icon is clicked.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

// 发现界面点击搜索图标进入搜索界面
class FoundSearchClickListener implements View.OnClickListener {
    private final FoundPageActivity activity;

    FoundSearchClickListener(FoundPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // The target is set through the application context, but the page is started from the
        // activity.
        intent.setClass(activity.getApplicationContext(), SearchNewPageActivity.class);
        activity.startActivity(intent);
    }
}
