package com.cn.ixvatro.video7.amovie.adapter;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cn.ixvatro.video7.amovie.adapter.holderview.VideoDetailHolderView;

/**
 * Adapter over whole prebuilt views; each view becomes exactly one row, keyed by its position.
 */
public class VideoDetailAdapter extends RecyclerView.Adapter<VideoDetailHolderView> {
    private ObservableList<View> views = new ObservableArrayList<>();

    public VideoDetailAdapter() {
        views.addOnListChangedCallback(new ViewChangeChangeCallback(this));
    }

    public void addView(View view) {
        views.add(view);

    }

    public void addView(int position, View view) {
        views.add(position, view);

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public VideoDetailHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        // The stored view is used as the row itself, so a view can sit in only one adapter and one
        // position at a time.
        return new VideoDetailHolderView(views.get(viewType));
    }

    @Override
    public void onBindViewHolder(VideoDetailHolderView holder, int position) {

    }

    @Override
    public int getItemCount() {
        return views.size();
    }
}
