/*
 * Runnable holding a SearchResultFragment reference; its run only writes a debug log line reading
 * "start".
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class SearchStartRunnable implements Runnable{
    final SearchResultFragment owner;
    SearchStartRunnable(SearchResultFragment owner){
        this.owner=owner;
    }
    @Override
    public void run() {
        Log.d("", "start");
    }
}
