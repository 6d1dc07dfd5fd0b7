/*
 * Backs the country list. Each row is a vertical layout of three text views (letter heading, name,
 * dialling code), and the heading shows only on a row whose section letter differs from the row
 * before. getPositionForSection lets a letter index jump to the first matching row, so the list
 * must already be sorted by section.
 */
package com.cn.ixvatro.video7.view.Tools;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the country list: a letter heading where a new letter starts, then name and code.
 */
public class CountryAdapter extends BaseAdapter {
    private final Context context;
    private List<CountryItem> countries;

    public CountryAdapter(Context context, List<CountryItem> countries) {
        this.context = context;
        this.countries = countries;
    }

    public void updateList(List<CountryItem> countries) {
        // Copies the given list, so later changes to the caller's list do not show until
        // updateList is called again. The constructor, by contrast, keeps its list as passed.
        this.countries = new ArrayList<>(countries);
        notifyDataSetChanged();
    }

    /**
     * The first row under the letter, or -1.
     */
    public int getPositionForSection(char section) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).section() == section) return i;
        }
        return -1;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            // Recycled rows keep these three children, so getView can address them by index 0, 1
            // and 2.
            for (int i = 0; i < 3; i++) row.addView(new TextView(context));
            row.getChildAt(0).setBackgroundColor(Color.parseColor("#EEEEEE"));
        }
        CountryItem country = countries.get(position);
        TextView letter = (TextView) row.getChildAt(0);
        // For sections A, A, B, the heading shows on rows 0 and 2 and is hidden on row 1.
        boolean first = position == 0 || countries.get(position - 1).section() != country.section();
        letter.setVisibility(first ? View.VISIBLE : View.GONE);
        letter.setText(String.valueOf(country.section()));
        ((TextView) row.getChildAt(1)).setText(country.name);
        ((TextView) row.getChildAt(2)).setText(country.number);
        return row;
    }
}
