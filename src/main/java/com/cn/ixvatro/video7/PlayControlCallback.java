/*
 * Receives the result of a DLNA control call whose log messages describe stopping playback. On
 * success it re-registers AVTransport and RenderingControl with ClingManager using the app
 * context. On failure it posts message 165 to the activity's playbackHandler.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.dlna.ClingManager;
import com.cn.ixvatro.video7.dlna.ControlCallback;
import com.cn.ixvatro.video7.dlna.IResponse;

class PlayControlCallback implements ControlCallback {
    final MainActivity activity;

    PlayControlCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(IResponse response) {
        Log.e("foundpage", "stop play success");
        ClingManager.getInstance().registerAVTransport(MainActivity.appContext);
        ClingManager.getInstance().registerRenderingControl(MainActivity.appContext);
    }

    @Override
    public void fail(IResponse response) {
        Log.e("foundpage", "stop play fail");
        activity.playbackHandler.sendEmptyMessage(165);
    }
}
