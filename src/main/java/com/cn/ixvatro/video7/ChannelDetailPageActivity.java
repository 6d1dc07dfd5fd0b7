/*
 * Shows one channel's detail page: a list whose header carries the channel title, description and
 * background image from the launching intent, followed by that channel's movies loaded from the
 * server a page at a time. onCreate inflates the header, attaches the adapter over the movies
 * list, reads the intent extras and sends the first request. loadItems shows the loading overlay
 * and hands the response to ChannelDetailCallback. The refresh, back-click, handler and
 * copy-invite helpers all receive this activity, so they share its fields such as movies, page,
 * adapter and shareMsg. The invite message is built once, at creation, from stored preferences.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.MoreChannelAdapter;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.FrameAnimator;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ChannelDetailPageActivity extends BaseActivity {
    NewRefreshListview listView;
    MoreChannelAdapter adapter;
    View headerView;
    /**
     * The adapter is built over this same list instance, so movies added here and followed by an
     * adapter notification show up without re-creating the adapter.
     */
    List<MovieItem> movies = new ArrayList<MovieItem>();
    String channelId,contentText,descText,imgBgUrl;
    RelativeLayout imageHeadLayout,centerLayout,gifLayout;
    ImageView bgImage,editImage,gifImage;
    TextView titleTv,contentTv;
    String shareMsg = "";



    /**
     * Page number sent with each list request; it starts at 1 for the first load in onCreate.
     */
    int page = 1;

    Handler handler = new ChannelDetailHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_morechannel);

        listView = (NewRefreshListview) findViewById(R.id.rlv_lv_listview);


        gifLayout = (RelativeLayout) findViewById(R.id.releativegif);
        gifImage = (ImageView) findViewById(R.id.imagegif);
        // The loading animation plays on the overlay image; the two runnables receive this
        // activity and are handed to the animator as its start and end actions.
        FrameAnimator.playAnimation(R.drawable.loadinganim, gifImage, new ChannelStartRunnable(this), new ChannelEndRunnable(this));

        LayoutInflater inflater=getLayoutInflater();
        // Inflating with listView as parent but attachToRoot false gives the header the list's
        // layout params without adding it to the list; addHeaderView then places it above the
        // adapter rows.
        headerView = LayoutInflater.from(ChannelDetailPageActivity.this).inflate(R.layout.layout_channel_detail, listView, false);
        listView.addHeaderView(headerView);
        // Pull-to-refresh is off and load-more is on, so the refresh listener is reached only to
        // load further pages.
        listView.setRefreshAndLoadEnabled(false, true);

        centerLayout = (RelativeLayout)findViewById(R.id.rl_center);
        contentTv = (TextView)headerView.findViewById(R.id.content_tv);
        titleTv = (TextView)headerView.findViewById(R.id.title_tv);
        imageHeadLayout = (RelativeLayout)headerView.findViewById(R.id.rl_image_head);
        bgImage = (ImageView)headerView.findViewById(R.id.image_bg);
        editImage = (ImageView)headerView.findViewById(R.id.edit_iv);

        adapter = new MoreChannelAdapter(getApplicationContext(), movies);
        listView.setAdapter(adapter);


        listView.setOnRefreshListener(new ChannelDetailRefreshListener(this));

        imageHeadLayout.setOnClickListener(new ChannelDetailBackClickListener(this));

        //获取系列的id
        Intent intent = getIntent();
        if (intent.hasExtra("id")) {
            channelId = intent.getStringExtra("id");
            contentText= intent.getStringExtra("content");
            descText= intent.getStringExtra("desc");
            imgBgUrl= intent.getStringExtra("imgbg");
            contentTv.setText(descText);
            // Concatenating with "" turns a missing "content" extra into the text "null" instead
            // of passing null to setText.
            titleTv.setText(""+contentText);
            // imgBgUrl is null when the intent has "id" but no "imgbg"; it is logged as text.
            Log.i("111111111",String.valueOf(imgBgUrl));
            // A failed image load shows the bannererror drawable; the memory cache lets a URL that
            // was already loaded appear again without a new download.
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setFailureDrawableId(R.drawable.bannererror)
                    .setUseMemCache(true).build();
            x.image().bind(bgImage, imgBgUrl, imageOptions);

        }
        // Requests the first page, at most 10 movies, for the channel id taken from the intent.
        loadItems(channelId,page,10);


        SharedPreferences userSp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        SharedPreferences appSp =  getSharedPreferences("welcome", Context.MODE_PRIVATE);

        shareMsg = appSp.getString("share_msg","");

        String inviteCode = userSp.getString("invitecode", "");
        // Every "{code}" placeholder in the stored share message becomes the user's invite code,
        // for example "join with {code}" and code "AB12" give "join with AB12"; with no stored
        // code the placeholder becomes empty.
        shareMsg = shareMsg.replace("{code}", inviteCode);
        editImage.setOnClickListener(new CopyInviteLinkClickListener(this));



    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // When the intent carries "welcome", MainActivity is opened before this page closes, so
        // leaving here lands on the main screen; other keys fall through the false return
        // unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {  //监听后退键
            if(getIntent().hasExtra("welcome")){
                Intent intent = new Intent(ChannelDetailPageActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }else {
                finish();
            }
        }

        return false;
    }

    /**
     * Builds the URL from id, page and limit, for example id "5", page 2 and limit 10 give
     * "...?index_type_id=5&page=2&limit=10"; two more query parameters are added, the overlay is
     * shown, and the asynchronous GET delivers its result to ChannelDetailCallback.
     */
    public void loadItems(String id, int page, int limit) {

        String weburl = ApiUrls.vodListUrl +"?index_type_id="+id+"&page="+page+"&limit="+limit;
        Log.i("json",weburl);

        RequestParams params = new RequestParams(weburl);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");

        gifLayout.setVisibility(View.VISIBLE);

        x.http().get(params,new ChannelDetailCallback(this));
    }


}
