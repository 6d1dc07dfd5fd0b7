/*
 * Hosts the home screen: a horizontal tab strip of index types above a ViewPager that holds one
 * HomePageFragment per type, plus entry points for search, history and downloads. onCreate and
 * onNewIntent both call loadUserAndData. That method reads the stored visitor id, creates a
 * HomeModel on the first call, binds views and adapters, then asks the model for index types and
 * the hot-search text. The model answers through onIndexTypesLoaded and onHotSearchLoaded, which
 * rebuild the pager fragments and tab data and set the search text. Tab taps and page swipes are
 * kept in step, and both show or hide the same bar and icons.
 */
package com.cn.ixvatro.video7.homepage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.cn.ixvatro.video7.HistoryPageActivity2;
import com.cn.ixvatro.video7.LoginActivity;
import com.cn.ixvatro.video7.MoreTypeInfoListActivity;
import com.cn.ixvatro.video7.MyApplication;
import com.cn.ixvatro.video7.SearchHisPageActivity;
import com.cn.ixvatro.video7.adapter.HomeTypeAdapter;
import com.cn.ixvatro.video7.download.P2pDownloadActivity;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.HotSearchInfo;
import com.cn.ixvatro.video7.gson.NewIndextype;
import com.cn.ixvatro.video7.historyfragment.MyFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentActivity2 extends FragmentActivity implements View.OnClickListener, HomePageDataCallback,
        ViewPager.OnPageChangeListener, HomeTypeAdapter.OnItemClickListener {

    private ViewPager viewPager;
    private RecyclerView typeList;
    private ImageView downloadIcon;
    private ImageView historyIcon;
    private TextView hotSearchText;
    private LinearLayout contentLayout;
    private RelativeLayout searchBar;
    private SharedPreferences prefs;
    /**
     * Stored visitor id, or "1" when none is stored; only "0" lets history and downloads open, and
     * any other value leads to login.
     */
    private String visitorId;
    private HomeTypeAdapter typeAdapter;
    private MyFragmentAdapter pagerAdapter;
    HomeModel model;
    /**
     * Backs both the tab strip and the pager. It is replaced in onIndexTypesLoaded, and
     * IndexItemClickListener reads it by position at click time.
     */
    List<NewIndextype> indexTypes = new ArrayList<>();
    /**
     * Passed to the pager adapter when it is built; later changes go through addFragment and
     * clearFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void loadUserAndData() {
        prefs = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        visitorId = prefs.getString("visitorid", "1");
        Log.i("RayTest", "uid:" + visitorId);

        // The model is created once, so a second call from onNewIntent reuses it and the
        // subscriptions it already holds.
        if (model == null) {
            model = new HomeModel(this);
        }
        // Views and adapters must exist before the loads below, because loadIndexTypes can call
        // onIndexTypesLoaded at once from cached JSON, and that callback uses pagerAdapter and
        // typeAdapter.
        bindViews();
        model.loadIndexTypes();
        model.loadHotSearch();
    }

    private void bindViews() {
        viewPager = (ViewPager) findViewById(R.id.vp_listview);
        typeList = (RecyclerView) findViewById(R.id.jingxuan_list);
        downloadIcon = (ImageView) findViewById(R.id.rl_tz_iv);
        historyIcon = (ImageView) findViewById(R.id.rl_hs_iv);
        hotSearchText = (TextView) findViewById(R.id.top_et);
        contentLayout = (LinearLayout) findViewById(R.id.ll_all);
        searchBar = (RelativeLayout) findViewById(R.id.rl_top_search);

        downloadIcon.setOnClickListener(this);
        historyIcon.setOnClickListener(this);
        searchBar.setOnClickListener(this);

        setupAdapters();
    }

    private void setupAdapters() {
        // The tab strip scrolls horizontally and is not reversed.
        typeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new HomeTypeAdapter(this, indexTypes);
        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        typeList.setAdapter(typeAdapter);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        typeAdapter.setOnItemClickListener(this);
    }

    //启动LoginActivity
    public void StartLoginActivity() {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

    //跳转到搜索界面
    public void openSearch() {
        Intent intent = new Intent();
        intent.setClass(this, SearchHisPageActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_top_search:
                openSearch();
                break;
            case R.id.rl_hs_iv:
                // The id is read again on each tap, so a value stored after startup is seen here.
                prefs = getSharedPreferences("userinfo",
                        Context.MODE_PRIVATE);
                visitorId = prefs.getString("visitorid", "1");
                // Any value other than "0", including the default "1" when nothing is stored,
                // opens login instead of history.
                if (!visitorId.equalsIgnoreCase("0")) {
                    StartLoginActivity();
                } else {
                    openHistory();
                }
                break;
            case R.id.rl_tz_iv:
                prefs = getSharedPreferences("userinfo",
                        Context.MODE_PRIVATE);
                visitorId = prefs.getString("visitorid", "1");
                if (!visitorId.equalsIgnoreCase("0")) {
                    StartLoginActivity();
                } else {
                    // 跳转到下载页面
                    openDownloads();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragmentactivity_homepage);

        MyApplication.getInstance().addActivity(this);
        loadUserAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes every subscription the model holds, including those that click listeners added
        // through addDisposable.
        model.dispose();
    }

    @Override
    public void onItemClick(View view, int pos) {
        // When the page actually changes, the ViewPager also calls onPageSelected, which updates
        // the tab highlight.
        viewPager.setCurrentItem(pos);
        // Position 0 shows the history and download icons and hides the bar; any other tab hides
        // the icons and shows the bar.
        if (pos != 0) {
            contentLayout.setVisibility(View.VISIBLE);
            historyIcon.setVisibility(View.GONE);
            downloadIcon.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.GONE);
            historyIcon.setVisibility(View.VISIBLE);
            downloadIcon.setVisibility(View.VISIBLE);
        }
        // A new throttled listener bound to this position replaces the one set for the previous
        // tab.
        contentLayout.setOnClickListener(new IndexItemClickListener(this, pos));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadUserAndData();
    }

    @Override
    public void onPageSelected(int selcet) {
        // The adapter reads this field to mark the selected tab, so the whole strip is rebound.
        typeAdapter.selcet = selcet;
        typeAdapter.notifyDataSetChanged();
        if (selcet != 0) {
            contentLayout.setVisibility(View.VISIBLE);
            historyIcon.setVisibility(View.GONE);
            downloadIcon.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.GONE);
            historyIcon.setVisibility(View.VISIBLE);
            downloadIcon.setVisibility(View.VISIBLE);
        }
        // A swipe selects the page as a tap does, so the bar opens the list for this tab too.
        contentLayout.setOnClickListener(new IndexItemClickListener(this, selcet));
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //跳转到历史浏览页面
    public void openHistory() {
        Intent intent = new Intent();
        intent.setClass(this, HistoryPageActivity2.class);
        startActivity(intent);
    }

    //跳转到下载
    public void openDownloads() {
        Intent intent = new Intent();
        intent.setClass(this, P2pDownloadActivity.class);
        startActivity(intent);
    }

    //跳转到MoreTypeInfoListActivity
    public void openTypeList(NewIndextype type) {
        Intent intent = new Intent();
        // Passes the type's name, id and is-index flag to the list screen, with the fixed markers
        // "all" and "home".
        intent.putExtra("content", type.getType_name());
        intent.putExtra("tid", type.getType_id());
        intent.putExtra("is_index", type.getIs_index());
        intent.putExtra("type", "all");
        intent.putExtra("home", "home");
        intent.setClass(this, MoreTypeInfoListActivity.class);
        startActivity(intent);
    }

    @Override
    public void onIndexTypesLoaded(CommonJson4List<NewIndextype> pNewIndextype) {
        // This runs once with cached data and again with the network result, so old fragments are
        // cleared before the list is rebuilt.
        indexTypes = pNewIndextype.getList();
        if (pagerAdapter.getCount() != 0) {
            pagerAdapter.clearFragment();
        }

        // Create fragments and set Index
        int index = 0;
        for (NewIndextype type : indexTypes) {
            // Each fragment gets its type id, is-index flag and pager position; for example, the
            // third type gets index 2.
            HomePageFragment homePageFragment = HomePageFragment.newInstance(type.getType_id(), type.getIs_index(), index);
            pagerAdapter.addFragment(homePageFragment);
            index++;
        }
        // The tab strip is refreshed after the fragments, so both follow the same order.
        typeAdapter.UpdateTabData(indexTypes);
    }

    @Override
    public void onHotSearchLoaded(CommonJson4List<HotSearchInfo> pHotSearchInfo) {
        List<HotSearchInfo> list = pHotSearchInfo.getList();
        // Shows only the first hot-search entry; an empty list leaves the text as it is.
        if (list.isEmpty()) {
            return;
        }
        hotSearchText.setText( "" + list.get(0).getVod_info().getVod_name());
    }
}
