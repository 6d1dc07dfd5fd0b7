/*
 * Background task that sleeps one second and then sends empty message 1 to the owner activity's
 * handler. If the sleep is interrupted, nothing is sent.
 */
package com.cn.ixvatro.video7;

class MessageDelayRunnable implements Runnable { final MoreTypeListener owner;
            MessageDelayRunnable(MoreTypeListener owner1){
                owner = owner1;
            }

            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    owner.activity.handler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
