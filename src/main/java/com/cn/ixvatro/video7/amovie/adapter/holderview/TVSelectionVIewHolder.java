/*
 * ViewHolder whose item is stretched to the parent's full width when a grid manager is given; the
 * view must already carry layout params.
 */
package com.cn.ixvatro.video7.amovie.adapter.holderview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class TVSelectionVIewHolder extends RecyclerView.ViewHolder{
    public TVSelectionVIewHolder(View view, GridLayoutManager manager) {
        super(view);
        if(manager !=null && manager instanceof GridLayoutManager) {
            view.getLayoutParams().width=ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
