/*
 * Forwards list changes from an ObservableList to a RecyclerView adapter as full refreshes.
 */
package com.cn.ixvatro.video7.amovie.adapter;

import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

public class ViewChangeChangeCallback extends ObservableList.OnListChangedCallback {

    private final RecyclerView.Adapter adapter;

    public ViewChangeChangeCallback(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ObservableList sender) {
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {

    }


    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        // Inserts, moves and removals all redraw the whole list, not just the affected range.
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
