/*
 * Supplies the label text for LabelsView from TestBean.getName. The TextView, the position and the
 * activity reference are not used.
 */
package com.cn.ixvatro.video7;

import android.widget.TextView;

import com.cn.ixvatro.video7.gson.TestBean;
import com.cn.ixvatro.video7.view.LabelsView;

class TestLabelTextProvider implements LabelsView.LabelTextProvider<TestBean>{
    final TestActivity activity;

    TestLabelTextProvider(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, TestBean data) {
        return data.getName();
    }
}
