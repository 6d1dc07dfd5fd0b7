/*
 * Logs the checked state and label of the clicked radio button on the other home info page.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

class RadioButtonClickListener implements View.OnClickListener {
    final MoreHomeInfoActivitybeifen moreHomeActivity;

    RadioButtonClickListener(MoreHomeInfoActivitybeifen act) {
        moreHomeActivity = act;
    }
    @Override
    public void onClick(View v) {
        // The cast assumes the listener is only set on RadioButtons; any other view throws
        // ClassCastException.
        RadioButton rb = (RadioButton) v;
        String username = rb.getText().toString();
        boolean tag = rb.isChecked();
        Log.i("rbbbb", tag + username);
        // Only the default case exists, so no id leads to any action beyond the log.
        switch (v.getId()) {

            default:

                break;
        }
    }
}
