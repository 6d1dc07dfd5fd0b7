/*
 * Click handler for the hot sort option on ActorDetailActivity. It sets type "2" and its label,
 * makes hotText larger and darker while dimming yearText, and then reloads the actor's videos with
 * the new type.
 */
package com.cn.ixvatro.video7;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

class HotSortClickListener implements View.OnClickListener
{
    final ActorDetailActivity activity;

    HotSortClickListener(ActorDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
                                activity.type = "2";
                                activity.vodType = "最热播放";
                                activity.yearText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                activity.yearText.setTextColor(Color.parseColor("#9f9f9f"));
                                activity.hotText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                                activity.hotText.setTextColor(Color.parseColor("#000000"));
                                // The current page and limit are passed unchanged, so only the
                                // type and label differ from the previous load.
                                activity.loadActors(activity.actorName, activity.page, activity.limit, activity.type, activity.vodType);

    }
}
