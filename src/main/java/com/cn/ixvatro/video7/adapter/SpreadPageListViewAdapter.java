/*
 * Binds Generalize records to promotion tier rows inflated from layout_spread_item. The caller
 * owns the list given to the constructor, and each getView reads it again. Each bind loads the
 * tier image through xUtils, with tg_icon1 shown while loading and on failure. It then fills the
 * group name, the daily viewing bonus from getIntegral, the getDown_integral text, and the number
 * of referrals from getNumber.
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
import com.cn.ixvatro.video7.gson.Generalize;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class SpreadPageListViewAdapter extends BaseAdapter {
    private Context context;
    private List<Generalize> nameList;

    public SpreadPageListViewAdapter(Context context, List<Generalize> nameList) {
        this.context = context;
        this.nameList = nameList;
    }

    /**
     * 获取元素的个数
     */
    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows rather than failing.
        return nameList == null ? 0 : nameList.size();
    }

    /**
     * 获取某个元素
     */
    @Override
    public Object getItem(int position) {
        // No null or range guard; the position must lie between 0 and getCount() - 1.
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
        // Inflate and cache the five child views only when there is no row to recycle; a reused
        // row returns its ViewHolder through getTag.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_spread_item, parent, false);
            holder = new ViewHolder();
            holder.tv_wytg_title = (TextView) convertView.findViewById(R.id.tv_wytg_title);
            holder.tv_wytg_content1 = (TextView) convertView.findViewById(R.id.tv_wytg_content1);
            holder.tv_wytg_content3 = (TextView) convertView.findViewById(R.id.tv_wytg_content3);
            holder.tv_wytg_content = (TextView) convertView.findViewById(R.id.tv_wytg_content);
            holder.iv_wytg = (ImageView) convertView.findViewById(R.id.iv_wytg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //设置图片加载属性
        ImageOptions options = new ImageOptions.Builder()
                .setFadeIn(true)  //设置图片加载效果(淡入)
                .setFailureDrawableId(R.drawable.tg_icon1)//加载失败图片
                .setLoadingDrawableId(R.drawable.tg_icon1)//正在加载图片
                .setUseMemCache(true)//设置使用缓存
                .build();
        // Bound on every call, so a recycled row's old image is replaced; tg_icon1 covers both the
        // loading and the failed state.
        x.image().bind(holder.iv_wytg, nameList.get(position).getImg(), options);

        // Example: an integral of 3 shows as "每日观影次数+3".
        holder.tv_wytg_content1.setText("每日观影次数+" + nameList.get(position).getIntegral());
        holder.tv_wytg_title.setText(nameList.get(position).getGroup_name());
        // Passed straight to setText with no prefix or suffix, unlike the other three texts.
        holder.tv_wytg_content3.setText(nameList.get(position).getDown_integral());
        // Example: a number of 10 shows as "推广10人".
        holder.tv_wytg_content.setText("推广" + nameList.get(position).getNumber() + "人");
        return convertView;
    }

    /*
     * ViewHolder静态类
     */
    private static class ViewHolder {
        ImageView iv_wytg;//推广图片
        TextView tv_wytg_title, tv_wytg_content,tv_wytg_content1,tv_wytg_content3;
    }
}
