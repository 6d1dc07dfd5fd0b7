/*
 * Binds CommentSub records to comment rows inflated from movie_gridview_item, one row per comment.
 * The caller owns the list given to the constructor, and the adapter reads it again on each
 * getView. Each bind resets the row background, hides the rl_zan block, and fills the commenter
 * name, time, content, up count and reply count. It then loads the commenter's avatar as a
 * circular image through xUtils.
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
import com.cn.ixvatro.video7.gson.CommentSub;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class PinglunListViewAdapter extends BaseAdapter {
    private Context context;
    private List<CommentSub> nameList;

    public PinglunListViewAdapter(Context context, List<CommentSub> nameList) {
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
        // No null or range guard here; the position must lie between 0 and getCount() - 1.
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

        // Inflates and caches the eleven child views only when there is no row to reuse; a
        // recycled row brings its ViewHolder back through getTag.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.movie_gridview_item, parent, false);
            holder = new ViewHolder();
            holder.rl_gridview = (RelativeLayout) convertView.findViewById(R.id.rl_gridview);
            holder.iv = (ImageView) convertView.findViewById(R.id.iv);
            holder.tv = (TextView) convertView.findViewById(R.id.tv_person_name);
            holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.pl_dianzan_up_iv = (ImageView) convertView.findViewById(R.id.pl_dianzan_up_iv);
            holder.tv_pls = (TextView) convertView.findViewById(R.id.tv_pls);
            holder.pl_tv_up = (TextView) convertView.findViewById(R.id.pl_tv_up);
            holder.tv_ckhf = (TextView) convertView.findViewById(R.id.tv_ckhf);
            holder.rl_dianzan_up = (RelativeLayout) convertView.findViewById(R.id.rl_dianzan_up);
            holder.rl_zan = (RelativeLayout) convertView.findViewById(R.id.rl_zan);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Background and rl_zan visibility are reset on every bind, so a recycled row starts from
        // the same state whatever row it showed before.
        holder.rl_gridview.setBackgroundResource(R.color.no_color);
        holder.rl_zan.setVisibility(View.GONE);
        holder.tv.setText(nameList.get(position).getComment_name());
        holder.tv_date.setText(nameList.get(position).getComment_time());
        holder.tv_content.setText(nameList.get(position).getComment_content());
        // The up and reply counts are passed to setText exactly as the getters return them, with
        // no prefix or formatting.
        holder.pl_tv_up.setText(nameList.get(position).getComment_up());
        holder.tv_pls.setText(nameList.get(position).getComment_reply());

        //设置图片加载属性
        ImageOptions options = new ImageOptions.Builder()
                .setFadeIn(true)  //设置图片加载效果(淡入)
                .setCircular(true)//是否使用圆形图像
                .setFailureDrawableId(R.drawable.wd_img1_with_bg)//加载失败图片
                .setLoadingDrawableId(R.drawable.bannererror)//正在加载图片
                .setUseMemCache(true)//设置使用缓存
                .build();
        // The avatar is cropped to a circle; bannererror shows while loading and wd_img1_with_bg
        // on failure, and the memory cache lets an avatar already shown appear again without a
        // reload.
        x.image().bind(holder.iv, nameList.get(position).getUser_header_img(), options);
        return convertView;
    }

    /*
     * ViewHolder静态类
     */
    private static class ViewHolder {
        /**
         * Only rl_gridview, rl_zan, iv, tv, tv_date, tv_content, pl_tv_up and tv_pls are written
         * during a bind.
         */
        RelativeLayout rl_gridview;
        ImageView iv,pl_dianzan_up_iv;// 头像，点赞
        TextView tv, tv_date,tv_ckhf,tv_pls;// 名字。时间
        RelativeLayout rl_zan,rl_dianzan_up;
        TextView tv_content,pl_tv_up;// 内容 点赞数

    }
}
