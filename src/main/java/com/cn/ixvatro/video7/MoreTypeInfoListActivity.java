/*
 * Shows a paged movie list for one category, taking the category id, title text and mode flags
 * from the launching intent. onCreate reads the stored user id and these extras, sets up the list
 * with an adapter over the shared movies list, and fetches category data through loadTypeData only
 * when a "type" extra is present. loadMovies builds the list request URL in one of three forms,
 * chosen by whether the intent carries "home", "adapter" or neither. Each request shows the
 * loading overlay first, and its response goes to a callback object that is given this activity.
 * addTagViews adds a scrollable row of filter radio buttons and scrolls to the one whose title
 * matches the current content.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.MoretypeViewAdapter;
import com.cn.ixvatro.video7.gson.ClassTypes;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.FrameAnimator;
import com.cn.ixvatro.video7.view.MyRadioButton;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;
import com.cn.ixvatro.video7.view.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class MoreTypeInfoListActivity extends BaseActivity {
    TextView titleView;
    RelativeLayout backLayout;
    NewRefreshListview listView;
    MoretypeViewAdapter adapter;
    RelativeLayout loadingLayout;
    List<MovieItem> movies=new ArrayList<>();
    View headerView;
    /**
     * tid defaults to "0" and content to empty until a "tid" extra replaces them; content is both
     * the title shown and the text tag buttons are matched against.
     */
    String tid="0",content="",type;
    RelativeLayout centerLayout;
    ArrayList<ClassTypes> classTypes=new ArrayList<>();
    ImageView loadingGif,searchIcon;
    /**
     * page and pageSize hold the paging state for the load-more requests.
     */
    int page=1,pageSize=12;
    /**
     * Filter key/value pairs that loadMovies appends to the URL in "home" mode.
     */
    HashMap<String,String> requestParams=new HashMap<>();
    Handler handler=new MoreTypeHandler(this);
    String userId="0";
    String isIndex="";
    int selectedIndex=0;
    boolean isLoading=false;
    /**
     * tagParam is handed to every button's click listener, so each row knows which filter key it
     * sets.
     */
    final void addTagViews(LinearLayout linearLayout, String[] mTitle,String tagParam){
        final View mTagView = View.inflate(this, R.layout.aa_rl_scroll, null);
        final HorizontalScrollView scrollView = (HorizontalScrollView) mTagView.findViewById(R.id.scrollviews);
        RadioGroup linear = (RadioGroup) mTagView.findViewById(R.id.ll_area);
        List<MyRadioButton> selectedTabs=new ArrayList<>();
        for (int i = 0; i < mTitle.length; i++) {
            View itemview = View.inflate(this, R.layout.item_tag, null);
            // Each inflated item is itself the radio button, and it is held in the tagRadioButton
            // field, which ends up pointing at the last button built.
            tagRadioButton = (MyRadioButton) itemview;

            tagRadioButton.setText(mTitle[i]);
            // Ids run from 0 to mTitle.length - 1 and only need to be unique within this one
            // RadioGroup.
            tagRadioButton.setId(i);
            tagRadioButton.setTag(i);
            // The title is compared case-insensitively, so with content "Action" a tag titled
            // "action" is checked and kept for scrolling.
            if(mTitle[i].equalsIgnoreCase(content)){
                tagRadioButton.setChecked(true);
                selectedTabs.add(tagRadioButton);
            }else if(i==0){
                tagRadioButton.setChecked(true);
            }
            itemview.setOnClickListener(new FilterRadioClickListener(this,tagParam));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(DensityUtil.dipToPx(this, 5), 0, DensityUtil.dipToPx(this, 5), 0);
            linear.addView(itemview, params);
        }

        linearLayout.addView(mTagView);
        // Only the first matching button is scrolled to; if nothing matches, no listener is added.
        if(selectedTabs.size()>0){
            MyRadioButton radio=selectedTabs.get(0);
            final List<MyRadioButton> finalSelectedTabs = selectedTabs;
            // Positions are known only after layout, so scrolling waits for a global layout pass.
            radio.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToSelectedListener(this, finalSelectedTabs,scrollView));
        }
    }
    MyRadioButton tagRadioButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("RayTest","MoreTypeInfoListActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_morelistinfo);

        listView=(NewRefreshListview)findViewById(R.id.rlv_lv_listview);
        titleView=(TextView)findViewById(R.id.tv_center);
        searchIcon=(ImageView)findViewById(R.id.moretop_search_iv);
        backLayout=(RelativeLayout) findViewById(R.id.rl_image_head);
        loadingLayout=(RelativeLayout) findViewById(R.id.releativegif);
        loadingGif=(ImageView) findViewById(R.id.imagegif);
        FrameAnimator.playAnimation(R.drawable.loadinganim, loadingGif, new StartLogRunnable(this),new LogEndRunnable(this));
        centerLayout=(RelativeLayout) findViewById(R.id.rl_center);
        SharedPreferences pref = getSharedPreferences("userinfo", MODE_PRIVATE);
        // A user who is not logged in is sent as "0".
        userId=pref.getString("userid","0");
        Intent intent=getIntent();
        // content and is_index are read only when a "tid" extra exists; otherwise the defaults
        // stay in place.
        if(intent.hasExtra("tid")){
            tid=intent.getStringExtra("tid");
            content=intent.getStringExtra("content");
            if(intent.hasExtra("is_index")){
                isIndex=intent.getStringExtra("is_index");
            }
            titleView.setText(content);
        }
        headerView= getLayoutInflater().from(this)
                .inflate(R.layout.layout_moretype_top,listView,false);
        // The header is added only in "home" mode.
        if(getIntent().hasExtra("home")){
            listView.addHeaderView(headerView);
        }
        // Pull-to-refresh is turned off and load-more is left on.
        listView.setRefreshAndLoadEnabled(false,true);

        listView.setOnRefreshListener(new MoreTypeListener(this));

        adapter=new MoretypeViewAdapter(getApplicationContext(),movies);
        listView.setAdapter(adapter);

        if(intent.hasExtra("type")){
            type=intent.getStringExtra("type");
            loadTypeData(type);
        }


        backLayout.setOnClickListener(new MoreTypeCloseListener(this));
        searchIcon.setOnClickListener(new SearchHistoryClickListener(this));
    }


    public void loadTypeData(String type){
        String url="";
        // A type of "all" (in any case) picks the all-types endpoint; for tid "5" with no is_index
        // extra, the query is "?tid=5&is_index=".
        if(type.equalsIgnoreCase("all")){
            url= ApiUrls.typeAllUrl+"?tid="+tid+"&is_index="+isIndex;
        }else{
            url= ApiUrls.typeUrl+"?tid="+tid+"&is_index="+isIndex;
        }
        Log.i("json",url);
        RequestParams params1 = new RequestParams(url);
        params1.addQueryStringParameter("username", "abc");
        params1.addQueryStringParameter("password", "123");
        loadingLayout.setVisibility(View.VISIBLE);
        x.http().get(params1,new ProtagonListCallback(this));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){//监控/拦截/屏蔽返回键
            if(getIntent().hasExtra("welcome")){
                Intent intent=new Intent(this, MainActivity.class);
                startActivity(intent);
                this.finish();
            }else{
                finish();
            }
        }
        // Returns false for every key, including back, so the event is not marked as consumed.
        return false;
    }

    public void loadMovies(String type,int page1,int limit,boolean refresh,HashMap<String,String> params){
        SharedPreferences pref = getSharedPreferences("userinfo", MODE_PRIVATE);
        // This local userId hides the field and is read fresh on each call.
        String userId=pref.getString("userid","0");
        String url="";
        String param="";
        // Each entry is added as "&key=value" without encoding, and HashMap order is not fixed;
        // {area: x} adds "&area=x".
        for (String key : params.keySet()){
            param+="&"+key+"="+params.get(key);
            System.out.println("Key: " + key+" Value: " + params.get(key));
        }
        // Only "home" mode uses the filter map, and "adapter" mode filters by content as
        // vod_tag_class; for page1 2 and limit 12 every form starts "?uid=0&page=2&limit=12" for a
        // user who is not logged in.
        if(getIntent().hasExtra("home")){
            url= ApiUrls.movieListUrl+"?uid="+userId+"&page="+page1+"&limit="+limit+param+"&tid="+tid+"&is_index="+isIndex;
        }else if(getIntent().hasExtra("adapter")){
            url= ApiUrls.movieListUrl+"?uid="+userId+"&page="+page1+"&limit="+limit+"&vod_tag_class="+content+"&tid="+tid+"&is_index="+isIndex;
        }else{
            url= ApiUrls.movieListUrl+"?uid="+userId+"&page="+page1+"&limit="+limit+"&tid="+tid+"&is_index="+isIndex;
        }
        Log.i("json",url);
        RequestParams params1 = new RequestParams(url);
        params1.addQueryStringParameter("username", "abc");
        params1.addQueryStringParameter("password", "123");
        loadingLayout.setVisibility(View.VISIBLE);
        x.http().get(params1,new MovieListCallback(this,refresh));
    }
}
