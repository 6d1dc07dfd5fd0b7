/*
 * Back handler for the search history screen; a click finishes SearchHisPageActivity.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class SearchHisPageBackListener implements View.OnClickListener {

    final SearchHisPageActivity activity;

    SearchHisPageBackListener(SearchHisPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
