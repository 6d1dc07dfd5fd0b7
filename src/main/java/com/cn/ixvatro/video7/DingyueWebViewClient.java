/*
 * Keeps link navigation inside the given WebView by loading each requested URL in that same view
 * and reporting it handled.
 */
package com.cn.ixvatro.video7;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DingyueWebViewClient extends WebViewClient {

    final DingyueActivity activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
    DingyueWebViewClient(DingyueActivity activity) {
        this.activity = activity;
    }


}
