/*
 * Builds the tabbed search-result screen once the category list arrives. The JSON is parsed into
 * SearchTitle entries that are appended to the activity's searchTitles. Each entry yields one tab
 * title and one SearchResultFragment keyed by its type id. Both lists then feed a SearchFraAdapter
 * that is wired to the ViewPager and TabLayout. Failure and cancellation only log.
 */
package com.cn.ixvatro.video7;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.cn.ixvatro.video7.adapter.SearchFraAdapter;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.SearchTitle;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

class SearchTitleCallback implements Callback.CommonCallback<String> {
    final SearchHisPageActivity searchHisPageActivity;

    SearchTitleCallback(SearchHisPageActivity searchHisPageActivity) {
        this.searchHisPageActivity=searchHisPageActivity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetMyLoveJson onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetMyLoveJson onError" + ex);
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetMyLoveJson onFinished");
    }

    @Override
    public void onSuccess(String result) {
        try {
            Log.e("json", result);
            List<String> fragTitles = new ArrayList<>();
            CommonJson4List<SearchTitle> searchJson = CommonJson4List.fromJson(result, SearchTitle.class);
            // Categories are read with getList_name, not getList. They are appended, so entries
            // already in searchTitles also get tabs and fragments.
            searchHisPageActivity.searchTitles.addAll(searchJson.getList_name());
            for (int i = 0; i < searchHisPageActivity.searchTitles.size(); i++) {
                // fragTitles and the fragments built next share index order, so title i names the
                // page at position i.
                fragTitles.add(searchHisPageActivity.searchTitles.get(i).getType_name());
                searchHisPageActivity.tabLayout.addTab(searchHisPageActivity.tabLayout.newTab().setText(searchHisPageActivity.searchTitles.get(i).getType_name()));
            }
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < searchHisPageActivity.searchTitles.size(); i++) {
                fragments.add(SearchResultFragment.newInstance(searchHisPageActivity.searchTitles.get(i).getType_id()));
            }
            SearchFraAdapter searchFraAdapter = new SearchFraAdapter(searchHisPageActivity.getSupportFragmentManager(), fragments, fragTitles);
            searchHisPageActivity.viewPager.setAdapter(searchFraAdapter);
            searchHisPageActivity.tabLayout.setupWithViewPager(searchHisPageActivity.viewPager);
            // The offscreen limit equals the page count, so every category page stays alive once
            // it is created; for example, five categories keep all five fragments in memory.
            searchHisPageActivity.viewPager.setOffscreenPageLimit(fragments.size());
            searchHisPageActivity.tabLayout.setTabsFromPagerAdapter(searchFraAdapter);
            // HomeTabSelectedListener receives this callback and reaches the activity through its
            // final field.
            searchHisPageActivity.tabLayout.setOnTabSelectedListener(new HomeTabSelectedListener(this));
        } catch (Exception e) {
            // Any exception during parsing or view wiring is only logged, which can leave the
            // screen partly set up.
            Log.i("json", e + "");
        }
    }
}
