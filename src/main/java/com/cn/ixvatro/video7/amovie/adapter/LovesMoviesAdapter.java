/*
 * RecyclerView adapter for a list of MovieItem rows, each inflated through data binding and tied
 * to a lifecycle owner. Clicks go to the listener handed to each LovesMoviesViewHolder.
 */
package com.cn.ixvatro.video7.amovie.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.databinding.MovieItemBinding;
import com.cn.ixvatro.video7.amovie.adapter.holderview.LovesMoviesViewHolder;
import com.cn.ixvatro.video7.gson.MovieItem;

import java.util.List;

public class LovesMoviesAdapter extends RecyclerView.Adapter<LovesMoviesViewHolder> {
    public interface OnItemClickListener{
        void onItemClick(View view, String info, String title);
    }
    /**
     * May be null; getItemCount then returns 0.
     */
    private final List<MovieItem> movies;
    private LovesMoviesAdapter.OnItemClickListener listener;
    private final LifecycleOwner owner;
    public LovesMoviesAdapter(List<MovieItem> movies,LifecycleOwner owner) {
        this.owner = owner;
        this.movies = movies;
    }

    @Override
    public int getItemCount() {
        return movies == null ? 0 : movies.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so each row gets its own holder, built and bound in
        // onCreateViewHolder.
        return position;
    }

    public void setOnItemListener(OnItemClickListener listener){
        // Must be set before rows are created, because each holder receives the listener only at
        // creation.
        this.listener = listener;
    }

    @Override
    public LovesMoviesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MovieItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_love_recycer_databing, parent, false);
        // viewType equals the position, so data.get(viewType) is the movie for this row.
        binding.setMovieItem(movies.get(viewType));
        binding.setLifecycleOwner(owner);
        return new LovesMoviesViewHolder(binding.getRoot(),listener);
    }

    @Override
    public void onBindViewHolder(LovesMoviesViewHolder holder, int position) {

    }
}
