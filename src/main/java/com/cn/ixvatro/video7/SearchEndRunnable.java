/*
 * Runnable holding a SearchResultFragment reference; its run only logs "end" at debug level.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

class SearchEndRunnable implements Runnable{
    final SearchResultFragment owner;
    SearchEndRunnable(SearchResultFragment owner){
        this.owner=owner;
    }
    @Override
    public void run() {
        Log.d("", "end");
    }
}
