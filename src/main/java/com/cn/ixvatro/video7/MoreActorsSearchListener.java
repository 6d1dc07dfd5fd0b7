/*
 * Opens the search page from the actor list when clicked.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

// 搜索对象回调
// 搜索页面
class MoreActorsSearchListener implements View.OnClickListener {
    private final MoreActorsListActivity activity;

    MoreActorsSearchListener(MoreActorsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Both the target and the starting context are the actor list activity.
        intent.setClass(this.activity, SearchNewPageActivity.class);
        this.activity.startActivity(intent);
    }
}
