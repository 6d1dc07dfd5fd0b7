/*
 * Renders a ranked list of hot searches, one TextView per row, showing a 1-based rank followed by
 * the video name from getVod_info(). The first three rows colour only their rank number through an
 * HTML font tag whose colour comes from the colors array; later rows use plain text. Text size and
 * black colour are set again on every bind.
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.HotSearchInfo;

import java.util.List;

public class ResouGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<HotSearchInfo> nameList;

    public ResouGridViewAdapter(Context context, List<HotSearchInfo> nameList) {
        this.context = context;
        this.nameList = nameList;
    }

    /**
     * 获取元素的个数
     */
    @Override
    public int getCount() {
        // A null list counts as empty.
        return nameList == null ? 0 : nameList.size();
    }

    /**
     * 获取某个元素
     */
    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    /**
     * 获取元素的id
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.resou_item, parent, false);
            holder = new ViewHolder();
            holder.typename_tv = (TextView) convertView.findViewById(R.id.typename_tv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reapplied on every bind because rows are recycled and the HTML span below only colours
        // the rank.
        holder.typename_tv.setTextSize(14);
        holder.typename_tv.setTextColor(context.getResources().getColor(R.color.black));
        // Example: position 1 gives "<font color='#ED141A'>2</font>&nbsp;&nbsp;name", so only the
        // "2" is coloured and two non-breaking spaces separate it from the name.
        if (position < 3) {
            holder.typename_tv.setText(Html.fromHtml("<font color='" + colors[position] + "'>" + (position + 1) + "</font>" + "&nbsp;&nbsp;"
                    + nameList.get(position).getVod_info().getVod_name()));
        } else {
            // From rank 4 on, two ordinary spaces follow the number and the whole line stays
            // black.
            holder.typename_tv.setText((position + 1) + "  " + nameList.get(position).getVod_info().getVod_name());
        }

        return convertView;
    }

    /*
     * ViewHolder静态类
     */
    private static class ViewHolder {
        TextView typename_tv;
    }

    /**
     * Indexed by positions 0 to 2 only, matching the position < 3 test; the third entry is a
     * colour name rather than a hex value.
     */
    private String[] colors = {"#FF0000", "#ED141A", "yellow"};
}
