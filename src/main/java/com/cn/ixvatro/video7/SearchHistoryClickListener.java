/*
 * Click handler on the more-types page that opens SearchHisPageActivity with an explicit intent
 * carrying no extras.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

class SearchHistoryClickListener implements View.OnClickListener {
    final MoreTypeInfoListActivity activity;

    SearchHistoryClickListener(final MoreTypeInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, SearchHisPageActivity.class);
        activity.startActivity(intent);
    }
}
