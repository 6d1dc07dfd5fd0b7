/*
 * Handles a click on the update prompt. It parses the activity's update URL and passes it to
 * downloadApk, then shows the title view and sets the content text. The dialog is dismissed unless
 * isUpdate equals "1" (ignoring case); in that case it stays open.
 */
package com.cn.ixvatro.video7;

import android.net.Uri;
import android.view.View;

class DownloadClickListener2 implements View.OnClickListener {
    final UpdateHandler holder;

    DownloadClickListener2(UpdateHandler handler) {
        this.holder=handler;
    }

    @Override
    public void onClick(View v) {



        Uri uri = Uri.parse(holder.activity.updateUrl);

        holder.activity.downloadApk(uri);
        holder.activity.titleView.setVisibility(View.VISIBLE);
        holder.activity.contentView.setText("已下载");
        if(!holder.activity.isUpdate.equalsIgnoreCase("1")) {
            holder.activity.updateDialog.dismiss();
        }

    }
}
