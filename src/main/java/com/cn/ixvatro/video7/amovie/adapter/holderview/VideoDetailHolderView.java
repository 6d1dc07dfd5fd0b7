/*
 * Bare ViewHolder for video detail rows, with no extra state or behaviour.
 */
package com.cn.ixvatro.video7.amovie.adapter.holderview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class VideoDetailHolderView extends RecyclerView.ViewHolder{
    public VideoDetailHolderView(View itemView) {
        super(itemView);
    }
}
