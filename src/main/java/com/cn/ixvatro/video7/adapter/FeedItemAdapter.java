/*
 * Shows each feedback topic as a checkbox built in code and writes every tick straight back into
 * its FeedItem. The caller therefore reads the chosen topics from the same list objects it passed
 * in.
 */
package com.cn.ixvatro.video7.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.cn.ixvatro.video7.gson.FeedItem;

import java.util.List;

/**
 * The feedback topics, each a box the user ticks.
 */
public class FeedItemAdapter extends BaseAdapter {
    private final Context context;
    private final List<FeedItem> items;

    public FeedItemAdapter(Context context, List<FeedItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; it is always a CheckBox, because this adapter
        // creates nothing else.
        CheckBox box = convertView == null ? new CheckBox(context) : (CheckBox) convertView;
        final FeedItem item = items.get(position);
        // The old listener must be removed before setChecked. Otherwise, restoring the box's state
        // would fire the previous row's listener and write that state into the wrong item.
        box.setOnCheckedChangeListener(null);
        box.setText(item.getName());
        box.setChecked(item.isCheak());
        box.setOnCheckedChangeListener((button, checked) -> item.setCheak(checked));
        return box;
    }
}
