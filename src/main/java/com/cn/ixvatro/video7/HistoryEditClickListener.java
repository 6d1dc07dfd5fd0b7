/*
 * Opens EditActivity for the history screen, first handing it one fragment page's hometotal list
 * through the static EditActivity.items.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

import com.cn.ixvatro.video7.historyfragment.FragmentPage1;
import com.cn.ixvatro.video7.historyfragment.FragmentPage2;
import com.cn.ixvatro.video7.historyfragment.FragmentPage3;

class HistoryEditClickListener implements View.OnClickListener {
    final HistoryPageActivity2 activity;

    HistoryEditClickListener(final HistoryPageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HistoryPageActivity2.newsTabVisible = true;
        // The flags are checked in this order: hotTabVisible picks FragmentPage1, editMode picks
        // FragmentPage2 and favTabVisible picks FragmentPage3. If none is set, items keeps
        // whatever value it held before.
        if (HistoryPageActivity2.hotTabVisible) {
            EditActivity.items = FragmentPage1.hometotal;
        } else if (HistoryPageActivity2.editMode) {
            EditActivity.items = FragmentPage2.hometotal;
        } else if (HistoryPageActivity2.favTabVisible) {
            EditActivity.items = FragmentPage3.hometotal;
        }
        Intent intent = new Intent();
        intent.setClass(activity, EditActivity.class);
        activity.startActivity(intent);
    }
}
