/*
 * Shows a whole actor list as one grid inside a single list row. getCount is fixed at 1, and
 * getView inflates a fresh row, gives its grid an adapter over the full list showing each actor's
 * name and round picture, and opens ActorDetailActivity with the tapped actor's details as extras.
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.cn.ixvatro.video7.ActorDetailActivity;
import com.cn.ixvatro.video7.gson.ActorInfo;
import com.cn.ixvatro.video7.view.MyGridView;
import com.cn.ixvatro.video7.view.ListAdapterBase;
import com.cn.ixvatro.video7.view.ViewHolder2;

import java.util.List;

public class MoreActorViewAdapter extends BaseAdapter {
    private List<ActorInfo> nameList;
    private Context context;

    public MoreActorViewAdapter(Context context, List<ActorInfo> nameList) {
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
        // Since the only row is 0, this returns the first actor and throws on an empty list.
        return nameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is inflated anew on every call and convertView is ignored, which the ViewHolder
        // lint suppression allows.
        View inflate = LayoutInflater.from(context).inflate(R.layout.listitem_actortype_gridview, parent, false);
        GridView gv = (MyGridView) inflate.findViewById(R.id.rlv_gridview);
        gv.setAdapter(new ListAdapterBase<ActorInfo>(context, nameList, R.layout.more_gridview_item_actor) {
            @Override
            public void convert(ViewHolder2 holder, ActorInfo item) {
                // The grid shows placeholder cells with no item while the list is empty.
                if (item != null) {
                    holder.setText2(R.id.tv, item.getActor_name());
                    holder.setCircleImageUrl(R.id.iv, item.getActor_pic());
                }
            }
        });
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent prelv = new Intent();

                // The grid position is used directly as the index into nameList, and each actor
                // field goes in under its own extra key.
                prelv.putExtra("actor", nameList.get(position).getActor_name());
                prelv.putExtra("arcorblurb", nameList.get(position).getActor_blurb());
                prelv.putExtra("actorpic", nameList.get(position).getActor_pic());
                prelv.putExtra("actorbg", nameList.get(position).getActor_bg());
                prelv.putExtra("actorbigbg", nameList.get(position).getActor_big_bg());
                prelv.putExtra("actornumber", nameList.get(position).getVod_number());

                prelv.setClass(context, ActorDetailActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the context is not an
                // Activity.
                prelv.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(prelv);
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
