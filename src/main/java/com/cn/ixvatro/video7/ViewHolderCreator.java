/*
 * Supplies carousel view holders by returning a new MyViewHolder on every call.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.circleviewpager.HolderCreator;
import com.cn.ixvatro.video7.circleviewpager.MyViewHolder;
import com.cn.ixvatro.video7.circleviewpager.ViewHolder;

// 轮播图视图创建对象
class ViewHolderCreator implements HolderCreator<ViewHolder> {

    private final ChannelDataHandler owner;

    ViewHolderCreator(ChannelDataHandler owner) {
        this.owner = owner;
    }

    @Override
    public ViewHolder createViewHolder() {
        // No holder is reused here; each call creates a fresh one.
        return new MyViewHolder();
    }
}
