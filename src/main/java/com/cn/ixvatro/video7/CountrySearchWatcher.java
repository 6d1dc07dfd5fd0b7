/*
 * Keeps the country picker's list in step with the search box: after each edit it shows or hides
 * the clear button and switches the adapter between the full country list and the keyword-filtered
 * one.
 */
package com.cn.ixvatro.video7;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cn.ixvatro.video7.view.Tools.CountryItem;

import java.util.ArrayList;
import java.util.List;

class CountrySearchWatcher implements TextWatcher {
    final CountryActivity countryActivity;

    CountrySearchWatcher(CountryActivity mainactivity) {
        countryActivity = mainactivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = countryActivity.searchEdit.getText().toString();
        if (keyword.equals("")) {
            countryActivity.clearImage.setVisibility(View.INVISIBLE);
        } else {
            countryActivity.clearImage.setVisibility(View.VISIBLE);
        }

        List<CountryItem> filterDataList;
        // An empty keyword puts back the full list, so clearing the box undoes any filter.
        if (keyword.length() > 0) {
            filterDataList = (ArrayList)countryActivity.pinyinHelper.filter(keyword,countryActivity.countries);
            countryActivity.adapter.updateList((List)filterDataList);
        } else {
            countryActivity.adapter.updateList((List)countryActivity.countries);
        }
        // After each change the list scrolls back to the first row, because the old scroll
        // position belonged to a different list.
        countryActivity.listView.setSelection(0);
    }
}
