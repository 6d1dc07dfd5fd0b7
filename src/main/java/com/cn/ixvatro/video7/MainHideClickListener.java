/*
 * Hides the main screen's device list on click, going through MainActivity's static
 * deviceListLayout rather than the stored activity.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class MainHideClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainHideClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.deviceListLayout.setVisibility(View.GONE);
    }
}
