/*
 * Holder factory for the circular banner pager. Each createViewHolder call returns a new
 * MyViewHolder, and the stored handler is not read here.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.circleviewpager.HolderCreator;
import com.cn.ixvatro.video7.circleviewpager.MyViewHolder;
import com.cn.ixvatro.video7.circleviewpager.ViewHolder;

class CircleBannerHolderCreator implements HolderCreator<ViewHolder> {
    final HomeMessageHandler2 owner;

    CircleBannerHolderCreator(HomeMessageHandler2 homeMessageHandler2) {
        this.owner = homeMessageHandler2;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new MyViewHolder();
    }
}
