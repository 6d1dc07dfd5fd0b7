/*
 * Handles the server's reply to a delete-history request made from EditActivity. A reply counts as
 * success only when its JSON "code" field equals "1", ignoring case. On success the code reads
 * EditActivity's static item list as it stands. It toggles between the empty-state area and the
 * bottom bar, rebuilds the list adapter on the static list view and shows a toast. The cancel,
 * error and finish callbacks only write log lines.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.ixvatro.video7.adapter.HisListViewAdapter;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;

import java.util.List;

import org.xutils.common.Callback;

class DelHisCallback implements Callback.CommonCallback<String> {
    final EditActivity activity;
    DelHisCallback(EditActivity editActivity) {
        this.activity=editActivity;

    }

    @Override
    public void onSuccess(String result) {
        Log.i("json","delHisInfo onSuccess");
        JSONObject jsonObject=JSON.parseObject(result);
        String code=jsonObject.getString("code");
        // Any other code, such as "0", skips the whole block, so the views are left untouched and
        // no toast appears.
        if(code.equalsIgnoreCase("1")) {

            List<MyLoveMovieInfo> remainingItems = EditActivity.items1;
            // A null list and an empty list are treated the same: the center area is shown and the
            // bottom bar is hidden.
            if(remainingItems==null||remainingItems.size()==0){
                EditActivity.rlCenter.setVisibility(View.VISIBLE);
                EditActivity.rlButtom.setVisibility(View.GONE);
            }else {
                EditActivity.rlCenter.setVisibility(View.GONE);
                EditActivity.rlButtom.setVisibility(View.VISIBLE);
            }
            // A fresh adapter is built on every success and stored back into the static field, so
            // later code that reads EditActivity.adapter sees this instance.
            EditActivity.adapter = new HisListViewAdapter(EditActivity.context, EditActivity.items1, true, activity);
            EditActivity.listView.setAdapter(EditActivity.adapter);
            EditActivity.adapter.notifyDataSetChanged();
            Toast.makeText(EditActivity.context, "删除历史记录成功", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json","delHisInfo onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json","delHisInfo onError");
    }

    @Override
    public void onFinished() {
        Log.i("json","delHisInfo onFinished");
    }
}
