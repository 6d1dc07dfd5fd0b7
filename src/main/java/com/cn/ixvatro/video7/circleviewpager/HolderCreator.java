package com.cn.ixvatro.video7.circleviewpager;

/**
 * Gives a CircleViewPager a new ViewHolder for each page.
 */
public interface HolderCreator<VH extends ViewHolder> {
    /**
     * Called once for every page the pager makes, including a page made again.
     */
    VH createViewHolder();
}
