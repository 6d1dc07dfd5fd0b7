/*
 * Click handler that closes the CountryActivity it was given by calling finish on it whenever the
 * bound view is tapped.
 */
package com.cn.ixvatro.video7;

import android.view.View;

//返回按钮
class CountryBackClickListener implements View.OnClickListener {
    private CountryActivity countryActivity;

    CountryBackClickListener(CountryActivity countryActivity) {
        this.countryActivity=countryActivity;
    }
    @Override
    public void onClick(View v) {
        countryActivity.finish();
    }
}
