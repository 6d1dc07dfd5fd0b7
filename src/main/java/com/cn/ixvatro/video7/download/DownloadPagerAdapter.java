/*
 * Serves a caller-supplied list of fragments as ViewPager pages, one page per list position.
 */
package com.cn.ixvatro.video7.download;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class DownloadPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public DownloadPagerAdapter(FragmentManager fm, List<Fragment> paperChapterFragments) {
        super(fm);
        // The list is kept by reference, so page order and count follow the caller's list.
        this.fragments = paperChapterFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
