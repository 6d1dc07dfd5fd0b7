/*
 * Shows an actor's profile screen and a grid of that actor's videos. onCreate binds the views and
 * fills the name, intro, work count and two images from the launching Intent's extras. It then
 * requests the first page of the actor's videos. loadActors builds the search URL from the actor
 * name and the paging and sort fields, and hands the asynchronous response to ActorListCallback,
 * which holds this activity. The movies list is the one given to the GridViewAdapter. Sort, close
 * and item clicks go to separate listener classes that also receive this activity.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.GridViewAdapter;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.CircleImageView;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ActorDetailActivity extends BaseActivity {

    CircleImageView headImage;
    ImageView bgImage;
    TextView yearText;
    TextView hotText;
    TextView nameText;
    TextView contentText;
    TextView movieCountText;
    RelativeLayout headLayout;
    GridView gridView;
    GridViewAdapter actorAdapter;

    /**
     * The same list object is handed to the adapter in onCreate, so results must be added to this
     * instance.
     */
    List<MovieItem> movies = new ArrayList<>();

    String picUrl;
    String bgUrl;
    String actorName = "";
    String intro;

    /**
     * Defaults for the first request made in onCreate: page 1 with 10 items, type "1" and vod_type
     * "最新播放".
     */
    int page = 1;
    int limit = 10;
    String type = "1";
    /**
     * Overwritten from the "actornumber" extra and shown as text only; it is not sent with the
     * request.
     */
    String number = "0";
    String vodType = "最新播放";
    String bigBgUrl = "";


    /**
     * Only the keyword is URL-encoded; the other values are appended as they are. uid falls back
     * to "0" when no user id is saved in "userinfo". Example: actor "A B", page 1, limit 10 gives
     * "?keys=A+B&page=1&limit=10&type=1&vod_type=…&uid=0".
     */
    public void loadActors(String path, int page, int perCount, String numType, String videoType) {
        SharedPreferences sharedPreferences = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String userid = sharedPreferences.getString("userid", "0");
        String url = ApiUrls.searchVodUrl + "?keys=" + URLEncoder.encode(path) + "&page=" + page + "&limit=" + perCount + "&type=" + numType + "&vod_type=" + videoType + "&uid=" + userid;
        Log.i("json", url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        // The request is asynchronous, so this returns before any result arrives.
        x.http().get(params, new ActorListCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_actordetail);
        gridView = (GridView) findViewById(R.id.rlv_gridview);
        headImage = (CircleImageView) findViewById(R.id.iv_protagon);
        nameText = (TextView) findViewById(R.id.protagon_name_tv);
        contentText = (TextView) findViewById(R.id.protagon_content_tv);
        yearText = (TextView) findViewById(R.id.nianfen_tv);
        hotText = (TextView) findViewById(R.id.remen_tv);
        movieCountText = (TextView) findViewById(R.id.movie_tv2);
        bgImage = (ImageView) findViewById(R.id.iv_bg);
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        actorAdapter = new GridViewAdapter(getApplicationContext(), movies);
        gridView.setAdapter(actorAdapter);

        Intent intent = getIntent();
        // All actor-dependent work, including the first request, runs only when the "actor" extra
        // is present. Without it the screen keeps its empty defaults, but the listeners below are
        // still attached.
        if (intent.hasExtra("actor")) {
            actorName = intent.getStringExtra("actor");
            intro = intent.getStringExtra("arcorblurb");
            picUrl = intent.getStringExtra("actorpic");
            bgUrl = intent.getStringExtra("actorbg");
            bigBgUrl = intent.getStringExtra("actorbigbg");
            nameText.setText(actorName);
            contentText.setText(intro);
            number = intent.getStringExtra("actornumber");
            movieCountText.setText(number);

            // Shared options for both images: fade in, a loading and a failure drawable, stretched
            // to fill the view, and memory caching.
            ImageOptions options = new ImageOptions.Builder()
                    .setFadeIn(true)
                    .setFailureDrawableId(R.drawable.smallerror)
                    .setLoadingDrawableId(R.drawable.bannererror)
                    .setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .setUseMemCache(true)
                    .build();

            x.image().bind(headImage, picUrl, options);
            // The background image comes from the "actorbigbg" extra.
            x.image().bind(bgImage, bigBgUrl, options);

            loadActors(actorName, page, limit, type, vodType);
        }
        gridView.setOnItemClickListener(new ActorItemClickListener(this));
        yearText.setOnClickListener(new LatestSortClickListener(this));
        hotText.setOnClickListener(new HotSortClickListener(this));
        headLayout.setOnClickListener(new CloseClickListener(this));
    }
}
