/*
 * Close button on the search page: a click finishes SearchPageActivity and returns to the screen
 * below it.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class SearchPageCloseListener implements View.OnClickListener {
    final SearchPageActivity activity;

    SearchPageCloseListener(final SearchPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
