/*
 * Activity that only runs the base class's creation and sets no layout or views.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;

public class DiscoveryCommentPageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
