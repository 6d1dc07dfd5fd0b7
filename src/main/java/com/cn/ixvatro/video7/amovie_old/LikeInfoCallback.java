/*
 * Applies the server's reply to a like or dislike on the comment at position in the activity's
 * commentItems. The reply's msg is shown as a toast and also picks the update: a like or dislike
 * success sets the user's like type and raises that count, a cancel clears the type and lowers the
 * count, and any other text only clears the type. Afterwards the adapter's static like and dislike
 * lists are emptied and the comment grid is refreshed.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.util.Log;
import android.widget.Toast;

import com.cn.ixvatro.video7.adapter.MovieGridViewAdapter;

import org.json.JSONObject;
import org.xutils.common.Callback;

class LikeInfoCallback
        implements Callback.CommonCallback<String> {
    final VideoDetailActivity activity;
    final int position;

    LikeInfoCallback(VideoDetailActivity videoDetailActivity, int i) {
        this.activity = videoDetailActivity;
        this.position = i;
    }

    @Override
    public void onSuccess(String str) {
        int i = 0;
        Log.i("json", "AddLikeInfo " + str);
        try {
            JSONObject jsonObject = new JSONObject(str);
            // getString throws when code is missing, so such a reply skips every update and lands
            // in the catch block.
            jsonObject.getString("code");
            String string = jsonObject.getString("msg");
            Toast.makeText(VideoDetailActivity.appContext, string, Toast.LENGTH_LONG).show();
            // Counts are kept as strings: a comment_up of "5" is parsed, becomes 6 and is stored
            // back as "6"; a count that is not a number throws after the like type was already
            // set, and the exception is caught.
            if (string.equalsIgnoreCase("点赞成功")) {
                this.activity.commentItems.get(this.position).setUser_like_type("1");
                i = Integer.parseInt(this.activity.commentItems.get(this.position).getComment_up()) + 1;
                this.activity.commentItems.get(this.position).setComment_up("" + i);
            } else if (string.equalsIgnoreCase("点踩成功")) {
                this.activity.commentItems.get(this.position).setUser_like_type("0");
                i = Integer.parseInt(this.activity.commentItems.get(this.position).getComment_down()) + 1;
                this.activity.commentItems.get(this.position).setComment_down("" + i);
            } else if (string.equalsIgnoreCase("取消踩成功")) {
                this.activity.commentItems.get(this.position).setUser_like_type("");
                // A count of exactly "0" is left as is, so cancelling does not turn 0 into -1.
                if (!this.activity.commentItems.get(this.position).getComment_down().equalsIgnoreCase("0")) {
                    i = Integer.parseInt(this.activity.commentItems.get(this.position).getComment_down()) - 1;
                    this.activity.commentItems.get(this.position).setComment_down("" + i);
                }
            } else if (string.equalsIgnoreCase("取消赞成功")) {
                this.activity.commentItems.get(this.position).setUser_like_type("");
                if (!this.activity.commentItems.get(this.position).getComment_up().equalsIgnoreCase("0")) {
                    i = Integer.parseInt(this.activity.commentItems.get(this.position).getComment_up()) - 1;
                    this.activity.commentItems.get(this.position).setComment_up("" + i);
                }
            } else {
                this.activity.commentItems.get(this.position).setUser_like_type("");
            }
            // This cleanup and the grid refresh run only when nothing above threw.
            MovieGridViewAdapter.dianzandlist.clear();
            MovieGridViewAdapter.downdlist.clear();
            VideoDetailActivity.videoGridAdapter.notifyDataSetChanged();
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
