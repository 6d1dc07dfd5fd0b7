/*
 * Keeps HistoryPageActivity2 in step with its three ViewPager tabs. On each page selection it sets
 * the activity's static flags hotTabVisible, editMode and favTabVisible so that exactly one of
 * them is true, and shows only the indicator under the selected tab. Moving to page 1 or 2 also
 * resets the edit and select-all button labels, clears the selection through
 * FragmentPage1.setall(false) and hides the bottom bar; page 0 leaves those untouched. Scroll
 * callbacks are left empty.
 */
package com.cn.ixvatro.video7;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.cn.ixvatro.video7.historyfragment.FragmentPage1;

class HistoryPageChangeListener implements ViewPager.OnPageChangeListener
{
    final HistoryPageActivity2 activity;

    HistoryPageChangeListener(HistoryPageActivity2 activity)
    {
        this.activity = activity;
    }


    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        // Positions outside 0 to 2 change nothing.
        switch (position)
        {
            case 0:

                HistoryPageActivity2.hotTabVisible = true;
                HistoryPageActivity2.editMode = false;
                HistoryPageActivity2.favTabVisible = false;
                activity.allFlag.setVisibility(View.VISIBLE);
                activity.uncompleteFlag.setVisibility(View.INVISIBLE);
                activity.completeFlag.setVisibility(View.INVISIBLE);

                break;

            case 1:

                HistoryPageActivity2.hotTabVisible = false;
                // Page 1 is the only page that sets editMode to true; the other two cases clear
                // it.
                HistoryPageActivity2.editMode = true;
                HistoryPageActivity2.favTabVisible = false;
                activity.editButton.setText("编辑");
                // allButton is a static field on the activity, unlike editButton, so it is reached
                // through the class.
                HistoryPageActivity2.allButton.setText("全选");
                FragmentPage1.setall(false);
                activity.allFlag.setVisibility(View.INVISIBLE);
                activity.uncompleteFlag.setVisibility(View.VISIBLE);
                activity.completeFlag.setVisibility(View.INVISIBLE);
                activity.bottomLayout.setVisibility(View.GONE);

                break;

            case 2:

                HistoryPageActivity2.hotTabVisible = false;
                HistoryPageActivity2.editMode = false;
                HistoryPageActivity2.favTabVisible = true;
                activity.editButton.setText("编辑");
                FragmentPage1.setall(false);
                HistoryPageActivity2.allButton.setText("全选");
                activity.allFlag.setVisibility(View.INVISIBLE);
                activity.uncompleteFlag.setVisibility(View.INVISIBLE);
                activity.completeFlag.setVisibility(View.VISIBLE);
                activity.bottomLayout.setVisibility(View.GONE);
                break;
        }

    }

}
