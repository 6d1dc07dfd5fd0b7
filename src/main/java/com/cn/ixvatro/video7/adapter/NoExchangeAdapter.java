/*
 * Lists exchange tasks in a ListView, each row showing a name, message, coin amount, day count and
 * image. A task whose status is "0" gets the exchange_back_line background and does not respond to
 * taps. Any other status gets the no_exchage_line background and opens ExchangActivity's convert
 * dialog when tapped. The dialog is passed the task's id, name and coin value.
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.ExchangActivity;
import com.cn.ixvatro.video7.gson.Exchange;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class NoExchangeAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list may be null; getCount then reports 0. getItem and getView, however, index into it
     * directly.
     */
    private List<Exchange> nameList = null;

    public NoExchangeAdapter(Context context, List<Exchange> nameList) {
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

        // A row's child views are looked up only on first inflation; after that the holder is
        // taken back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_noexadapter, parent, false);
            holder = new ViewHolder();
            holder.noexiamge = (ImageView) convertView.findViewById(R.id.noexiamge);
            holder.notimeout = (TextView) convertView.findViewById(R.id.notimeout);
            holder.noextext = (TextView) convertView.findViewById(R.id.noextext);
            holder.text_exmoney = (TextView) convertView.findViewById(R.id.text_exmoney);

            holder.timenum = (TextView) convertView.findViewById(R.id.timenum);
            holder.rl_noexchange = (RelativeLayout) convertView.findViewById(R.id.rl_noexchange);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.noextext.setText(nameList.get(position).getTask_name());
        holder.notimeout.setText(nameList.get(position).getTask_msg());
        holder.text_exmoney.setText(nameList.get(position).getTask_coin());
        holder.timenum.setText(nameList.get(position).getTask_day());
        // The status must not be null. It is compared against "0", ignoring case.
        String task_status = nameList.get(position).getTask_status();
        if (task_status.equalsIgnoreCase("0")) {
            holder.rl_noexchange.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.exchange_back_line));
            holder.rl_noexchange.setClickable(false);
        } else {
            holder.rl_noexchange.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.no_exchage_line));
            holder.rl_noexchange.setClickable(true);
        }

        // Set after setClickable, and setOnClickListener makes the view clickable again, so
        // clickability is applied once more after it.
        holder.rl_noexchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This captures the position of this bind. Because every bind sets a new listener,
                // a recycled row opens the dialog for the task it now shows.
                ExchangActivity.showConvertDialog(NoExchangeAdapter.this.context, 1, nameList.get(position).getId(), nameList.get(position).getTask_name(), nameList.get(position).getTask_coin());

            }
        });
        // Here the status decides clickability again: "0" turns taps off, and any other value
        // turns them on.
        holder.rl_noexchange.setClickable(!task_status.equalsIgnoreCase("0"));


        // Unlike the other rows in this list, this image has no fade-in. It shows separate
        // drawables while loading and on failure.
        ImageOptions centerOptions = new ImageOptions.Builder()

                .setFailureDrawableId(R.drawable.smallerror)//加载失败的图片
                .setLoadingDrawableId(R.drawable.bannererror)//加载中的图片
                .setUseMemCache(true) //使用内存缓存
                .build();
        x.image().bind(holder.noexiamge, nameList.get(position).getTask_img(), centerOptions);

        return convertView;

    }

    private static class ViewHolder {
        TextView noextext;
        TextView notimeout;
        ImageView noexiamge;
        TextView text_exmoney;
        TextView timenum;
        RelativeLayout rl_noexchange;
    }


}
