/*
 * Child-click handler for the download task list. It restarts the clicked item's download through
 * the DownloadManger singleton, keyed by the item's URL; the ViewHolder and position are not used.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.dao.data.DownloadData;
import com.cn.ixvatro.video7.dao.download.DownloadManger;

class DownloadRestartListener implements com.othershe.baseadapter.interfaces.OnItemChildClickListener<DownloadData> {
    final TaskManageActivity activity;

    DownloadRestartListener(TaskManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(com.othershe.baseadapter.ViewHolder viewHolder, DownloadData item, int position) {
        DownloadManger.getInstance(activity.context).restart(item.getUrl());
    }
}
