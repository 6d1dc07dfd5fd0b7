/*
 * Shows the layout_samecache layout and adds no behavior beyond BaseActivity.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;

import com.cn.ixvatro.mala.R;

public class SameCacheNumberPageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_samecache);
    }
}
