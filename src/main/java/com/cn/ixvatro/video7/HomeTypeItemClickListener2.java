/*
 * Reacts to a tap on a home category. The tapped entry of HomePageActivity.indexTypeList sets
 * selectedTypeId, loads page 1 with nine items for its type id, and refreshes the slides for that
 * type. It also switches the header between the all-types text and the history and user-centre
 * icons.
 */
package com.cn.ixvatro.video7;

import android.view.View;

import com.cn.ixvatro.video7.adapter.HomeTypeAdapter;

class HomeTypeItemClickListener2 implements HomeTypeAdapter.OnItemClickListener {
    final HomeMessageHandler2 handler;

    HomeTypeItemClickListener2(HomeMessageHandler2 homeMessageHandler2) {
        this.handler = homeMessageHandler2;
    }

    @Override
    public void onItemClick(View view, int position) {
        HomePageActivity.selectedTypeId = HomePageActivity.indexTypeList.get(position).getIs_index();
        HomePageActivity.loadHomePage(1, 9, HomePageActivity.indexTypeList.get(position).getType_id(), HomePageActivity.selectedTypeId);
        HomePageActivity.refreshSlideFromNetwork(HomePageActivity.indexTypeList.get(position).getType_id());
        // Position 0 shows the history and user-centre icons. Every other position hides them and
        // shows the all-types text instead.
        if (position != 0) {
            HomePageActivity.allTypesText.setVisibility(View.VISIBLE);
            HomePageActivity.historyImage.setVisibility(View.GONE);
            HomePageActivity.userCenterImage.setVisibility(View.GONE);
        } else {
            HomePageActivity.allTypesText.setVisibility(View.GONE);
            HomePageActivity.historyImage.setVisibility(View.VISIBLE);
            HomePageActivity.userCenterImage.setVisibility(View.VISIBLE);
        }
        // Each tap installs a new listener bound to this position, so the all-types text always
        // opens the most recently tapped category.
        HomePageActivity.allTypesText.setOnClickListener(new TypeItemClickListener2(this, position));
    }
}
