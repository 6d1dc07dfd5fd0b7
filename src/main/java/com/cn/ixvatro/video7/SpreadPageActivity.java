/*
 * Shows the user's referral page: a list with an inflated header and footer, and refresh and
 * load-more turned off. Most header text and images come from values saved in the "userinfo"
 * SharedPreferences. onCreate fills the header and also starts two GET requests through xUtils,
 * whose callbacks handle the invite info and the list data. Each click is handled by a separate
 * listener class that receives this activity.
 */
package com.cn.ixvatro.video7;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.SpreadPageListViewAdapter;
import com.cn.ixvatro.video7.gson.Generalize;
import com.cn.ixvatro.video7.view.CircleImageView;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;

public class SpreadPageActivity extends BaseActivity {

    CircleImageView headIcon;
    TextView centerTv;
    RelativeLayout headLayout;
    RelativeLayout ljtgLayout;
    /**
     * The same list instance is handed to the adapter in onCreate.
     */
    List<Generalize> generalizeList = new ArrayList<Generalize>();
    NewRefreshListview listView;
    SpreadPageListViewAdapter adapter;
    ImageView qrImage;
    TextView filmNumberText;
    TextView filmDjText;
    TextView downNumberText;
    TextView downDjText;
    ImageView leftIcon;
    ImageView left2Icon;
    TextView leftText;
    TextView left2Text;
    TextView inviteCodeText;
    TextView titleText;
    TextView editIcon;
    String smallIconUrl;
    String bigIconUrl;
    String inviteText = "";
    String pointsText = "";
    String extraText = "";
    String tipText = "";
    String username;
    String headerImgUrl;
    String groupNextNumber;
    TextView centerTvs;
    TextView centerTvNew;

    /**
     * Masks the characters at indices 3 to 6 with '*' and keeps the rest. For example,
     * "abcdefghijk" becomes "abc****hijk", and a seven-character string keeps only its first three
     * characters. A null, empty or short string (six characters or fewer) is returned unchanged.
     */
    @Override
    public String maskPhoneNumber(String s) {
        if(!TextUtils.isEmpty(s)&&s.length()>6) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                char ch = s.charAt(i);
                // Only indices 3, 4, 5 and 6 fall outside this test, so at most four characters
                // are masked.
                if (i < 3 || i > 6) {
                    sb.append(ch);
                } else {
                    sb.append('*');
                }
            }
            return sb.toString();
        }else {
            return s;
        }
    }

    /**
     * Sends a parameterless GET to the list endpoint; SpreadPageDataCallback receives the reply.
     */
    public void loadSpreadInfo(){

        String url2 = ApiUrls.generalizeListUrl;

        RequestParams params = new RequestParams(url2);

        org.xutils.x.http().get(params, new SpreadPageDataCallback(SpreadPageActivity.this));

    }

    public void loadInviteInfo(){

        SharedPreferences prefs=getSharedPreferences("userinfo",MODE_PRIVATE);

        // If no code is saved, "0" is sent as the code.
        String inviteCode=prefs.getString("invitecode", "0");

        // The code is appended directly as the query string value.
        String url2 = ApiUrls.popularizeInfoUrl + "?code=" + inviteCode;

        RequestParams params = new RequestParams(url2);
        params.addParameter("a", "a");
        params.addParameter("b", "b");
        Log.i("share",url2+"content");
        // ShareInfoCallback receives the reply.
        org.xutils.x.http().get(params, new ShareInfoCallback(SpreadPageActivity.this));

    }

    /**
     * Builds the page in this order: inflate the layout, find the views, attach the adapter and
     * start the invite-info request. It then fills the header from preferences, wires the click
     * listeners, binds the images and finally starts the list request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_spread_main);

        editIcon = (TextView) findViewById(R.id.edit_iv);
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        ljtgLayout = (RelativeLayout) findViewById(R.id.rl_ljtg);

        listView = (NewRefreshListview) findViewById(R.id.rlv_lv_listview);
        // Both pull-to-refresh and load-more are turned off, so the list is filled only by the
        // request started from loadSpreadInfo.
        listView.setRefreshAndLoadEnabled(false, false);
        // Inflating with the list as parent but not attaching it gives the header layout params
        // suited to the list; the footer on the next lines is handled the same way.
        View headerView = LayoutInflater.from(SpreadPageActivity.this).inflate(R.layout.layout_spread_head, listView, false);
        listView.addHeaderView(headerView);

        View footerView = LayoutInflater.from(SpreadPageActivity.this).inflate(R.layout.layout_spread_buttom, listView, false);
        listView.addFooterView(footerView);

        centerTvs = (TextView) headerView.findViewById(R.id.rl_info_buttom_center_view_tvs);
        centerTvNew = (TextView) headerView.findViewById(R.id.rl_info_buttom_center_view_tvnew);

        filmNumberText = (TextView) headerView.findViewById(R.id.person_film_number);//当前/最大
        filmDjText = (TextView) headerView.findViewById(R.id.person_film_dj);//当前
        downNumberText = (TextView) headerView.findViewById(R.id.person_down_number);//可用下级/总下级
        downDjText = (TextView) headerView.findViewById(R.id.person_down_dj);//可用下级

        qrImage = (ImageView) headerView.findViewById(R.id.iv_erweima);

        inviteCodeText = (TextView) headerView.findViewById(R.id.yqm_info_tv);
        titleText = (TextView) headerView.findViewById(R.id.title_tv);

        leftIcon = (ImageView) headerView.findViewById(R.id.rl_left_icon);
        left2Icon = (ImageView) headerView.findViewById(R.id.rl_left2_icon);
        headIcon = (CircleImageView) headerView.findViewById(R.id.head_icon);

        leftText = (TextView) headerView.findViewById(R.id.rl_left_tv);
        left2Text = (TextView) headerView.findViewById(R.id.rl_left2_tv);

        centerTv = (TextView) headerView.findViewById(R.id.rl_info_buttom_center_view_tv);
        adapter = new SpreadPageListViewAdapter(SpreadPageActivity.this, generalizeList);

        listView.setAdapter(adapter);
        // The request starts before the preference values below are read; loadInviteInfo reads the
        // invite code itself.
        loadInviteInfo();
        SharedPreferences prefs=getSharedPreferences("userinfo",MODE_PRIVATE);
        final String inviteCode=prefs.getString("invitecode", "0");
        // Every missing preference falls back to "0", so a missing value shows as "0" rather than
        // blank.
        username=prefs.getString("username","0");
        smallIconUrl=prefs.getString("smallicon","0");
        bigIconUrl=prefs.getString("bigicon","0");
        groupNextNumber=prefs.getString("groupnextnumber","0");
        headerImgUrl=prefs.getString("userheaderimg","0");
        String smallText=prefs.getString("smallname","0");
        String bigText=prefs.getString("bigname","0");

        leftText.setText(smallText);
        left2Text.setText(bigText);

        headLayout.setOnClickListener(new SpreadPageBackClickListener(this));
        editIcon.setOnClickListener(new SpreadPageMySpreadClickListener(this));

        ljtgLayout.setOnClickListener(new SpreadShareWithMsgListener(this));

        String todayuserpoints=prefs.getString("useroldpoints","0");
        String userpoints=prefs.getString("userpoints","0");

        prefs.getString("userolddownpoints","0");
        String usernousedownpoints=prefs.getString("usernousedownpoints","0");
        String usernousepoints=prefs.getString("usernousepoints","0");
        String userdownpoints=prefs.getString("userdownpoints","0");
        // Shown as available over total; for example "3" and "10" display "3/10".
        downNumberText.setText(usernousedownpoints+"/"+userdownpoints);
        downDjText.setText(usernousedownpoints);

        filmNumberText.setText(usernousepoints+"/"+userpoints);
        filmDjText.setText(todayuserpoints);

        qrImage.setOnClickListener(new SpreadShareNoMsgListener(this));

        // One set of options serves all three images, with the same drawable shown while loading
        // and on failure.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true)
                .setFailureDrawableId(R.drawable.wd_img1_with_bg)
                .setLoadingDrawableId(R.drawable.wd_img1_with_bg)
                .setUseMemCache(true)
                .build();

        Log.i("json",inviteCode+"invitecode");
        // A missing "visitorid" defaults to "1", so a user without that value is shown as a
        // visitor ("游客"). Otherwise the masked username is shown.
        if(prefs.getString("visitorid","1").equalsIgnoreCase("1")){
            titleText.setText("游客");
        }else {
            String usernamex= maskPhoneNumber(username);
            titleText.setText(usernamex);
        }
        inviteCodeText.setText(inviteCode);
        // These two default to "", so when they are missing the else branch runs and shows
        // groupNextNumber.
        String is_max = prefs.getString("is_max","");
        String is_max_msg = prefs.getString("is_max_msg","");
        // When is_max is "1", the two extra center texts are hidden and the center text shows the
        // saved message instead of the next-group number.
        if(is_max.equalsIgnoreCase("1")){
            centerTvs.setVisibility(View.GONE);
            centerTvNew.setVisibility(View.GONE);
            centerTv.setText(""+is_max_msg);
        }else {
            centerTvs.setVisibility(View.VISIBLE);
            centerTvNew.setVisibility(View.VISIBLE);
            centerTv.setText(""+groupNextNumber);
        }

        // Missing URLs were stored as "0" above, so in that case "0" is passed to the image loader
        // as the address.
        org.xutils.x.image().bind(headIcon, headerImgUrl, imageOptions);
        org.xutils.x.image().bind(leftIcon, smallIconUrl, imageOptions);
        org.xutils.x.image().bind(left2Icon, bigIconUrl, imageOptions);
        Log.i("json","smallicon"+smallIconUrl);
        Log.i("json","bigicon"+bigIconUrl);
        // The list request is sent last, after the header has been filled.
        loadSpreadInfo();
        centerTv.setOnClickListener(new SpreadMySpreadListener(this));
    }
}
