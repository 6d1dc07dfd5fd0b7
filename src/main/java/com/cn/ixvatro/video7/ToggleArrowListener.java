/*
 * Each click increments RegisterActivity.toggleCount and uses its parity to show or hide
 * codeLayout with a matching arrow. An odd count shows the layout with the topjian arrow, and an
 * even count hides it with bottomjian. From a count of 0, the first click makes it 1 and shows the
 * layout.
 */
package com.cn.ixvatro.video7;

import android.view.View;

import com.cn.ixvatro.mala.R;

class ToggleArrowListener implements View.OnClickListener {
    final RegisterActivity activity;

    ToggleArrowListener(RegisterActivity a){
        activity=a;
    }

    @Override
    public void onClick(View v) {
        activity.toggleCount++;
        if (activity.toggleCount % 2 == 0) {
            activity.arrowView.setImageDrawable(activity.getResources().getDrawable(R.drawable.bottomjian));
            activity.codeLayout.setVisibility(View.GONE);
        } else {
            activity.codeLayout.setVisibility(View.VISIBLE);
            activity.arrowView.setImageDrawable(activity.getResources().getDrawable(R.drawable.topjian));
        }
    }
}
