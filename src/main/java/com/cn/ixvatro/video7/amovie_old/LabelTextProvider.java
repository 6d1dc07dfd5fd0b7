/*
 * Supplies LabelsView with each label's text. The data object is cast to String and returned
 * unchanged, so every label shows its own string.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.widget.TextView;

import com.cn.ixvatro.video7.view.LabelsView;

class LabelTextProvider implements LabelsView.LabelTextProvider {
    final VideoDetailActivity activity;

    LabelTextProvider(VideoDetailActivity videodetailactivity) {
        this.activity = videodetailactivity;
    }

    public CharSequence formatLabel(TextView view, int position, String label) {
        return label;
    }

    @Override  // com.cn.ixvatro.video7.view.LabelsView$LabelTextProvider
    public CharSequence getLabelText(TextView view, int position, Object data) {
        // Data that is not a String throws ClassCastException at this cast.
        return this.formatLabel(view, position, ((String)data));
    }
}
