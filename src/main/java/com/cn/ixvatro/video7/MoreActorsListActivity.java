/*
 * Shows a pageable list of actors under a header view. onCreate reads the user id, plus an
 * optional type id and title from the intent. It then adds the header, binds MoreActorViewAdapter
 * to the actors list and calls loadActors. requestActorPage builds a paged actor-list URL from the
 * stored user id, page index, page size and a filter map, and hands the reply to
 * MoreActorsCallback along with a clean flag. buildTagFilter appends a row of tag buttons for one
 * filter key, and each button's clicks go to a MoreActorsRadioListener built with that key.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.MoreActorViewAdapter;
import com.cn.ixvatro.video7.gson.ActorInfo;
import com.cn.ixvatro.video7.gson.ClassTypes;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;
import com.cn.ixvatro.video7.view.util.DensityUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class MoreActorsListActivity extends BaseActivity {

    TextView titleText;
    NewRefreshListview listView;
    /**
     * The same list object is handed to the adapter in onCreate.
     */
    List<ActorInfo> actors = new ArrayList<>();
    MoreActorViewAdapter actorAdapter;
    String typeId = "0";
    String contentTitle;
    String currentUserId = "0";
    ArrayList<ClassTypes> classTypes = new ArrayList<>();
    /**
     * Starting paging values: page 1, 10 items per page.
     */
    int pageIndex = 1;
    int pageSize = 10;
    View headerView;
    /**
     * Holds filter key/value pairs in the form requestActorPage takes; an empty map adds no
     * filters to the URL.
     */
    HashMap<String, String> filterParams = new HashMap<>();
    Handler handler = new MoreActorsHandler(this);
    RelativeLayout headLayout;
    ImageView searchIcon;

    public void loadActors() {
        String url = ApiUrls.moreActorSearchListUrl;
        RequestParams rp = new RequestParams(url);
        rp.addQueryStringParameter("username", "abc");
        rp.addQueryStringParameter("password", "123");
        // The request runs asynchronously, so ActorsJsonCallback gets the search-list reply after
        // onCreate has returned.
        x.http().get(rp, new ActorsJsonCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_morelistinfo);
        listView = (NewRefreshListview) findViewById(R.id.rlv_lv_listview);
        titleText = (TextView) findViewById(R.id.tv_center);
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        searchIcon = findViewById(R.id.moretop_search_iv);
        titleText.setText("更多演员");
        SharedPreferences prefs = getSharedPreferences("userinfo", MODE_PRIVATE);
        currentUserId = prefs.getString("userid", "0");

        Intent intent = getIntent();
        // Without an "id" extra, typeId stays "0", the title stays "更多演员" and contentTitle stays
        // null.
        if (intent.hasExtra("id")) {
            typeId = intent.getStringExtra("id");
            contentTitle = intent.getStringExtra("content");
            titleText.setText(contentTitle);
        }

        LayoutInflater inflater = getLayoutInflater();
        // Passing listView as the parent with attachToRoot false gives the header layout params
        // from the list without attaching it; the next line's addHeaderView does the attaching.
        headerView = inflater.from(this).inflate(R.layout.moretypeheader, listView, false);
        listView.addHeaderView(headerView);
        listView.setRefreshAndLoadEnabled(false, true);
        listView.setOnRefreshListener(new MoreActorsRefreshListener(this));
        actorAdapter = new MoreActorViewAdapter(getApplicationContext(), actors);
        listView.setAdapter(actorAdapter);
        // The first request goes out only after the adapter is set.
        loadActors();

        headLayout.setOnClickListener(new MoreActorsCloseListener(this));
        searchIcon.setOnClickListener(new MoreActorsSearchListener(this));
    }

    public void requestActorPage(String typeId, int index, int pageSize, boolean clean, HashMap<String, String> filterItems) {
        // The user id is read again from preferences into a local that shadows the field, so a
        // change made since onCreate is picked up.
        SharedPreferences prefs = getSharedPreferences("userinfo", MODE_PRIVATE);
        String currentUserId = prefs.getString("userid", "0");
        String filters = "";
        // HashMap order is unspecified, so filter pairs may appear in any order; values are
        // appended URL-encoded, and an empty map adds nothing.
        Iterator keys = filterItems.keySet().iterator();
        while (keys.hasNext()) {//循环获取key
            String key = (String) keys.next();
            Object value = filterItems.get(key);
            try {
                filters = filters + "&" + key + "=" + URLEncoder.encode(String.valueOf(value), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            System.out.println("Key: " + key + " Value: " + (String) value);
        }
        // Example: user id "7", index 2, size 10 and filters {area="a b"} give actorListUrl +
        // "?uid=7&page=2&limit=10&area=a+b".
        String url = ApiUrls.actorListUrl + "?uid=" + currentUserId
                + "&page=" + index + "&limit=" + pageSize + filters;
        Log.i("json", url);
        RequestParams rp = new RequestParams(url);
        rp.addQueryStringParameter("username", "abc");
        rp.addQueryStringParameter("password", "123");
        // This method never reads clean; it only passes it to MoreActorsCallback.
        x.http().get(rp, new MoreActorsCallback(this, clean));
    }

    final void buildTagFilter(final LinearLayout buttonsContainer, String[] values, String key) {
        View scrollView = View.inflate(this, R.layout.aa_rl_scroll, null);
        LinearLayout linearLayout = (LinearLayout) scrollView.findViewById(R.id.ll_area);
        for (int x = 0; x < values.length; x++) {
            View view = View.inflate(this, R.layout.item_tag, null);
            RadioButton rb = (RadioButton) view;
            rb.setText(values[x]);
            // Both the id and the tag are the loop index, so ids restart at 0 on every call.
            rb.setId(x);
            rb.setTag(Integer.valueOf(x));
            // Index 0 starts checked in either branch, and any later value equal to contentTitle,
            // ignoring case, is checked as well. equalsIgnoreCase(null) is false, so a null title
            // checks only index 0.
            if (values[x].equalsIgnoreCase(contentTitle)) {
                rb.setChecked(true);
            } else {
                if (x == 0) {
                    rb.setChecked(true);
                }
            }
            // Every button in this row gets a listener built with the same key.
            view.setOnClickListener(new MoreActorsRadioListener(this, key));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // The margins are horizontal only: DensityUtil.dipToPx(this, 5) on the left and right,
            // and zero on the top and bottom.
            params.setMargins(DensityUtil.dipToPx(this, 5), 0,
                    DensityUtil.dipToPx(this, 5), 0);
            linearLayout.addView(view, params);
        }
        // The whole scroll row is appended after whatever buttonsContainer already holds.
        buttonsContainer.addView(scrollView);
    }
}
