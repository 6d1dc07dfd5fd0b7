/*
 * Closes the actor list page by finishing its activity on click.
 */
package com.cn.ixvatro.video7;

import android.view.View;

// 关闭页面对象
// 关闭页面
class MoreActorsCloseListener implements View.OnClickListener {
    private final MoreActorsListActivity activity;

    MoreActorsCloseListener(MoreActorsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
