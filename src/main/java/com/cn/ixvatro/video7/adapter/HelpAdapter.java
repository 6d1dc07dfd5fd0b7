/*
 * Fills the shared notice-item layout with a help question as the title and its answer as the
 * content.
 */
package com.cn.ixvatro.video7.adapter;

import android.content.Context;
import android.view.View;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.HelpInfo;
import com.cn.ixvatro.video7.view.ListAdapterBase;
import com.cn.ixvatro.video7.view.ViewHolder2;

import java.util.List;

/**
 * The questions of the help screen with their answers.
 */
public class HelpAdapter extends ListAdapterBase<HelpInfo> {

    public HelpAdapter(Context context, List<HelpInfo> list) {
        super(context, list, R.layout.listitem_notice_item);
    }

    @Override
    public void convert(ViewHolder2 holder, HelpInfo item) {
        // A null entry is skipped, and the row's views are not set.
        if (item == null) return;
        // The image view is hidden because help entries carry no picture.
        holder.findView(R.id.film_iv).setVisibility(View.GONE);
        holder.setText2(R.id.history_title, item.getTitle());
        holder.setText2(R.id.history_content, item.getContent());
    }
}
