/*
 * Binds DownloadData items into rows of item_download_layout, showing each item's name and linking
 * the row to the shared DownloadManger instance. Each time convert binds a row, it registers a
 * fresh DownloadCallback for that holder and item. It then calls start on the item's URL, so
 * binding a row is also what triggers its download.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.util.Log;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.dao.data.DownloadData;
import com.cn.ixvatro.video7.dao.download.DownloadManger;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.othershe.baseadapter.ViewHolder;

import java.util.List;

public class DownloadListAdapter extends CommonBaseAdapter<DownloadData> {
    public DownloadListAdapter(Context context, List<DownloadData> list, boolean flag) {
        super(context, list, flag);
    }

    /**
     * The callback is registered before start is called, so it is already in place when the
     * manager begins work on this URL.
     */
    private void setListener(ViewHolder holder, DownloadData data) {
        DownloadManger.getInstance(this.mContext).setOnDownloadCallback(data, new DownloadCallback(this, holder, data));
        Log.i("status",""+data.getStatus());
        DownloadManger.getInstance(this.mContext).start(data.getUrl());
    }

    protected void convert(ViewHolder holder, DownloadData data) {
        holder.setText(R.id.name, data.getName());
        setListener(holder, data);
    }

    protected int getItemLayoutId() {
        return R.layout.item_download_layout;
    }
}
