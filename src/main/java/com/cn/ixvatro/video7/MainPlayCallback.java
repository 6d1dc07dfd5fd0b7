/*
 * Receives the result of a DLNA control call for MainActivity. A failure logs and sends empty
 * message 165 to the activity's playbackHandler, while a success only logs.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.dlna.ControlCallback;
import com.cn.ixvatro.video7.dlna.IResponse;

class MainPlayCallback implements ControlCallback {
    final MainActivity activity;

    MainPlayCallback(MainActivity paramMainActivity) {
        this.activity = paramMainActivity;
    }

    public void fail(IResponse paramIResponse) {
        Log.e("foundpage", "else play fail");
        this.activity.playbackHandler.sendEmptyMessage(165);
    }

    public void success(IResponse paramIResponse) {
        Log.e("foundpage", "else play success");
    }
}
