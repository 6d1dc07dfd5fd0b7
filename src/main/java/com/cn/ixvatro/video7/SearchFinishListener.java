/*
 * Click listener that closes its SearchNewPageActivity on any click.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class SearchFinishListener  implements View.OnClickListener {
    final SearchNewPageActivity activity;

    SearchFinishListener(SearchNewPageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
