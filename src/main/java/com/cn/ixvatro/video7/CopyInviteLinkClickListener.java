/*
 * Click handler that copies the activity's shareMsg to the system clipboard and then shows a long
 * toast.
 */
package com.cn.ixvatro.video7;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

class CopyInviteLinkClickListener implements View.OnClickListener {
    final ChannelDetailPageActivity activity;

    CopyInviteLinkClickListener(ChannelDetailPageActivity channelDetailPageActivity) {
        activity = channelDetailPageActivity;
    }

    @Override
    public void onClick(View v) {
        ((ClipboardManager) activity.getSystemService("clipboard")).setText(activity.shareMsg);
        // The toast follows setText directly, and shareMsg is not checked, so it shows even when
        // shareMsg is empty.
        Toast.makeText(activity, "\u590D\u5236\u6210\u529F\uFF0C\u5FEB\u53BB\u5206\u4EAB\u7ED9\u60A8\u7684\u597D\u53CB\u5427", Toast.LENGTH_LONG).show();
    }
}
