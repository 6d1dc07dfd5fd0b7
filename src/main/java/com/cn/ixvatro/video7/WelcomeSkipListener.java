/*
 * Skip button on the welcome screen. Once domainReady is set, it cancels the ad countdown and goes
 * on through enterMainOrRetry; before that, it only shows a toast with the saved "maincontent"
 * text.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class WelcomeSkipListener implements View.OnClickListener {
    final WelcomeActivity_bak activity;

    WelcomeSkipListener(final WelcomeActivity_bak activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.domainReady) {
            activity.adTimer.cancel();
            activity.enterMainOrRetry();
        } else {
            activity.urlPrefsEditor = activity.getApplicationContext().getSharedPreferences("urllinks", Context.MODE_PRIVATE).edit();
            // When no text is saved, the fallback reads "当前服务器不可用" (current server unavailable).
            String value = activity.urlPrefs.getString("maincontent", "当前服务器不可用");
            Toast.makeText(activity.getApplicationContext(), value, Toast.LENGTH_LONG).show();

        }
    }
}
