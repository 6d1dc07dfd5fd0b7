/*
 * Click handler that puts the cache page into edit mode. It sets the static isEditing flag, gives
 * EditCacheActivity the movie list of the current tab, and opens that activity. The all tab
 * supplies MyCachingFragment1's list, and otherwise the complete tab supplies MyCachingFragment2's
 * list. If neither flag is set, cachedMovies keeps its earlier value.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

import com.cn.ixvatro.video7.mycaching.MyCachingFragment1;
import com.cn.ixvatro.video7.mycaching.MyCachingFragment2;

class MyCachingEditClickListener implements View.OnClickListener {
    final MyCachingPageActivity2 activity;

    MyCachingEditClickListener(MyCachingPageActivity2 myCachingPageActivity2) {
        this.activity = myCachingPageActivity2;
    }

    @Override
    public void onClick(View v) {
        MyCachingPageActivity2.isEditing = true;
        if (MyCachingPageActivity2.isShowingAll) {
            EditCacheActivity.cachedMovies = MyCachingFragment1.newlistBean;
        } else if (MyCachingPageActivity2.isCompleteTab) {
            EditCacheActivity.cachedMovies = MyCachingFragment2.newlistBean;
        }
        Intent editIntent = new Intent();
        editIntent.setClass(activity, EditCacheActivity.class);
        activity.startActivity(editIntent);
    }
}
