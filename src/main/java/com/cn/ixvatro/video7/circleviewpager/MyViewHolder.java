/*
 * Banner page that creates a center-cropped ImageView and fills it either from an Integer drawable
 * id or from a SlideshowList image loaded by xUtils; data of any other type leaves the image as it
 * was.
 */
package com.cn.ixvatro.video7.circleviewpager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.SlideshowList;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * A banner page: a picture filling the page, from a drawable id or from a slide's image address.
 */
public class MyViewHolder implements ViewHolder<Object> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // Held for onBind, so createView must run first.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, Object data) {
        if (data instanceof Integer) {
            imageView.setImageResource((Integer) data);
        } else if (data instanceof SlideshowList) {
            // The same bannererror drawable is shown while loading and on failure.
            ImageOptions options = new ImageOptions.Builder()
                    .setFailureDrawableId(R.drawable.bannererror)
                    .setLoadingDrawableId(R.drawable.bannererror)
                    .build();
            x.image().bind(imageView, ((SlideshowList) data).getImg(), options);
        }
    }
}
