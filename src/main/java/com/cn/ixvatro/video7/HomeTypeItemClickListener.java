/*
 * On a category click, moves the home pager to that position and chooses which views show.
 * Position 0 shows the two images and hides the all layout, and any other position does the
 * reverse.
 */
package com.cn.ixvatro.video7;

import android.view.View;

import com.cn.ixvatro.video7.adapter.HomeTypeAdapter;

class HomeTypeItemClickListener implements HomeTypeAdapter.OnItemClickListener {
    final HomeMessageHandler handler;

    HomeTypeItemClickListener(HomeMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(View view, int position) {
        HomeFragmentActivity_bak.pageViewPager.setCurrentItem(position);
        if (position != 0) {
            handler.activity.allLayout.setVisibility(View.VISIBLE);
            HomeFragmentActivity_bak.hsImage.setVisibility(View.GONE);
            HomeFragmentActivity_bak.tzImage.setVisibility(View.GONE);
        } else {
            handler.activity.allLayout.setVisibility(View.GONE);
            HomeFragmentActivity_bak.hsImage.setVisibility(View.VISIBLE);
            HomeFragmentActivity_bak.tzImage.setVisibility(View.VISIBLE);
        }

        // Each click sets a new listener in place of the old one, so the all layout always opens
        // the category clicked last.
        handler.activity.allLayout.setOnClickListener(new TypeItemClickListener(this, position));
    }
}
