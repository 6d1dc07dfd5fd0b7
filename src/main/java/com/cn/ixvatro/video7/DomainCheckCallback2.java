/*
 * Handles the reply from the saved main domain that WelcomeActivity_bak probes. On success it
 * marks the domain ready and posts a message carrying configUrl to the activity's urlHandler. On
 * error it falls back to fetching the remote URL list through loadUrlList. Cancellation and
 * completion are only logged.
 */
package com.cn.ixvatro.video7;

import android.os.Message;
import android.util.Log;

import org.xutils.common.Callback;

class DomainCheckCallback2 implements Callback.CommonCallback<String> { final WelcomeActivity_bak activity;


        DomainCheckCallback2(WelcomeActivity_bak activity1) { activity = activity1;
        }


        @Override
        public void onSuccess(String result) {

            Log.i("json2", "isConDomain local onSuccess" + WelcomeActivity_bak.configUrl);
            // WelcomeRetryListener reads this flag: while it is false, tapping the close row shows
            // a toast instead of entering the main screen.
            activity.domainReady = true;
            Message message = new Message();
            // A message with what 0, arg1 0 and the domain in obj is the success signal that
            // urlHandler receives.
            message.what = 0;
            message.obj = WelcomeActivity_bak.configUrl;
            message.arg1 = 0;
            activity.urlHandler.sendMessage(message);
        }

        @Override
        public void onError(Throwable throwable, boolean b) {

            Log.i("json2", "isConDomain local onError" + WelcomeActivity_bak.configUrl);
            throwable.printStackTrace();
            // fall back to the remote url list
            activity.loadUrlList("https://203.0.113.10/url/url1.txt");
        }

        @Override
        public void onCancelled(CancelledException e) {
            Log.i("json2", "isConDomain local onCancelled" + WelcomeActivity_bak.configUrl);
        }

        @Override
        public void onFinished() {
            Log.i("json2", "isConDomain local onFinished" + WelcomeActivity_bak.configUrl);
        }
    }
