/*
 * WebViewClient that keeps link navigation inside the same WebView by loading each requested URL
 * itself.
 */
package com.cn.ixvatro.video7;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UserProtocolWebViewClient extends WebViewClient

{
    private  UserProtocolWebviewActivity userProtocolWebviewActivity;

    UserProtocolWebViewClient(UserProtocolWebviewActivity userProtocolWebviewActivity) {
        this.userProtocolWebviewActivity=userProtocolWebviewActivity;
    }

    /**
     * Returning true tells the WebView that this code already handled the load, so it does not
     * pass the link on.
     */
    @Override

    public boolean shouldOverrideUrlLoading(WebView view, String url)

    {

        //使用WebView加载显示url

        view.loadUrl(url);

        //返回true

        return true;

    }
}
