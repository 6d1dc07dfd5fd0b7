/*
 * Switches SearchNewPageActivity to search type "2" and searches again. It clears the adapter,
 * restyles the year and hot labels, rereads the keyword from the search box and requests results.
 */
package com.cn.ixvatro.video7;

import android.graphics.Color;
import android.view.View;

class SearchResetClickListener implements View.OnClickListener {
    final SearchNewPageActivity activity;

    SearchResetClickListener(SearchNewPageActivity paramSearchNewPageActivity) {
        this.activity = paramSearchNewPageActivity;
    }

    public void onClick(View paramView) {
        this.activity.searchType = "2";
        this.activity.adapter.clear();
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so hot ends at 17 sp in black and year at 16 sp in
        // gray.
        this.activity.yearText.setTextSize(2, 16.0F);
        this.activity.yearText.setTextColor(Color.parseColor("#9f9f9f"));
        this.activity.hotText.setTextSize(2, 17.0F);
        this.activity.hotText.setTextColor(Color.parseColor("#000000"));
        // The keyword is reread here, so text typed since the last search is the text that gets
        // searched.
        this.activity.keyword = this.activity.searchEdit.getText().toString();
        SearchNewPageActivity localSearchNewPageActivity = this.activity;
        // A new sort starts again from the first page.
        localSearchNewPageActivity.currentPage = 1;
        localSearchNewPageActivity.requestSearch(this.activity.keyword, this.activity.currentPage, this.activity.pageSize, this.activity.searchType);
    }
}
