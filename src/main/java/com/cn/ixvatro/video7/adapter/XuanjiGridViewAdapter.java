/*
 * Shows episode labels from a list of Dianshijubean in a grid, using the same item layout and
 * selected and unselected styles as the RecyclerView episode picker. getView reuses recycled rows
 * through a tagged ViewHolder and draws the row whose index equals selcet with the selected look.
 * The adapter has no click handling of its own.
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.Dianshijubean;

import java.util.List;

public class XuanjiGridViewAdapter extends BaseAdapter {

    /**
     * Index drawn as selected; a new value shows only after the rows are rebound, for example by
     * notifyDataSetChanged.
     */
    public int selcet=0;

    private Context context;
    private List<Dianshijubean> nameList ;



    public XuanjiGridViewAdapter(Context context,List<Dianshijubean> stringList) {
        this.context = context;
        this.nameList = stringList;

    }
    @Override
    public int getCount() {
        if (nameList == null) {
            return 0;
        }
        return nameList.size();
    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate and look up the label only for new rows; recycled rows bring their holder in the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tvxuanji, parent, false);
            holder = new ViewHolder();
            holder.tv_describe = convertView.findViewById(R.id.tv_describe);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_describe.setText(nameList.get(position).getTv_number());

        //选中项
        if (position==selcet){
            holder.tv_describe.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_describe.setBackgroundResource(R.drawable.bg_xuanjiselcet);
        }else {
            holder.tv_describe.setTextColor(context.getResources().getColor(R.color.ptt));
            holder.tv_describe.setBackgroundResource(R.drawable.bg_xuanji);
        }



        return convertView;
    }

    private static class ViewHolder {
        TextView tv_describe;
    }

}
