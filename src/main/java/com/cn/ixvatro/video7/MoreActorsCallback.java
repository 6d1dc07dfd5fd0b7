/*
 * Parses a page of actors into ActorInfo items and adds them to the activity's actor list,
 * clearing the list first when asked. It then refreshes the adapter. Errors and cancels only log.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.gson.ActorInfo;
import com.cn.ixvatro.video7.gson.CommonJson4List;

import org.xutils.common.Callback;

// 请求更多演员回调对象
class MoreActorsCallback implements Callback.CommonCallback<String> {
    private final MoreActorsListActivity activity;
    /**
     * True when a new filter restarts the results; false when the next page is appended.
     */
    private final boolean clearFirst;

    MoreActorsCallback(MoreActorsListActivity activity, boolean clearFirst) {
        this.activity = activity;
        this.clearFirst = clearFirst;
    }

    @Override
    public void onSuccess(String result) {
        CommonJson4List list = CommonJson4List.fromJson(result, ActorInfo.class);
        if (clearFirst) {
            activity.actors.clear();
        }
        // An empty page with clearFirst set leaves the list empty; with it unset, the list stays
        // as it was.
        activity.actors.addAll(list.getList());
        activity.actorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError");
    }

    @Override
    public void onCancelled(CancelledException cex) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }
}
