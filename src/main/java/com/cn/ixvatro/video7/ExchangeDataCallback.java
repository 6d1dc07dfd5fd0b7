/*
 * Fills the exchange page from a server reply, with all state held in ExchangActivity's static
 * fields. The parsed items are appended to allExchanges. Every item in that list is then sorted by
 * its is_has_task flag into exchangeList ("1") or noExchangeList (any other value). Each group
 * that has items makes its layout visible and gets a new adapter on its grid, and saveTouPingState
 * runs last. ExchangeListCallback replaces all three lists with empty ones before it triggers a
 * reload.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;

import com.cn.ixvatro.video7.adapter.ExchangeAdapter;
import com.cn.ixvatro.video7.adapter.NoExchangeAdapter;
import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.Exchange;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

final class ExchangeDataCallback implements Callback.CommonCallback<String> {

    @Override
    public void onSuccess(String content) {

        Log.i("json", content + "success");
        CommonJson<Exchange> json = CommonJson.fromJson(content, Exchange.class);
        List<Exchange> exchangeItemfromJson = new ArrayList<>();
        exchangeItemfromJson.addAll(json.getList());
        ExchangActivity.allExchanges.addAll(exchangeItemfromJson);
        // The loop walks the whole of allExchanges, not only the items just parsed; for example, 3
        // items with two flagged "1" add two to exchangeList and one to noExchangeList.
        for (int i = 0; i < ExchangActivity.allExchanges.size(); i++) {
            String hastasK = ExchangActivity.allExchanges.get(i).getIs_has_task();
            // The comparison ignores case, and a null flag throws here.
            if (hastasK.equalsIgnoreCase("1")) {
                ExchangActivity.exchangeList.add(ExchangActivity.allExchanges.get(i));
            } else {
                ExchangActivity.noExchangeList.add(ExchangActivity.allExchanges.get(i));
            }
        }
        // A group with no items keeps whatever visibility its layout already had.
        if (ExchangActivity.exchangeList.size() != 0) {
            ExchangActivity.exchangeLayout.setVisibility(View.VISIBLE);
            ExchangActivity.exchangeAdapter = new ExchangeAdapter(ExchangActivity.appContext, ExchangActivity.exchangeList);
            ExchangActivity.exchangeGrid.setAdapter(ExchangActivity.exchangeAdapter);
            ExchangActivity.exchangeAdapter.notifyDataSetChanged();
        }
        if (ExchangActivity.noExchangeList.size() != 0) {
            ExchangActivity.noExchangeLayout.setVisibility(View.VISIBLE);
            ExchangActivity.noExchangeAdapter = new NoExchangeAdapter(ExchangActivity.appContext, ExchangActivity.noExchangeList);
            ExchangActivity.noExchangeGrid.setAdapter(ExchangActivity.noExchangeAdapter);
            ExchangActivity.noExchangeAdapter.notifyDataSetChanged();
        }
        ExchangActivity.saveTouPingState();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError" + ex);
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }
}
