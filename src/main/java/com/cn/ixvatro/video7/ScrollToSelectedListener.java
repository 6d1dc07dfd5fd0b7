/*
 * Global layout listener that scrolls a horizontal filter strip after layout. It moves the strip
 * by the first item's window x position less 15 dp. The activity's isLoading flag works as a
 * run-once guard: the scroll runs only while the flag is false and then sets it to true, so later
 * layout passes do nothing.
 */
package com.cn.ixvatro.video7;

import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import com.cn.ixvatro.video7.view.MyRadioButton;
import com.cn.ixvatro.video7.view.util.DensityUtil;

import java.util.List;

class ScrollToSelectedListener implements  ViewTreeObserver.OnGlobalLayoutListener
{
    final MoreTypeInfoListActivity activity;
    final List items;
    final HorizontalScrollView scrollView;

    ScrollToSelectedListener(MoreTypeInfoListActivity activity, List items, HorizontalScrollView scrollView) {
        this.activity = activity;
        this.items = items;
        this.scrollView = scrollView;
    }

    @Override
    public void onGlobalLayout() {
        if(!activity.isLoading) {
            int[] location = { 0, 0 };
            // items must be non-empty, with a MyRadioButton at index 0.
            MyRadioButton myRadioButton = (MyRadioButton) items.get(0);
            myRadioButton.getLocationInWindow(location); // 获取在当前窗口内的绝对坐标
            int scrollLeft = location[0];
            // 与当前第一个按钮的距离
            scrollView.smoothScrollBy(scrollLeft - DensityUtil.dipToPx(activity, 15.0F), 0);
            activity.isLoading  = true;
        }
    }
}
