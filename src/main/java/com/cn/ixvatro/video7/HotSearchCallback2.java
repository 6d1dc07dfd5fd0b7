/*
 * Handles the hot search reply for HomeFragmentActivity_bak. The JSON is parsed as a
 * CommonJson4List of HotSearchInfo, and the first entry's video name is shown in the activity's
 * static searchText view. An empty list leaves the text as it was, and cancel, error and finish
 * only log.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.HotSearchInfo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

class HotSearchCallback2 implements Callback.CommonCallback<String>
{
    final HomeFragmentActivity_bak activity;

    HotSearchCallback2(HomeFragmentActivity_bak activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetMyLoveJson onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetMyLoveJson onError" + ex.getMessage());
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetMyLoveJson onFinished");
    }

    @Override
    public void onSuccess(String result) {
        Log.i("AppHotFindVodLog", result);
        List<HotSearchInfo> infos = new ArrayList<HotSearchInfo>();
        CommonJson4List<HotSearchInfo> jsonInfo = CommonJson4List.fromJson(result,
                HotSearchInfo.class);
        // Copying into a fresh list leaves the parsed list alone; addAll needs getList to return a
        // non-null list.
        infos.addAll(jsonInfo.getList());
        if (infos.isEmpty()) {
            return;
        }

        // Only index 0 is used, and getVod_info must be non-null for that entry.
        HomeFragmentActivity_bak.searchText.setText("" + infos.get(0).getVod_info().getVod_name());

    }


}
