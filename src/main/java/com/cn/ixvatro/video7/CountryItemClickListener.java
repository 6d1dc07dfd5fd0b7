/*
 * Sends the tapped country back to the activity that opened the picker as the extras countryName
 * and countryNumber with RESULT_OK, then closes the picker.
 */
package com.cn.ixvatro.video7;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.cn.ixvatro.video7.view.Tools.CountryItem;

import java.util.ArrayList;

class CountryItemClickListener implements AdapterView.OnItemClickListener {

    final CountryActivity countryActivity;

    CountryItemClickListener(CountryActivity mainactivity) {
        countryActivity = mainactivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String countryName;
        String countryNumber;
        String keyword = countryActivity.searchEdit.getText().toString();
        // The tapped position counts rows as the list shows them, and with a keyword the adapter
        // shows the filtered list, so the same filter that CountrySearchWatcher uses runs again
        // here to map the position to the right item.
        if (keyword.length() > 0) {
            ArrayList<CountryItem> filterDataList = (ArrayList) countryActivity.pinyinHelper.filter(keyword, countryActivity.countries);
            countryName = filterDataList.get(position).name;
            countryNumber = filterDataList.get(position).number;
        } else {
            countryName = ((CountryItem) countryActivity.countries.get(position)).name;
            countryNumber = ((CountryItem) countryActivity.countries.get(position)).number;
        }

        Intent intent = new Intent();
        intent.setClass(countryActivity, MainActivity.class);
        intent.putExtra("countryName", countryName);
        intent.putExtra("countryNumber", countryNumber);
        // The result must be set before finish() so that it reaches the caller.
        countryActivity.setResult(Activity.RESULT_OK, intent);
        Log.e(countryActivity.TAG,"countryName: + " + countryName + "countryNumber: " + countryNumber);
        countryActivity.finish();
    }
}
