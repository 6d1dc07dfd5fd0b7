/*
 * Turns the preview image left by 90 degrees on each click.
 */
package com.cn.ixvatro.video7;

import android.view.View;

// 图片向左旋转对象
// 图片向左旋转
class PreviewRotateLeftListener implements View.OnClickListener {
    private final PreviewActivity activity;

    PreviewRotateLeftListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The running total is passed with the untouched sourceBitmap, so each click redraws from
        // the original; two clicks give -180.
        activity.degree -= 90;
        activity.clipImageView.setImageBitmap(activity.rotateBitmap(activity.sourceBitmap, activity.degree));
    }
}
