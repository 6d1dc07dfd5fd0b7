/*
 * Network callback for the hot-search request. On success it parses the JSON reply into
 * HotSearchInfo records and appends them to the activity's shared hotSearchList. It then shows or
 * hides the hot-search section and binds the grid. Cancel, error and finish only log.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;
import android.widget.GridView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.ResouGridViewAdapter;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.HotSearchInfo;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

class HotSearchCallback implements Callback.CommonCallback<String> {
    private  SearchHisPageActivity searchHisPageActivity;

    HotSearchCallback(SearchHisPageActivity searchHisPageActivity) {
        this.searchHisPageActivity=searchHisPageActivity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetMyLoveJson onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetMyLoveJson onError");
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetMyLoveJson onFinished");
    }

    @Override
    public void onSuccess(String result) {
        Log.e("resou", result);
        CommonJson4List<HotSearchInfo> hotSearchInfos = CommonJson4List.fromJson(result, HotSearchInfo.class);
        // Records are appended rather than replacing the list, so a later successful reply adds to
        // entries that are already there.
        searchHisPageActivity.hotSearchList.addAll(hotSearchInfos.getList());
        List<String> hotSearch = new ArrayList<>();
        // Names are gathered from the whole shared list, not only this reply, and are used only to
        // decide visibility.
        for (int i = 0; i < searchHisPageActivity.hotSearchList.size(); i++) {
            hotSearch.add(searchHisPageActivity.hotSearchList.get(i).getVod_info().getVod_name());
        }
        if (hotSearch.size() == 0) {
            searchHisPageActivity.resouLayout.setVisibility(View.GONE);
        } else if (hotSearch.size() == 1 && (hotSearch.get(0).equalsIgnoreCase(""))) {
            searchHisPageActivity.resouLayout.setVisibility(View.GONE);
        } else {
            searchHisPageActivity.resouLayout.setVisibility(View.VISIBLE);
            // The adapter receives the full HotSearchInfo list, not the extracted names.
            ResouGridViewAdapter resouGridViewAdapter=new ResouGridViewAdapter(searchHisPageActivity,searchHisPageActivity.hotSearchList);
            ((GridView) searchHisPageActivity.findViewById(R.id.resou_gridview)).setAdapter(resouGridViewAdapter);
        }
    }
}
