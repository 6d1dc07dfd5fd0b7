/*
 * Click listener for the home bar that opens the full type list for a tab position through the
 * activity's openTypeList. It passes the position to ThrottledClickListener and hands each
 * subscription to the activity's model, so it is disposed along with the model's other
 * subscriptions.
 */
package com.cn.ixvatro.video7.homepage;

import android.view.View;

import com.cn.ixvatro.video7.amovie_old.ThrottledClickListener;
import com.cn.ixvatro.video7.gson.NewIndextype;

class IndexItemClickListener extends ThrottledClickListener {

    final HomeFragmentActivity2 activity;

    IndexItemClickListener(HomeFragmentActivity2 activity, int pos) {
        super(pos);
        this.activity = activity;
    }

    @Override
    protected void onViewClicked(View v, int pos) {
        // indexTypes is read at click time, so the position must fall within the list loaded at
        // that moment.
        activity.openTypeList(activity.indexTypes.get(pos));
    }

    @Override
    protected void onSubscribed(io.reactivex.disposables.Disposable d) {
        activity.model.addDisposable(d);
    }
}
