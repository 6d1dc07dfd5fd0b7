/*
 * List adapter that binds each ChannelItem to a row inflated from the given layout resource. The
 * item's content goes into the typename text view and its image URL into the circular icon view.
 * It also keeps a reference to the ChannelViewHandler that creates it.
 */
package com.cn.ixvatro.video7;

import android.content.Context;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.ChannelItem;
import com.cn.ixvatro.video7.view.ListAdapterBase;
import com.cn.ixvatro.video7.view.ViewHolder2;

import java.util.List;

class ChannelTypeAdapter extends ListAdapterBase<ChannelItem> {
    final ChannelViewHandler owner;

    ChannelTypeAdapter(ChannelViewHandler owner, Context context, List<ChannelItem> items, int resourceId) {
        super(context, items, resourceId);
        this.owner = owner;
    }

    @Override
    public void convert(ViewHolder2 holder, ChannelItem item) {
        holder.setText2(R.id.typename_tv, item.getContent());
        holder.setCircleImageUrl(R.id.iv_icon, item.getImg());
    }
}
