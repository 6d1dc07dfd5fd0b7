/*
 * Handles the server reply after a comment is posted from VideoDetailActivity. The reply's msg is
 * always shown as a toast. Only code "1" goes on to clear the input, reset paging to page 1,
 * reload the first comment page in replace mode and record a "pl" sign-in.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.Callback;

class LoveInfoCallback2 implements Callback.CommonCallback<String> {
    final VideoDetailActivity activity;
    LoveInfoCallback2(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetLoveInfoJson onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // Errors are shown to the user and logged; loading is hidden later in onFinished.
        activity.showError(ex.getMessage());
        Log.i("json", "GetLoveInfoJson onError:" + ex.getMessage());
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetLoveInfoJson onFinished");
        activity.hideLoading();
    }

    @Override
    public void onSuccess(String result) {

        JSONObject jsonObject = JSON.parseObject(result);

      String info = jsonObject.getString("msg");
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity.getApplicationContext(), info, (int) 0).show();

        //这里开始评论请求，
        Log.i("json", "GetLoveInfoJson onSuccess"+info);
        // Only a comment that the server kept (code "1") clears the box and counts as posted.
        if (!"1".equals(jsonObject.getString("code"))) {
            return;
        }
        VideoDetailActivity.sayEditText.setText("");
        // A successful post also sets lastLookFlag to "0" before the list reloads.
        VideoDetailActivity.lastLookFlag = "0";
        activity.pageIndex = 1;
        // append true makes CommentCallback replace commentItems with page 1, so the new comment
        // shows without duplicating older pages.
        activity.loadCommentPage(VideoDetailActivity.userId, activity.pageIndex,
                activity.pageSize,VideoDetailActivity.vodId , "0", true);

        activity.addSignin(activity.cacheName,"pl");

    }
}
