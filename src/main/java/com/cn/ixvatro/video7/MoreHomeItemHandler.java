/*
 * Handler bound to a MoreHomeItemAcitivity; it reads each message's what code but does nothing for
 * any message.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;

class MoreHomeItemHandler extends Handler {
    final MoreHomeItemAcitivity moreHomeItemActivity;

    MoreHomeItemHandler(MoreHomeItemAcitivity mainActivity) {
        moreHomeItemActivity = mainActivity;

    }

    @Override
    public void handleMessage(Message msg) {
        int code = msg.what;

    }
}
