/*
 * Opens the feedback screen when the stored visitor id is "0", and otherwise opens login and
 * closes the help page.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

class HelpFeedbackClickListener implements View.OnClickListener {
    final HelpActivity helpActivity;

    HelpFeedbackClickListener(HelpActivity act) {
        helpActivity = act;
    }
    @Override
    public void onClick(View v) {
        // equalsIgnoreCase is called on visitorId, so it must be set before a click arrives.
        if (helpActivity.visitorId.equalsIgnoreCase("0")) {
            Intent it = new Intent();
            it.setClass(helpActivity, FeedBackPageActivity.class);
            helpActivity.startActivity(it);
        } else {
            Intent it = new Intent();
            it.setClass(helpActivity, LoginActivity.class);
            helpActivity.startActivity(it);
            // Only the login branch finishes the help page, so the feedback branch returns to it.
            helpActivity.finish();
        }
    }
}
