/*
 * Supplies view holders to a circular view pager, and each createViewHolder call builds a new
 * MyViewHolder.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.circleviewpager.HolderCreator;
import com.cn.ixvatro.video7.circleviewpager.MyViewHolder;
import com.cn.ixvatro.video7.circleviewpager.ViewHolder;

class ChannelHolderCreator implements HolderCreator<ViewHolder> {
	final ChannelPageActivity activity;

	ChannelHolderCreator(ChannelPageActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public ViewHolder createViewHolder() {
		// Every call returns a new instance, so no two calls give back the same holder.
		return new MyViewHolder();
	}
}
