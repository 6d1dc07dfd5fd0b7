/*
 * Fills each grid cell with a film's name and poster, with a placeholder while the poster loads,
 * through the convert hook.
 */
package com.cn.ixvatro.video7.adapter;

import android.content.Context;
import android.view.View;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.ListAdapterBase;
import com.cn.ixvatro.video7.view.ViewHolder2;

import java.util.List;

/**
 * A grid of films: poster and name, as in the type screens' grids.
 */
public class GridViewAdapter extends ListAdapterBase<MovieItem> {

    public GridViewAdapter(Context context, List<MovieItem> movies) {
        super(context, movies, R.layout.more_gridview_item_new);
    }

    @Override
    public void convert(ViewHolder2 holder, MovieItem item) {
        // A null entry is skipped, and the cell's views are not touched.
        if (item != null) {
            holder.setText2(R.id.tv_video_name, item.getVod_name());
            holder.setImageWithPlaceholder(R.id.iv, item.getVod_pic());
            // The content view in the cell layout is hidden on every bind, so no cell in this grid
            // shows it.
            holder.findView(R.id.dl_tv_content).setVisibility(View.GONE);
        }
    }
}
