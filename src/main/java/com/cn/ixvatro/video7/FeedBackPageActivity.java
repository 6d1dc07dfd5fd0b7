/*
 * Lets the user send feedback: it loads the selectable feedback topics into a grid, checks the
 * form and posts it. onCreate binds the views, reads the stored user id and requests the topic
 * list, whose FeedBackCallback fills the topics. A click on the submit layout validates the
 * description, QQ and email in that order, joins the ids of the checked topics and calls
 * submitFeedback, whose result goes to FeedbackCallback.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.FeedItemAdapter;
import com.cn.ixvatro.video7.gson.FeedItem;
import com.cn.ixvatro.video7.view.MyGridView;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Serves as its own click listener for the submit and back layouts, dispatching on the view id.
 */
public class FeedBackPageActivity extends BaseActivity implements View.OnClickListener {
    //反馈内容
    String content;
    //用户ID
    String userId;
    //头布局
    RelativeLayout headLayout;
    //提交布局
    RelativeLayout commitLayout;
    //GridView
    MyGridView gridView;
    //Adapter
    FeedItemAdapter adapter;
    //描述
    EditText descriptionEdit;
    //qq号
    EditText qqEdit = null;
    //email地址
    EditText emailEdit = null;
    //反馈选项List
    List<FeedItem> feedItems = new ArrayList<>();
    //qq
    String qq = "";
    //email
    String email = "";

    //提交反馈内容
    public void submitFeedback(String id, String contentString, String qqNum, String emailString, String sid) {
        // Every value goes as a POST parameter; sid is the comma-joined topic id string built in
        // onClick.
        String url = ApiUrls.addSuggestUrl;
        RequestParams params1 = new RequestParams(url);
        params1.addParameter("uid", id);
        params1.addParameter("content", contentString);
        params1.addParameter("qq", qqNum);
        params1.addParameter("email", emailString);
        params1.addParameter("sid", sid);
        x.http().post(params1, new FeedbackCallback(FeedBackPageActivity.this));
    }

    //判断email合法性
    public boolean isValidEmail(String email) {
        String reg = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(reg)) return false;
        return email.matches(reg);
    }

    //获取反馈选项列表
    public void loadFeedItems() {
        String url = ApiUrls.suggestListUrl;
        RequestParams params1 = new RequestParams(url);
        params1.addQueryStringParameter("username", "abc");
        params1.addQueryStringParameter("password", "123");
        // The response goes to FeedBackCallback, which is separate from the FeedbackCallback used
        // for submitting.
        x.http().get(params1, new FeedBackCallback(FeedBackPageActivity.this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_commit:
                // Fields are re-read from the inputs on every click, so the qq and email fields
                // only hold values from the latest submit attempt.
                content = descriptionEdit.getText().toString().trim();
                email = emailEdit.getText().toString().trim();
                qq = qqEdit.getText().toString().trim();
                // Checks run in order description, QQ, email; the first one that fails shows a
                // toast and returns, so nothing is sent.
                if (content != null && !content.equalsIgnoreCase("")) {
                    if (qq == null) {
                        Toast.makeText(getApplicationContext(), "请输入您的QQ", Toast.LENGTH_LONG).show();
                        return;
                    } else if (qq.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "请输入您的QQ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (email != null && !email.equalsIgnoreCase("")) {
                        //验证Email地址是否合法
                        boolean tag = isValidEmail(email);
                        if (tag == false) {
                            Toast.makeText(getApplicationContext(), "请输入正确的邮箱号", Toast.LENGTH_LONG).show();
                            return;
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "请输入您的邮箱号", Toast.LENGTH_LONG).show();
                        return;
                    }
                    String sid = "";
                    // Each checked topic adds its id plus a comma, so checked ids 3 and 5 give
                    // "3,5,". With nothing checked, sid stays empty and the request is still sent.
                    for (int add = 0; add < feedItems.size(); add++) {
                        if (feedItems.get(add).isCheak() == true) {
                            String value = feedItems.get(add).getId() + ",";
                            sid += value;
                        }
                    }
                    Log.i("json", sid + "sid");
                    //提交反馈内容
                    submitFeedback(userId, content, qq, email, sid);
                } else {
                    Toast.makeText(getApplicationContext(), "请输入描述内容", Toast.LENGTH_LONG).show();
                    return;
                }
                break;
            case R.id.rl_image_head:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_yjfk);
        // The adapter is built on this new list, so later changes must go to this same instance
        // for the grid to show them.
        feedItems = new ArrayList<>();
        headLayout = (RelativeLayout) this.findViewById(R.id.rl_image_head);
        gridView = (MyGridView) this.findViewById(R.id.rlv_gridview);
        descriptionEdit = (EditText) this.findViewById(R.id.yjfk_et);
        commitLayout = (RelativeLayout) this.findViewById(R.id.rl_commit);
        emailEdit = (EditText) this.findViewById(R.id.yjfk_email);
        qqEdit = (EditText) this.findViewById(R.id.yjfk_qq);
        adapter = new FeedItemAdapter(FeedBackPageActivity.this, feedItems);
        gridView.setAdapter(adapter);
        commitLayout.setOnClickListener(FeedBackPageActivity.this);
        headLayout.setOnClickListener(FeedBackPageActivity.this);
        SharedPreferences sp = getSharedPreferences("userinfo",
                Context.MODE_PRIVATE);
        // userId falls back to "0" when no user id has been saved.
        userId = sp.getString("userid", "0");
        //获取列表数据
        loadFeedItems();
    }
}
