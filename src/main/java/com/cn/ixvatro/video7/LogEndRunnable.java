/*
 * A Runnable that only writes the debug log line "end" with an empty tag; run() never reads the
 * activity it holds.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class LogEndRunnable implements Runnable {
   final MoreTypeInfoListActivity activity;

   LogEndRunnable(MoreTypeInfoListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      Log.d("", "end");
   }
}
