/*
 * Close-row handler for WelcomeActivity_bak. It stops the ad countdown, then enters the main
 * screen if the saved domain has answered. Otherwise it shows the saved maincontent text as a
 * toast, or a fixed default when none is saved.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

class WelcomeRetryListener implements View.OnClickListener { final WelcomeActivity_bak activity;
        WelcomeRetryListener(WelcomeActivity_bak activity1){
            activity = activity1;
        }

        @Override
        public void onClick(View v) {
            activity.adTimer.cancel();
            if (activity.domainReady){
                activity.enterMainOrRetry();
            }else {
                // The editor is rebuilt on the same urllinks file before the message is read
                // through urlPrefs.
                activity.urlPrefsEditor = activity.getApplicationContext().getSharedPreferences("urllinks", Context.MODE_PRIVATE).edit();
                String content = activity.urlPrefs.getString("maincontent", "当前服务器不可用");
                Toast.makeText(activity.getApplicationContext(), content, Toast.LENGTH_LONG).show();
            }
        }
    }
