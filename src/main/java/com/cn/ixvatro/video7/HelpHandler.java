/*
 * Handler that drives HelpActivity's paged help list, 10 items per request. Message 0 reloads page
 * 1 and ends the pull refresh; 1 loads the next page and resets the loading state; 2 reloads page
 * 1 only. Other codes are ignored.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;

class HelpHandler extends Handler {
	final HelpActivity helpActivity;

	HelpHandler(HelpActivity helpActivity) {
		super();
		this.helpActivity = helpActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			helpActivity.pageNum = 1;
			helpActivity.loadHelpList(helpActivity.pageNum, 10, true);
			helpActivity.refreshListView.onRefreshFinished();
			break;
		case 1:
			helpActivity.pageNum++;
			helpActivity.loadHelpList(helpActivity.pageNum, 10, false);
			helpActivity.refreshListView.resetLoadingState();
			break;
		case 2:
			helpActivity.pageNum = 1;
			helpActivity.loadHelpList(helpActivity.pageNum, 10, true);
			break;

		}
	}
}
