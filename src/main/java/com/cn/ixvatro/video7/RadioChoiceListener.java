/*
 * Applies one filter choice in MoreTypeInfoActivity. The clicked radio button's label is stored in
 * filterParams under this listener's text key, and loadTypeMovies then reloads using the current
 * typeId, pageIndex and pageSize.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

class RadioChoiceListener implements View.OnClickListener {
    final MoreTypeInfoActivity activity;
    final String text;

    RadioChoiceListener(MoreTypeInfoActivity paramMoreTypeInfoActivity, String paramString) {
        this.activity = paramMoreTypeInfoActivity;
        this.text = paramString;
    }

    public void onClick(View view) {
        RadioButton localRadioButton = (RadioButton) view;
        String str = localRadioButton.getText().toString();
        Log.i("rbbbb", "" + localRadioButton.isChecked() + str);
        localRadioButton.getId();
        // A put under the same key replaces the earlier choice, so each key holds one value.
        this.activity.filterParams.put(this.text, str);
        this.activity.loadTypeMovies(this.activity.typeId, this.activity.pageIndex, this.activity.pageSize, this.activity.filterParams);
    }
}
