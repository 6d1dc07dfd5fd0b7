/*
 * Closes the user detail page when the view it is attached to is clicked, returning to the
 * previous screen.
 */
package com.cn.ixvatro.video7;

import android.view.View;

/**
 * Holds the page it must finish and calls finish() on it on every click.
 */
class BackClickListener implements View.OnClickListener {
    final UserDetailInfoPageActivity userDetailActivity;

    BackClickListener(UserDetailInfoPageActivity act) {
        userDetailActivity = act;
    }

    @Override
    public void onClick(View v) {
        userDetailActivity.finish();
    }
}
