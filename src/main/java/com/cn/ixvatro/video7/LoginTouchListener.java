/*
 * Touch listener that consumes every touch on its view by returning true, so the view's own touch
 * handling never runs.
 */
package com.cn.ixvatro.video7;

import android.view.MotionEvent;
import android.view.View;

class LoginTouchListener  implements View.OnTouchListener {
    final LoginActivity loginActivity;

   LoginTouchListener(LoginActivity loginActivity) {
      this.loginActivity = loginActivity;
   }

   public boolean onTouch(View view, MotionEvent event) {
      return true;
   }
}
