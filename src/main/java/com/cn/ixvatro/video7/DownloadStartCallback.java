/*
 * Item-child click handler for TaskManageActivity's download list. It first shows the clicked
 * item's URL in a long toast. It then starts that download by passing the URL to the
 * DownloadManger instance obtained from the activity's context.
 */
package com.cn.ixvatro.video7;

import android.widget.Toast;

import com.cn.ixvatro.video7.dao.data.DownloadData;
import com.cn.ixvatro.video7.dao.download.DownloadManger;

class DownloadStartCallback implements com.othershe.baseadapter.interfaces.OnItemChildClickListener<DownloadData> {
    final TaskManageActivity activity;

    DownloadStartCallback(TaskManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(com.othershe.baseadapter.ViewHolder viewHolder, final DownloadData item, int position) {
        Toast.makeText(activity.context, item.getUrl(), Toast.LENGTH_LONG).show();
        DownloadManger.getInstance(activity.context).start(item.getUrl());
    }
}
