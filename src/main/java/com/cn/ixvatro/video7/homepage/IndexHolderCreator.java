/*
 * Each createViewHolder call returns a new MyViewHolder, giving the circular view pager one holder
 * per page it builds.
 */
package com.cn.ixvatro.video7.homepage;

import com.cn.ixvatro.video7.circleviewpager.HolderCreator;
import com.cn.ixvatro.video7.circleviewpager.MyViewHolder;
import com.cn.ixvatro.video7.circleviewpager.ViewHolder;

class IndexHolderCreator implements HolderCreator<ViewHolder> {

    final HomePageFragment fragment;

    IndexHolderCreator(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ViewHolder createViewHolder() {
        return new MyViewHolder();
    }
}
