/*
 * Supplies label text for the search-history LabelsView: each data item is cast to String and
 * shown unchanged, so an item that is not a String throws ClassCastException. formatLabel gets the
 * label view and position but returns the keyword as is, and its result is discarded.
 */
package com.cn.ixvatro.video7;

import android.widget.TextView;

import com.cn.ixvatro.video7.view.LabelsView;

class SearchHistoryLabelProvider implements LabelsView.LabelTextProvider {
    final SearchHisPageActivity searchActivity;

    SearchHistoryLabelProvider(SearchHisPageActivity mainActivity) {
        searchActivity = mainActivity;

    }

    @Override
    public CharSequence getLabelText(TextView label, int position, Object data) {
        String keyword = (String) data;
        formatLabel(label, position,keyword);
        return keyword;
    }

    public CharSequence formatLabel(TextView thisTv,int position, String keyword) {
        return keyword;
    }
}
