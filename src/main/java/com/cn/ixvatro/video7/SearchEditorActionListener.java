/*
 * Handles the keyboard search key on the search history page. An empty keyword shows a toast; any
 * other keyword is saved to history and opens SearchNewPageActivity with it.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final SearchHisPageActivity activity;

	SearchEditorActionListener(SearchHisPageActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			activity.keyword = activity.searchEdit.getText().toString(); // 得到输入关键词
			if (TextUtils.isEmpty(activity.keyword)) { // 如果关键词为空则提示信息
				Toast.makeText(activity.getApplicationContext(), "请输入需要搜索的关键字", Toast.LENGTH_LONG).show();
			} else {
				// History is saved before the new page starts, and the keyword goes in the "key"
				// extra.
				activity.saveHistory(activity.keyword);
				Intent intent = new Intent();
				intent.putExtra("key", activity.keyword);
				intent.setClass(activity.getApplicationContext(), SearchNewPageActivity.class);
				activity.startActivity(intent);
			}
			// The search action is consumed even when the keyword is empty, so default handling is
			// skipped; other actions return false and keep their default handling.
			return true;
		}
		return false;

	}
}
