/*
 * WebView client for the notice screen that loads every clicked link inside the same WebView and
 * returns true to mark the navigation as handled.
 */
package com.cn.ixvatro.video7;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class NoticeWebViewClient extends WebViewClient { final NoticeWebviewActivity activity;
        NoticeWebViewClient(NoticeWebviewActivity activity1){
            activity = activity1;
        }
        @Override

        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            view.loadUrl(url);

            return true;

        }
    }
