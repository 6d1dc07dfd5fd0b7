/*
 * Accepts item clicks from a list on the video detail screen and takes no action for any position.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;
import android.widget.AdapterView;

/**
 * 列表项点击监听器（无操作）
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
    final VideoDetailActivity activity;

    ItemClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
