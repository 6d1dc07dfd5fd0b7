/*
 * Receives the outcome of one request for url and reports back to the activity's urlHandler with
 * that URL. A failure always posts what 3 with the URL and its index. A success does nothing more
 * once hasLoadedSpeedList is set. Otherwise it posts what 3 when domainReady is set, or what 0
 * with arg1 0 when it is not.
 */
package com.cn.ixvatro.video7;

import android.os.Message;
import android.util.Log;

import org.xutils.common.Callback;

class DomainCheckCallback implements Callback.CommonCallback<String> {
    /**
     * index is this URL's 0-based position among total URLs; the two are compared at the top of
     * onSuccess.
     */
    final int index;
    final WelcomeActivity_bak activity;
    final int total;
    final String url;

    DomainCheckCallback(WelcomeActivity_bak paramWelcomeActivity_bak, String paramString, int paramInt1, int paramInt2) {
        this.activity = paramWelcomeActivity_bak;
        this.url = paramString;
        this.index = paramInt1;
        this.total = paramInt2;
    }

    public void onCancelled(Callback.CancelledException paramCancelledException) {
        Log.i("isConDomain", "isConDomain onCancelled" + this.url);
    }

    public void onError(Throwable paramThrowable, boolean paramBoolean) {
        Log.i("isConDomain", "isConDomain onError" + this.url);
        paramThrowable.printStackTrace();
        Message localMessage = new Message();
        localMessage.what = 3;
        localMessage.obj = this.url;
        localMessage.arg1 = this.index;
        this.activity.urlHandler.sendMessage(localMessage);
    }

    public void onFinished() {
        Log.i("isConDomain", "isConDomain onFinished" + this.url);
    }

    public void onSuccess(String s) {

        Log.i("isConDomain", "isConDomain onSuccess" + this.url);
        // Index total-1 is the last URL. With total 3, a success at index 2 while no speed list is
        // loaded only adds this log line before the branch below runs.
        if ((this.index == -1 + this.total)&&(!this.activity.hasLoadedSpeedList)){
            Log.i("isConDomain", "isConDomain  暂无可用域名");
        }
        if(this.activity.hasLoadedSpeedList){
            Log.i("isConDomain", "isConDomain已有可用地址");
        }else {
            if (this.activity.domainReady) {
                Message localMessage = new Message();
                localMessage.what = 3;
                localMessage.obj = this.url;
                localMessage.arg1 = this.index;
                this.activity.urlHandler.sendMessage(localMessage);
            } else {
                Message localMessage = new Message();
                // While domainReady is false, what 0 is sent with arg1 0, so the URL's index is
                // not forwarded.
                localMessage.what = 0;
                localMessage.obj = this.url;
                localMessage.arg1 = 0;
                this.activity.urlHandler.sendMessage(localMessage);
            }
        }
    }
}
