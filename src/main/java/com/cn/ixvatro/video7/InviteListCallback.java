/*
 * Handles the reply to an invite-record request for MySpreadPageActivity. The JSON is parsed into
 * CurrencyRecorde items, which either replace the shared spreadRecords list on a refresh or extend
 * it on a load-more, and then the adapter is told to redraw. Failure paths only log.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.CurrencyRecorde;

import org.xutils.common.Callback;

class InviteListCallback implements Callback.CommonCallback<String> {
    private  MySpreadPageActivity mySpreadPageActivity;
    /**
     * True for a pull-to-refresh that resets the list, false for fetching a further page.
     */
    private  boolean refresh;

    InviteListCallback(MySpreadPageActivity mySpreadPageActivity,boolean refresh) {
        this.mySpreadPageActivity=mySpreadPageActivity;
        this.refresh=refresh;
    }

    @Override
    public void onSuccess(String result) {
        final CommonJson4List<CurrencyRecorde> currencyRecordeList = CommonJson4List.fromJson(result, CurrencyRecorde.class);
        if (refresh) {
            mySpreadPageActivity.spreadRecords.clear();
        }
        // An empty page while loading more means there are no further records, so the list shows
        // its all-loaded state and is not updated. An empty refresh still clears the list and
        // redraws.
        if (!refresh && currencyRecordeList.getList().size() == 0) {
            mySpreadPageActivity.listView.showAllLoaded();
        } else {
            mySpreadPageActivity.spreadRecords.addAll(currencyRecordeList.getList());
            mySpreadPageActivity.adapter.notifyDataSetChanged();
        }
        Log.i("json", "GetInviteJson onSuccess" + result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetInviteJson onError");

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetInviteJson onCancelled");

    }

    @Override

    public void onFinished() {
        Log.i("json", "GetInviteJson onFinished");
    }
}
