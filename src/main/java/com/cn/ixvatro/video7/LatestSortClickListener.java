/*
 * Click handler for the latest sort option on ActorDetailActivity. It mirrors
 * HotSortClickListener: it sets type "1" and its label, gives yearText the large dark style and
 * hotText the small grey one, and then reloads through loadActors.
 */
package com.cn.ixvatro.video7;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

class LatestSortClickListener implements View.OnClickListener
{
    final ActorDetailActivity activity;

    LatestSortClickListener(ActorDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
                                activity.type = "1";
                                activity.vodType = "最新播放";
                                // 17sp in black marks the chosen option and 16sp in grey the
                                // other; the two sort listeners swap these styles.
                                activity.yearText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                                activity.yearText.setTextColor(Color.parseColor("#000000"));
                                activity.hotText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                activity.hotText.setTextColor(Color.parseColor("#9f9f9f"));
                                activity.loadActors(activity.actorName, activity.page, activity.limit, activity.type, activity.vodType);

    }
}
