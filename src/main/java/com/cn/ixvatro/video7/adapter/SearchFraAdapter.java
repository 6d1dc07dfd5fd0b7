/*
 * Serves ViewPager pages from two parallel lists: position i pairs fragments.get(i) with
 * titles.get(i). The page count comes from the fragment list alone, so the titles list needs at
 * least as many entries.
 */
package com.cn.ixvatro.video7.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the search results, one per type, titled by type.
 */
public class SearchFraAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public SearchFraAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter keeps each fragment it has made in the manager, so getItem is asked
        // only for positions that have not been created yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
