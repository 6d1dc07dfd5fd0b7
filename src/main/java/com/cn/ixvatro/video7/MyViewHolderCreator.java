/*
 * Holder factory for the circle view pager that returns a new MyViewHolder on each call.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.circleviewpager.HolderCreator;
import com.cn.ixvatro.video7.circleviewpager.MyViewHolder;
import com.cn.ixvatro.video7.circleviewpager.ViewHolder;

final class MyViewHolderCreator implements HolderCreator<ViewHolder> {
    MyViewHolderCreator() {
    }

    @Override
    public ViewHolder createViewHolder() {
        return new MyViewHolder();
    }
}
