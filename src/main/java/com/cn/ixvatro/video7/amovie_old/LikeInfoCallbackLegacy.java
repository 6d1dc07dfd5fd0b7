/*
 * Applies the server's reply to a like or dislike on the reply at position in the activity's
 * replyItems, shown through replyGridAdapter. The msg is toasted and selects the update: a like or
 * dislike success sets the user's like type and adds one to that count, a cancel clears the type
 * and subtracts one, and any other message only clears the type. The adapter's static like and
 * dislike lists are then emptied and the reply grid redrawn.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.util.Log;
import android.widget.Toast;

import com.cn.ixvatro.video7.adapter.MovieGridViewAdapter;

import org.json.JSONObject;
import org.xutils.common.Callback;

class LikeInfoCallbackLegacy
        implements Callback.CommonCallback<String> {
    final VideoDetailActivity activity;
    final int position;

    LikeInfoCallbackLegacy(VideoDetailActivity videoDetailActivity, int i) {
        this.activity = videoDetailActivity;
        this.position = i;
    }

    @Override
    public void onSuccess(String str) {
        int i = 0;
        Log.i("json", "AddLikeInfo " + str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            // A missing code key throws here, before any item is touched, and the reply is handled
            // only by the catch block.
            jsonObject.getString("code");
            String string = jsonObject.getString("msg");
            Toast.makeText(VideoDetailActivity.appContext, string, Toast.LENGTH_LONG).show();
            // Counts are strings: a comment_down of "2" is parsed to 2, raised to 3 and stored as
            // "3"; a non-numeric count throws after the like type was set and is caught.
            if (string.equalsIgnoreCase("点赞成功")) {
                this.activity.replyItems.get(this.position).setUser_like_type("1");
                i = Integer.parseInt(this.activity.replyItems.get(this.position).getComment_up()) + 1;
                this.activity.replyItems.get(this.position).setComment_up("" + i);
            } else if (string.equalsIgnoreCase("点踩成功")) {
                this.activity.replyItems.get(this.position).setUser_like_type("0");
                i = Integer.parseInt(this.activity.replyItems.get(this.position).getComment_down()) + 1;
                this.activity.replyItems.get(this.position).setComment_down("" + i);
            } else if (string.equalsIgnoreCase("取消踩成功")) {
                this.activity.replyItems.get(this.position).setUser_like_type("");
                // Only a count that is not exactly "0" is lowered, so 0 does not become -1.
                if (!this.activity.replyItems.get(this.position).getComment_down().equalsIgnoreCase("0")) {
                    i = Integer.parseInt(this.activity.replyItems.get(this.position).getComment_down()) - 1;
                    this.activity.replyItems.get(this.position).setComment_down("" + i);
                }
            } else if (string.equalsIgnoreCase("取消赞成功")) {
                this.activity.replyItems.get(this.position).setUser_like_type("");
                if (!this.activity.replyItems.get(this.position).getComment_up().equalsIgnoreCase("0")) {
                    i = Integer.parseInt(this.activity.replyItems.get(this.position).getComment_up()) - 1;
                    this.activity.replyItems.get(this.position).setComment_up("" + i);
                }
            } else {
                this.activity.replyItems.get(this.position).setUser_like_type("");
            }
            // Reached only when parsing and the update above did not throw.
            MovieGridViewAdapter.dianzandlist.clear();
            MovieGridViewAdapter.downdlist.clear();
            VideoDetailActivity.replyGridAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("json", "" + e);
        }
    }

    @Override
    public void onError(Throwable th, boolean z) {
        Log.i("json", "AddLikeInfo onError");
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledException) {
        Log.i("json", "AddLikeInfo onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "getVodLikeInfo onFinished");
    }
}
