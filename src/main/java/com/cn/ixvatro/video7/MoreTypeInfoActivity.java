/*
 * Shows a type's videos in a grid with rows of filter tags. onCreate reads an optional type id and
 * title from the intent and issues only loadTypeList, whose reply goes to ProtagonCallback.
 * loadTypeMovies builds a filtered, paged search URL. It reads the static
 * HomePageActivity.selectedTypeId at call time, so its result depends on that shared value.
 * buildTagFilter adds one row of tag buttons per key, each wired to a RadioChoiceListener built
 * with that key.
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class MoreTypeInfoActivity extends BaseActivity {

    TextView titleText;
    GridView gridView;
    List<MovieItem> movies = new ArrayList<>();
    GridViewAdapter gridAdapter;
    String typeId = "0";
    String contentTitle;
    ArrayList<ClassTypes> classTypes = new ArrayList<>();
    RelativeLayout headLayout;
    /**
     * Filter key/value pairs in the form loadTypeMovies takes; an empty map adds nothing to the
     * URL.
     */
    HashMap<String, String> filterParams = new HashMap<>();
    /**
     * Starting paging values: page 1, 10 items per page.
     */
    int pageIndex = 1;
    int pageSize = 10;
    Handler handler = new TypeInfoHandler(this);

    public void loadTypeList() {
        String url = ApiUrls.typeListUrl;
        RequestParams rp = new RequestParams(url);
        rp.addQueryStringParameter("username", "abc");
        rp.addQueryStringParameter("password", "123");
        // The request is asynchronous, so ProtagonCallback receives the type list after onCreate
        // returns.
        x.http().get(rp, new ProtagonCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("RayTest", "MoreTypeInfoActivity  2");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_moreinfo);
        gridView = (GridView) findViewById(R.id.gridView);
        titleText = (TextView) findViewById(R.id.tv_center);
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);

        Intent intent = getIntent();
        // Without an "id" extra, typeId stays "0" and contentTitle stays null.
        if (intent.hasExtra("id")) {
            typeId = intent.getStringExtra("id");
            contentTitle = intent.getStringExtra("content");
            titleText.setText(contentTitle);
        }
        // No video request is made here; onCreate fetches only the type list.
        loadTypeList();
        headLayout.setOnClickListener(new MoreTypeFinishListener(this));
        gridView.setOnItemClickListener(new MoreTypeItemClickListener(this));
    }

    public void loadTypeMovies(String typeId, int index, int pageSize, HashMap<String, String> filterItems) {
        String filters = "";
        // HashMap iteration order is unspecified, so the filter pairs may appear in any order.
        Iterator keys = filterItems.keySet().iterator();
        while (keys.hasNext()) {//循环获取key
            String key = (String) keys.next();
            Object value = filterItems.get(key);
            // Values are appended as they are, with no URL encoding, so a space or "&" inside a
            // value reaches the query unchanged.
            filters = filters + "&" + key + "=" + (String) value;
            System.out.println("Key: " + key + " Value: " + (String) value);
        }
        // Example: typeId "3", index 2, size 10 and filters {year=2020} give typeSearchUrl +
        // "?index_type_id=3&page=2&limit=10&year=2020&is_index=" followed by the current
        // selectedTypeId.
        String url = ApiUrls.typeSearchUrl + "?index_type_id=" + typeId
                + "&page=" + index + "&limit=" + pageSize + filters+
                "&is_index="+HomePageActivity.selectedTypeId;
        Log.i("json", url);
        RequestParams rp = new RequestParams(url);
        rp.addQueryStringParameter("username", "abc");
        rp.addQueryStringParameter("password", "123");
        x.http().get(rp, new MoreTypeInfoCallback(this));
    }

    final void buildTagFilter(final LinearLayout buttonsContainer, String[] values, String key) {
        View scrollView = View.inflate(this, R.layout.aa_rl_scroll, null);
        LinearLayout linearLayout = (LinearLayout) scrollView.findViewById(R.id.ll_area);
        for (int x = 0; x < values.length; x++) {
            View view = View.inflate(this, R.layout.item_tag, null);
            RadioButton rb = (RadioButton) view;
            rb.setText(values[x]);
            // Both the id and the tag are the index, so ids restart at 0 for each row.
            rb.setId(x);
            rb.setTag(Integer.valueOf(x));
            // Only the first button starts checked, whatever contentTitle is.
            if (x == 0) {
                rb.setChecked(true);
            }
            // The listener carries this row's key, so buttons in different rows hold different
            // keys.
            view.setOnClickListener(new RadioChoiceListener(this, key));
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
