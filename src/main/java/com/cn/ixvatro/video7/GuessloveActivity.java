/*
 * Screen that shows a recommended movie list for one video id and adds further pages as the user
 * loads more. onCreate binds the views, starts the loading animation, reads the user id from the
 * userinfo preferences and the vid extra, and builds a MoretypeViewAdapter over movieList. It then
 * sends the first request through loadMovies, whose reply goes to GuessLoveCallback. The back key
 * is handled here, while the header, the search icon, list load-more and item taps go to separate
 * listener classes that each hold this activity.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.MoretypeViewAdapter;
import com.cn.ixvatro.video7.gson.ClassTypes;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.FrameAnimator;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 猜你喜欢页面
 */

public class GuessloveActivity extends BaseActivity {
    RelativeLayout headLayout;
    RelativeLayout centerLayout;
    RelativeLayout loadingLayout;
    NewRefreshListview refreshListView;
    ImageView searchIv ,loadingGif;
    /**
     * The adapter is built on this list object in onCreate, so assigning a new list to the field
     * would leave the adapter on the old one.
     */
    List<MovieItem> movieList= new ArrayList<>();
    /**
     * Video id sent with every request; it stays "0" unless the starting intent carries a vid
     * extra.
     */
    String vid="0";
    ArrayList<ClassTypes> classTypes = new ArrayList<>();
    /**
     * loadMovies reads the page number and page size at each call, so the first request asks for
     * page 1 of 12 items.
     */
    int pageNum = 1;
    int pageLimit = 12;
    HashMap<String,String> params = new HashMap<>();
    Handler handler = new GuessloveHandler(this);
    String userId="0";
    int startIndex=0;
    boolean loadingFlag = false;
    MoretypeViewAdapter adapter;
    private TextView titleView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_morelistinfo);
        refreshListView = (NewRefreshListview) findViewById(R.id.rlv_lv_listview);
        searchIv = (ImageView) findViewById(R.id.moretop_search_iv);
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        loadingLayout = (RelativeLayout) findViewById(R.id.releativegif);
        loadingGif = (ImageView) findViewById(R.id.imagegif);
        titleView = (TextView) findViewById(R.id.tv_center);
        titleView.setText("猜你喜欢");
        FrameAnimator.playAnimation(R.drawable.loadinganim, loadingGif, new GuessloveStartRunnable(this), new GuessloveEndRunnable(this));
        centerLayout = (RelativeLayout) findViewById(R.id.rl_center);
        SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        userId = sp.getString("userid", "0");
        Intent i = getIntent();
        if( i.hasExtra("vid") ){
            vid = i.getStringExtra("vid");
        }

        refreshListView.setRefreshAndLoadEnabled(false, true);
        refreshListView.setOnRefreshListener(new GuessloveRefreshListener(this));
        adapter =new MoretypeViewAdapter(getApplicationContext(),movieList);
        refreshListView.setAdapter(adapter);
        // The first page is requested before the click listeners are attached, using the vid
        // resolved just above.
        loadMovies(vid);
        headLayout.setOnClickListener(new GuessloveBackClickListener(this));

        searchIv.setOnClickListener(new GuessloveSearchClickListener(this));

        refreshListView.setOnItemClickListener(new GuessLoveItemClickListener(this));
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // When the screen was opened with a welcome extra, MainActivity is started before
        // finishing, so back leads there rather than only closing this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            if( getIntent().hasExtra("welcome")){
                Intent intent = new Intent(GuessloveActivity.this,MainActivity.class);
                startActivity(intent);
                finish();
            }else {
                finish();
            }
        }
        // Returns false for every key, back included, so the event is reported as not consumed.
        return false;
    }
    /**
     * Asks for the page in pageNum, pageLimit items at a time. vid is sent both in the URL and as a
     * query parameter.
     */
    public void loadMovies(String vid) {
        int page = pageNum;
        int limit = pageLimit;
        // Example: vid "7" with pageNum 1 and pageLimit 12 gives guessLoveListUrl +
        // "?vid=7&limit=12&page=1".
        String url = ApiUrls.guessLoveListUrl + "?vid=" + vid + "&limit=" + limit + "&page=" + page;
        Log.i("qingqiuxinxi", url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("vid", vid);
        params.addQueryStringParameter("password", "123");
        // The loading overlay is made visible before the request is sent.
        loadingLayout.setVisibility(View.VISIBLE);
        x.http().get(params, new GuessLoveCallback(this));
    }

}
