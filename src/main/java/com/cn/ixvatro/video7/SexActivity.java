/*
 * Gender picker. The launching intent's "sex" extra sets the starting checkbox: "0" checks the
 * woman box and any other value checks the man box. The check and save listeners get this
 * activity. submitParams posts a prepared request, and SexSaveCallback handles the reply.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class SexActivity extends BaseActivity {


    CheckBox manCheck,womanCheck;
    TextView editView;
    String gender = "0";

    public void submitParams(RequestParams params) {
        x.http().post(params, new SexSaveCallback(this));
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sex);


        manCheck  = (CheckBox)findViewById(R.id.mancheck);
        womanCheck = (CheckBox)findViewById(R.id.womancheck);


        RelativeLayout backLayout = (RelativeLayout)findViewById(R.id.rl_image_head);
        backLayout.setOnClickListener(new SexCloseClickListener(this));

        editView = (TextView) findViewById(R.id.edit_iv);
        Intent intent = getIntent();
        // The "sex" extra is required. Without it, getStringExtra returns null and the next line
        // throws.
        gender = intent.getStringExtra("sex");
        if (gender.equalsIgnoreCase("0")) {
            womanCheck.setChecked(true);
            manCheck.setChecked(false);
        } else {
            manCheck.setChecked(true);
            womanCheck.setChecked(false);
        }

        // Listeners are attached after the initial setChecked calls, so setting the starting state
        // does not trigger them.
        womanCheck.setOnCheckedChangeListener(new SexCheckedListener(this));
        manCheck.setOnCheckedChangeListener(new SexOppositeCheckedListener(this));
        editView.setOnClickListener(new SexSaveClickListener(this));
    }


}
