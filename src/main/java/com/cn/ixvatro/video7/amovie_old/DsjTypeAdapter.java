/*
 * List adapter for Dianshijubean.Dsj items; the context, list and int go straight to
 * ListAdapterBase, and convert fills each row by writing the item's getPid() value into the
 * typename_tv text view.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Context;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.Dianshijubean;
import com.cn.ixvatro.video7.view.ListAdapterBase;
import com.cn.ixvatro.video7.view.ViewHolder2;

import java.util.List;

class DsjTypeAdapter extends ListAdapterBase<Dianshijubean.Dsj> {
    final VideoControllerView controller;

    DsjTypeAdapter(VideoControllerView videoControllerView, Context context, List list, int i) {
        super(context, list, i);
        this.controller = videoControllerView;
    }

    @Override
    public void convert(ViewHolder2 viewHolder, Dianshijubean.Dsj dsj) {
        viewHolder.setText2(R.id.typename_tv, dsj.getPid());
    }
}
