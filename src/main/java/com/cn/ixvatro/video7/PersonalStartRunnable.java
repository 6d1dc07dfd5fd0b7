/*
 * Runnable for the personal page whose run only writes a "start" debug line with an empty tag.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class PersonalStartRunnable implements Runnable {
    final PersonalPageActivity activity;

    PersonalStartRunnable(final PersonalPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("", "start");
    }
}
