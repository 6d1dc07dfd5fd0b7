/*
 * Timer task that, when run, clears the static isPending flag of BaseFragmentActivity and sets its
 * static isTimeout flag.
 */
package com.cn.ixvatro.video7.view;

import java.util.TimerTask;

class FlagResetTask extends TimerTask {
	final BaseFragmentActivity activity;

	FlagResetTask(BaseFragmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    BaseFragmentActivity.isPending = false;
    BaseFragmentActivity.isTimeout = true;
  }
}
