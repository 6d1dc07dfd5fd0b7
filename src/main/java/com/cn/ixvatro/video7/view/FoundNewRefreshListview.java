/*
 * Adapts the shared pull-to-refresh list for the found screen. Each renamed call forwards to the
 * matching inherited method, and the class adds no state of its own.
 */
package com.cn.ixvatro.video7.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pull-to-refresh list of the found screen, under the names that screen uses.
 */
public class FoundNewRefreshListview extends NewRefreshListview {

    public interface FoundRefreshListener extends OnRefreshListener {
    }

    public FoundNewRefreshListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshEnabled(boolean canRefresh, boolean canLoadMore) {
        setRefreshAndLoadEnabled(canRefresh, canLoadMore);
    }

    public void stopRefresh() {
        onRefreshFinished();
    }

    public void stopLoadMore() {
        resetLoadingState();
    }
}
