/*
 * Shows the user's liked films in a paged list, with an edit flow for checking and deleting
 * entries. Pages are requested by loadMovies as xUtils GET requests answered by MyLoveCallback.
 * onClick drives delete confirmation and hands the list to EditLoveActivity through a static
 * field; onResume reads it back when submitted is set. Several flags are static, and onDestroy
 * resets them because static fields outlive the activity.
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
import com.cn.ixvatro.video7.adapter.MyLoveListViewAdapter;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;
import com.cn.ixvatro.video7.view.FrameAnimator;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 我的喜欢列表页
 */
public class MyLovePageActivity extends BaseActivity implements View.OnClickListener {


    // 视图和状态
    RelativeLayout headLayout;
    NewRefreshListview listView;         // 列表视图控件
    MyLoveListViewAdapter adapter;    //  适配器

    String userId;                    //  用户ID

    /**
     * Static, so it persists across instances; it is set back to false after a confirmed delete
     * and in onDestroy.
     */
    public static boolean editMode;    // 是否编辑模式

    TextView submitText, deleteText;         //  编辑，删除按钮
    RelativeLayout bottomLayout, emptyLayout;          // 底部功能栏布局，空列表布局
    RelativeLayout loadingLayout;
    ImageView loadingGif;  //加载动画
    private String defaultKey = "1234"; // 默认 key

    /**
     * Instance flag kept alongside editMode; it is set back to true after a confirmed delete and
     * in onDestroy.
     */
    boolean normalMode = true;          // 是否普通模式
    /**
     * Backing list for the adapter built in onCreate; onResume may replace it with the list coming
     * back from the edit screen.
     */
    List<MyLoveMovieInfo> movies = new ArrayList<MyLoveMovieInfo>();   //  影片列表

    /**
     * Page numbers start at 1, and each request asks for pageSize items.
     */
    int pageIndex = 1;
    int pageSize = 10;

    public static boolean checkAllMode;  // 是否全选模式
    /**
     * Static so that issetall can reach it. It is assigned in onCreate, so issetall must not run
     * before that.
     */
    static TextView selectAllText;  // 全选按钮

    public static boolean reloadPending;

    /**
     * Set when the edit screen is opened, and cleared by onResume once the edited list has been
     * taken back.
     */
    public static boolean submitted;        // 是否已打开编辑页

    // 消息处理器
    Handler messageHandler = new MyLoveHandler(this);

    /**
     * Null until showDeleteDialog builds it with style 1; the cancel and confirm branches of
     * onClick use it.
     */
    AlertDialog deleteDialog = null;

    /**
     * Rebuilt on each delete and filled with the entries left unchecked.
     */
    List<MyLoveMovieInfo> unselectedMovies = new ArrayList<>();   // 未选中的影片列表

    /**
     * Sets the select-all label to match the mode: true shows the cancel-all text, false the
     * select-all text.
     */
    public static void issetall(boolean mode) {
        if (mode)
            selectAllText.setText("取消全选");
        else
            selectAllText.setText("全选");

    }


    // 删除选中列表
    public void deleteSelectedMovies() {
        // Splits movies by checked state. Checked vids are joined into one comma string and
        // unchecked entries go to unselectedMovies. One GET request then sends uid and that
        // string.
        unselectedMovies = new ArrayList<>();
        String url = ApiUrls.delLoveVodUrl;
        String delVid = "";

        //  遍历列表，收集选中项的vid，保留未选中项
        for (int i = 0; i < movies.size(); i++) {
            MyLoveMovieInfo info = movies.get(i);

            if (info.isCheak()) {

                // Every vid is followed by a comma, so vids 3 and 7 give "3,7,". With nothing
                // checked the string stays empty and the request is still sent.
                delVid += info.getVid() + ",";
            } else {
                unselectedMovies.add(movies.get(i));
            }
        }

        Log.i("json", "delMyLoveInfo" + url + "vid:" + delVid);
        RequestParams requestParams = new RequestParams(url);
        requestParams.addQueryStringParameter("uid", userId);
        requestParams.addQueryStringParameter("vid", delVid);

        // The reply goes to DelMyLoveCallback, which receives this activity and so can reach
        // unselectedMovies.
        x.http().get(requestParams, new DelMyLoveCallback(this));

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rl_image_head:
                finish();
                break;

            case R.id.tv_submit:

                // 保存状态和列表，打开编辑页
                submitted = true;
                // The edit screen gets this same list reference, and onResume takes whatever
                // EditLoveActivity.lovedMovies holds on return.
                EditLoveActivity.lovedMovies = movies;
                Intent intent4 = new Intent();
                intent4.setClass(MyLovePageActivity.this, EditLoveActivity.class);
                startActivity(intent4);

                break;


            // These two ids belong to the delete dialog's buttons, which get this listener only
            // inside showDeleteDialog, so deleteDialog is set by the time they are clicked.
            case R.id.releativerecancel:  // 取消
                deleteDialog.dismiss();
                break;


            // Sends the delete, then leaves edit mode at once without waiting for the reply. The
            // label returns to edit, the rows are redrawn and the bottom bar is hidden.
            case R.id.releativereconfirm:  //  确定按钮
                deleteSelectedMovies();

                // 退出编辑模式，界面更新
                editMode = false;
                submitText.setText("编辑");
                adapter.notifyDataSetChanged();
                normalMode = true;
                bottomLayout.setVisibility(View.GONE);
                deleteDialog.dismiss();
                break;

        }
    }
    /**
     * Binds the views and starts the loading animation. It then attaches the adapter to the empty
     * movies list and requests the first page for the stored user.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mylove);

        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        deleteText = (TextView) findViewById(R.id.del_tv);
        headLayout.setOnClickListener(this);
        listView = (NewRefreshListview) findViewById(R.id.rlv_lv_listview);
        submitText = (TextView) findViewById(R.id.tv_submit);
        bottomLayout = (RelativeLayout) findViewById(R.id.rl_buttom);
        emptyLayout = (RelativeLayout) findViewById(R.id.rl_center);
        selectAllText = (TextView) findViewById(R.id.all_tv);
        loadingLayout = (RelativeLayout) findViewById(R.id.releativegif);
        loadingGif = (ImageView) findViewById(R.id.imagegif);
        FrameAnimator.playAnimation(R.drawable.loadinganim, loadingGif, new MyLoveStartTask(this), new MyLoveEndTask(this));
        submitText.setOnClickListener(this);

        adapter = new MyLoveListViewAdapter(getApplicationContext(), movies, false);
        listView.setAdapter(adapter);

        // Cleared here because the static flag may still be true from an earlier instance.
        submitted = false;
        // Pull-to-refresh is off and load-more is on for this list.
        listView.setRefreshAndLoadEnabled(false, true);

        listView.setOnRefreshListener(new RefreshListener(this));

        // 获取用户ID
        SharedPreferences pref = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // With no stored user id, "0" is sent as uid.
        userId = pref.getString("userid", "0");
        loadMovies(userId, pageIndex, pageSize);


        deleteText.setOnClickListener(new DeleteClickListener(this));

        selectAllText.setOnClickListener(new SelectAllClickListener2(this));


        listView.setOnItemClickListener(new MyLoveItemClickListener(this));

    }

    /**
     * Clears the flags, because the static ones live on after this activity and would otherwise
     * carry edit or select-all state into the next instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 重置状态标识
        reloadPending = false;
        checkAllMode = false;
        editMode = false;
        normalMode = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();

        }

        // Returns false for every key, including back after it has finished the activity.
        return false;
    }

    // 从编辑页返回时刷新列表
    @Override
    public void onResume() {
        super.onResume();
        Log.i("json2", "onResume");

        // Runs only on return from the edit screen opened by the submit button.
        if (submitted) {
            submitted = false;
            movies = new ArrayList<MyLoveMovieInfo>();
            // Overwrites the list created just before, so movies becomes the edited list object,
            // which may be null; the adapter is then rebuilt around it.
            movies = EditLoveActivity.lovedMovies;
            adapter = new MyLoveListViewAdapter(MyLovePageActivity.this, movies, false);
            listView.setAdapter(adapter);
            // A null or empty list shows the empty layout; a non-empty list leaves that layout's
            // visibility as it was.
            if (movies == null || movies.size() == 0)
                emptyLayout.setVisibility(View.VISIBLE);

        }
    }

    // 显示确认删除对话框
    public void showDeleteDialog(Context context, int style) {

        // Only style 1 builds a dialog; any other style does nothing and leaves deleteDialog
        // unchanged.
        if (style == 1) {
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_deldialog, null);
            deleteDialog = new AlertDialog.Builder(context).create();
            // Not cancelable, so the dialog closes only through its cancel or confirm button.
            deleteDialog.setCancelable(false);
            deleteDialog.show();
            // The custom layout is set on the window after show(), because AlertDialog installs
            // its own content when first shown.
            deleteDialog.getWindow().setContentView(relativeLayout);
            //取消和确定按钮
            RelativeLayout releativerecancel = (RelativeLayout) deleteDialog.findViewById(R.id.releativerecancel);
            RelativeLayout releativereconfirm = (RelativeLayout) deleteDialog.findViewById(R.id.releativereconfirm);
            releativerecancel.setOnClickListener(this);
            releativereconfirm.setOnClickListener(this);

        }

    }

    // 加载影片
    public void loadMovies(String userId, int pageNum, int pageSize) {

        // Paging goes in the query string. For example, uid 5, page 1 and size 10 give
        // ?uid=5&page=1&limit=10 after getVodLoveUrl.
        String url = ApiUrls.getVodLoveUrl + "?uid=" + userId + "&page=" + pageNum + "&limit=" + pageSize + "";
        Log.i("json", "GetMyLoveJson" + url);
        // Shown before the request starts; nothing in this method hides it again.
        loadingLayout.setVisibility(View.VISIBLE);
        RequestParams requestParams = new RequestParams(url);
        requestParams.addQueryStringParameter("username", "abc");
        requestParams.addQueryStringParameter("password", "123");
        x.http().get(requestParams, new MyLoveCallback(this));
    }


}
