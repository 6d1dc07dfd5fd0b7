/*
 * Home screen built from a ViewPager of HomePageFragment pages, with one page for each index type,
 * plus a horizontal list and top controls for search, downloads and history. On create or on a new
 * intent it binds views, posts any cached type JSON to messageHandler as message 1, then requests
 * the type list and a hot-search list over HTTP through MovieTypeCallback and HotSearchCallback2.
 * setupFragmentPages reads indexTypes, which nothing in this file assigns, so it must be filled
 * before that call. Most views and lists are static, so the callbacks and handlers share them, and
 * they always point at the most recently set up instance.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.HomeTypeAdapter;
import com.cn.ixvatro.video7.download.P2pDownloadActivity;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.gson.NewIndextype;
import com.cn.ixvatro.video7.gson.Protagon;
import com.cn.ixvatro.video7.gson.SlideshowList;
import com.cn.ixvatro.video7.historyfragment.MyFragmentAdapter;
import com.cn.ixvatro.video7.homepage.HomePageFragment;
import com.cn.ixvatro.video7.view.util.ApiUrls;
import com.cn.ixvatro.video7.view.util.CacheStore;
import com.cn.ixvatro.video7.view.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HomeFragmentActivity_bak extends FragmentActivity implements View.OnClickListener {
    /**
     * Guards setupFragmentPages so that the pages and the adapter are built only once per
     * instance, even if types arrive twice, first from the cache and then from the network.
     */
    private boolean typesLoaded = false;
    LinearLayout allLayout;
    /**
     * Read from the userinfo preferences with "1" as the default. Only "0", in any case, opens
     * downloads and history; any other value sends the user to LoginActivity.
     */
    String visitorId;

    public static ViewPager pageViewPager;
    public static List<MovieItem> movieList = new ArrayList<>();
    static List<NewIndextype> indexTypes;

    /**
     * Raw list of HomePageFragment, one for each entry of indexTypes and in the same order;
     * MyFragmentAdapter pages through it.
     */
    public static ArrayList fragments;

    /**
     * Created with this instance; it receives cached JSON, for example message 1 from
     * loadMovieTypes.
     */
    public Handler messageHandler = new HomeMessageHandler(this);

    public static List<SlideshowList> slideshowList = new ArrayList<>();
    public static List<Protagon> protagonList = new ArrayList<>();

    static RecyclerView jingxuanList;
    HomeTypeAdapter typeAdapter;

    public static ImageView tzImage;
    public static ImageView hsImage;
    public static TextView searchText;
    static RelativeLayout topSearchLayout;

    /**
     * Static reference to the latest instance, set in initViews and used as the context for
     * starting the search, download and history screens.
     */
    static Context activityContext;

    /**
     * Must run after setContentView, because every findViewById here looks in that layout. Each
     * call also reloads visitorId and rebinds the static view fields to this instance.
     */
    private void initViews() {
        activityContext = this;
        SharedPreferences pref = HomeFragmentActivity_bak.this.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        visitorId = pref.getString("visitorid", "1");
        pageViewPager = (ViewPager) findViewById(R.id.vp_listview);
        jingxuanList = (RecyclerView) findViewById(R.id.jingxuan_list);
        tzImage = (ImageView) findViewById(R.id.rl_tz_iv);
        hsImage = (ImageView) findViewById(R.id.rl_hs_iv);
        searchText = (TextView) findViewById(R.id.top_et);
        allLayout = (LinearLayout) findViewById(R.id.ll_all);
        topSearchLayout = (RelativeLayout) findViewById(R.id.rl_top_search);
        tzImage.setOnClickListener(this);
        hsImage.setOnClickListener(this);
        topSearchLayout.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        jingxuanList.setLayoutManager(linearLayoutManager);
    }

    final void setupFragmentPages() {
        if (typesLoaded)
            return;
        typesLoaded = true;
        fragments = new ArrayList();
        // Each fragment gets its type id, its is-index flag and its index i, so page i matches
        // indexTypes entry i.
        for (int i = 0; i < indexTypes.size(); i++) {
            HomePageFragment fragmentHome = HomePageFragment.newInstance(indexTypes.get(i).getType_id(),
                    indexTypes.get(i).getIs_index(), i);
            fragments.add(fragmentHome);
        }
        pageViewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments));
        pageViewPager.setOnPageChangeListener(new HomeFragmentPageChangeListener(this));
    }

    @Override
    public void onClick(View view) {
        // Taps on any top control are ignored until setupFragmentPages has given the pager an
        // adapter, which happens once the types have loaded.
        if (pageViewPager.getAdapter() == null)
            return;
        switch (view.getId()) {
            case R.id.rl_top_search:
                Intent searchIntent = new Intent();
                searchIntent.setClass(activityContext, SearchHisPageActivity.class);
                startActivity(searchIntent);
                break;
            case R.id.rl_tz_iv:
                // With the default visitor id "1", this branch always opens LoginActivity instead
                // of downloads.
                if (!visitorId.equalsIgnoreCase("0")) {
                    Intent loginIntent = new Intent();
                    loginIntent.setClass(getApplicationContext(), LoginActivity.class);
                    startActivity(loginIntent);
                } else {
                    Intent downloadIntent = new Intent();
                    downloadIntent.setClass(activityContext, P2pDownloadActivity.class);
                    startActivity(downloadIntent);
                }
                break;
            case R.id.rl_hs_iv:
                if (!visitorId.equalsIgnoreCase("0")) {
                    Intent loginIntent = new Intent();
                    loginIntent.setClass(getApplicationContext(), LoginActivity.class);
                    startActivity(loginIntent);
                } else {
                    Intent historyIntent = new Intent();
                    historyIntent.setClass(activityContext, HistoryPageActivity2.class);
                    startActivity(historyIntent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragmentactivity_homepage);
        MyApplication.getInstance().addActivity(this);
        initViews();
        // Both requests start together, and their callbacks reach this instance later in no fixed
        // order.
        loadMovieTypes();
        loadMyLove();
    }

    /**
     * Repeats the whole start-up for a reused instance: views are rebound and both lists are
     * fetched again, but typesLoaded stays true, so the pager is not rebuilt.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initViews();
        loadMovieTypes();
        loadMyLove();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows cached data first and then refreshes it. A valid cached copy under
     * HomeGetMovieTypeJson goes to messageHandler as message 1 before the request, so the screen
     * can fill while the request runs; with no valid cache only the request is made.
     */
    public void loadMovieTypes() {
        String json = CacheStore.loadString(getApplication(), "HomeGetMovieTypeJson");
        if (JsonUtil.isValidJson(json)) {
            Message msg = new Message();
            Bundle bd = new Bundle();
            bd.putString("HomeGetMovieTypeJson", json);
            msg.setData(bd);
            msg.what = 1;
            messageHandler.sendMessage(msg);
        }

        // Asks for page 1 with at most 8 types.
        String url = ApiUrls.newIndexTypeUrl + "?page=1&limit=8";
        Log.i("json", "GetMovieTypeJson onSuccess" + url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        x.http().get(params, new MovieTypeCallback(this));
    }

    /**
     * Fetches the hot-search list with no cache step; HotSearchCallback2 gets this instance and
     * handles the reply.
     */
    public void loadMyLove() {
        String url = ApiUrls.hotFindVodLogUrl;
        Log.i("json", "GetMyLoveJson" + url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        x.http().get(params, new HotSearchCallback2(this));
    }

}
