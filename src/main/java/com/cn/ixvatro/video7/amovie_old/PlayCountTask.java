/*
 * Timer task that counts watch ticks. Each run raises the activity's lookCount and persists it
 * under userId + "looknum". Once the count reaches cacheIndex, it reports the look task through
 * addSignin and cancels the shared playCountTimer.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.TimerTask;

class PlayCountTask extends TimerTask {
    final VideoDetailActivity activity;

    final SharedPreferences.Editor editor;

    PlayCountTask(VideoDetailActivity videodetailactivity, SharedPreferences.Editor editor) {
        this.activity = videodetailactivity;
        this.editor = editor;
    }

    @Override
    public void run() {
        try {
            ++activity.lookCount;
            this.editor.putInt(VideoDetailActivity.userId + "looknum", activity.lookCount).commit();
            Log.e("looknum", "" + activity.lookCount);
            if(activity.lookCount >= activity.cacheIndex) {
                activity.addSignin(activity.lookTaskId, "look");
                // Cancelling the timer stops later runs, so the task is reported once per timer.
                VideoDetailActivity.playCountTimer.cancel();
            }
        }
        catch(Exception exception) {
            // The exception is swallowed; one escaping run() would end java.util.Timer's thread.
            exception.getMessage();
        }
    }
}
