/*
 * Main-thread handler for MoreActorsListActivity. Message 0 turns each class type's
 * comma-separated value string into a tag filter row and picks a default value per key into
 * filterParams. The default is the intent's "content" extra if it matches one of the values, else
 * the first value. It then requests a page at the current pageIndex. Message 1 ends a pull
 * refresh, and message 2 advances pageIndex and requests the next page.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.LinearLayout;

import com.cn.ixvatro.mala.R;

class MoreActorsHandler extends Handler {
    final MoreActorsListActivity activity;

    MoreActorsHandler(MoreActorsListActivity moreActorsListActivity) {
        activity = moreActorsListActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                for (int i = 0; i < activity.classTypes.size(); i++) {
                    Log.i("info", activity.classTypes.get(i).getV());
                    String[] typeStrings = activity.classTypes.get(i).getV().split(",");
                    LinearLayout tagflowlayout = (LinearLayout) activity.headerView.findViewById(R.id.hscrollerview);
                    // split drops trailing empty strings, so a value such as "," yields an empty
                    // array and stores no default for that key.
                    if (typeStrings.length > 0) {
                        Intent intent = activity.getIntent();
                        if (intent.hasExtra("content")) {
                            String content = intent.getStringExtra("content");
                            int j = 0;
                            // The search stops at the last index, so j never leaves the array. For
                            // example, content "b" over "a,b,c" stops at 1, while "x" stops at 2
                            // and fails the check below.
                            while (j < typeStrings.length - 1 && !content.equalsIgnoreCase(typeStrings[j])) {
                                j++;
                            }
                            // This check separates a real match from the search merely reaching
                            // the last element.
                            if (content.equalsIgnoreCase(typeStrings[j])) {
                                Log.i("json", "content" + content);
                                activity.filterParams.put(activity.classTypes.get(i).getK(), typeStrings[j]);
                            } else {
                                activity.filterParams.put(activity.classTypes.get(i).getK(), typeStrings[0]);
                            }
                        } else {
                            activity.filterParams.put(activity.classTypes.get(i).getK(), typeStrings[0]);
                        }
                    }
                    // The filter row is built even for an empty array, after any default for this
                    // key is stored.
                    activity.buildTagFilter(tagflowlayout, typeStrings, activity.classTypes.get(i).getK());
                }
                // A single request follows the loop, so every key's default is in filterParams
                // before it is sent.
                activity.requestActorPage(activity.currentUserId, activity.pageIndex, activity.pageSize, false, activity.filterParams);
                return;
            case 1:
                activity.listView.onRefreshFinished();
                return;
            case 2:
                MoreActorsListActivity moreActorsListActivity = activity;
                // pageIndex is incremented before the request, so a value of 1 becomes 2 and the
                // following page is fetched.
                moreActorsListActivity.pageIndex++;
                activity.requestActorPage(activity.currentUserId, activity.pageIndex, activity.pageSize, false, activity.filterParams);
                // The loading state is reset right after the request is issued, not when its
                // response arrives.
                activity.listView.resetLoadingState();
                return;
            default:
                return;
        }
    }
}
