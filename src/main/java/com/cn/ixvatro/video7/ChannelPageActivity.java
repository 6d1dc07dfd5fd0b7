/*
 * Builds the channel home screen: a list of channels whose header holds a banner pager and a grid
 * of recommended channels. onCreate wires the views, then starts three separate requests, for
 * movie types, slideshows and channels, each answered by its own xUtils callback that receives
 * this activity. For movie types and channels, a cached JSON string is first posted to
 * channelHandler, with what 2 and 1, so stored data can show before the network answers. Listeners
 * and handlers reach the activity's lists, such as channels, channelItems and movies, through its
 * package-private fields.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.ChannelListViewAdapter;
import com.cn.ixvatro.video7.circleviewpager.CircleViewPager;
import com.cn.ixvatro.video7.circleviewpager.DataBean;
import com.cn.ixvatro.video7.gson.Channel;
import com.cn.ixvatro.video7.gson.ChannelItem;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.gson.Protagon;
import com.cn.ixvatro.video7.gson.SlideshowList;
import com.cn.ixvatro.video7.view.FrameAnimator;
import com.cn.ixvatro.video7.view.MyGridView;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;
import com.cn.ixvatro.video7.view.util.CacheStore;
import com.cn.ixvatro.video7.view.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class ChannelPageActivity extends BaseActivity {
    Context context;
    Handler channelHandler = new ChannelDataHandler(this);
    /**
     * Static so other classes can read the slide interval without an instance; onCreate overwrites
     * it from the stored "slideshow_time".
     */
    static int slideshowTime = 3;
    boolean dataLoaded = false;
    /**
     * Static, so it holds the overlay of whichever instance ran onCreate last.
     */
    public static RelativeLayout gifLayout;
    ImageView gifImage;

    MyGridView gridView;
    List<SlideshowList> slideshows = new ArrayList<SlideshowList>();
    List<Channel> channels = new ArrayList<Channel>();
    List<ChannelItem> channelItems = new ArrayList<ChannelItem>();
    List<Protagon> protagonists = new ArrayList<Protagon>();
    List<MovieItem> movies = new ArrayList<MovieItem>();
    NewRefreshListview listView;
    ChannelListViewAdapter channelAdapter;
    View headerView;
    MyGridView centerGrid;
    CircleViewPager viewPager;
    Handler dataHandler = new ChannelViewHandler(this);
    private List<Integer> bannerIds = new ArrayList<>();
    private List<DataBean> banners = new ArrayList<>();


    public void loadChannels() {


        // The cached response is posted only when it parses as JSON; an absent or broken cache
        // just skips the early display.
        String firstLoadData = CacheStore.loadString(getApplication(), "ChannelGetChannelJson");
        if (JsonUtil.isValidJson(firstLoadData)) {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("ChannelGetChannelJson", firstLoadData);
            msg.setData(data);
            // The message code 1 and the bundle key "ChannelGetChannelJson" go together;
            // loadMovieTypes posts code 2 with its own key, so the two cached payloads reach the
            // handler under distinct codes.
            msg.what = 1;
            channelHandler.sendMessage(msg);
        }

        gifLayout.setVisibility(View.VISIBLE);


        // Only the first page of eight channels is requested, and load-more is disabled in
        // onCreate, so no further pages are fetched.
        String weburl = ApiUrls.channelListUrl +"?page=1&limit=8";
        Log.i("json", "GetChannelJson " + weburl);

        RequestParams params = new RequestParams(weburl);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        x.http().get(params, new ChannelTypeCallback(this));


    }

    public void loadProtagons() {
        // Asks for the first page of ten slides with type_page set to 1.
        String weburl = ApiUrls.slideshowUrl +"?page=1&limit=10"+"&type_page="+1;

        RequestParams params = new RequestParams(weburl);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        x.http().get(params, new ChannelSlideCallback(this));

    }

    public void loadMovieTypes() {
        String firstLoadData = CacheStore.loadString(getApplication(), "ChannelGetMovieTypeJson");
        if (JsonUtil.isValidJson(firstLoadData)) {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("ChannelGetMovieTypeJson", firstLoadData);
            msg.setData(data);
            msg.what = 2;
            channelHandler.sendMessage(msg);
        }

        String weburl = ApiUrls.recommendChannelListUrl +"?page=1&limit=4";
        RequestParams params = new RequestParams(weburl);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        x.http().get(params, new ChannelMovieTypeCallback(this));

    }

    public void loadBanners() {
        // Looks up a drawable named "banner" in this package at run time; if none exists
        // getIdentifier returns 0 and that 0 is added to the list as is.
        int bannerOne = getResources().getIdentifier("banner", "drawable", getPackageName());
        bannerIds.add(bannerOne);
        // The pager gets the resource ids and a creator that receives this activity and builds the
        // page views.
        viewPager.setPages(bannerIds, 
            new ChannelHolderCreator(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_channel);

        context =  this;

        SharedPreferences userSp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String slideshowTimeStr = userSp.getString("slideshow_time", "2");
        // Default "2" applies only when nothing is stored; a stored value that is not a whole
        // number makes Integer.parseInt throw NumberFormatException here.
        slideshowTime = Integer.parseInt(slideshowTimeStr);

        gridView = (MyGridView)findViewById(R.id.yy_gridview);
        listView = (NewRefreshListview) findViewById(R.id.rlv_lv_listview);

        gifImage = (ImageView) findViewById(R.id.imagegif);
        gifLayout = (RelativeLayout) findViewById(R.id.releativegif);
        FrameAnimator.playAnimation(R.drawable.loadinganim, gifImage, new ChannelStartRunnable2(this), new ChannelEndRunnable2(this));

        channelAdapter = new ChannelListViewAdapter(ChannelPageActivity.this, channels);
        listView.setAdapter(channelAdapter);
        // Both pull-to-refresh and load-more are off, since all channels come from a single
        // request.
        listView.setRefreshAndLoadEnabled(false, false);


        listView.setOnRefreshListener(new ChannelPageRefreshListener(this));

        LayoutInflater inflater=getLayoutInflater();
        // Inflated with listView as parent but not attached, so it takes the list's layout params;
        // the grid and pager are then found inside this header view.
        headerView = LayoutInflater.from(ChannelPageActivity.this).inflate(R.layout.channel_viewpagerheader, listView, false);

        centerGrid = (MyGridView)headerView.findViewById(R.id.listview_center);

        viewPager = (CircleViewPager)headerView.findViewById(R.id.viewPager);

        // The three requests start in this order, but their callbacks may complete in any order.
        loadMovieTypes();
        loadProtagons();
        loadChannels();

        centerGrid.setOnItemClickListener(new ChannelItemClickListener(this));

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        if (keyCode == KeyEvent.KEYCODE_BACK ) {  //监听后退键
            // Back ends the whole app: every activity tracked by MyApplication is finished, then
            // the process is killed.
            MyApplication.getInstance().finishAll();
            android.os.Process.killProcess(android.os.Process.myPid());

            finish();

        }
        return false;
    }



}
