/*
 * Copies the control callback's share url to the system clipboard through
 * android.text.ClipboardManager and confirms with a long toast telling the user the link was
 * copied and can be shared with friends.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

class ShareLinkClickListener
        implements View.OnClickListener {
    final VideoControllerView controller;

    ShareLinkClickListener(final VideoControllerView videoControllerView) {
        super();
        this.controller = videoControllerView;
    }

    @Override
    public void onClick(final View view) {
        final String shareUrl = this.controller.controlCallback.getShareUrl();
        ((ClipboardManager) this.controller.context.getSystemService(Context.CLIPBOARD_SERVICE)).
                setText(shareUrl);
        Toast.makeText(this.controller.context, "复制成功，快去分享给您的好友吧", Toast.LENGTH_LONG).show();
    }
}
