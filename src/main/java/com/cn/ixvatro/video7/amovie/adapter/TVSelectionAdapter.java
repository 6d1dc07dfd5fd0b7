/*
 * Grid adapter for the episode picker sheet: each Dianshijubean becomes one data-bound cell that
 * also receives the hosting VideoDetailActivity2, its view model's model and that activity as
 * lifecycle owner. The activity must be a VideoDetailActivity2 that is also a LifecycleOwner,
 * since onCreateViewHolder casts it to both.
 */
package com.cn.ixvatro.video7.amovie.adapter;

import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.databinding.TvSelectionBaseBinding;
import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.adapter.holderview.TVSelectionVIewHolder;
import com.cn.ixvatro.video7.gson.Dianshijubean;

import java.util.List;

public class TVSelectionAdapter extends RecyclerView.Adapter<TVSelectionVIewHolder> {
    /**
     * The same list the caller passed in, not a copy.
     */
    private final List<Dianshijubean> data;
    private GridLayoutManager layoutManager;
    private final Activity listener;

    public TVSelectionAdapter(List<Dianshijubean> data, Activity listener) {
        this.listener = listener;
        this.data = data;
    }


    /**
     * Must be called before any holder is created, since each holder gets this manager at
     * construction.
     */
    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }


    @Override
    public int getItemViewType(int position) {
        // Position as view type lets onCreateViewHolder bind each holder to
        // data.get(viewType); onBindViewHolder rebinds it to the current item.
        return position;
    }

    public void UpdatePlayerList(List<Dianshijubean> datas) {
        // Empties and refills the list passed to the constructor, so the caller's list changes
        // too.
        data.clear();
        data.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public TVSelectionVIewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TvSelectionBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_movie_selection_databing, parent, false);
        binding.setTvItem(data.get(viewType));
        binding.setActivity((VideoDetailActivity2) listener);
        // Reaches the model through the activity's main binding, so the cell sees the same current
        // selection as the rest of the screen.
        binding.setVideoDetailModel(((VideoDetailActivity2) listener).getBinding().getViewModel().getModel());
        binding.setLifecycleOwner((LifecycleOwner) listener);
        return new TVSelectionVIewHolder(binding.getRoot(), layoutManager);
    }

    @Override
    public void onBindViewHolder(TVSelectionVIewHolder holder, int position) {
        TvSelectionBaseBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setTvItem(data.get(position));
    }

    @Override
    public int getItemCount() {
        // No null check: a null list throws here.
        return  data.size();
    }
}
