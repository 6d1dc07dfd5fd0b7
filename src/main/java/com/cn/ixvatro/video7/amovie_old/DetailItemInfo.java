/*
 * An immutable holder that pairs a view with a video id and an info string. All three fields are
 * final and set only in the constructor, and toString prints all three.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

public class DetailItemInfo {
    private final View view;
    private final String vid;
    private final String info;

    public DetailItemInfo(View view, String vid, String info) {
        this.view = view;
        this.vid = vid;
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public String getVid() {
        return vid;
    }

    public View getView() {
        return view;
    }

    @Override
    public String toString() {
        return "DetailItemInfo{view=" + view + ", vid='" + vid + "', info='" + info + "'}";
    }
}
