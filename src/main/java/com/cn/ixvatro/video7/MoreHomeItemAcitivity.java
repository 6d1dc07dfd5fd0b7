/*
 * Shows one category's videos in a grid from a single paged request. onCreate reads an optional
 * type id and title from the intent, then calls loadItemsByType with the pageIndex and pageSize
 * fields. MoreHomeItemCallback handles the reply, and clicks go to MoreHomeCloseClickListener and
 * MoreHomeItemClickListener2.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.GridViewAdapter;
import com.cn.ixvatro.video7.gson.ClassTypes;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class MoreHomeItemAcitivity extends BaseActivity {

    TextView titleText;
    GridView gridView;
    List<MovieItem> movies = new ArrayList<>();
    GridViewAdapter gridAdapter;
    String typeId = "0";
    String contentTitle;
    ArrayList<ClassTypes> classTypes = new ArrayList<>();
    RelativeLayout headLayout;
    private Handler handler = new MoreHomeItemHandler(this);
    /**
     * Starting paging values passed by onCreate: page 1 with 10 items.
     */
    int pageIndex = 1;
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_moreinfo_item);
        gridView = (GridView) findViewById(R.id.gridView);
        titleText = (TextView) findViewById(R.id.tv_center);
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);

        Intent intent = getIntent();
        // Without an "id" extra, typeId stays "0" and the page asks for that type.
        if (intent.hasExtra("id")) {
            typeId = intent.getStringExtra("id");
            contentTitle = intent.getStringExtra("content");
            titleText.setText(contentTitle);
        }
        // The only request issued on creation; it runs asynchronously.
        loadItemsByType(typeId, pageIndex, pageSize);
        headLayout.setOnClickListener(new MoreHomeCloseClickListener(this));
        gridView.setOnItemClickListener(new MoreHomeItemClickListener2(this));
    }

    public void loadItemsByType(String typeId, int index, int pageSize) {
        // Example: typeId "3" with the default paging gives vodListUrl +
        // "?index_type_id=3&page=1&limit=10"; the values are not encoded.
        String url = ApiUrls.vodListUrl + "?index_type_id=" + typeId
                + "&page=" + index
                + "&limit=" + pageSize;
        Log.i("json", url);
        RequestParams rp = new RequestParams(url);
        rp.addQueryStringParameter("username", "abc");
        rp.addQueryStringParameter("password", "123");
        // The call returns at once, and MoreHomeItemCallback receives the response later.
        x.http().get(rp, new MoreHomeItemCallback(this));
    }
}
