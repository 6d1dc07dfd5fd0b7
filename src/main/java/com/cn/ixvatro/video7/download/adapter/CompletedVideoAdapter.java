/*
 * Feeds completed videos into a RecyclerView, with each row bound by CompletedVideoHolder from the
 * shared item layout.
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

public class CompletedVideoAdapter extends RecyclerView.Adapter<CompletedVideoHolder> {

    /**
     * A private copy that callers change only through replaceVideos.
     */
    private List<P2PVideo> videos = new ArrayList<>();

    @Override
    public CompletedVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mycaching_item_info, parent, false);
        return new CompletedVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(CompletedVideoHolder holder, int position) {
        holder.bind(videos.get(position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public void replaceVideos(List<P2PVideo> videos) {
        // Clearing before adding keeps the list an exact copy of the latest input instead of
        // piling up duplicates. An empty input empties the list, and a null one makes addAll throw
        // NullPointerException.
        if (this.videos.size() != 0) {
            this.videos.clear();
        }
        this.videos.addAll(videos);
        notifyDataSetChanged();
    }


}
