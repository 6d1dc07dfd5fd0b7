/*
 * Shows one category's videos in a grid and builds rows of tag buttons. onCreate takes an optional
 * type id and title from the intent and then fires two independent GET requests. loadMoviesByType
 * asks for page 1 of 10 items, answered by MovieListJsonCallback. loadMovies fetches the class
 * list for ClassTypesCallback. Both run asynchronously, so their replies can arrive in either
 * order. buildTagFilter sends button clicks to MoreHomeInfoRadioClickListener.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.GridViewAdapter;
import com.cn.ixvatro.video7.gson.ClassTypes;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.util.ApiUrls;
import com.cn.ixvatro.video7.view.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class MoreHomeInfoActivity extends BaseActivity {

    TextView titleText;
    GridView gridView;
    List<MovieItem> movies = new ArrayList<>();
    GridViewAdapter gridAdapter;
    String typeId = "0";
    String contentTitle;
    ArrayList<ClassTypes> classTypes = new ArrayList<>();
    RelativeLayout headLayout;
    /**
     * Built when the activity object is constructed, holding a reference to it.
     */
    Handler handler = new InfoHandler(this);

    /**
     * Requests classListUrl, not a video list; the reply goes to ClassTypesCallback.
     */
    public void loadMovies() {
        String url = ApiUrls.classListUrl;
        RequestParams rp = new RequestParams(url);
        rp.addQueryStringParameter("username", "abc");
        rp.addQueryStringParameter("password", "123");
        x.http().get(rp, new ClassTypesCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_moreinfo);
        gridView = (GridView) findViewById(R.id.gridView);
        titleText = (TextView) findViewById(R.id.tv_center);
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);

        Intent intent = getIntent();
        // Without an "id" extra, typeId stays "0" and the title keeps whatever text the layout
        // gives it.
        if (intent.hasExtra("id")) {
            typeId = intent.getStringExtra("id");
            contentTitle = intent.getStringExtra("content");
            titleText.setText(contentTitle);
        }
        // The first page is always requested as page 1 with 10 items.
        loadMoviesByType(typeId, 1, 10);
        loadMovies();
        headLayout.setOnClickListener(new BackClickListener3(this));
        gridView.setOnItemClickListener(new MoreInfoItemClickListener(this));
    }

    public void loadMoviesByType(String typeId, int index, int pageSize) {
        // Example: typeId "5", index 1, size 10 give vodListUrl +
        // "?index_type_id=5&page=1&limit=10"; typeId is concatenated as it is, with no encoding.
        String url = ApiUrls.vodListUrl + "?index_type_id=" + typeId
                + "&page=" + index
                + "&limit=" + pageSize;
        Log.i("json", url);
        RequestParams rp = new RequestParams(url);
        rp.addQueryStringParameter("username", "abc");
        rp.addQueryStringParameter("password", "123");
        x.http().get(rp, new MovieListJsonCallback(this));
    }

    // Adds a scrollable row of tag radio buttons, the first one checked
    final void buildTagFilter(final LinearLayout buttonsContainer, String[] values) {
        View scrollView = View.inflate(this, R.layout.aa_rl_scroll, null);
        LinearLayout linearLayout = (LinearLayout) scrollView.findViewById(R.id.ll_area);
        for (int x = 0; x < values.length; x++) {
            View view = View.inflate(this, R.layout.item_tag, null);
            RadioButton rb = (RadioButton) view;
            rb.setText(values[x]);
            rb.setId(x);
            // The loop index serves as both id and tag, so ids restart at 0 on each call.
            rb.setTag(Integer.valueOf(x));
            if (x == 0) {
                rb.setChecked(true);
            }
            // Every button shares one listener type built with this activity; the tag set above
            // tells which index was clicked.
            view.setOnClickListener(new MoreHomeInfoRadioClickListener(this));
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // The margins are horizontal only, from DensityUtil.dipToPx(this, 5) on each side.
            params.setMargins(DensityUtil.dipToPx(this, 5), 0,
                    DensityUtil.dipToPx(this, 5), 0);
            linearLayout.addView(view, params);
        }
        buttonsContainer.addView(scrollView);
    }
}
