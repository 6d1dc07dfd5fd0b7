/*
 * ViewHolder that makes the whole item view clickable and reports the clicked item's vod id and
 * name to the adapter's callback.
 */
package com.cn.ixvatro.video7.amovie.adapter.holderview;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn.ixvatro.video7.amovie.adapter.LovesMoviesAdapter;
import com.cn.ixvatro.video7.databinding.MovieItemBinding;
import com.cn.ixvatro.video7.gson.MovieItem;

public class LovesMoviesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    private final LovesMoviesAdapter.OnItemClickListener cb;
    private final View root;

    public LovesMoviesViewHolder(View root, LovesMoviesAdapter.OnItemClickListener cb) {
        super(root);
        this.cb = cb;
        this.root=root;
        root.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reads the MovieItem from the data binding on the clicked view, so the adapter must have
        // set one there; v is always root, since only root has this listener.
        MovieItemBinding binding = DataBindingUtil.bind(v);
        MovieItem item = binding.getMovieItem();
        String vod_id=item.getVod_id();
        String vod_name=item.getVod_name();
        cb.onItemClick(root,vod_id,vod_name);
    }
}
