/*
 * Label click handler for the search history screen that turns the label's data into a string and
 * opens SearchNewPageActivity with it under the "key" extra.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.widget.TextView;

import com.cn.ixvatro.video7.view.LabelsView;

class SearchHisLabelClickListener implements LabelsView.LabelClickListener {
    final SearchHisPageActivity activity;

    SearchHisLabelClickListener(SearchHisPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        // String.valueOf turns null data into the text "null" instead of throwing.
        String key = String.valueOf(data);
        Intent intent = new Intent();
        intent.putExtra("key", key);
        intent.setClass(this.activity.getApplicationContext(), SearchNewPageActivity.class);
        this.activity.startActivity(intent);
    }
}
