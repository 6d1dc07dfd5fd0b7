/*
 * Shows a list of movies as one grid inside a single list row, using a cell layout with name,
 * hidden content text and picture. getCount is fixed at 1 and getView inflates a fresh row each
 * time. Null entries are drawn as blank cells and ignored on tap, and any other tapped movie opens
 * VideoDetailActivity with its id and name.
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
import com.p2p.base.P2PManager;

import java.util.List;

public class MoretypeViewAdapter extends BaseAdapter {
    private List<MovieItem> nameList;
    private Context context;

    public MoretypeViewAdapter(Context context, List<MovieItem> nameList) {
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
        // Only row 0 exists, so this returns the first entry, which may be null, and throws on an
        // empty list.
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
        View inflate = LayoutInflater.from(context).inflate(R.layout.listitem_moretype_gridview, parent, false);
        GridView gv = (MyGridView) inflate.findViewById(R.id.rlv_gridview);
        gv.setAdapter(new ListAdapterBase<MovieItem>(context, nameList, R.layout.more_gridview_item_new) {
            @Override
            public void convert(ViewHolder2 holder, MovieItem item) {
                // Null items get an empty name and no image, and the click handler below ignores
                // them.
                if (item != null) {
                    holder.setText2(R.id.tv_video_name, item.getVod_name());
                    holder.setText2(R.id.dl_tv_content, item.getVod_content());
                    holder.setImageWithPlaceholder(R.id.iv, item.getVod_pic());
                    // The content text is filled and then hidden with GONE, so the cell takes no
                    // space for it.
                    holder.findView(R.id.dl_tv_content).setVisibility(View.GONE);
                } else {
                    // Clearing the name and image keeps a blank cell from showing another movie's
                    // leftovers.
                    holder.setText2(R.id.tv_video_name, "");
                    ((ImageView) holder.findView(R.id.iv)).setImageDrawable(null);
                }
            }
        });
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on a null entry returns early, before any id is read.
                if (nameList.get(position) == null) {
                    return;
                }
                String vod_id = nameList.get(position).getVod_id();
                if (P2PManager.isEnabled()) {
                    VideoDetailActivity.startDetail(context, vod_id, nameList.get(position).getVod_name());
                } else {
                    VideoDetailActivity.startDetail(context, vod_id, nameList.get(position).getVod_name());
                }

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
