package com.cn.ixvatro.video7.historyfragment;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Pager adapter over a caller-owned fragment list; the list is stored as given, not copied.
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {

    List<Fragment> list;
    public MyFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list=list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // Treats a null list as empty.
        return list == null ? 0 : list.size();
    }


    // 加入fragment
    public void addFragment(Fragment fragment) {
        list.add(fragment);
        notifyDataSetChanged();
    }

    public void clearFragment(){
        // Does not call notifyDataSetChanged, unlike addFragment.
        list.clear();
    }
}
