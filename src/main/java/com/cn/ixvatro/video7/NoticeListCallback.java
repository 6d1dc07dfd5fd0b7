/*
 * xUtils callback for the notice-list request: on success it parses the JSON body into Noticeitem
 * entries, appends them to the activity's noticeItems and refreshes its adapter; cancel, error and
 * finish only write log lines.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.Noticeitem;

import org.xutils.common.Callback;

class NoticeListCallback implements Callback.CommonCallback<String> {
   final NoticePageActivity activity;

   NoticeListCallback(NoticePageActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCancelled(Callback.CancelledException paramCancelledException) {
      Log.i("json", "GetGussLoveJson onCancelled");
   }

   @Override
   public void onError(Throwable paramThrowable, boolean paramBoolean) {
      Log.i("json", "GetGussLoveJson onError");
   }

   @Override
   public void onFinished() {
      Log.i("json", "GetGussLoveJson onFinished");
   }

   @Override
   public void onSuccess(String para) {
      CommonJson4List typeJson = CommonJson4List.fromJson(para, Noticeitem.class);
      // addAll appends rather than replaces, so a second successful load adds its items after
      // those already in the list.
      this.activity.noticeItems.addAll(typeJson.getList());
      this.activity.adapter.notifyDataSetChanged();
   }
}
