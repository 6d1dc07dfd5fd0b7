/*
 * Click handler bound to MyCachingPageActivity2 whose onClick does nothing.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class MyCachingNoOpClickListener implements View.OnClickListener {
    final MyCachingPageActivity2 activity;

    MyCachingNoOpClickListener(MyCachingPageActivity2 myCachingPageActivity2) {
        this.activity = myCachingPageActivity2;
    }

    @Override
    public void onClick(View v) {

    }
}
