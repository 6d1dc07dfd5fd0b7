/*
 * Drives one home-page tab. It reads the tab's tid, pager index and is-index flag from the
 * fragment arguments, loads cached page data for that tid, and fetches the slideshow and movie
 * lists over HTTP through xUtils. showCachedOrLoad uses cached JSON when it is present and
 * requests from the network when it is not. SlideshowCallback and HomePageCallback write their
 * results back into homePageData and call cacheHomeData. Slideshow clicks flow through an RxJava
 * Observable whose emitter SlideshowSource captures; clicks are throttled to one per second before
 * SlideshowObserver routes them.
 */
package com.cn.ixvatro.video7.homepage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.cn.ixvatro.video7.App;
import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.HomePageData;
import com.cn.ixvatro.video7.gson.MovieInfo;
import com.cn.ixvatro.video7.gson.SlideshowList;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HomePresenter {
    /**
     * Store keyed by this tab's tid; created in initFromArguments.
     */
    private HomePageCache homeDataStore = null;

    private boolean loading = false;     // 正在加载
    private boolean refreshing = false;  // 是否为正在刷新
    private List<MovieInfo> movies = new ArrayList<>();  //影片 bean 集合
    /**
     * Parsed from the stored "slideshow_time" string, default "2"; a non-numeric value makes
     * Integer.parseInt throw.
     */
    private int slideshowTime;

    private int index = 0;  // 当前 fragment 在 viewpager 的索引
    private final Bundle arguments;
    String isIndex = "";
    private String tid = ""; //当前fragment传过来的 tid

    final HomeView view;
    final io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Set by either network callback on success and cleared by cacheHomeData, so each successful
     * response leads to one save.
     */
    boolean slideshowLoaded = false;
    /**
     * This tab's record of cached JSON, page number and arguments; the callbacks fill it and
     * cacheHomeData writes it to the store.
     */
    HomePageData homePageData;
    /**
     * Set when SlideshowSource is subscribed; since the constructor subscribes, it is in place
     * before emitSlideshow can be called.
     */
    io.reactivex.ObservableEmitter<SlideshowList> emitter;

    public HomePresenter(Bundle arguments, HomeView view) {
        this.arguments = arguments;
        this.view = view;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        initFromArguments();
        loadSlideshow();
    }

    private void loadSlideshow() {
        // Subscribing here runs SlideshowSource at once, which captures the emitter. throttleFirst
        // passes the first click and drops the rest for one second; for example, clicks at 0.0 s
        // and 0.4 s give one event, and a click at 1.2 s gives another.
        io.reactivex.Observable.create(new SlideshowSource(this))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new SlideshowObserver(this));
    }

    private SharedPreferences userPrefs() {
        return App.getAppContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    }

    /**
     * 读取 fragment 传来的参数，并取出当前 tid 的缓存数据
     */
    private void initFromArguments() {
        loading = false;
        refreshing = false;
        this.slideshowTime = Integer.parseInt(userPrefs().getString("slideshow_time", "2"));
        tid = arguments.getString("tid");
        index = arguments.getInt("index", 0);
        isIndex = arguments.getString("isindex");
        // The loaded record is then tagged with this tab's index, is-index flag and tid.
        homeDataStore = new HomePageCache(tid);
        homePageData = homeDataStore.load();
        homePageData.setPageIndexNumber(index);
        homePageData.setPageIsIndex(isIndex);
        homePageData.setPageTid(tid);
    }

    public String getIsIndex() {
        return isIndex;
    }

    public int getIndex() {
        return index;
    }

    public String getTid() {
        return tid;
    }

    public void disposeRequests() {
        disposables.dispose();
    }

    /**
     * [功能说明] 读取数据库中是否有当前 fragment 缓存数据，
     * 以及轮播和推荐请求方法
     */
    public void showCachedOrLoad() {
        // Reloads from the store rather than using the field, so this reflects the last saved
        // record.
        HomePageData homePageData = homeDataStore.load();

        String homeSlideResult = homePageData.getHomeSlideResult();
        String homePageResult = homePageData.getHomePageResult();
        int num = homePageData.getNum();
        //如果数据库有当前轮播数据
        if (homeSlideResult == null || homeSlideResult.isEmpty()) {
            loadSlideshowFromNetwork();
        } else {
            CommonJson4List<SlideshowList> model = CommonJson4List.fromJson(homeSlideResult, SlideshowList.class);
            if (model.getList() != null) {
                view.showSlideshow(model.getList());
            }
        }
        //如果数据库有当前推荐数据
        if(homePageResult == null || homePageResult.isEmpty()) {
            // No cached movies: request page 1 with 9 items and no index_type_id.
            loadHomePage(1, 9, null, getTid(), getIsIndex());
        }else {
            CommonJson model = CommonJson.fromJson(homePageResult, MovieInfo.class);
            if (model.getList() != null) {
                view.showMovies(num, model.getList());
            }
        }
    }

    public void cacheHomeData() {
        // Saves only after a callback has marked new data, and clears the mark so the next save
        // needs a new response.
        if(slideshowLoaded) {
            slideshowLoaded = false;
            homeDataStore.save(homePageData);
        }
    }

    /**
     * [功能说明] 返回影片 bean 集合
     */
    public List<MovieInfo> getMovies() {
        return movies;
    }

    public void setMovies(List<MovieInfo> movies) {
        this.movies = movies;
    }

    /**
     * [功能说明] 轮播请求
     */
    public void loadSlideshowFromNetwork() {
        // Always asks for page 1 with 10 items, using the tab's tid as type_page.
        String GetUrl = ApiUrls.slideshowUrl + "?page=1" + "&limit=10" + "&type_page=" + tid;
        RequestParams GetParams = new RequestParams(GetUrl);
        GetParams.addQueryStringParameter("username", "abc");
        GetParams.addQueryStringParameter("password", "123");
        x.http().get(GetParams, new SlideshowCallback(this));
    }


    /**
     * [功能说明]影片请求方法
     *
     * @param page            页码
     * @param limit           size
     * @param index_type_id   为空时不带此参数
     */
    public void loadHomePage(final int page, int limit,
                             String index_type_id, String mTid, String is_index) {

        final String GetUrl;

        // A null or empty index_type_id leaves that parameter out; for example, page 2, limit 9,
        // tid "5" and is_index "1" give ?page=2&limit=9&tid=5&is_index=1.
        if (index_type_id == null || index_type_id.equalsIgnoreCase("")) {
            GetUrl = ApiUrls.showTypeVodListUrl + "?page=" + page + "&limit=" + limit + "&tid=" + mTid + "&is_index=" + is_index;
        } else {
            GetUrl = ApiUrls.showTypeVodListUrl + "?page=" + page + "&limit=" + limit + "&index_type_id=" + index_type_id + "&tid=" + mTid + "&is_index=" + is_index;
        }
        Log.i("json", "[" + index + "] " + GetUrl + ":GetHomePageJson");

        RequestParams GetParams = new RequestParams(GetUrl);
        GetParams.addQueryStringParameter("username", "abc");
        GetParams.addQueryStringParameter("password", "123");
        // The page number travels with the callback, so the response is shown and stored under the
        // page that was requested.
        x.http().get(GetParams, new HomePageCallback(this, page));

    }

    /**
     * Pushes a clicked slideshow item into the throttled stream through the emitter captured in
     * the constructor.
     */
    public void emitSlideshow(SlideshowList slideshowList) {
        emitter.onNext(slideshowList);
    }
}
