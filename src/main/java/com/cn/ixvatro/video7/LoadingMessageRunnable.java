/*
 * Background task that waits one second and then sends empty message 2 to the handler of the
 * activity behind the given MoreTypeListener. If the wait is interrupted, no message is sent.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class LoadingMessageRunnable implements Runnable { final MoreTypeListener owner;
            LoadingMessageRunnable(MoreTypeListener owner1){
                owner = owner1;
            }

            @Override
            public void run() {
                Log.i("TraceTest", "onLoading");
                try {
                    Thread.sleep(1000);
                    owner.activity.handler.sendEmptyMessage(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
