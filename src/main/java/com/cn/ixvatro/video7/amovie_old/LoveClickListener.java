/*
 * Passes a click on the love button straight to the activity's onLoveSelected and does nothing
 * else.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

/**
 * 喜欢/收藏按钮监听器
 */
class LoveClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;

    LoveClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onLoveSelected();
    }
}
