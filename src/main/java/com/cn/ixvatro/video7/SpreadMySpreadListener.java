/*
 * Opens the "my promotion" page from the promotion page on click.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

// 我的推广点击事件
class SpreadMySpreadListener implements View.OnClickListener {
    private final SpreadPageActivity activity;

    SpreadMySpreadListener(SpreadPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Both the target and the starting context are the promotion activity.
        intent.setClass(activity, MySpreadPageActivity.class);
        activity.startActivity(intent);
    }
}
