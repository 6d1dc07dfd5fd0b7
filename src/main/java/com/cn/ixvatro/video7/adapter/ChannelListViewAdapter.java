/*
 * Fills each row of the shared notice-item layout with a channel's image, name and description
 * through the convert hook. ListAdapterBase supplies the layout and the row handling.
 */
package com.cn.ixvatro.video7.adapter;

import android.content.Context;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.Channel;
import com.cn.ixvatro.video7.view.ListAdapterBase;
import com.cn.ixvatro.video7.view.ViewHolder2;

import java.util.List;

/**
 * The channels of the channel screen.
 */
public class ChannelListViewAdapter extends ListAdapterBase<Channel> {

    public ChannelListViewAdapter(Context context, List<Channel> list) {
        super(context, list, R.layout.listitem_notice_item);
    }

    @Override
    public void convert(ViewHolder2 holder, Channel item) {
        // A null entry is skipped, and nothing is set on that row.
        if (item == null) return;
        holder.setImageWithPlaceholder(R.id.film_iv, item.getImg());
        holder.setText2(R.id.history_title, item.getName());
        holder.setText2(R.id.history_content, item.getDesc());
    }
}
