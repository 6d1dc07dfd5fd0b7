/*
 * Closes the ExchangActivity passed in whenever the view this listener is attached to is clicked.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
   final ExchangActivity activity;

   FinishClickListener2(ExchangActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
