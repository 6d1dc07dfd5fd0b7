/*
 * Applies a radio-button filter choice on the actor list. It records the clicked button's label
 * under this listener's key in the activity's filter params and then requests the first page
 * again.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

// 演员列表点击对象
class MoreActorsRadioListener implements View.OnClickListener {
    private final MoreActorsListActivity activity;
    /**
     * The filter name this listener writes into filterParams.
     */
    private final String key;

    MoreActorsRadioListener(MoreActorsListActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        RadioButton rb = (RadioButton) v;
        // The button's visible label is itself the filter value that gets sent.
        String data = rb.getText().toString();
        Log.i("rbbbb", rb.isChecked() + data);
        rb.getId();
        this.activity.filterParams.put(this.key, data);
        // true clears the current actors, so results show only the new filter set, from its
        // first page.
        this.activity.pageIndex = 1;
        this.activity.requestActorPage(
                this.activity.typeId,
                this.activity.pageIndex,
                this.activity.pageSize,
                true,
                this.activity.filterParams
        );
    }
}
