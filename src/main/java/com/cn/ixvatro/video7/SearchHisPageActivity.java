/*
 * Drives the search-history screen. On create it binds views, shows the saved keyword history as
 * clickable labels, and starts two background GET requests: one for hot searches and one for tab
 * titles. Both callbacks receive this activity. History is kept as one comma-joined string under
 * key "history" in the private "history" preferences; saveHistory prepends a keyword and
 * loadHistory splits and de-duplicates it. onResume reloads that string so keywords saved while
 * away appear on return. The click, editor and label listeners all get this activity to act on.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.HotSearchInfo;
import com.cn.ixvatro.video7.gson.SearchTitle;
import com.cn.ixvatro.video7.view.LabelsView;
import com.cn.ixvatro.video7.view.MyEditText;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class SearchHisPageActivity extends AppCompatActivity{

    LabelsView labelsView;
    MyEditText searchEdit;
    String keyword;
    RelativeLayout searchButton,hisRightLayout,hisLayout,resouLayout;
    SharedPreferences historyPrefs;
    List<String> historyList = new ArrayList<>();
    List<String> historyItems = new ArrayList<>();
    List<HotSearchInfo> hotSearchList = new ArrayList<>();
    ViewPager viewPager;
    TabLayout tabLayout;
    List<SearchTitle> searchTitles = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    /**
     * Static field, set to this activity in onCreate and replaced by each new instance.
     */
    static Context appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_his);
        labelsView =  (LabelsView)findViewById(R.id.labels);
        searchEdit = (MyEditText)findViewById(R.id.top_et);
        searchButton = (RelativeLayout)findViewById(R.id.search_rl_btn);
        hisRightLayout = (RelativeLayout)findViewById(R.id.rl_center_his_right);
        hisLayout = (RelativeLayout)findViewById(R.id.rl_center_his);
        resouLayout = (RelativeLayout)findViewById(R.id.rl_center_resou);
        historyPrefs = getSharedPreferences("history",Context.MODE_PRIVATE);
        viewPager = (ViewPager)findViewById(R.id.serachfragment_vp);
        tabLayout = (TabLayout)findViewById(R.id.serach_tablelayouts);
        historyItems = loadHistory();
        appContext = SearchHisPageActivity.this;
        // An empty preference splits into one empty string ("".split(",") gives [""]). So a single
        // blank entry counts as no history, and the history block stays hidden.
        if (historyItems != null && historyItems.size() != 0) {
            if (historyItems.size() == 1 && historyItems.get(0).equalsIgnoreCase("")) {
                labelsView.setVisibility(View.GONE);
                hisLayout.setVisibility(View.GONE);
            }else {
                labelsView.setVisibility(View.VISIBLE);
                hisLayout.setVisibility(View.VISIBLE);
                labelsView.setLabels(historyItems,new SearchHisLabelProvider(SearchHisPageActivity.this));
            }
        } else {
            labelsView.setVisibility(View.GONE);
            hisLayout.setVisibility(View.GONE);
        }

        searchButton.setOnClickListener(new SearchHisPageBackListener(this));
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        hisRightLayout.setOnClickListener(new ClearHistoryListener(this));
        loadMyLove();
        loadSearchTag();
        labelsView.setOnLabelClickListener(new SearchHisLabelClickListener(this));

    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also follows onCreate on first launch, so the labels are set twice then. This
        // later call uses SearchHistoryLabelProvider.
        historyItems = loadHistory();
        if (historyItems != null && historyItems.size() != 0) {
            if (historyItems.size() == 1 && historyItems.get(0).equalsIgnoreCase("")) {
                labelsView.setVisibility(View.GONE);
                hisLayout.setVisibility(View.GONE);
            }else {
                labelsView.setVisibility(View.VISIBLE);
                hisLayout.setVisibility(View.VISIBLE);
                labelsView.setLabels(historyItems,new SearchHistoryLabelProvider(SearchHisPageActivity.this));
            }
        } else {
            labelsView.setVisibility(View.GONE);
            hisLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the tab titles asynchronously; SearchTitleCallback receives the reply together with
     * this activity.
     */
    public void loadSearchTag() {
        String url = ApiUrls.getSearchTagListUrl;
        Log.i("json", "SerachTag"+url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        x.http().get(params, new SearchTitleCallback(this));
    }

    /**
     * Prepends the keyword without removing older copies: old "a,b" plus key "c" stores "c,a,b".
     * With no history the stored value is "c,", and String.split drops the trailing empty entry on
     * load. A comma inside a keyword makes it several entries.
     */
    final void saveHistory(String key){
        String old=getSharedPreferences("history", Context.MODE_PRIVATE).getString("history", "");
        String [] oldarray = old.split(",");
        StringBuilder br = new StringBuilder(key);
        // reverses the split entries in place; the saved value is built from the raw string
        for (int i=0,j=oldarray.length-1;i<j;i++,j--){
            String tmp = oldarray[j];
            oldarray[j] = oldarray[i];
            oldarray[i] = tmp;
        }
        br.append(","+old);
        historyPrefs.edit().putString("history", br.toString()).commit();
    }

    /**
     * Splits the stored string and keeps only the first occurrence of each entry, so a repeated
     * keyword stays at its newest position: "b,a,b" yields [b, a]. historyList is replaced on
     * every call and returned.
     */
    final List<String> loadHistory(){
        String history = historyPrefs.getString("history", "");
        String [] historys = history.split(",");
        historyList = new ArrayList<String>();
        List<String> hlists = new ArrayList<String>();
        for (int i=0;i<historys.length;i++){
            hlists.add(historys[i]);
        }
        for (String hlist : hlists) {
            if (!historyList.contains(hlist)) {
                historyList.add(hlist);
            }
        }
        return historyList;
    }

    /**
     * Requests the hot-search list; HotSearchCallback receives the reply together with this
     * activity.
     */
    public void loadMyLove() {
        String url = ApiUrls.hotFindVodLogUrl;
        Log.i("json", "GetMyLoveJson"+url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");

        x.http().get(params,new HotSearchCallback(this));
    }
}
