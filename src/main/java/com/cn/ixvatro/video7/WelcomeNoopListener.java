/*
 * Welcome screen click listener with an empty onClick, so clicks on its view have no effect.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class WelcomeNoopListener implements View.OnClickListener {
    final WelcomeActivity_bak activity;

    WelcomeNoopListener(final WelcomeActivity_bak activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
