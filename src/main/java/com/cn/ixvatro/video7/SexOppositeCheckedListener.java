/*
 * Checkbox listener that keeps womanCheck opposite to the box it watches. Checking that box sets
 * gender to "1" and clears womanCheck. Unchecking it sets gender to "0" and checks womanCheck.
 */
package com.cn.ixvatro.video7;

import android.widget.CompoundButton;

class SexOppositeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SexActivity activity;

    SexOppositeCheckedListener(SexActivity sexActivity) {
        this.activity = sexActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.gender = "1";
            activity.womanCheck.setChecked(false);
        } else {
            activity.gender = "0";
            activity.womanCheck.setChecked(true);
        }
    }
}
