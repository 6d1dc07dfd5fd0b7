/*
 * Fills the shared notice-item layout with a points record: the logic text as the title, the
 * number as the content and ctime as the time.
 */
package com.cn.ixvatro.video7.adapter;

import android.content.Context;
import android.view.View;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.CurrencyRecorde;
import com.cn.ixvatro.video7.view.ListAdapterBase;
import com.cn.ixvatro.video7.view.ViewHolder2;

import java.util.List;

/**
 * The user's points records: what earned or spent them, how many, when.
 */
public class MySpreadListviewViewAdapter extends ListAdapterBase<CurrencyRecorde> {

    public MySpreadListviewViewAdapter(Context context, List<CurrencyRecorde> list) {
        super(context, list, R.layout.listitem_notice_item);
    }

    @Override
    public void convert(ViewHolder2 holder, CurrencyRecorde item) {
        // A null entry is skipped, and the row's views are not set.
        if (item == null) return;
        // Points records carry no picture, so the image view is hidden on every bind.
        holder.findView(R.id.film_iv).setVisibility(View.GONE);
        holder.setText2(R.id.history_title, item.getLogic());
        holder.setText2(R.id.history_content, item.getNumber());
        holder.setText2(R.id.history_time, item.getCtime());
    }
}
