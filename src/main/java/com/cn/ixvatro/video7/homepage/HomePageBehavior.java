/*
 * CoordinatorLayout behavior for a NewRefreshListview that declares a dependency on every
 * LinearLayout sibling. onDependentViewChanged defers to the base class, so this behavior does not
 * move the child itself.
 */
package com.cn.ixvatro.video7.homepage;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.ixvatro.video7.view.NewRefreshListview;

public class HomePageBehavior extends CoordinatorLayout.Behavior<NewRefreshListview> {
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, NewRefreshListview child, View dependency) {
        return dependency instanceof LinearLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, NewRefreshListview child, View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
