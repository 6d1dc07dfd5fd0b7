package com.cn.ixvatro.video7.homepage;

import android.view.View;

import com.cn.ixvatro.video7.amovie_old.ThrottledClickListener;
import com.cn.ixvatro.video7.gson.NewIndextype;

/**
 * Opens the type list for the tab at the given position; the throttle subscription is owned by the
 * model.
 */
class IndexItemClickListener extends ThrottledClickListener {

    final HomeFragmentActivity2 activity;
    // Set while the super constructor subscribes, before activity is.
    private io.reactivex.disposables.Disposable subscription;

    IndexItemClickListener(HomeFragmentActivity2 activity, int pos) {
        super(pos);
        this.activity = activity;
        activity.model.addDisposable(subscription);
    }

    @Override
    protected void onViewClicked(View v, int pos) {
        // Reads the activity's current list, so the position must still be valid after tabs
        // reload.
        activity.openTypeList(activity.indexTypes.get(pos));
    }

    @Override
    protected void onSubscribed(io.reactivex.disposables.Disposable d) {
        subscription = d;
    }
}
