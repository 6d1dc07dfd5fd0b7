/*
 * Item-child click handler for TaskManageActivity's download list. It resumes the clicked item's
 * download by passing its URL to the DownloadManger instance obtained from the activity's context.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.dao.data.DownloadData;
import com.cn.ixvatro.video7.dao.download.DownloadManger;

class DownloadResumeCallback implements com.othershe.baseadapter.interfaces.OnItemChildClickListener<DownloadData> {
    final TaskManageActivity activity;

    DownloadResumeCallback(TaskManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(com.othershe.baseadapter.ViewHolder viewHolder, final DownloadData item, int position) {
        DownloadManger.getInstance(activity.context).resume(item.getUrl());
    }
}
