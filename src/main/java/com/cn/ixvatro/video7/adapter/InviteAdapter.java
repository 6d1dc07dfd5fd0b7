/*
 * Fills the shared notice-item layout with an invited user's avatar and nickname and the time of
 * the invitation.
 */
package com.cn.ixvatro.video7.adapter;

import android.content.Context;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.SpreadInfo;
import com.cn.ixvatro.video7.view.ListAdapterBase;
import com.cn.ixvatro.video7.view.ViewHolder2;

import java.util.List;

/**
 * The users that the user invited, and when.
 */
public class InviteAdapter extends ListAdapterBase<SpreadInfo> {

    public InviteAdapter(Context context, List<SpreadInfo> list) {
        super(context, list, R.layout.listitem_notice_item);
    }

    @Override
    public void convert(ViewHolder2 holder, SpreadInfo item) {
        // A null entry is skipped, and the row is not filled.
        if (item == null) return;
        // The user info may be missing. In that case the image and title are not set and only the
        // time is filled.
        if (item.getUinfo() != null) {
            holder.setImageWithPlaceholder(R.id.film_iv, item.getUinfo().getUser_header_img());
            holder.setText2(R.id.history_title, item.getUinfo().getNickname());
        }
        holder.setText2(R.id.history_time, item.getCtime());
    }
}
