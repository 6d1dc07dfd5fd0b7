/*
 * Fills the shared notice-item layout with an exchanged reward's image, name, message and time
 * through the convert hook.
 */
package com.cn.ixvatro.video7.adapter;

import android.content.Context;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.Exchange;
import com.cn.ixvatro.video7.view.ListAdapterBase;
import com.cn.ixvatro.video7.view.ViewHolder2;

import java.util.List;

/**
 * The rewards the user has exchanged points for.
 */
public class ExchangeAdapter extends ListAdapterBase<Exchange> {

    public ExchangeAdapter(Context context, List<Exchange> list) {
        super(context, list, R.layout.listitem_notice_item);
    }

    @Override
    public void convert(ViewHolder2 holder, Exchange item) {
        // A null entry is skipped, and none of the row's views are set.
        if (item == null) return;
        holder.setImageWithPlaceholder(R.id.film_iv, item.getTask_img());
        holder.setText2(R.id.history_title, item.getTask_name());
        holder.setText2(R.id.history_content, item.getTask_msg());
        // Unlike the channel rows, this list also fills the time view, here with the record's
        // ctime.
        holder.setText2(R.id.history_time, item.getCtime());
    }
}
