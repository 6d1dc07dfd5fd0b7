/*
 * Shows the user's paged invite records in a list with both refresh and load-more turned on.
 * onCreate wires the back and share buttons and then loads page 1. loadInvites builds the request
 * from the stored user id, the page and a fixed limit of 10, and gives the refresh flag to
 * MyInviteCallback so that it knows whether the request came from a refresh or a load-more.
 */
package com.cn.ixvatro.video7;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.InviteAdapter;
import com.cn.ixvatro.video7.gson.SpreadInfo;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyInviteActivity extends BaseActivity {
    RelativeLayout backLayout;
    NewRefreshListview listView;
    InviteAdapter adapter;
    TextView inviteButton;
    List<SpreadInfo> invites=new ArrayList<>();
    /**
     * Paging starts at 1; the first load uses it with refresh set to true.
     */
    int page=1;
    Handler handler=new MyInviteHandler(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_myinvite);
        backLayout=(RelativeLayout) findViewById(R.id.rl_image_head);
        listView=(NewRefreshListview)findViewById(R.id.rlv_lv_listview);
        inviteButton=(TextView)findViewById(R.id.tv_myinvite);
        backLayout.setOnClickListener(new MyInviteBackListener(this));
        inviteButton.setOnClickListener(new SpreadShareOpenListener(this));
        adapter=new InviteAdapter(this,invites);
        listView.setAdapter(adapter);
        listView.setRefreshAndLoadEnabled(true,true);
        listView.setOnRefreshListener(new MyInviteRefreshListener(this));
        loadInvites(page,true);
    }
    public void loadInvites(int page1,boolean refresh){
        SharedPreferences pref = getSharedPreferences("userinfo", MODE_PRIVATE);
        // A user who is not logged in is sent as uid 0, so for page 2 the query is
        // "?uid=0&page=2&limit=10".
        String userId=pref.getString("userid","0");
        String url= ApiUrls.spreadListUrl+"?uid="+userId+"&page="+page1+"&limit=10";
        RequestParams params1 = new RequestParams(url);
        params1.addQueryStringParameter("username", "abc");
        params1.addQueryStringParameter("password", "123");
        x.http().get(params1,new MyInviteCallback(this,refresh));
    }
}
