/*
 * RecyclerView adapter over ready-made View objects, giving each distinct View its own view type.
 * The observable list notifies the adapter through ViewChangeChangeCallback.
 */
package com.cn.ixvatro.video7.amovie.adapter;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import com.cn.ixvatro.video7.amovie.adapter.holderview.VideoDetailHolderView;

/**
 * Adapter over whole prebuilt views; each view becomes exactly one row, keyed by the view itself.
 */
public class VideoDetailAdapter extends RecyclerView.Adapter<VideoDetailHolderView> {
    private ObservableList<View> views = new ObservableArrayList<>();
    /**
     * Grows only: a View's type index is its index here, fixed the first time it is seen and never
     * removed.
     */
    private final List<View> typeViews = new ArrayList<>();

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
        View view = views.get(position);
        // Example: views [H, F] give types 0 and 1; adding C at position 0 gives C type 2, while H
        // stays 0 and F stays 1.
        int type = typeViews.indexOf(view);
        if (type < 0) {
            typeViews.add(view);
            type = typeViews.size() - 1;
        }
        return type;
    }

    @Override
    public VideoDetailHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps the stored View itself, so no inflation takes place here.
        return new VideoDetailHolderView(typeViews.get(viewType));
    }

    @Override
    public void onBindViewHolder(VideoDetailHolderView holder, int position) {

    }

    @Override
    public int getItemCount() {
        return views.size();
    }
}
