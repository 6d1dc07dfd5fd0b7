/*
 * Closes the image preview page by finishing its activity on click.
 */
package com.cn.ixvatro.video7;

import android.view.View;

// 关闭页面
// 关闭页面
class PreviewCloseListener implements View.OnClickListener {
    private final PreviewActivity activity;

    PreviewCloseListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
