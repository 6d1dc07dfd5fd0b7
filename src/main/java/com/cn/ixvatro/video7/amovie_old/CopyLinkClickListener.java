/*
 * On click, puts the activity's shareText on the system clipboard and shows a long toast saying
 * the copy worked and inviting the user to share it.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

class CopyLinkClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    CopyLinkClickListener(VideoDetailActivity videodetailactivity) {
        this.activity = videodetailactivity;
    }

    @SuppressWarnings("deprecation")
    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        // Uses the legacy android.text.ClipboardManager, hence the deprecation suppression;
        // setText replaces whatever the clipboard held.
        ClipboardManager clipboard = (ClipboardManager)this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(this.activity.shareText);
        Toast.makeText(this.activity.getApplicationContext(), "复制成功，快去分享给您的好友吧", Toast.LENGTH_LONG).show();
    }
}
