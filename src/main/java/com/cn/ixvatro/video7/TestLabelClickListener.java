/*
 * Reacts to a label tap in TestActivity with a long toast showing position and data; position 2
 * with data "news", for example, shows "2 : news".
 */
package com.cn.ixvatro.video7;

import android.widget.TextView;
import android.widget.Toast;

import com.cn.ixvatro.video7.view.LabelsView;

 class TestLabelClickListener implements LabelsView.LabelClickListener {
    final TestActivity activity;

    TestLabelClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLabelClick(TextView label, Object data, int position) {
        Toast.makeText(activity,position + " : " + data,Toast.LENGTH_LONG).show();
    }
}
