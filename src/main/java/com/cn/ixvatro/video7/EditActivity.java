/*
 * Edit screen for the viewing history list, where rows can be checked one by one or all at once
 * and deleted after a confirm dialog. The rows live in the static items list, which the adapter
 * shows and which onCreate reads to choose between the empty view and the bottom bar. Confirming a
 * delete keeps only unchecked rows in items and sends the checked video ids with the stored user
 * id to the delete endpoint.
 */
package com.cn.ixvatro.video7;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.HisListViewAdapter;
import com.cn.ixvatro.video7.adapter.HisListViewCallback;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback.CommonCallback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 编辑历史界面
 */
public class EditActivity extends Activity implements View.OnClickListener, HisListViewCallback {


    /**
     * Static fields keep their values beyond one screen instance and are shared with any code that
     * reaches them through the class.
     */
    public static NewRefreshListview listView;
    //AlertDialog对象  和点击出现的alertDialog对象是一个的
    AlertDialog confirmDialog = null;
    TextView backButton;
    TextView deleteButton;
    public static TextView allButton;
    static List<MyLoveMovieInfo> items1;
    static String userId;
    static Context context;

    /**
     * Rows shown by the adapter; each row's check flag marks it for deletion.
     */
    public static List<MyLoveMovieInfo> items = new ArrayList<>();

    static RelativeLayout rlCenter;
    static RelativeLayout rlButtom;
    RelativeLayout rlimageHead;
    //判断是否点击全选
    public static boolean clickbutton = false;

    /**
     * Set true when the all button checks every row and false when it clears them.
     */
    public static boolean allcheak = false;
    public static HisListViewAdapter adapter;

    //创建删除编辑界面
    public void showDialog(Context context, int pos) {
        // Only pos 1 builds the delete confirm dialog; other values do nothing. The dialog cannot
        // be cancelled by back or an outside touch, so one of its two buttons must be pressed, and
        // both route to onClick.
        if (pos == 1) {
            RelativeLayout dialogEdit = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_deldialog, null);
            confirmDialog = new AlertDialog.Builder(context).create();
            confirmDialog.setCancelable(false);
            // show() comes first because an AlertDialog installs its own layout when shown, which
            // would replace a content view set earlier. The buttons are looked up in the new
            // layout.
            confirmDialog.show();
            confirmDialog.getWindow().setContentView(dialogEdit);
            RelativeLayout dialogCancel = (RelativeLayout) confirmDialog.findViewById(R.id.releativerecancel);
            RelativeLayout dialogLoginout = (RelativeLayout) confirmDialog.findViewById(R.id.releativereconfirm);
            dialogCancel.setOnClickListener(this);
            dialogLoginout.setOnClickListener(this);
        }
    }

    @Override
    public void issetall(boolean setall) {
        if (setall) {
            allButton.setText("取消全选");
        } else {
            allButton.setText("全选");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_ivs:
                this.finish();
                break;
            case R.id.editrl_image_head:
                this.finish();
                break;

            case R.id.del_tv:
                // Counts checked rows; with none, a toast is shown instead of the confirm dialog.
                int num = 0;


                for (int i = 0; i < items.size(); i++) {

                    if (items.get(i).isCheak()) {
                        num++;
                    }
                }
                if (num == 0) {

                    Toast.makeText(this, "暂未选中需要删除的视频", Toast.LENGTH_SHORT).show();
                } else {
                    showDialog(this, 1);
                }

                break;

            case R.id.all_tv:
                clickbutton = true;
                // The current label decides the direction. The select-all label checks every row
                // and switches the label; the other label clears every row.
                if (allButton.getText().toString().equalsIgnoreCase("全选")) {

                    allcheak = true;
                    allButton.setText("取消全选");
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setCheak(true);
                    }
                } else {
                    allcheak = false;
                    allButton.setText("全选");
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setCheak(false);
                    }
                }

                //适配器更新编辑后的界面
                adapter.notifyDataSetChanged();

                break;

            case R.id.releativerecancel:
                confirmDialog.dismiss();
                break;
            case R.id.releativereconfirm:

                deleteSelected();


                confirmDialog.dismiss();

                break;

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_edithistory);


        listView = (NewRefreshListview) findViewById(R.id.editrlv_lv_listview);
        backButton = (TextView) findViewById(R.id.edit_ivs);
        deleteButton = (TextView) findViewById(R.id.del_tv);
        allButton = (TextView) findViewById(R.id.all_tv);
        rlCenter = (RelativeLayout) findViewById(R.id.rl_center);
        rlButtom = (RelativeLayout) findViewById(R.id.rl_buttom);

        rlimageHead = (RelativeLayout) findViewById(R.id.editrl_image_head);

        rlimageHead.setOnClickListener(this);

        backButton.setOnClickListener(this);
        context = this;
        // User id from the userinfo preferences, "0" when none is stored; it is sent as uid in the
        // delete request.
        SharedPreferences id = getSharedPreferences("userinfo", MODE_PRIVATE);
        userId = id.getString("userid", "0");


        // An empty list shows the center view and hides the bottom action bar; otherwise the
        // reverse.
        if (items == null || items.size() == 0) {
            rlCenter.setVisibility(View.VISIBLE);
            rlButtom.setVisibility(View.GONE);
        } else {
            rlCenter.setVisibility(View.GONE);
            rlButtom.setVisibility(View.VISIBLE);
        }

             // The adapter is given the list object that items refers to at this moment, with this
             // activity as its HisListViewCallback.
             adapter = new HisListViewAdapter(this, items, true, this);
        listView.setAdapter(adapter);
        allButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every check flag, so the shared static rows start unchecked on the next visit.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setCheak(false);

        }
    }

    /**
     * Splits items into checked and unchecked rows in one pass and makes the unchecked rows the
     * new items. Deletion is requested only when at least one id was collected. Example: rows with
     * vids 5, 8 and 9, where 5 and 9 are checked, give vid "5,9," with a trailing comma, and items
     * becomes the single row 8.
     */
    public void deleteSelected() {
        String delHisClick = ApiUrls.delLookVodUrl;

        items1 = new ArrayList<>();
        //item是  编辑的  删除的视频ids
        String item = "";

        for (int a = 0; a < items.size(); a++) {
            if (items.get(a).isCheak()) {
                item = item + items.get(a).getVid() + ",";
            } else {
                items1.add(items.get(a));
            }
        }

        items = items1;

        Log.i("json", "delHisInfo" + delHisClick + "vid:" + item);

        // An empty string means nothing was checked, so no request is sent; DelHisCallback
        // receives the reply.
        if (item.length() != 0) {
            //访问网络
            RequestParams delHisRequestParams = new RequestParams(delHisClick);
            delHisRequestParams.addQueryStringParameter("uid", userId);
            delHisRequestParams.addQueryStringParameter("vid", item);
            CommonCallback<String> delHisClickCallback = new DelHisCallback(this);
            x.http().get(delHisRequestParams, delHisClickCallback);
        }

    }
}
