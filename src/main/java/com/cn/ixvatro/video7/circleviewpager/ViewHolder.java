package com.cn.ixvatro.video7.circleviewpager;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the view of one page of a CircleViewPager.
 */
public interface ViewHolder<T> {
    View createView(Context context);

    /**
     * position is the index of data in the pager's list.
     */
    void onBind(Context context, int position, T data);
}
