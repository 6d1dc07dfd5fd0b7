/*
 * Click handler for one adapter row: passes the bound position and that row's target to the
 * adapter's ShareCallback.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

/**
 * 分享点击
 */

class ShareItemClickListener implements View.OnClickListener {
    final ShareAdapter adapter;
    final int position;

    ShareItemClickListener(ShareAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The target is read from adapter.items at click time, using the position captured at
        // bind.
        adapter.callback.onShareSelected(position, adapter.items.get(position).target);
    }

}
