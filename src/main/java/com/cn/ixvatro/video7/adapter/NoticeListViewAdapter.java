/*
 * Shows notices in a ListView, each row with a title, content text, a time string and a picture
 * cropped to a circle. Row views are looked up once, kept in a holder on the view's tag, and
 * refilled from the list on every bind.
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.Noticeitem;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class NoticeListViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list may be null; getCount then reports 0 and no row is ever requested.
     */
    private List<Noticeitem> nameList = null;

    public NoticeListViewAdapter(Context context, List<Noticeitem> nameList) {
        super();
        this.context = context;
        this.nameList = nameList;
    }

    @Override
    public int getCount() {

        int count = 0;

        if (nameList == null)
            count = 0;
        else
            count = nameList.size();

        return count;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Only a new view is inflated and searched; a recycled view brings its holder back through
        // setTag and getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_notice_item, parent, false);
            holder = new ViewHolder();
            // This holder field is bound to the film_iv view in the notice row layout.
            holder.headicon_iv = (ImageView) convertView.findViewById(R.id.film_iv);
            holder.history_title = (TextView) convertView.findViewById(R.id.history_title);
            holder.history_content = (TextView) convertView.findViewById(R.id.history_content);
            holder.history_time = (TextView) convertView.findViewById(R.id.history_time);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.history_title.setText(nameList.get(position).getTitle());
        holder.history_content.setText(nameList.get(position).getContent());
        // The time is shown exactly as getCtime returns it, with no formatting here.
        holder.history_time.setText(nameList.get(position).getCtime());

        // setCircular crops the picture to a circle. Fade-in and the memory cache are also turned
        // on.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true)
                .setCircular(true)
                .setUseMemCache(true) //使用内存缓存
                .build();


        x.image().bind(holder.headicon_iv, nameList.get(position).getImg(), imageOptions);

        return convertView;

    }

    private static class ViewHolder {
        ImageView headicon_iv;
        TextView history_title;
        TextView history_content;
        TextView history_time;
    }


}
