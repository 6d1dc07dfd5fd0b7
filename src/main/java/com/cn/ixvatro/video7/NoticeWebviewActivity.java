/*
 * Shows one notice in a WebView, loading the address passed in the content extra. For a signed-in
 * user opened with a notice extra, it also posts the user id and notice id to the notice info
 * endpoint. Header clicks go to NoticeCloseListener.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class NoticeWebviewActivity extends BaseActivity {
    WebView webView;
    WebSettings webSettings;
    RelativeLayout headLayout;
    TextView titleText;

    /**
     * Posts uid and nid as query parameters; NoticeWebviewCallback receives this activity for the
     * reply.
     */
    public void likeNotice(String uid, String nid) {
        String url = ApiUrls.getNoticeInfoUrl;
        Log.i("dianzan", uid + "url" + nid);
        RequestParams requestParams = new RequestParams(url);
        requestParams.addQueryStringParameter("uid", uid);
        requestParams.addQueryStringParameter("nid", nid);
        x.http().post(requestParams, new NoticeWebviewCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_notice_webview);
        webView = (WebView) findViewById(R.id.webview);
        titleText = (TextView) findViewById(R.id.tv_center);
        titleText.setText("详情");
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        webSettings = webView.getSettings();

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A wide viewport with overview mode fits the page to the screen width; zoom is turned off
        // further down.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        // JavaScript is enabled, while file access and cross access from file URLs are all
        // disabled.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);

        SharedPreferences pref = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String loveUid = pref.getString("userid", "0");
        // A missing visitor id reads as "1", so the notice call below runs only when "0" is
        // stored.
        String isVisitor = pref.getString("visitorid", "1");
        Log.i("json", loveUid + "uid");


        Intent intent = getIntent();
        if (isVisitor.equalsIgnoreCase("0")) {
            // Needs both the visitor check and a notice extra. The notice id itself comes from the
            // id extra, which is null when absent.
            if (intent.hasExtra("notice")) {
                String nid = intent.getStringExtra("id");
                likeNotice(loveUid, nid);
            }
        }

        // The content extra holds the address to load; nothing is loaded when it is missing.
        if (intent.hasExtra("content")) {
            String title = intent.getStringExtra("content");
            String id = intent.getStringExtra("id");
            String url = intent.getStringExtra("content");
                webView.loadUrl(url);

        }
        // Set after loadUrl has already been called for the content address.
        webView.setWebViewClient(new NoticeWebViewClient(this));
        headLayout.setOnClickListener(new NoticeCloseListener(this));

    }


}
