/*
 * Shows the user protocol page: configures a WebView with JavaScript, a wide viewport and fixed
 * zoom, then requests ApiUrls.userMsgUrl through xUtils and leaves the response to
 * DeviceInfoCallback. The header layout gets UserProtocolBackClickListener.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class UserProtocolWebviewActivity extends BaseActivity {
    WebView webView;
    WebSettings webSettings;
    RelativeLayout headLayout;

    private void loadProtocol() {
        String loginurl = ApiUrls.userMsgUrl;
        RequestParams params = new RequestParams(loginurl);
        // The GET is asynchronous, so onCreate goes on to set the WebViewClient while the request
        // is still in flight.
        x.http().get(params, new DeviceInfoCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_notice_webview);
        webView = (WebView) findViewById(R.id.webview);
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        // Text is drawn at 200 percent of its normal size, while pinch zoom and the zoom controls
        // stay disabled.
        webSettings.setTextZoom(200);
        loadProtocol();
        webView.setWebViewClient(new UserProtocolWebViewClient(this));
        headLayout.setOnClickListener(new UserProtocolBackClickListener(this));
    }
}
