/*
 * Scrolls the country list to the first row for the letter picked on the side bar, looking up that
 * letter's first character through the adapter's section lookup.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.view.Tools.SideBar;

class CountrySideBarListener implements SideBar.OnLetterSelectedListener {
    final CountryActivity countryActivity;

    CountrySideBarListener(CountryActivity mainactivity) {
        countryActivity = mainactivity;
    }



    @Override
    public void onLetterSelected(String s) {
        int postion = countryActivity.adapter.getPositionForSection(s.charAt(0));

        // -1 means no row starts with that letter, and the list stays where it is.
        if (postion != -1) {
            countryActivity.listView.setSelection(postion);
        }
    }
}
