/*
 * Supplies the text of each search-history label in SearchHisPageActivity's LabelsView: the data
 * object is cast to String and returned unchanged, so any label data that is not a String throws
 * ClassCastException.
 */
package com.cn.ixvatro.video7;

import android.widget.TextView;

import com.cn.ixvatro.video7.view.LabelsView;

 class SearchHisLabelProvider implements LabelsView.LabelTextProvider {
    final SearchHisPageActivity activity;

    SearchHisLabelProvider(SearchHisPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, Object data) {
        return formatLabel(label, position, (String) data);
    }

    public CharSequence formatLabel(TextView label, int position, String data) {
        return data;
    }
}
