/*
 * Handles the reply to a comment-list request for VideoDetailActivity. It fills the reply grid
 * from other_list and the hot-comment grid from list, writing straight into the activity's lists,
 * its static grid views and its labels. Each non-empty section gets a new MovieGridViewAdapter on
 * each success. Click listeners are then attached to both static adapters: like clicks go to
 * LoginRedirectListener or CommentLikeLoginListener, and item clicks go to
 * CommentDetailLauncherOne or CommentDetailLauncherTwo. Success, error and cancellation all clear
 * activity.loadingEpisodes, one of the four flags CommentSubscriber checks before it starts
 * loading another film.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.util.Log;
import android.view.View;

import com.cn.ixvatro.video7.adapter.MovieGridViewAdapter;
import com.cn.ixvatro.video7.gson.CommentListItem;
import com.cn.ixvatro.video7.gson.CommonJson4List;

import org.xutils.common.Callback;

class CommentCallback implements Callback.CommonCallback<String> {
    final VideoDetailActivity activity;
    /**
     * When true, a successful page replaces commentItems; when false, it is added after the items
     * already held.
     */
    final boolean append;
    /**
     * Read only by the error log line, to tell requests apart.
     */
    final String label;
    CommentCallback(VideoDetailActivity activity,boolean append,String label) {
        this.activity = activity;
        this.append = append;
        this.label = label;
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetCommentJson onCancelled");
        // Cancellation and error both show the no-more-comments text and clear loadingEpisodes, so
        // the flag is not left set by a failed request.
        activity.moreCommentTv.setText("暂无更多评论");
        activity.loadingEpisodes = false;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        activity.showError(ex.getMessage());
        Log.i("json", "GetCommentJson onError:" + label + " error:" + ex.getMessage());
        activity.moreCommentTv.setText("暂无更多评论");
        activity.loadingEpisodes = false;
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetCommentJson onFinished");
        // Runs after success, error or cancellation alike, so the loading indicator is hidden in
        // every case.
        activity.hideLoading();
    }

    @Override
    public void onSuccess(String result) {
        CommonJson4List<CommentListItem> infoList = CommonJson4List.fromJson(
                result, CommentListItem.class);

        String total = infoList.getTotal();
        // An empty other_list hides the whole reply section and builds no new reply adapter.
        if (infoList.getOther_list().size() == 0){
            activity.replyLayout.setVisibility(View.GONE);
        }else{
            activity.replyItems.clear();
            activity.replyItems.addAll(infoList.getOther_list());
            // The fourth argument is 1 for the reply grid here and 0 for the hot-comment grid
            // below.
            VideoDetailActivity.replyGridAdapter = new MovieGridViewAdapter(
                    activity.getApplicationContext(), activity.replyItems,
                    VideoDetailActivity.replyGridView, 1,activity);
            VideoDetailActivity.replyGridView.setAdapter(VideoDetailActivity.replyGridAdapter);
            VideoDetailActivity.replyGridAdapter.notifyDataSetChanged();
            activity.movieDetailAdapter.notifyDataSetChanged();
        }

        if (infoList.getList().size() == 0) {
            activity.moreCommentTv.setText("暂无更多评论");
        } else {
            activity.moreCommentTv.setText("查看更多评论");
            // The server's total is shown after the label, e.g. total "12" gives "热门评论 12".
            activity.hotTextView.setText("热门评论 " + total);
            // Example: with 10 items held and 10 returned, append true leaves 10 and append false
            // leaves 20.
            if (append == true) {
                activity.commentItems.clear();
                activity.commentItems.addAll(infoList.getList());
            } else {
                activity.commentItems.addAll(infoList.getList());
            }

            Log.i("json", "AppcommetList" + activity.commentItems.size());
            VideoDetailActivity.videoGridAdapter = new MovieGridViewAdapter(
                    activity.getApplicationContext(), activity.commentItems, VideoDetailActivity.centerGridView, 0,activity);
            VideoDetailActivity.centerGridView.setAdapter(VideoDetailActivity.videoGridAdapter);
            VideoDetailActivity.videoGridAdapter.notifyDataSetChanged();
            activity.movieDetailAdapter.notifyDataSetChanged();
            Log.i("json", "GetCommentJson success" + result);
        }

        // Both adapters are read from the static fields, so these listeners go to whichever
        // adapters those fields hold now.
        VideoDetailActivity.replyGridAdapter.setDianzanClickListener(new LoginRedirectListener(this));

        //这里是点击评论方框的任意出响应
        VideoDetailActivity.replyGridAdapter
                .setTiaozhuanClickListener(new CommentDetailLauncherOne(CommentCallback.this));

        VideoDetailActivity.videoGridAdapter.setDianzanClickListener(new CommentLikeLoginListener(this));

        //这里是点击热门评论的评论方框的任意处响应
        VideoDetailActivity.videoGridAdapter
                .setTiaozhuanClickListener(new CommentDetailLauncherTwo(CommentCallback.this));
        // Cleared only after the grids and listeners are set up.
        activity.loadingEpisodes = false;
    }
}
