/*
 * A demo screen for LabelsView. onCreate loads twelve TestBean labels, each with a numeric id, and
 * TestLabelTextProvider supplies the text for each label. Eight buttons each change the view's
 * selection mode, limit or state. Every button click first removes any label click listener, so a
 * listener exists only after the last button pressed was btn_click.
 */
package com.cn.ixvatro.video7;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.TestBean;
import com.cn.ixvatro.video7.view.LabelsView;

import java.util.ArrayList;

public class TestActivity extends Activity implements View.OnClickListener {

    private LabelsView labelsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_test);
        labelsView = (LabelsView) findViewById(R.id.labels);
        ArrayList<TestBean> data = new ArrayList<>();
        data.add(new TestBean("Android", 1));
        data.add(new TestBean("IOS", 2));
        data.add(new TestBean("前端", 3));
        data.add(new TestBean("后台", 4));
        data.add(new TestBean("微信开发", 5));
        data.add(new TestBean("游戏开发", 6));
        data.add(new TestBean("Java", 7));
        data.add(new TestBean("JavaScript", 8));
        data.add(new TestBean("C++", 9));
        data.add(new TestBean("PHP", 10));
        data.add(new TestBean("Python", 11));
        data.add(new TestBean("Swift", 12));

        // The provider gets this activity, so it can reach the activity's members.
        labelsView.setLabels(data, new TestLabelTextProvider(this));

        findViewById(R.id.btn_none).setOnClickListener(this);
        findViewById(R.id.btn_single).setOnClickListener(this);
        findViewById(R.id.btn_multi).setOnClickListener(this);
        findViewById(R.id.btn_multi_5).setOnClickListener(this);
        findViewById(R.id.btn_un_select).setOnClickListener(this);
        findViewById(R.id.btn_click).setOnClickListener(this);
        findViewById(R.id.btn_single_irrevocably).setOnClickListener(this);
        findViewById(R.id.btn_multi_compulsory).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cleared before the switch, so a listener installed by btn_click lasts only until the
        // next button press.
        labelsView.setOnLabelClickListener(null);
        switch (v.getId()) {
            case R.id.btn_none:
                labelsView.setSelectType(LabelsView.SelectType.NONE);
                break;
            case R.id.btn_single:
                labelsView.setSelectType(LabelsView.SelectType.SINGLE);
                break;
            case R.id.btn_single_irrevocably:
                labelsView.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                break;
            case R.id.btn_multi:
                labelsView.setSelectType(LabelsView.SelectType.MULTI);
                // btn_multi and btn_multi_5 differ only in this value: 0 here, 5 there.
                labelsView.setMaxSelect(0);
                break;
            case R.id.btn_multi_5:
                labelsView.setSelectType(LabelsView.SelectType.MULTI);
                labelsView.setMaxSelect(5);
                break;
            case R.id.btn_multi_compulsory:
                labelsView.setSelectType(LabelsView.SelectType.MULTI);
                labelsView.setMaxSelect(0);
                labelsView.setCompulsorys(0, 1);//设置 第一个 和第二个为必选状态
                break;
            case R.id.btn_click:
                labelsView.setSelectType(LabelsView.SelectType.NONE);
                // Set after the clear at the top of onClick, so in this mode label clicks reach
                // TestLabelClickListener.
                labelsView.setOnLabelClickListener(new TestLabelClickListener(this));
                break;
            case R.id.btn_un_select:
                // This changes neither the select type nor the limit, but the listener was already
                // cleared above, so clearing the selection also ends click reporting.
                labelsView.clearAllSelect();
                break;
        }
    }
}
