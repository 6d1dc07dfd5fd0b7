/*
 * Screen that runs the base activity setup on creation and then shows the user-center layout; it
 * has no other behavior.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;

import com.cn.ixvatro.mala.R;

public class UserCenterPageActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_center);
    }



}
