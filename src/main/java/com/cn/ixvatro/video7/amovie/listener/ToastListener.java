/*
 * Observer that shows each emitted String as a short toast, using the context given at
 * construction.
 */
package com.cn.ixvatro.video7.amovie.listener;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.widget.Toast;

public class ToastListener implements Observer<String> {
    private final Context ctx;

    public ToastListener(Context ctx) {
        this.ctx=ctx;
    }

    @Override
    public void onChanged(String s) {
        Toast.makeText(ctx,s,Toast.LENGTH_SHORT).show();
    }
}
