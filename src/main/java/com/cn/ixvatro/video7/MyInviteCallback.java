/*
 * Loads a page of invite records (SpreadInfo) into the activity's list. A refresh clears the list
 * first. A load-more that returns an empty page tells the list view the bottom was reached. Errors
 * and cancels only log.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.SpreadInfo;

import org.xutils.common.Callback;

// 请求邀请数据的回调对象
class MyInviteCallback implements Callback.CommonCallback<String> {
    private final MyInviteActivity activity;
    /**
     * True for pull-to-refresh, false for loading the next page.
     */
    private final boolean refresh;

    MyInviteCallback(MyInviteActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String result) {
        CommonJson4List requestJson = CommonJson4List.fromJson(result, SpreadInfo.class);

        if (refresh) {
            activity.invites.clear();
        }

        // A refresh with 0 items leaves the list cleared and notifies the adapter. Only a
        // load-more reports that the bottom was reached.
        if (!refresh && requestJson.getList().size() == 0 ) {
            activity.listView.showBottomReached();
        } else {
            activity.invites.addAll(requestJson.getList());
            activity.adapter.notifyDataSetChanged();
        }
        Log.i("json", "GetInviteJson onSuccess" +result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetInviteJson onError");
    }

    @Override
    public void onCancelled(CancelledException cex) {
        Log.i("json", "GetInviteJson onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetInviteJson onFinished");
    }
}
