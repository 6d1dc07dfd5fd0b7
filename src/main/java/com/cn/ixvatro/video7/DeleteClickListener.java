/*
 * On click, counts the checked entries in MyLovePageActivity.movies. With none checked it shows a
 * toast saying no video is selected for deletion. Otherwise it opens the activity's delete dialog,
 * passing 1.
 */
package com.cn.ixvatro.video7;

import android.view.View;
import android.widget.Toast;

class DeleteClickListener implements View.OnClickListener {
    final MyLovePageActivity activity;

    DeleteClickListener(MyLovePageActivity a){
        activity=a;
    }

    @Override
    public void onClick(View v) {
        int count = 0;
        for (int i = 0; i < activity.movies.size(); i++) {
            if (activity.movies.get(i).isCheak()) {
                count++;
            }
        }
        if (count == 0) {
            Toast.makeText(activity, "暂未选中需要删除的视频", Toast.LENGTH_SHORT).show();
        } else {
            activity.showDeleteDialog(activity, 1);
        }
    }
}
