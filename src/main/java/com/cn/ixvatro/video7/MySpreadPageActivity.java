/*
 * Shows the user's invite reward records in a list with refresh and load-more, plus the
 * unused-points count and avatar from stored user info. onCreate binds views and listeners, then
 * loadUserInfo binds the avatar and loadSpreadRecords requests the first page.
 * MySpreadRefreshListener and MySpreadHandler both receive this activity, so they can reach
 * spreadRecords, pageIndex and the adapter.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.MySpreadListviewViewAdapter;
import com.cn.ixvatro.video7.gson.CurrencyRecorde;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MySpreadPageActivity extends BaseActivity {


    RelativeLayout spreadLayout,headLayout;
    TextView pointsText;
    MySpreadListviewViewAdapter adapter;
    NewRefreshListview listView;

    /**
     * Static, and reset to false each time onCreate runs.
     */
    public static boolean isLoading;
    private String nickName;
    private ImageView avatarView;
    private View backButton;

    // 处理器
    Handler messageHandler = new MySpreadHandler(this);


    // 奖励列表
    List<CurrencyRecorde> spreadRecords = new ArrayList<CurrencyRecorde>();

    /**
     * First page number; onCreate loads page 1 as a refresh.
     */
    int pageIndex = 1;


    /**
     * Reads the stored profile values and binds the stored header image address into avatarView
     * with the options built below; the image address defaults to an empty string.
     */
    private void loadUserInfo() {
        // 设置用户基本信息
        SharedPreferences pref = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        nickName = pref.getString("usernickname", "暂无信息");
        String lookCount = pref.getString("userlooklog", "0");
        String loveCount = pref.getString("userlovelog", "0");
        String currencyNumber = pref.getString("userlovelog", "0");
        String oldPoints = pref.getString("useroldpoints", "0");
        String points = pref.getString("userpoints", "0");
        String headerImg = pref.getString("userheaderimg", "");

        String groupNextNumber = pref.getString("groupnextnumber", "0");
        String img = pref.getString("img", "0");
        String bigicon = pref.getString("bigicon", "0");
        String clickCount = pref.getString("usernousepoints", "0");
        String smallicon = pref.getString("smallicon", "");

        String number = pref.getString("usernousedownpoints", "0");
        String count = pref.getString("userdownpoints", "0");

        ImageOptions options = new ImageOptions.Builder()
                //设置淡入效果
                .setFadeIn(true)
                //设置圆形图片
                .setCircular(true)
                //设置加载失败后的图片
                .setFailureDrawableId(R.drawable.wd_img1_with_bg)
                //设置加载过程中的图片
                .setLoadingDrawableId(R.drawable.wd_img1_with_bg)
                //设置使用内存缓存
                .setUseMemCache(true).build();

        // avatarView must already have been found in onCreate before this runs.
        x.image().bind(avatarView, headerImg, options);

    }

    /**
     * The views are looked up before loadUserInfo, which needs avatarView, and before the first
     * records request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_myspread);

        isLoading = false;

        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        spreadLayout = (RelativeLayout) findViewById(R.id.rl_tospread);
        pointsText = (TextView) findViewById(R.id.exchangenum);
        listView = (NewRefreshListview) findViewById(R.id.rlv_lv_listview);

        avatarView = (ImageView) findViewById(R.id.person_icon);
        backButton = findViewById(R.id.back_iv);

        spreadLayout.setOnClickListener(new SpreadCloseListener(this));
        backButton.setOnClickListener(new MySpreadFinishClickListener(this));

        // The spread panel starts hidden; its click listener is attached just above.
        spreadLayout.setVisibility(View.GONE);
        // 设置用户分享积分
        SharedPreferences pref = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The points label shows the stored unused-points value, or "0" if none is stored.
        String points = pref.getString("usernousepoints", "0");
         pointsText.setText(points);

        adapter = new MySpreadListviewViewAdapter(MySpreadPageActivity.this, spreadRecords);
        listView.setAdapter(adapter);
        // Pull-to-refresh and load-more are both enabled and reported to MySpreadRefreshListener.
        listView.setRefreshAndLoadEnabled(true, true);
        listView.setOnRefreshListener(new MySpreadRefreshListener(this));

        loadUserInfo();

        // 加载奖励记录
        loadSpreadRecords(pageIndex, true);

    }

    /**
     * Requests one page of reward records for the stored user, ten per page. The refresh flag is
     * passed unchanged to InviteListCallback.
     */
    public void loadSpreadRecords(int pageIndex, boolean refresh) {

        // 加载记录
        SharedPreferences pref = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The user id is read again on each call, and is "0" when none is stored.
        String userId = pref.getString("userid", "0");
        // For example, user 5 and page 2 give ?uid=5&page=2&limit=10 after the base URL; the limit
        // is fixed here and not taken from a field.
        String url = ApiUrls.getAddIntegralNumberLogUrl+"?uid=" + userId + "&page=" + pageIndex + "&limit=10";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addQueryStringParameter("username", "abc");
        requestParams.addQueryStringParameter("password", "123");
        x.http().get(requestParams, new InviteListCallback(this, refresh));

    }

}
