/*
 * Logs the outcome of an xUtils string request under the "isConDomainTxt" log tag: the cancel,
 * error and finish hooks append the tag given to the constructor, while the success hook appends
 * the response body instead.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import org.xutils.common.Callback;

class DomainTxtCallback implements Callback.CommonCallback<String> {
    final String tag;
    final WelcomeActivity_bak activity;

    DomainTxtCallback(WelcomeActivity_bak act, String flag) {
        activity = act;
        tag = flag;

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("isConDomainTxt","isConDomainTxt onCancelled"+this.tag);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("isConDomainTxt","isConDomainTxt onError"+this.tag);
        // The stack trace goes to standard error rather than to the log tag, and isOnCallback
        // plays no part in what is logged.
        ex.printStackTrace();
    }

    @Override
    public void onFinished() {
        Log.i("isConDomainTxt","isConDomainTxt onFinished"+this.tag);
    }

    @Override
    public void onSuccess(String result) {
        Log.i("isConDomainTxt","isConDomainTxt onSuccess"+result);
    }
}
