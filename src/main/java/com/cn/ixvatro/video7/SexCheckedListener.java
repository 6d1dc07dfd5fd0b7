/*
 * Checkbox listener that keeps manCheck opposite to the box it watches. Checking that box sets
 * gender to "0" and clears manCheck. Unchecking it sets gender to "1" and checks manCheck.
 */
package com.cn.ixvatro.video7;

import android.widget.CompoundButton;

class SexCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SexActivity activity;

    SexCheckedListener(SexActivity sexActivity) {
        this.activity = sexActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.gender = "0";
            activity.manCheck.setChecked(false);
        } else {
            activity.gender = "1";
            activity.manCheck.setChecked(true);
        }
    }
}
