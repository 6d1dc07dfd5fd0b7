/*
 * Bare ViewHolder for comment rows; it adds nothing to RecyclerView.ViewHolder.
 */
package com.cn.ixvatro.video7.amovie.adapter.holderview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CommentViewHolder extends RecyclerView.ViewHolder{
    public CommentViewHolder(View itemView) {
        super(itemView);
    }
}
