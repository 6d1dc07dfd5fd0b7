/*
 * Shows a web page in a WebView whose title and page type come from the starting intent. An extra
 * "tp" or "dy" picks the title and the type sent to the H5 page endpoint, and the reply goes to
 * DingyuePageCallback. A click on the header finishes the screen through DingyueFinishListener.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import org.xutils.common.Callback.CommonCallback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 订阅我们
 */

public class DingyueActivity extends BaseActivity {

    RelativeLayout headLayout;
    WebView webView;
    WebSettings webSettings;
    TextView titleView;

    public void loadNotice(String type) {
        // For type "dy" the request address is the H5 page URL followed by "?type=dy".
        String JsonStr = ApiUrls.h5PageUrl + "?type=" + type;
        Log.i("json", "GetHistoryJson" + JsonStr);
        RequestParams params = new RequestParams(JsonStr);
        CommonCallback<String> cc = new DingyuePageCallback(this);
        x.http().get(params, cc);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_notice_webview);
        webView = (WebView) findViewById(R.id.webview);
        titleView = (TextView) findViewById(R.id.tv_center);
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        // Wide viewport with overview mode fits the page to the screen width, and zoom is turned
        // off together with its controls.
        webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        Intent intent = getIntent();
        // Only the presence of the extra is tested, not its value. When both are present "tp"
        // wins, and with neither, no title is set and no request is made.
        if (intent.hasExtra("tp")) {
            titleView.setText("投屏助手");
            loadNotice("tp");
        } else if (intent.hasExtra("dy")) {
            titleView.setText("订阅我们");
            loadNotice("dy");
        }
        webView.setWebViewClient(new DingyueWebViewClient(this));
        headLayout.setOnClickListener(new DingyueFinishListener(this));
    }
}
