/*
 * Click handler that closes the sexDialog held by the owner's userDetailActivity.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	final UpdateDialogHandler owner;

	DismissDialogListener(UpdateDialogHandler owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.userDetailActivity.sexDialog.dismiss();
	}
}
