/*
 * Listens for one custom broadcast action and logs its "message" extra under the tag "jiguang",
 * adding "extras" only when that is not blank. Other actions are ignored, and any exception while
 * reading the intent is swallowed so the receiver never throws.
 */
package com.cn.ixvatro.video7.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MessageReceiver extends BroadcastReceiver {
    /**
     * Null, empty and whitespace-only strings all count as blank; for example "  " trims to length
     * 0 and returns true.
     */
    public boolean isBlank(String str) {
        if (str == null) {
            return true;
        } else if (str.length() == 0) {
            return true;
        } else {
            return str.trim().length() == 0;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if ("com.cn.ydbmedia.mahua.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                String message = intent.getStringExtra("message");
                String extras = intent.getStringExtra("extras");

                StringBuilder showMsg = new StringBuilder();
                showMsg.append("message : " + message + "\n");
                if (!isBlank(extras)) {
                    showMsg.append("extras : " + extras + "\n");
                }
                Log.i("jiguang", showMsg.toString());
            }
        } catch (Exception e){ }
    }
}
