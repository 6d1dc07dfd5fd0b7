package com.cn.ixvatro.video7.view.util;

import android.content.Context;

import com.cn.ixvatro.video7.PersonalPageActivity;

/**
 * Turns density-independent pixels into pixels of this screen.
 */
public class DensityUtil {

    public static int dipToPx(Context context, float dip) {
        // The conversion itself is PersonalPageActivity.dpToPx; this only forwards to it.
        return PersonalPageActivity.dpToPx(context, dip);
    }
}
