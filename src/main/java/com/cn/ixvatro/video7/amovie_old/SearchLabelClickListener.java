/*
 * Opens SearchNewPageActivity for a tapped tag, passing the tag's text as the "key" extra.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Intent;
import android.widget.TextView;

import com.cn.ixvatro.video7.SearchNewPageActivity;
import com.cn.ixvatro.video7.view.LabelsView;

import java.util.ArrayList;

class SearchLabelClickListener implements LabelsView.LabelClickListener {
    final VideoDetailActivity activity;

    final ArrayList<String> tags;

    SearchLabelClickListener(VideoDetailActivity videodetailactivity, ArrayList<String> arraylist) {
        this.activity = videodetailactivity;
        this.tags = arraylist;
    }

    @Override  // com.cn.ixvatro.video7.view.LabelsView$LabelClickListener
    public void onLabelClick(TextView textview, Object data, int i) {
        // The text comes from tags by position, not from the data argument. The list must
        // therefore follow the label order, and a position past its end throws.
        String searchText = this.tags.get(i);
        Intent intent = new Intent();
        intent.putExtra("key", searchText);
        intent.setClass(activity.getApplicationContext(), SearchNewPageActivity.class);
        activity.startActivity(intent);
    }
}
