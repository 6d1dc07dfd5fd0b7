/*
 * On message 0, builds tag filters for MoreHomeInfoActivity from its classTypes list. Each entry's
 * value string is logged, split on commas, and passed with the hscrollerview layout to
 * buildTagFilter. For example, a value "a,b,c" yields three tips.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.LinearLayout;

import com.cn.ixvatro.mala.R;

class InfoHandler extends Handler {
    final MoreHomeInfoActivity activity;

    InfoHandler(MoreHomeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                for (int i = 0; i < activity.classTypes.size(); i++) {
                    Log.i("info", activity.classTypes.get(i).getV());
                    String[] tips = activity.classTypes.get(i).getV().split(",");
                    LinearLayout tagfilter = activity.findViewById(R.id.hscrollerview);
                    activity.buildTagFilter(tagfilter, tips);
                }
                break;
        }
    }
}
