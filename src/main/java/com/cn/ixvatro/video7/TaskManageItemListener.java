/*
 * Cancels the download behind a list row when a child view in that row is clicked, passing the
 * row's URL to the DownloadManger instance obtained from the activity's context.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.dao.data.DownloadData;
import com.cn.ixvatro.video7.dao.download.DownloadManger;

class TaskManageItemListener implements com.othershe.baseadapter.interfaces.OnItemChildClickListener<DownloadData> {

    final TaskManageActivity activity;

    TaskManageItemListener(TaskManageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(com.othershe.baseadapter.ViewHolder holder, DownloadData data, int position) {
        DownloadManger.getInstance(activity.context).cancel(data.getUrl());
    }
}
