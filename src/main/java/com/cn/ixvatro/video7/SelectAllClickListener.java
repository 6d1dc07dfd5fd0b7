/*
 * Toggles every history entry between checked and unchecked, reading the current state from the
 * select-all button's own label, then refreshes the list.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class SelectAllClickListener implements View.OnClickListener {
   final HistoryPageActivity activity;

   SelectAllClickListener(HistoryPageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      HistoryPageActivity.allChecked = true;
      int i;
      // The label drives the toggle: "全选" checks all entries and relabels the button "取消全选"; any
      // other label unchecks all and restores "全选". allChecked is set true in both branches.
      if(this.activity.allButton.getText().toString().equalsIgnoreCase("全选")) {
         HistoryPageActivity.destroyed = true;
         this.activity.allButton.setText("取消全选");

         for(i = 0; i < this.activity.movieList.size(); ++i) {
            this.activity.movieList.get(i).setCheak(true);
         }
      } else {
         HistoryPageActivity.destroyed = false;
         this.activity.allButton.setText("全选");

         for(i = 0; i < this.activity.movieList.size(); ++i) {
            this.activity.movieList.get(i).setCheak(false);
         }
      }

      this.activity.adapter.notifyDataSetChanged();
   }
}
