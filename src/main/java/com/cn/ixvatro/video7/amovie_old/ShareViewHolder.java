/*
 * Finds the icon and name views of an inflated layout_share_item row once, so onBindViewHolder can
 * fill them without calling findViewById each time.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;

public class ShareViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;

    public final ImageView icon;

    public ShareViewHolder(View itemView) {
        super(itemView);
        icon = (ImageView) itemView.findViewById(R.id.iv_icon);
        name = (TextView) itemView.findViewById(R.id.tv_name);
    }
}
