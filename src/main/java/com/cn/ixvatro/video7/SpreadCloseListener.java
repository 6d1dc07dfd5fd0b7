/*
 * Sets the static MySpreadPageActivity.isLoading flag and then closes the spread page.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class SpreadCloseListener implements View.OnClickListener {
    final MySpreadPageActivity spreadActivity;

    SpreadCloseListener(MySpreadPageActivity act) {
        spreadActivity = act;
    }

    @Override
    public void onClick(View v) {
        // The flag is static, so it stays true after this instance is finished.
        MySpreadPageActivity.isLoading = true;
        spreadActivity.finish();
    }
}
