/*
 * Keeps MyCachingPageActivity2's tab state in step with its pager. Selecting page 0 or page 1
 * updates the activity's static isShowingAll and isCompleteTab flags, toggles the two indicator
 * views and calls onDisplay on the matching fragment.
 */
package com.cn.ixvatro.video7;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.cn.ixvatro.video7.mycaching.MyCachingFragment1;
import com.cn.ixvatro.video7.mycaching.MyCachingFragment2;

class CachingPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyCachingPageActivity2 activity;

    CachingPageChangeListener(MyCachingPageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int arg0) {
        // Pages other than 0 and 1 return without changing any state.
        if (arg0 != 0) {
            if (arg0 == 1) {
                // Page 1 sets isShowingAll false and isCompleteTab true, shows uncompleteFlag and
                // refreshes MyCachingFragment2.
                MyCachingPageActivity2.isShowingAll = false;
                MyCachingPageActivity2.isCompleteTab = true;
                this.activity.allFlag.setVisibility(View.INVISIBLE);
                this.activity.uncompleteFlag.setVisibility(View.VISIBLE);
                MyCachingFragment2.onDisplay();
            }
            return;
        }
        // Page 0 is the reverse: isShowingAll true, isCompleteTab false, allFlag visible and
        // MyCachingFragment1 refreshed. The flags are static, so every reader of the class sees
        // them.
        MyCachingPageActivity2.isShowingAll = true;
        MyCachingPageActivity2.isCompleteTab = false;
        this.activity.allFlag.setVisibility(View.VISIBLE);
        this.activity.uncompleteFlag.setVisibility(View.INVISIBLE);
        MyCachingFragment1.onDisplay();
    }

    /**
     * Scroll progress and scroll state changes are not used.
     */
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
