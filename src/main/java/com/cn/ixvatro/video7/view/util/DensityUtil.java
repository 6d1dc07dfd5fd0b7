package com.cn.ixvatro.video7.view.util;

import android.content.Context;

/**
 * Turns density-independent pixels into pixels of this screen.
 */
public class DensityUtil {

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
