/*
 * Parses a task-list reply for WelcomeActivity_bak and records one task id on the activity. When
 * the reply's code is 1, it walks the Taskbean list and writes the id of each task whose action is
 * "submit_dm" into lastUrl, so the last match wins. Any other code leaves lastUrl untouched, and
 * error, cancel and finish only log.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.Taskbean;

import org.xutils.common.Callback;

class MovieSigninCallback implements Callback.CommonCallback<String> {
    final WelcomeActivity_bak activity;

    MovieSigninCallback(WelcomeActivity_bak paramWelcomeActivity_bak) {
        this.activity = paramWelcomeActivity_bak;
    }

    public void onCancelled(Callback.CancelledException paramCancelledException) {
        Log.i("jsonsign", "GetMovieDetail onCancelled");
    }

    public void onError(Throwable paramThrowable, boolean paramBoolean) {
        Log.i("jsonsign", "GetMovieDetail onError");
    }

    public void onFinished() {
        Log.i("jsonsign", "GetMovieDetail onFinished");
    }

    public void onSuccess(String paramString) {

        Log.i("taskresult", "addSigninresult" + paramString);
        CommonJson4List localCommonJson4List = CommonJson4List.fromJson(paramString, Taskbean.class);
        if (localCommonJson4List.getCode() == 1) {
            // The loop ends through the return once i reaches the list size; with an empty list it
            // returns at once.
            for (int i = 0; ; i++) {
                if (i >= localCommonJson4List.getList().size())
                    return;
                Taskbean localtaskbean = (Taskbean) localCommonJson4List.getList().get(i);
                if (localtaskbean.getAction().equals("submit_dm")) {
                    this.activity.lastUrl = localtaskbean.getId();
                }
            }
        }
    }
}
