/*
 * Handler that pages MySpreadPageActivity's spread records: message 1 reloads page 1 and ends the
 * refresh, and 2 loads the next page and resets the loading state.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;

class MySpreadHandler extends Handler {
	final MySpreadPageActivity spreadActivity;

	MySpreadHandler(MySpreadPageActivity spreadActivity) {
		super();
		this.spreadActivity = spreadActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: {
			spreadActivity.pageIndex = 1;
			spreadActivity.loadSpreadRecords(spreadActivity.pageIndex, true);
			spreadActivity.listView.onRefreshFinished();
			break;
		}
		case 2: {
			// pageIndex is raised before the load, so the first load after a refresh asks for page
			// 2.
			spreadActivity.pageIndex++;
			spreadActivity.loadSpreadRecords(spreadActivity.pageIndex, false);
			spreadActivity.listView.resetLoadingState();
			break;
		}
		}
	}
}
