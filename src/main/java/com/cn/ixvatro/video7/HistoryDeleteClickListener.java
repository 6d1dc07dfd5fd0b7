/*
 * On a delete tap, counts the checked history entries. With none, it shows a short toast;
 * otherwise it asks the history screen to open its delete dialog with mode 1.
 */
package com.cn.ixvatro.video7;

import android.view.View;
import android.widget.Toast;

class HistoryDeleteClickListener implements View.OnClickListener {
    final HistoryPageActivity historyActivity;

    HistoryDeleteClickListener(HistoryPageActivity historypageactivity) {
        historyActivity = historypageactivity;
    }

    public void onClick(View view) {
        int checkedItem = 0;
        int i;
        for (i = 0; i < historyActivity.movieList.size(); i++) {
            if (historyActivity.movieList.get(i).isCheak()) {
                checkedItem++;
            }
        }

        // For example, three checked entries give a count of 3 and open the dialog. A count of 0
        // only shows the toast.
        if (checkedItem == 0) {
            Toast.makeText(historyActivity, "暂未选中需要删除的视频", Toast.LENGTH_SHORT).show();
            return;
        } else {
            historyActivity.showDeleteDialog(historyActivity, 1);
            return;
        }
    }
}
