/*
 * Handles the server reply to a request that deletes liked items, through the xUtils callback
 * interface. Cancel, error and finish only log under the tag "json". On success, a JSON reply
 * whose code is "1" refreshes EditLoveActivity through its static fields: it switches the layouts,
 * builds a new adapter over remainingList and shows a toast.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.ixvatro.video7.adapter.MyLoveListViewAdapter;

import org.xutils.common.Callback;

final class DeleteLoveCallback implements Callback.CommonCallback<String> {

    @Override
    public void onCancelled(Callback.CancelledException c) {
        Log.i("json", "delHisInfo onCancelled");
    }

    @Override
    public void onError(Throwable t, boolean isOnCallback) {
        Log.i("json", "delHisInfo onError");
    }

    @Override
    public void onFinished() {
        Log.i("json", "delHisInfo onFinished");
    }

    @Override
    public void onSuccess(String result) {
        Log.i("json", "delHisInfo onSuccess");
        JSONObject obj = JSON.parseObject(result);
        String code = obj.getString("code");
        // Any other code leaves the screen unchanged, because nothing else is handled.
        if (code.equalsIgnoreCase("1")) {
            // A non-empty remaining list hides the center layout and shows the bottom layout. A
            // null or empty list does the reverse.
            if (EditLoveActivity.remainingList != null && EditLoveActivity.remainingList.size() != 0) {
                EditLoveActivity.centerLayout.setVisibility(View.GONE);
                EditLoveActivity.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                EditLoveActivity.centerLayout.setVisibility(View.VISIBLE);
                EditLoveActivity.bottomLayout.setVisibility(View.GONE);
            }
            // A new adapter, with its third argument set to true, replaces the old one so the list
            // shows only the items that remain.
            EditLoveActivity.lovedAdapter = new MyLoveListViewAdapter(EditLoveActivity.appContext, EditLoveActivity.remainingList, true);
            //给ListView添加Adapter
            EditLoveActivity.listView.setAdapter(EditLoveActivity.lovedAdapter);
            EditLoveActivity.lovedAdapter.notifyDataSetChanged();
            Toast.makeText(EditLoveActivity.appContext, "删除我的喜欢成功", Toast.LENGTH_LONG).show();
        }

    }
}
