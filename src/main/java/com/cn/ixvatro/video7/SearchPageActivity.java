/*
 * Search screen that shows results in a grid. Listeners built with this activity handle the search
 * button, the back button and grid taps. requestSearch sends the keyword query, and
 * SearchResultCallback2 handles the reply. Unlike the list search screen, it sends no type
 * parameter and does not search on launch.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.GridViewAdapter;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.MyEditText;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class SearchPageActivity extends BaseActivity {

    RelativeLayout backLayout;
    RelativeLayout searchButton;
    String keyword="";
    MyEditText searchEdit;
    GridView gridView;
    GridViewAdapter adapter;
    /**
     * Passed to GridViewAdapter in onCreate as its data list.
     */
    List<MovieItem> movieList = new ArrayList<MovieItem>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search);


        gridView = (GridView) findViewById(R.id.rlv_gridview);
        backLayout = (RelativeLayout)findViewById(R.id.rl_image_head);
        searchEdit = (MyEditText)findViewById(R.id.top_et);
        searchButton = (RelativeLayout)findViewById(R.id.search_rl_btn);

        adapter = new GridViewAdapter(getApplicationContext(), movieList);
        gridView.setAdapter(adapter);
        searchButton.setOnClickListener(new SearchClickListener(this));
        backLayout.setOnClickListener(new SearchPageCloseListener(this));
        gridView.setOnItemClickListener(new SearchItemClickListener(this));
    }

    /**
     * Builds the same query as the list search, without a type. The uid is read from "userinfo"
     * and defaults to "0". Only the keyword is URL-encoded, so key "a b" becomes keys=a+b.
     */
    public void requestSearch(String key, int page, int limit) {
        SharedPreferences userinfo = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String uid = userinfo.getString("userid", "0");
        String url = ApiUrls.searchVodUrl+"?" + "keys=" + URLEncoder.encode(key) +
                "&page=" + page +
                "&limit=" + limit +
                "&uid=" + uid;
        Log.i("json", url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        x.http().get(params, new SearchResultCallback2(this));
    }

}
