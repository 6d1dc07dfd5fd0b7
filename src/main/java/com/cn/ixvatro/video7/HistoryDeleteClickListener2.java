/*
 * Delete button on the tabbed history screen. It asks the first fragment to delete its entries
 * when that fragment is a FragmentPage1, then hides the bottom bar, restores the "编辑" label and
 * calls FragmentPage1.setall(false).
 */
package com.cn.ixvatro.video7;

import android.view.View;

import com.cn.ixvatro.video7.historyfragment.FragmentPage1;

class HistoryDeleteClickListener2 implements View.OnClickListener {
    final HistoryPageActivity2 activity;

    HistoryDeleteClickListener2(final HistoryPageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.fragments.get(0)instanceof FragmentPage1) {
            FragmentPage1 fragment = (FragmentPage1) activity.fragments.get(0);
            fragment.delHisInfo();
        }
        activity.bottomLayout.setVisibility(View.GONE);
        activity.editButton.setText("编辑");
        FragmentPage1.setall(false);
    }
}
