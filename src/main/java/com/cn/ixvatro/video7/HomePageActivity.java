/*
 * Home screen made of a pull list of movies with a banner header, a horizontal featured list and
 * top buttons. onCreate binds views, reads the slideshow interval, then loads the movie types and
 * the search hints. The static loaders show cached data first and then refresh it: valid cached
 * JSON goes to mainHandler under a what code (0 for slides, 1 for types, 2 for the home page), and
 * then a request goes out whose callback handles the fresh data. Because the state is static,
 * other classes can call these methods, but onCreate must have run first to set appContext and the
 * views.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.ListViewAdapter;
import com.cn.ixvatro.video7.circleviewpager.CircleViewPager;
import com.cn.ixvatro.video7.gson.MovieInfo;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.gson.NewIndextype;
import com.cn.ixvatro.video7.gson.Protagon;
import com.cn.ixvatro.video7.gson.SlideshowList;
import com.cn.ixvatro.video7.view.MyGridView;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;
import com.cn.ixvatro.video7.view.util.CacheStore;
import com.cn.ixvatro.video7.view.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HomePageActivity extends BaseActivity {
    static NewRefreshListview refreshListView;
    static ListViewAdapter listAdapter;
    static CircleViewPager circleViewPager;

    static
    MyGridView centerGrid;
    static View headerView;
    public static LinearLayoutManager linearLayoutManager;

    /**
     * Static, so it is created once per process and not tied to any one instance of the screen.
     */
    public static Handler mainHandler = new HomeMessageHandler2();

    TextView searchText, indexText;
    RelativeLayout topSearchLayout;
    public static ImageView userCenterImage, historyImage;
    public static TextView allTypesText;

    /**
     * Each showBannerImages call adds one more id, and nothing in this file clears the list.
     */
    private static List<Integer> bannerIds = new ArrayList<>();
    static RecyclerView jingxuanList;
    static Context appContext;

    static List<SlideshowList> slideshowList = new ArrayList<>();
    static List<MovieInfo> movieInfoList = new ArrayList<>();
    static List<NewIndextype> indexTypeList = new ArrayList<>();
    static List<Protagon> protagonList = new ArrayList<>();
    static List<MovieItem> movieItemList = new ArrayList<>();
    /**
     * Reset to false in onCreate; nothing in this file sets it to true.
     */
    static public boolean initialized = false;

    public static String selectedTypeId = "";

    public static Handler sliderHandler = new HomePageHandler();
    static boolean paused = false;

    /**
     * Slideshow interval read from preferences in onCreate; it starts at 3 but becomes 2 when no
     * value is stored.
     */
    static int slideshowTime = 3;


    /**
     * First posts any valid cached slide JSON as message 0, then requests up to 10 slides for
     * typePage, and HomeSlideCallback handles the reply.
     */
    public static void refreshHomeSlide(String typePage) {
        Log.e("changeHomeSlideJson", typePage);
        String json = CacheStore.loadString(appContext, "HomeGetHomeSlideJson");
        if (JsonUtil.isValidJson(json)) {
            Message msg = new Message();
            Bundle bd = new Bundle();
            bd.putString("HomeGetHomeSlideJson", json);
            msg.setData(bd);
            msg.what = 0;
            mainHandler.sendMessage(msg);
            Log.i("localinfojson", "localinfojson" + json);
        }
        String url = ApiUrls.slideshowUrl + "?page=1&limit=10&type_page=" + typePage;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        x.http().get(params, new HomeSlideCallback());
    }

    /**
     * Same request as refreshHomeSlide but with no cache step, and HomeSlideCallback2 handles the
     * reply.
     */
    public static void refreshSlideFromNetwork(String typePage) {
        Log.e("changeHomeSlideJson", typePage);
        String url = ApiUrls.slideshowUrl + "?page=1&limit=10&type_page=" + typePage;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        x.http().get(params, new HomeSlideCallback2());
    }

    /**
     * Builds the pager from a single local drawable named banner, found by name at runtime;
     * getIdentifier returns 0 if no such drawable exists. It needs appContext and circleViewPager,
     * so onCreate must have run.
     */
    public static void showBannerImages() {
        Log.i("errinfos", "ddddd");
        int resId = appContext.getResources()
                .getIdentifier("banner", "drawable", appContext.getPackageName());
        bannerIds.add(resId);
        circleViewPager.setPages(bannerIds, new MyViewHolderCreator());


    }

    private List<String> demoAppNames;

    /**
     * Fills 15 placeholder names numbered from 1: i = 0 gives the prefix followed by 1, and i = 14
     * gives the prefix followed by 15.
     */
    private void fillDemoNames() {
        demoAppNames = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            demoAppNames.add("APP名称" + (i + 1));
        }
    }

    MyGridView typeGrid;

    /**
     * Requests the search tag list; SearchVodJsonCallback gets this instance to apply the result.
     */
    public void loadSearchHints() {
        String url = ApiUrls.getSearchTagListUrl;
        Log.i("json", "getsearch" + url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        x.http().get(params, new SearchVodJsonCallback(this));
    }

    /**
     * Same order as loadMovieTypes in HomeFragmentActivity_bak, cached message 1 first and then
     * the request, but it posts to the static mainHandler and uses MovieTypeCallback2.
     */
    public void loadMovieTypes() {
        String json = CacheStore.loadString(getApplication(), "HomeGetMovieTypeJson");

        if (JsonUtil.isValidJson(json)) {
            Message msg = new Message();
            Bundle bd = new Bundle();
            bd.putString("HomeGetMovieTypeJson", json);
            msg.setData(bd);
            msg.what = 1;
            mainHandler.sendMessage(msg);
        }

        String url = ApiUrls.newIndexTypeUrl + "?page=1&limit=8";
        Log.i("json", "GetMovieTypeJson onSuccess" + url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        x.http().get(params, new MovieTypeCallback2(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_homepage);
        appContext = this;
        // Static flags outlive an instance, so each new screen resets them.
        initialized = false;
        paused = false;
        SharedPreferences pref = HomePageActivity.this.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String timeTemp = pref.getString("slideshow_time", "2");
        // A stored "2" gives 2; a stored value that is not a whole number makes parseInt throw
        // NumberFormatException.
        slideshowTime = Integer.parseInt(timeTemp);

        typeGrid = (MyGridView) findViewById(R.id.yy_gridview);
        topSearchLayout = (RelativeLayout) findViewById(R.id.rl_top_search);
        refreshListView = (NewRefreshListview) findViewById(R.id.rlv_lv_listview);
        jingxuanList = (RecyclerView) findViewById(R.id.jingxuan_list);
        searchText = (TextView) findViewById(R.id.top_et);
        indexText = (TextView) findViewById(R.id.tv_index);
        userCenterImage = (ImageView) findViewById(R.id.rl_tz_iv);
        historyImage = (ImageView) findViewById(R.id.rl_hs_iv);
        allTypesText = (TextView) findViewById(R.id.tv_all);
        fillDemoNames();
        // setAlpha takes 0 to 255, so 22 leaves the search bar background mostly transparent.
        topSearchLayout.getBackground().setAlpha(22);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        jingxuanList.setLayoutManager(linearLayoutManager);
        listAdapter = new ListViewAdapter(this, movieInfoList, "", "");
        refreshListView.setAdapter(listAdapter);
        // Both flags are false, so pull-to-refresh and load-more start disabled even though a
        // refresh listener is set next.
        refreshListView.setRefreshAndLoadEnabled(false, false);
        refreshListView.setOnRefreshListener(new HomeRefreshListener(this));
        getLayoutInflater();
        // With attachToRoot false, the list only supplies layout parameters and the header is not
        // added to it here.
        headerView = LayoutInflater.from(this).inflate(R.layout.viewpagerheader, refreshListView, false);
        centerGrid = (MyGridView) headerView.findViewById(R.id.listview_center);
        circleViewPager = (CircleViewPager) headerView.findViewById(R.id.viewPager);
        centerGrid.setVisibility(View.GONE);

        loadMovieTypes();
        loadSearchHints();

        topSearchLayout.setOnClickListener(new HomeSearchClickListener(this));
        userCenterImage.setOnClickListener(new HomeDownloadClickListener(this));
        historyImage.setOnClickListener(new HomeHistoryClickListener(this));
        indexText.setVisibility(View.GONE);
        indexText.setOnClickListener(new HomeTabClickListener(this));
    }

    @Override
    protected void onDestroy() {
        Log.i("RayActivity",
                HomePageActivity.class.getSimpleName() + " onDestroy");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back ends the whole app: every activity registered with MyApplication is finished, then
        // this process is killed. Returning false for every key leaves all other keys to default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyApplication.getInstance().finishAll();
            android.os.Process.killProcess(android.os.Process.myPid());
            finish();
        }

        return false;
    }

    /**
     * Only page 1 uses the cache. Page 1 posts cached HomeGetHomePageJson as message 2 before the
     * request, while page 2 only sends the request. The page number goes to HomePageDataCallback
     * along with the reply.
     */
    public static void loadHomePage(int page, int limit, String typeId, String isIndex) {
        if (page == 1) {
            String json = CacheStore.loadString(appContext, "HomeGetHomePageJson");

            if (JsonUtil.isValidJson(json)) {
                Message msg = new Message();
                Bundle bd = new Bundle();
                bd.putString("HomeGetHomePageJson", json);
                msg.setData(bd);
                msg.what = 2;
                mainHandler.sendMessage(msg);
            }
        }
        String url;
        // A null or empty typeId leaves index_type_id out of the query, so no type filter is sent.
        if (typeId == null || typeId.equalsIgnoreCase("")) {
            url = ApiUrls.showTypeVodListUrl + "?page=" + page +
                    "&limit=" + limit + "&is_index=" + isIndex;
        } else {
            // For example, page 2, limit 10, typeId "5" and isIndex "0" give showTypeVodListUrl
            // followed by ?page=2&limit=10&index_type_id=5&is_index=0.
            url = ApiUrls.showTypeVodListUrl + "?page=" + page +
                    "&limit=" + limit + "&index_type_id=" + typeId + "&is_index=" + isIndex;
        }
        Log.i("json", url + "GetHomePageJson");
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        x.http().get(params, new HomePageDataCallback(page));
    }
}
