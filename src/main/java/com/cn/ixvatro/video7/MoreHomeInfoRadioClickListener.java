/*
 * Click handler for radio buttons in MoreHomeInfoActivity. It logs the clicked button's checked
 * state followed by its label, for example "trueAll" for a checked button labelled "All".
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

class MoreHomeInfoRadioClickListener implements View.OnClickListener{
    final MoreHomeInfoActivity activity;

    MoreHomeInfoRadioClickListener(MoreHomeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //开始获取RadioGroup中点击按钮的ID，再获取，查看是谁被点击了。

        RadioButton radioButton = (RadioButton) v;
        String text = radioButton.getText().toString();
        Log.i("rbbbb", radioButton.isChecked()+text);
        int temp = v.getId();

    }

}
