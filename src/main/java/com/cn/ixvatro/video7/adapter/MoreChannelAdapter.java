/*
 * Shows a list of movies as one grid inside a single list row. getCount is fixed at 1, and getView
 * inflates a fresh row whose grid adapter covers the whole list, showing each movie's name and
 * picture, then opens VideoDetailActivity with the tapped movie's id and name.
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.MyGridView;
import com.cn.ixvatro.video7.view.ListAdapterBase;
import com.cn.ixvatro.video7.view.ViewHolder2;

import java.util.List;

public class MoreChannelAdapter extends BaseAdapter {
    private List<MovieItem> nameList;
    private Context context;

    public MoreChannelAdapter(Context context, List<MovieItem> nameList) {
        this.context = context;
        this.nameList = nameList;
    }

    @Override
    public int getCount() {

        // A single row always holds the entire grid, whatever the list size.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // Only row 0 exists, so this returns the first movie and throws on an empty list.
        return nameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is inflated anew on each call and convertView is ignored.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_channeladapter, parent, false);
        GridView gv = (MyGridView) inflate.findViewById(R.id.rlv_gridview);
        gv.setAdapter(new ListAdapterBase<MovieItem>(context, nameList, R.layout.more_gridview_item) {
            @Override
            public void convert(ViewHolder2 holder, MovieItem item) {
                // The grid shows placeholder cells with no item while the list is empty.
                if (item != null) {
                    holder.setText2(R.id.tv, item.getVod_name());
                    holder.setImageWithPlaceholder(R.id.iv, item.getVod_pic());
                }
            }
        });
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes nameList directly to find the tapped movie's id.
                String vod_id = nameList.get(position).getVod_id();
                VideoDetailActivity.startDetail(context, vod_id, nameList.get(position).getVod_name());
            }
        });
        return inflate;
    }

    private static class ViewHolder {
        TextView name;
        ImageView image;
        Button download;
    }
}
