/*
 * Closes the more-items screen by finishing the MoreHomeItemAcitivity passed in whenever the view
 * it listens to is clicked.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class MoreHomeCloseClickListener implements View.OnClickListener {
    final MoreHomeItemAcitivity moreHomeItemActivity;

    MoreHomeCloseClickListener(MoreHomeItemAcitivity mainActivity) {
        moreHomeItemActivity = mainActivity;

    }

    @Override
    public void onClick(View v) {
        moreHomeItemActivity.finish();
    }
}
