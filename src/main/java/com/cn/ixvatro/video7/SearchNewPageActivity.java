/*
 * Shows search results for a keyword in a list, with paging state. When launched with a "key"
 * extra, it fills the edit box and immediately requests page 1 of 10 results of type "1".
 * requestSearch builds the query URL and hands the reply to SearchNewPageCallback. The click,
 * refresh and editor listeners each get this activity and work through its fields and
 * requestSearch.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.SearchNewViewHorAdapter;
import com.cn.ixvatro.video7.view.MyEditText;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.net.URLEncoder;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class SearchNewPageActivity extends BaseActivity {

    NewRefreshListview listView;
    SearchNewViewHorAdapter adapter;
    MyEditText searchEdit;
    String keyword="";
    RelativeLayout searchButton;
    TextView yearText,hotText;
    LinearLayout centerLayout;

    /**
     * Query state used for searches. Defaults are type "1", page 1 and 10 rows per page.
     */
    String searchType="1";
    int currentPage=1,pageSize=10;

    /**
     * Unwraps the list's adapter. It relies on the list having wrapped the adapter in a
     * HeaderViewListAdapter, as ListView does once header or footer views exist. Returns null when
     * no adapter is set or the wrapped one is another type.
     */
    final SearchNewViewHorAdapter getListAdapter() {
        if (listView.getAdapter() == null) {
            return null;
        }
        HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) listView.getAdapter();
        if (headerViewListAdapter.getWrappedAdapter() instanceof SearchNewViewHorAdapter) {
            return (SearchNewViewHorAdapter) headerViewListAdapter.getWrappedAdapter();
        }

        return null;
    }

    /**
     * Built at construction, before onCreate runs, and holds a reference to this activity.
     */
    Handler handler = new SearchPageHandler(SearchNewPageActivity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_new);

        listView = (NewRefreshListview) findViewById(R.id.rlv_lv_listview);
        searchEdit = (MyEditText)findViewById(R.id.top_et);
        searchButton = (RelativeLayout)findViewById(R.id.search_rl_btn);
        yearText = (TextView)findViewById(R.id.nianfen_tv);
        hotText = (TextView)findViewById(R.id.remen_tv);
        centerLayout = (LinearLayout)findViewById(R.id.ll_center);

        adapter = new SearchNewViewHorAdapter(getApplicationContext());
        listView.setRefreshAndLoadEnabled(false, true);
        listView.setAdapter(adapter);
        searchButton.setOnClickListener(new SearchFinishListener(this));
        listView.setOnItemClickListener(new SearchResultClickListener(this));
        yearText.setOnClickListener(new SearchTypeClickListener(this));
        hotText.setOnClickListener(new SearchResetClickListener(this));


        Intent intent = getIntent();
        // Without the "key" extra no request is sent, and the list stays empty until a listener
        // triggers a search.
        if (intent.hasExtra("key")) {
            keyword = intent.getStringExtra("key");
            searchEdit.setText(keyword);
            requestSearch(keyword,currentPage,pageSize,searchType);
        }

        listView.setOnRefreshListener(new SearchRefreshListener(this));
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener2(this));
    }

    /**
     * The uid comes from the "userinfo" preferences and is "0" when no user id is stored. Only the
     * keyword is URL-encoded. For example, key "ab", page 2, limit 10 and type "1" give
     * ...?keys=ab&page=2&limit=10&type=1&uid=0, and then the two extra query parameters are added.
     */
    public void requestSearch(String key,int page,int limit,String type) {
        SharedPreferences userinfo = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String uid = userinfo.getString("userid", "0");
        String url = ApiUrls.searchVodUrl+"?" + "keys=" + URLEncoder.encode(key) +
                "&page=" + page +
                "&limit=" + limit +
                "&type=" + type +
                "&uid=" + uid;
        Log.i("json", url+"----json");
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        x.http().get(params, new SearchNewPageCallback(this));
    }

}
