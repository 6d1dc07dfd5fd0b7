/*
 * Supplies each label's text as its data string with leading and trailing whitespace trimmed; the
 * label view and position are not used.
 */
package com.cn.ixvatro.video7.view;

import android.widget.TextView;

class LabelsTextProvider implements LabelsView.LabelTextProvider<String> {
    final LabelsView view;

    LabelsTextProvider(LabelsView view) {
        this.view = view;
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, String data) {
        return data.trim();
    }
}
