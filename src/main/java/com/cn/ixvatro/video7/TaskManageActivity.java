/*
 * Lists the downloads stored in the database in a RecyclerView built in code. Each row's start,
 * pause, resume, restart and cancel buttons are wired to handler objects that receive this
 * activity. The list is read from Db once, in onCreate, before the adapter is made.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.dao.data.DownloadData;
import com.cn.ixvatro.video7.dao.db.Db;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of the downloads kept, each started as soon as its row is shown, with its start, pause,
 * resume, restart and cancel.
 */
public class TaskManageActivity extends BaseActivity {
    /**
     * Set at the start of onCreate and null before then.
     */
    Context context;
    /**
     * Filled from the database before it is passed to the adapter, so the first layout already has
     * every stored download.
     */
    final List<DownloadData> downloads = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        downloads.addAll(Db.getInstance(this).getAllData());
        DownloadListAdapter adapter = new DownloadListAdapter(this, downloads, false);
        // Handlers are looked up by child view id, so the row layout must contain views with the
        // ids start, pause, resume, restart and cancel for these taps to arrive.
        adapter.setOnItemChildClickListener(R.id.start, new DownloadStartCallback(this));
        adapter.setOnItemChildClickListener(R.id.pause, new DownloadPauseCallback(this));
        adapter.setOnItemChildClickListener(R.id.resume, new DownloadResumeCallback(this));
        adapter.setOnItemChildClickListener(R.id.restart, new DownloadRestartListener(this));
        adapter.setOnItemChildClickListener(R.id.cancel, new TaskManageItemListener(this));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
    }
}
