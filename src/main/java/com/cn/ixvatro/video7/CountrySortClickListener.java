/*
 * Click handler that clears the activity's search box, sorts its shared country list with the
 * activity's comparator, then passes the sorted list to its adapter.
 */
package com.cn.ixvatro.video7;

import android.view.View;

import java.util.Collections;

class CountrySortClickListener implements View.OnClickListener {
    final CountryActivity activity;

    CountrySortClickListener(CountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.searchEdit.setText("");
        Collections.sort(this.activity.countries, this.activity.comparator);
        this.activity.adapter.updateList(this.activity.countries);
    }
}
