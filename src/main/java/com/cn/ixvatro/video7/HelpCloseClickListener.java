/*
 * Closes the help screen when the view it listens to is clicked, by finishing the HelpActivity
 * passed in.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class HelpCloseClickListener implements View.OnClickListener {
    final HelpActivity helpActivity;

    HelpCloseClickListener(HelpActivity mainActivity) {
        helpActivity = mainActivity;

    }

    @Override
    public void onClick(View v) {
        helpActivity.finish();
    }
}
