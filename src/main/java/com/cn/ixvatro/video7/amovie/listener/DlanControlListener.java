/*
 * DLNA control callback: on success it registers AV transport and rendering control with the
 * ClingManager singleton, using the context given at construction; a failure does nothing.
 */
package com.cn.ixvatro.video7.amovie.listener;

import android.content.Context;

import com.cn.ixvatro.video7.dlna.ClingManager;
import com.cn.ixvatro.video7.dlna.ControlCallback;
import com.cn.ixvatro.video7.dlna.IResponse;

public class DlanControlListener implements ControlCallback {
    private final Context ctx;

    public DlanControlListener(Context ctx) {
        this.ctx=ctx;
    }

    @Override
    public void success(IResponse response) {

        ClingManager.getInstance().registerAVTransport(ctx);
        ClingManager.getInstance().registerRenderingControl(ctx);
    }

    @Override
    public void fail(IResponse response) {

    }
}
