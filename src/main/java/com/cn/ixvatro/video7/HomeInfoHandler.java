/*
 * Builds the tag filters for MoreHomeInfoActivitybeifen when the activity sends message 0: each
 * class type's value is split on commas into tags, and the tags are passed with the hscrollerview
 * layout to buildTagFilter.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.LinearLayout;

import com.cn.ixvatro.mala.R;

 class HomeInfoHandler extends Handler {
    final MoreHomeInfoActivitybeifen activity;

    HomeInfoHandler(MoreHomeInfoActivitybeifen activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            // Every class type feeds the same hscrollerview layout, which is looked up again on
            // each pass; a value "a,b,c", for example, gives three tags.
            for (int i = 0; i < activity.classTypes.size(); i++) { //获取标签的部分
                Log.i("info", activity.classTypes.get(i).getV());
                String[] tagArray = activity.classTypes.get(i).getV().split(","); //以逗号分隔
                LinearLayout ll = (LinearLayout) activity.findViewById(R.id.hscrollerview);

                activity.buildTagFilter(ll, tagArray);

            }

        }
    }
}
