/*
 * Close button for the more-types list page: a click finishes MoreTypeInfoListActivity and returns
 * to the screen below it.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class MoreTypeCloseListener implements View.OnClickListener {
    final MoreTypeInfoListActivity activity;

    MoreTypeCloseListener(final MoreTypeInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
