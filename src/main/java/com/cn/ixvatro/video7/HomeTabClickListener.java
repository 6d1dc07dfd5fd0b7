/*
 * Puts the home page's static header views into the home-tab state by hiding allTypesText and
 * showing the user-center and history images. It then reloads the home page with the arguments 1,
 * 9, null and "1".
 */
package com.cn.ixvatro.video7;

import android.view.View;

class HomeTabClickListener implements View.OnClickListener {
    final HomePageActivity activity;

    HomeTabClickListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HomePageActivity.allTypesText.setVisibility(View.GONE);
        HomePageActivity.userCenterImage.setVisibility(View.VISIBLE);
        HomePageActivity.historyImage.setVisibility(View.VISIBLE);

        HomePageActivity.loadHomePage(1, 9, null, "1");
    }
}
