/*
 * Click listener that closes its MoreTypeInfoActivity on any click.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class MoreTypeFinishListener  implements View.OnClickListener {
    final MoreTypeInfoActivity activity;

    MoreTypeFinishListener(MoreTypeInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
