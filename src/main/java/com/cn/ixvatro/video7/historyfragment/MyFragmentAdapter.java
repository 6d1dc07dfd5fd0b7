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
    // Counts the clears, so that the fragments added after one get their own ids and are shown.
    private long cleared;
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


    @Override
    public long getItemId(int position) {
        return (cleared << 16) + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment that a clear removed is no longer shown.
        int position = list.indexOf(object);
        return position < 0 ? POSITION_NONE : position;
    }

    // 加入fragment
    public void addFragment(Fragment fragment) {
        list.add(fragment);
        notifyDataSetChanged();
    }

    public void clearFragment(){
        // Does not call notifyDataSetChanged, unlike addFragment.
        list.clear();
        cleared++;
    }
}
