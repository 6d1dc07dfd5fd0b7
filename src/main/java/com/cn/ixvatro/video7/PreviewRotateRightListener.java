/*
 * Turns the preview image right by 90 degrees on each click.
 */
package com.cn.ixvatro.video7;

import android.view.View;

// 图片向右旋转的对象
// 图片向右旋转
class PreviewRotateRightListener implements View.OnClickListener {
    private final PreviewActivity activity;

    PreviewRotateRightListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The total is not wrapped; for example four clicks give 360, applied to the original
        // sourceBitmap.
        activity.degree = activity.degree + 90;
        activity.clipImageView.setImageBitmap(activity.rotateBitmap(activity.sourceBitmap, activity.degree));
    }
}
