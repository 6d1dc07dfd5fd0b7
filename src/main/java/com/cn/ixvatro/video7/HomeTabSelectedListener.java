/*
 * Links the search-history tabs to their pager: selecting a tab moves the ViewPager of
 * SearchHisPageActivity, reached through the SearchTitleCallback passed in, to that tab's
 * position. Reselecting or unselecting a tab does nothing.
 */
package com.cn.ixvatro.video7;

import android.support.design.widget.TabLayout;

class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final SearchTitleCallback searchTitleCallback;

    HomeTabSelectedListener(SearchTitleCallback mainActivity) {
        searchTitleCallback = mainActivity;

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        searchTitleCallback.searchHisPageActivity.viewPager.setCurrentItem(tab.getPosition());
    }
}
