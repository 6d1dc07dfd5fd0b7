/*
 * Shows finished videos in a RecyclerView built in code. Each time the shared LiveData emits a new
 * list, the adapter's videos are replaced with it.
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

import com.cn.ixvatro.video7.download.adapter.CompletedVideoAdapter;
import com.p2p.base.P2PVideo;

import java.util.List;

/**
 * 下载完成的列表
 */
public class CompletedVideosFragment extends Fragment implements Observer<List<P2PVideo>> {
    /**
     * Static, so each newInstance call overwrites it for every instance, and the last list passed
     * in is the one observed.
     */
    private static MutableLiveData<List<P2PVideo>> liveData;
    private RecyclerView recyclerView;
    private CompletedVideoAdapter adapter;

    public static CompletedVideosFragment newInstance(MutableLiveData<List<P2PVideo>> data) {
        liveData = data;
        return new CompletedVideosFragment();
    }

    @Override
    public void onChanged(List<P2PVideo> p2PVideos) {
        // The adapter already exists here, because onViewCreated starts observing only after
        // creating it.
        adapter.replaceVideos(p2PVideos);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(getContext());
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new CompletedVideoAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        if (liveData != null) {
            // Uses the activity as lifecycle owner, so updates keep arriving as long as the
            // activity lives, not only while this view exists.
            liveData.observe(this.getActivity(), this);
        }
    }
}
