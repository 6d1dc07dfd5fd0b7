/*
 * Shows the downloads still in progress in a list inflated from a layout that also holds two
 * buttons. Each change of the shared LiveData replaces the adapter's videos. The two buttons set
 * or clear the paused flag on every row holder currently on screen.
 */
package com.cn.ixvatro.video7.download.ui;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.download.adapter.DownloadingVideoAdapter;
import com.cn.ixvatro.video7.download.adapter.DownloadingVideoHolder;
import com.p2p.base.P2PVideo;

import java.util.List;

/**
 * 正在下载的列表
 */
public class DownloadingVideosFragment extends Fragment implements Observer<List<P2PVideo>>, View.OnClickListener {
    /**
     * Static, so every instance observes whichever LiveData the latest newInstance call passed in.
     */
    private static MutableLiveData<List<P2PVideo>> liveData;
    private DownloadingVideoAdapter adapter;
    private RecyclerView recyclerView;
    private View playButton, suspendButton;

    /**
     * Must be called before the view is created, because onViewCreated observes liveData without
     * checking it for null.
     */
    public static Fragment newInstance(MutableLiveData<List<P2PVideo>> data) {
        liveData = data;
        return new DownloadingVideosFragment();
    }


    /**
     * Only rows that currently have a bound view holder can be reached this way; rows scrolled off
     * screen have no child and are skipped.
     */
    private void pauseAll() {
        for (int i = 0; i < recyclerView.getLayoutManager().getChildCount(); i++) {
            // Maps each attached child view to its holder.
            DownloadingVideoHolder holder = (DownloadingVideoHolder) recyclerView.getChildViewHolder(recyclerView.getLayoutManager().getChildAt(i));
            holder.setPaused(true);
        }
    }

    @Override
    public void onChanged(List<P2PVideo> p2PVideos) {
        adapter.replaceVideos(p2PVideos);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id fall through and do nothing.
        switch (v.getId()) {
            case R.id.ll_all_play:
                playAll();
                break;
            case R.id.ll_all_suspend:
                pauseAll();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list and both buttons are looked up here and wired in onViewCreated, so they exist
        // only as long as this view does.
        View root = inflater.inflate(R.layout.tab_fragment2, container, false);
        recyclerView = root.findViewById(R.id.rlv_lv_listview);
        playButton = root.findViewById(R.id.ll_all_play);
        suspendButton = root.findViewById(R.id.ll_all_suspend);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new DownloadingVideoAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        playButton.setOnClickListener(this);
        suspendButton.setOnClickListener(this);
        // The activity is the lifecycle owner, so the observer stays registered for the activity's
        // lifetime, not just this fragment's view.
        liveData.observe(this.getActivity(), this);
    }

    /**
     * Mirrors pauseAll but clears the flag, and it too reaches only the rows attached right now.
     */
    private void playAll() {
        for (int i = 0; i < recyclerView.getLayoutManager().getChildCount(); i++) {
            DownloadingVideoHolder holder = (DownloadingVideoHolder) recyclerView.getChildViewHolder(recyclerView.getLayoutManager().getChildAt(i));
            holder.setPaused(false);
        }
    }
}
