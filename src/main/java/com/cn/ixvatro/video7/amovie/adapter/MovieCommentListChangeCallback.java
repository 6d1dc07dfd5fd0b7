/*
 * Refreshes a MovieCommentListAdapter whenever its observable list reports any kind of change.
 * Every callback ignores the range arguments and redraws the whole list.
 */
package com.cn.ixvatro.video7.amovie.adapter;

import android.databinding.ObservableList;

public class MovieCommentListChangeCallback extends ObservableList.OnListChangedCallback {

    private final MovieCommentListAdapter adapter;

    public MovieCommentListChangeCallback(MovieCommentListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ObservableList sender) {
        // ListView adapters have no per-range notify, so every case below does a full refresh.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        adapter.notifyDataSetChanged();
    }

}
