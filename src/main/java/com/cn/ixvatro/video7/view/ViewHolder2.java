/*
 * Holds one inflated list row and caches its child views by id, so repeated lookups skip
 * findViewById. The holder is stored as the row's tag, and that is how get and ListAdapterBase
 * recover it from a recycled view. Setters return the holder for chaining, and the image setters
 * load URLs through xUtils with fade-in and memory caching.
 */
package com.cn.ixvatro.video7.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ViewHolder2 {


    private final SparseArray<View> views;
    private View convertView;
    /**
     * Records the row index at inflation time only; a recycled holder keeps its old value.
     */
    private int position;

    private ViewHolder2(Context context, ViewGroup parent,
                        int layoutId, int position) {
        this.position = position;
        this.views = new SparseArray<>();
        convertView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);
        // The tag is what lets a recycled convertView be mapped back to this holder.
        convertView.setTag(this);
    }

    public static ViewHolder2 get(Context context, View convertView,
                                  ViewGroup parent, int layoutId, int position) {
        // Only a null convertView inflates a new row; otherwise the existing holder is returned,
        // and layoutId and position are ignored.
        if (convertView == null) {
            return new ViewHolder2(context, parent, layoutId, position);
        }
        return (ViewHolder2) convertView.getTag();

    }


    public ViewHolder2 setCircleImageUrl(int viewId, String url) {

        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true)//淡入显示
                .setCircular(true)//是否是圆形
                .setUseMemCache(true)//是否使用内存缓存
                .build();

        ImageView view = findView(viewId);
        x.image().bind(view, url, imageOptions);
        return this;
    }

    public ViewHolder2 setText2(int viewId, String text) {

        TextView view = findView(viewId);

        view.setText(text);

        return this;
    }


    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A missing id is cached as null, and the next lookup searches again.
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public ViewHolder2 setBackgroundColor2(int viewId,
                                           int color) {
        // The view with this id must be a RoundBGRelativeLayout, or the cast fails.
        RoundBGRelativeLayout bg = findView(viewId);
        bg.setBackgroundColor(color);
        return this;
    }


    public ViewHolder2 setImageWithPlaceholder(int viewId, String url) {


        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true)//淡入显示
                .setFailureDrawableId(R.drawable.home_item_icon)//加载失败显示
                .setLoadingDrawableId(R.drawable.home_item_icon)//下载中显示
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)//图片的缩放方式
                .setUseMemCache(true)//是否使用内存缓存
                .build();

        ImageView view = findView(viewId);
        x.image().bind(view, url, imageOptions);
        return this;
    }
}
