/*
 * Feeds in-progress downloads into a RecyclerView, with rows bound by DownloadingVideoHolder from
 * the same layout as completed rows.
 */
package com.cn.ixvatro.video7.download.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.ixvatro.mala.R;
import com.p2p.base.P2PVideo;

import java.util.ArrayList;
import java.util.List;

public class DownloadingVideoAdapter extends RecyclerView.Adapter<DownloadingVideoHolder> {

    /**
     * A private copy of the latest list, rebuilt in full on each replace.
     */
    private List<P2PVideo> videos = new ArrayList<>();


    @Override
    public DownloadingVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mycaching_item_info, parent, false);
        return new DownloadingVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(DownloadingVideoHolder holder, int position) {
        holder.bind(videos.get(position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Called with each new list. The contents are cleared, then refilled, and notifyDataSetChanged
     * rebinds every visible row, so each row re-reads its pause state from the holder's shared URL
     * set.
     */
    public void replaceVideos(List<P2PVideo> videos) {
        if (this.videos.size() != 0) {
            this.videos.clear();
        }
        this.videos.addAll(videos);
        notifyDataSetChanged();
    }

}
