/*
 * Handles the task list returned for a movie and sets up the activity's task state. On code 1 it
 * walks every Taskbean in the list. A "look" task stores its id and required count on the
 * activity, then either reports the task at once through addSignin or starts the play-count timer.
 * A "submit_commit" task only stores its id. Cancel, error and finish are only logged.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.Taskbean;

import org.xutils.common.Callback;

class LookTaskCallback implements Callback.CommonCallback<String> {
    final VideoDetailActivity activity;

    final String movieId;

    LookTaskCallback(VideoDetailActivity videodetailactivity, String s) {
        this.activity = videodetailactivity;
        this.movieId = s;
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledexception) {
        Log.i("jsonsign", "GetMovieDetail onCancelled");
    }

    @Override
    public void onError(Throwable throwable, boolean flag) {
        Log.i("jsonsign", "GetMovieDetail onError");
    }

    @Override
    public void onFinished() {
        Log.i("jsonsign", "GetMovieDetail onFinished");
    }

    @Override
    public void onSuccess(String s) {
        Log.i("taskresult", "addSigninresult" + s);

        CommonJson4List commonjson4list = CommonJson4List.fromJson(s, Taskbean.class);
        if(commonjson4list.getCode() == 1) {
            int i = 0;
            // Each entry is visited. If several "look" entries appear, each one overwrites the
            // fields and triggers its own report or timer start.
            while(i < commonjson4list.getList().size()) {
                Taskbean taskbean = (Taskbean)commonjson4list.getList().get(i);
                // getAction is dereferenced directly, so an entry without an action throws
                // NullPointerException.
                if(taskbean.getAction().equals("look")) {
                    this.activity.lookTaskId = taskbean.getId();
                    this.activity.cacheIndex = taskbean.getAction_num();

                    // Example: lookCount 3 against action_num 3 reports right away. With lookCount
                    // 2, the timer runs until PlayCountTask raises lookCount to 3.
                    if(this.activity.lookCount >= this.activity.cacheIndex) {
                        this.activity.addSignin(this.movieId, "look");
                    } else{
                        this.activity.startPlayCountTimer();
                    }
                } else if(taskbean.getAction().equals("submit_commit")) {
                    this.activity.commentTaskId = taskbean.getId();
                }
                ++i;
            }
        }
    }
}
