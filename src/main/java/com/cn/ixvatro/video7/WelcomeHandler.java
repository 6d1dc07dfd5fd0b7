/*
 * Drives startup domain selection for WelcomeActivity_bak through message codes. Code 0 receives
 * the chosen domain in msg.obj and sets two ready flags. It stores the domain in a static field
 * and in the "urllinks" preferences, then starts the server-config, speed-list and ad requests.
 * Code 1 checks every domain in speedList, passing each one's index and the total count. Codes 2
 * and 3 walk urlList one entry at a time: 2 starts at index 0, and 3 moves on from the index held
 * in arg1.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

class WelcomeHandler extends Handler {
    final WelcomeActivity_bak activity;

    WelcomeHandler(WelcomeActivity_bak welcomeActivity) {
        this.activity=welcomeActivity;
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:

                activity.hasLoadedSpeedList=true;
                activity.domainReady=true;
                // String.valueOf turns a null obj into the text "null" instead of throwing.
                WelcomeActivity_bak.configUrl=String.valueOf(msg.obj);

                activity.urlPrefsEditor=activity.getApplicationContext().getSharedPreferences("urllinks",Context.MODE_PRIVATE).edit();
                activity.urlPrefsEditor.putString("maincurrentdomain",String.valueOf(msg.obj));
                // commit writes synchronously, so the read-back just below sees the new domain.
                activity.urlPrefsEditor.commit();
                Log.i("maincurrentdomain","maincurrentdomain local onCancelled"+msg.obj);
                SharedPreferences prefs=activity.getApplicationContext().getSharedPreferences("urllinks",Context.MODE_PRIVATE);
                String domainText=prefs.getString("maincurrentdomain","");

                // These three requests start only after the domain has been stored.
                activity.loadServerConfig();
                activity.loadSpeedList();
                activity. fetchAdList(1, 10,"1");
                break;
            case 1:
                for (int m = 0; m < activity.speedList.size(); m++) {

                    activity.checkUrl(m,activity.speedList.size(), activity.speedList.get(m).getDomain());
                }


                break;
            case 2:
                // A null or empty urlList sends nothing.
                if (activity.urlList != null && activity.urlList.size() > 0) {
                    activity.fetchUrlWithRetry(0,activity.urlList.size() ,activity.urlList.get(0).getUrl());
                }
                break;

            case 3:


                // arg1 holds the index last used. With three URLs, arg1 0 leads to index 1; arg1 2
                // becomes 3, which fails the bound check, so the walk stops.
                msg.arg1++;
                if (msg.arg1 < activity.urlList.size()) {
                    activity.fetchUrlWithRetry(msg.arg1,activity.urlList.size() ,activity.urlList.get(msg.arg1).getUrl());
                }
                break;

            default:
                break;
        }

    }
}
