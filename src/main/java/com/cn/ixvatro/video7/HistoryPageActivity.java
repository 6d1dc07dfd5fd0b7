/*
 * Screen that shows the user's play history and lets them edit it or delete checked rows on the
 * server. onCreate binds the views, starts the loading animation, and builds a HisListViewAdapter
 * over movieList with this activity as its callback. It then requests the first page through
 * loadHistory, whose reply goes to HistoryLoadCallback. Editing hands movieList to EditActivity
 * through a static field and sets editReturn, and onResume later rebuilds the adapter on the list
 * EditActivity leaves behind. The delete dialog's confirm button calls deleteSelected, which sends
 * the checked vids and keeps the unchecked rows in keptList.
 */
package com.cn.ixvatro.video7;

import android.app.AlertDialog;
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
import com.cn.ixvatro.video7.adapter.HisListViewAdapter;
import com.cn.ixvatro.video7.adapter.HisListViewCallback;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;
import com.cn.ixvatro.video7.view.FrameAnimator;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 历史记录页面
 */

public class HistoryPageActivity extends BaseActivity implements View.OnClickListener,
        HisListViewCallback {
    /**
     * Rows left unchecked by the latest deleteSelected call.
     */
    List<MyLoveMovieInfo> keptList = new ArrayList<>();
    TextView titleView, editButton, delButton, allButton;
    NewRefreshListview refreshListView;
    HisListViewAdapter adapter;
    RelativeLayout backLayout, bottomLayout, loadingLayout, emptyLayout;
    ImageView loadingGif;
    boolean resetPending = true;
    List<MyLoveMovieInfo> movieList = new ArrayList<>();
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Static, so it survives the trip to EditActivity; it is set when the edit screen opens and
     * cleared in onCreate and onResume.
     */
    public  static boolean editReturn;
    Handler handler = new HistoryPageHandler(this);
    AlertDialog deleteDialog = null;
    String userId;
    /**
     * Static flags hold one value for all instances; onDestroy sets them back to false so the next
     * instance starts with them cleared.
     */
    public static boolean destroyed, editMode;
    public static boolean allChecked;
    private String sessionKey = "1234";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mylove);
        titleView = (TextView) findViewById(R.id.tv_center);
        backLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        delButton = (TextView) findViewById(R.id.del_tv);
        backLayout.setOnClickListener(this);
        refreshListView = (NewRefreshListview) findViewById(R.id.rlv_lv_listview);
        editButton = (TextView) findViewById(R.id.tv_submit);
        bottomLayout = (RelativeLayout) findViewById(R.id.rl_buttom);
        loadingLayout = (RelativeLayout) findViewById(R.id.releativegif);
        loadingGif = (ImageView) findViewById(R.id.imagegif);
        FrameAnimator.playAnimation(R.drawable.loadinganim, loadingGif, new HistoryStartRunnable(this),
                new HistoryEndTask(this));
        // Cleared here so a value left from an earlier screen does not make the first onResume
        // rebuild the list.
        editReturn = false;
        // This activity is passed as the adapter's HisListViewCallback, whose issetall updates the
        // select-all label.
        adapter = new HisListViewAdapter(getApplicationContext(), movieList, false, this);
        refreshListView.setAdapter(adapter);
        emptyLayout = (RelativeLayout) findViewById(R.id.rl_center);
        allButton = (TextView) findViewById(R.id.all_tv);
        editButton.setOnClickListener(this);
        titleView.setText("播放记录");
        refreshListView.setRefreshAndLoadEnabled(false, true);
        refreshListView.setOnRefreshListener(new HistoryRefreshListener(this));
        SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        userId = sp.getString("userid", "0");
        loadHistory(userId, pageNum, pageSize);

        delButton.setOnClickListener(new HistoryDeleteClickListener(this));
        allButton.setOnClickListener(new SelectAllClickListener(this));
        refreshListView.setOnItemClickListener(new HistoryItemClickListener(this));
    }

    /**
     * 删除选中的item
     */
    public void deleteSelected() {
        // A fresh list on each call, so rows kept by an earlier delete are not mixed in.
        keptList = new ArrayList<>();
        String url = ApiUrls.delLookVodUrl;
        String vid = "";
        // Checked rows add their vid plus a comma and the rest go to keptList. Example: A checked,
        // B unchecked, C checked gives vid "A,C," and keptList [B]; with nothing checked, vid
        // stays empty.
        for (int i = 0; i < movieList.size(); i++) {
            if (movieList.get(i).isCheak()) {
                vid = vid + movieList.get(i).getVid() + ",";
            } else {
                keptList.add(movieList.get(i));
            }
        }
        Log.i("json", "delMyLoveInfo" + url + "vid:" + vid);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("uid", userId);
        params.addQueryStringParameter("vid", vid);
        // Only the request is sent here; DelMyLoveCallback2 gets the reply along with the activity
        // that holds keptList.
        x.http().get(params, new DelMyLoveCallback2(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = false;
        allChecked = false;
        editMode = false;
        resetPending = true;
    }

    /**
     * 弹出确认删除框
     */
    public void showDeleteDialog(final Context context, int type) {

        // Only type 1 builds the dialog; any other type does nothing.
        if (type == 1) {
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_deldialog, null);
            deleteDialog = new AlertDialog.Builder(context).create();
            deleteDialog.setCancelable(false);
            // The dialog is shown before its window content is replaced, and the buttons are
            // looked up only afterwards because they come from the inflated layout.
            deleteDialog.show();
            deleteDialog.getWindow().setContentView(layout);
            RelativeLayout cancelRl = (RelativeLayout) deleteDialog.findViewById(R.id.releativerecancel);
            RelativeLayout confirmRl = (RelativeLayout) deleteDialog.findViewById(R.id.releativereconfirm);
            // Both buttons go to this activity's onClick, which tells them apart by view id.
            cancelRl.setOnClickListener(this);
            confirmRl.setOnClickListener(this);
        }

    }

    /**
     * 加载播放历史
     */
    public void loadHistory(String uid, int page, int limit) {
        // Example: uid "5", page 1 and limit 10 give getLookVodLogUrl + "?uid=5&page=1&limit=10".
        String url = ApiUrls.getLookVodLogUrl+"?uid=" + uid + "&page=" + page + "&limit=" + limit ;

        Log.i("json", "GetHistoryJson" + url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password","123");
        loadingLayout.setVisibility(View.VISIBLE);
        x.http().get(params, new HistoryLoadCallback(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
            default:
                break;
        }
        // Returns false for every key, so even a handled back press is reported as not consumed.
        return false;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_image_head:
                finish();
                break;
            case R.id.tv_submit:

                // movieList itself, not a copy, is handed to EditActivity, and the flag makes
                // onResume take back whatever EditActivity.items holds afterwards.
                editReturn=true;
                EditActivity.items = movieList;
                Intent i = new Intent();
                i.setClass(HistoryPageActivity.this, EditActivity.class);
                startActivity(i);
                break;
            case R.id.releativerecancel:
                deleteDialog.dismiss();
                break;
            case R.id.releativereconfirm:
                // Edit mode ends and the bottom bar hides straight after the request is sent,
                // without waiting for its reply.
                deleteSelected();
                editMode = false;
                editButton.setText("编辑");
                adapter.notifyDataSetChanged();
                resetPending = true;
                bottomLayout.setVisibility(View.GONE);
                deleteDialog.dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        Log.i("json2", "onResume");

        // Runs only after the edit screen was opened: EditActivity.items becomes movieList, and a
        // new adapter is set so the list view shows it.
        if (editReturn) {
            editReturn = false;
            movieList = new ArrayList<MyLoveMovieInfo>();
            movieList = EditActivity.items;
            adapter = new HisListViewAdapter(HistoryPageActivity.this, movieList, false, this);
            refreshListView.setAdapter(adapter);
            // The empty view is shown when the returned list is null or empty; nothing here hides
            // it again.
            if (movieList == null || movieList.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void issetall(boolean isall) {
        // Switches the select-all label between its two texts according to isall.
        if (isall) {
            allButton.setText("取消全选");
        } else {
            allButton.setText("全选");
        }
    }

}
