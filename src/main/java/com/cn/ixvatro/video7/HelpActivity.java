/*
 * Screen that lists help entries fetched page by page from the server. onCreate binds the views,
 * reads the user and visitor ids from the userinfo preferences, resets the static helpList and
 * builds a HelpAdapter on it, then asks for the first page through loadHelpList. Each reply goes
 * to HelpLoadCallback along with the isSearch flag. The back button, the feedback row and list
 * load-more are handled by separate listener classes.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.HelpAdapter;
import com.cn.ixvatro.video7.gson.HelpInfo;
import com.cn.ixvatro.video7.view.FrameAnimator;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 帮助界面
 */

public class HelpActivity extends BaseActivity {
    NewRefreshListview refreshListView;
    ImageView loadingGif;
    public RelativeLayout loadingLayout;
    /**
     * Static, so the list outlives one screen; onCreate assigns a new list before building the
     * adapter, so each new screen starts empty.
     */
    static List<HelpInfo> helpList = new ArrayList<>();
    HelpAdapter helpAdapter;
    ImageView backButton;
    RelativeLayout feedLayout;
    int pageNum=1;
    Handler handler = new HelpHandler(this);
    String userId="",visitorId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_help);
        refreshListView = (NewRefreshListview) findViewById(R.id.rlv_lv_listview);
        loadingGif = (ImageView) findViewById(R.id.imagegif);
        loadingLayout = (RelativeLayout) findViewById(R.id.releativegif);
        backButton = (ImageView) findViewById(R.id.back_iv);
        feedLayout = (RelativeLayout) findViewById(R.id.rl_myfeed);
        SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        userId = sp.getString("userid", "0");
        // When nothing is stored, visitorId falls back to "1" and userId to "0".
        visitorId = sp.getString("visitorid","1");
        feedLayout.setOnClickListener(new HelpFeedbackClickListener(this));
        helpList = new ArrayList<HelpInfo>();
        FrameAnimator.playAnimation(R.drawable.loadinganim, loadingGif, new HelpStartRunnable(this),
                new HelpEndRunnable(this));
        helpAdapter = new HelpAdapter(HelpActivity.this, helpList);
        refreshListView.setAdapter(helpAdapter);
        refreshListView.setRefreshAndLoadEnabled(false, true);
        // First request: page 1, 10 entries, not a search.
        loadHelpList(1,10,false);
        backButton.setOnClickListener(new HelpCloseClickListener(this));

        refreshListView.setOnRefreshListener(new HelpRefreshListener(this));
    }
    public void loadHelpList(int page, int limit, final boolean isSearch) {
        // The loading overlay is shown before each request starts.
        loadingLayout.setVisibility(View.VISIBLE);
        // Example: page 2 with limit 10 gives getHelpListUrl + "?page=2&limit=10".
        String url= ApiUrls.getHelpListUrl +"?page="+page+"&limit="+limit;
        Log.i("dianzan",url+"url");
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password","123");
        // isSearch is passed unchanged for the callback to use.
        x.http().get(params, new HelpLoadCallback(this,isSearch));
    }
}
