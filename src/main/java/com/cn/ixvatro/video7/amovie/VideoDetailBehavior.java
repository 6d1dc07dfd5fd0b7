/*
 * Layout behavior for a CoordinatorLayout child that ties it to every LinearLayout sibling and
 * reports a change each time one of those siblings moves.
 */
package com.cn.ixvatro.video7.amovie;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class VideoDetailBehavior extends CoordinatorLayout.Behavior {

    public VideoDetailBehavior() {
    }

    public VideoDetailBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Every LinearLayout sibling counts as a dependency, so a parent with several
        // LinearLayouts triggers callbacks for each.
        return dependency instanceof LinearLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Reports the child as changed without moving or resizing it.
        return true;
    }
}
