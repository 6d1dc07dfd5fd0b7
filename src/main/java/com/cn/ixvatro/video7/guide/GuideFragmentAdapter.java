/*
 * Feeds fragments to a pager from a list given by the caller: getItem returns the list entry at
 * that position and getCount returns the list size, so positions run from 0 to size minus one.
 */
package com.cn.ixvatro.video7.guide;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class GuideFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied, so changes the caller makes to the list change what getItem
     * and getCount report.
     */
    private List<Fragment> fragmentList;

    public GuideFragmentAdapter(FragmentManager fragmentManager, List<Fragment> list) {
        super(fragmentManager);
        this.fragmentList = list;

    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    /**
     * Both overrides below only call the superclass.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }


}
