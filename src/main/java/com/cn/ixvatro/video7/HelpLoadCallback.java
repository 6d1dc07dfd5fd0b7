/*
 * Takes one page of help entries from an xUtils request and merges it into HelpActivity's static
 * helpList and its adapter. The refresh flag the caller passes decides whether the list is
 * replaced or appended to. Cancel, error, finish and success all hide the activity's loading
 * layout.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;

import com.cn.ixvatro.video7.adapter.HelpAdapter;
import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.HelpInfo;

import java.util.ArrayList;

import org.xutils.common.Callback;

class HelpLoadCallback implements Callback.CommonCallback<String> {
   final HelpActivity activity;
   final boolean refresh;

   HelpLoadCallback(HelpActivity activity, boolean refresh) {
      this.activity = activity;
      this.refresh = refresh;
   }

   public void onCancelled(Callback.CancelledException exception) {
      Log.i("json", "onCancelled");
      this.activity.loadingLayout.setVisibility(View.GONE);
   }

   public void onError(Throwable throwable, boolean isOnCallback) {
      Log.i("json", "onError");
      this.activity.loadingLayout.setVisibility(View.GONE);
   }

   public void onFinished() {
      Log.i("json", "onFinished");
      this.activity.loadingLayout.setVisibility(View.GONE);
   }

   public void onSuccess(String result) {
      CommonJson json = CommonJson.fromJson(result, HelpInfo.class);
      // On refresh the static list is replaced by a new object, so the adapter is then rebuilt and
      // reattached around that new list.
      if (this.refresh) {
         HelpActivity.helpList.clear();
         HelpActivity.helpList = new ArrayList();
      }

      if (this.refresh) {
         this.activity.helpAdapter = new HelpAdapter(this.activity, HelpActivity.helpList);
         this.activity.refreshListView.setAdapter(this.activity.helpAdapter);
      }

      // An empty page ends paging only on a load-more. An empty refresh still takes the else
      // branch, which adds nothing and redraws the now-empty list.
      if (!this.refresh && json.getList().size() == 0) {
         this.activity.refreshListView.showBottomReached();
      } else {
         HelpActivity.helpList.addAll(json.getList());
         this.activity.helpAdapter.notifyDataSetChanged();
      }

      this.activity.loadingLayout.setVisibility(View.GONE);
   }
}
