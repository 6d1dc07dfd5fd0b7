/*
 * Switches the search to sort type "1". It highlights yearText (17sp, black) over hotText (16sp,
 * grey), clears the current results and reruns the search from the first page.
 */
package com.cn.ixvatro.video7;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

class SearchTypeClickListener implements View.OnClickListener {

    final SearchNewPageActivity activity;

    SearchTypeClickListener(SearchNewPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchType = "1";
        activity.adapter.clear();
        activity.yearText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        activity.yearText.setTextColor(Color.parseColor("#000000"));
        activity.hotText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        activity.hotText.setTextColor(Color.parseColor("#9f9f9f"));
        // The keyword is read again from the edit field, so any text typed but not yet searched
        // takes effect on this switch.
        activity.keyword = activity.searchEdit.getText().toString();
        // A new sort starts again from the first page.
        activity.currentPage = 1;
        activity.requestSearch(activity.keyword, activity.currentPage, activity.pageSize, activity.searchType);
    }
}
