package com.cn.ixvatro.video7.adapter;

import android.content.Context;

import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;

import java.util.List;

/**
 * The history lists: rows as in the favourites list, telling the screen's callback when every row
 * is checked.
 */
public class HisListViewAdapter extends MyLoveListViewAdapter {
    private final HisListViewCallback callback;

    public HisListViewAdapter(Context context, List<MyLoveMovieInfo> list, boolean selectFlag, HisListViewCallback callback) {
        super(context, list, selectFlag);
        this.callback = callback;
    }

    @Override
    protected void issetall(boolean all) {
        // The all-checked state goes on to the screen, so callback must not be null.
        callback.issetall(all);
    }
}
