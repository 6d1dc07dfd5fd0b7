package com.cn.ixvatro.video7;

import android.support.design.widget.TabLayout;

/**
 * Switches the search pages to match the chosen tab.
 */
class HomeTabSelectedListener implements TabLayout.c_2 {
    final SearchTitleCallback searchTitleCallback;

    HomeTabSelectedListener(SearchTitleCallback mainActivity) {
        searchTitleCallback = mainActivity;

    }

    @Override
    public void a(TabLayout.f_2 tab) {

    }

    @Override
    public void b(TabLayout.f_2 tab) {

    }

    @Override
    public void c(TabLayout.f_2 tab) {
        // Moves the pager to the tab's position.
        searchTitleCallback.searchHisPageActivity.viewPager.setCurrentItem(tab.c());
    }
}
