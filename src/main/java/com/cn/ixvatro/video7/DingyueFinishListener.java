/*
 * Click listener that closes the DingyueActivity it was built with, whatever view was clicked.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class DingyueFinishListener  implements View.OnClickListener {
    final DingyueActivity dingyueActivity;

   DingyueFinishListener(DingyueActivity dingyueActivity) {
      this.dingyueActivity = dingyueActivity;
   }

   public void onClick(View view) {
      this.dingyueActivity.finish();
   }
}
