package com.cn.ixvatro.video7;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cn.ixvatro.video7.dao.data.DownloadData;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of downloads, each started as soon as its row is shown.
 */
public class TaskManageActivity extends BaseActivity {
    Context context;
    final List<DownloadData> downloads = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new DownloadListAdapter(this, downloads, false));
        setContentView(list);
    }
}
