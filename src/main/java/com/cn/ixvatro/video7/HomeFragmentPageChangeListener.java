/*
 * Page-change listener for the HomeFragmentActivity_bak pager that keeps the type tab adapter's
 * selection in step with the page and switches header views. Any page except the first shows
 * allLayout and hides the static hsImage and tzImage. The first page does the reverse. The scroll
 * callbacks do nothing.
 */
package com.cn.ixvatro.video7;

import android.support.v4.view.ViewPager;
import android.view.View;

class HomeFragmentPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        final int selcet = position;
        activity.typeAdapter.selcet = position;
        // The adapter is redrawn so the tab strip marks the newly selected position.
        activity.typeAdapter.notifyDataSetChanged();
        if (selcet != 0) {
            activity.allLayout.setVisibility(View.VISIBLE);
            HomeFragmentActivity_bak.hsImage.setVisibility(View.GONE);
            HomeFragmentActivity_bak.tzImage.setVisibility(View.GONE);
        } else {
            activity.allLayout.setVisibility(View.GONE);
            HomeFragmentActivity_bak.hsImage.setVisibility(View.VISIBLE);
            HomeFragmentActivity_bak.tzImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    final HomeFragmentActivity_bak activity;

    HomeFragmentPageChangeListener(HomeFragmentActivity_bak homefragmentactivity) {
        this.activity = homefragmentactivity;
    }
}
