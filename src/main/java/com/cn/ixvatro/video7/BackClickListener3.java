/*
 * Click listener that finishes the owning MoreHomeInfoActivity, closing that screen.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class BackClickListener3 implements View.OnClickListener {
    final MoreHomeInfoActivity activity;
    BackClickListener3(MoreHomeInfoActivity a){
        this.activity=a;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
