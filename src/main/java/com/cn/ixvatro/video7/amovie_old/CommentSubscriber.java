/*
 * Reacts to a DetailItemInfo emitted while VideoDetailActivity is showing, switching the page to
 * that film. onSubscribe stores the disposable in adStatistics, and onNext calls activity.onStop
 * before handleResult. handleResult starts a switch only when all four loading flags are false. It
 * sets all four, tears down any P2P playback, resets views and lists, and starts the detail,
 * guess, like-info and first-comment-page loads.
 */
package com.cn.ixvatro.video7.amovie_old;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.p2p.base.P2PManager;

class CommentSubscriber implements Observer<DetailItemInfo> {
    CommentSubscriber(VideoDetailActivity activity) {
        this.activity = activity;
    }
    private void handleResult(DetailItemInfo itemInfo) {
        String vid = itemInfo.getVid();
        itemInfo.getView();
        String info = itemInfo.getInfo();
        // If any of the four loads is still running, the item is dropped; onStop has already run
        // in onNext.
        if(!activity.loadingDetail && !activity.loadingGuess && !activity.loadingComments && !activity.loadingEpisodes){
            activity.loadingDetail = true;
            activity.loadingGuess = true;
            activity.loadingComments = true;
            activity.loadingEpisodes = true;
            // P2P playback is released by its URL and the player stopped before the reference is
            // cleared, so the next film starts without it.
            if(activity.p2pVideo != null){
                P2PManager.release(activity.playUrl);
                activity.player.stopPlayback();
                activity.p2pVideo = null;
            }

            VideoDetailActivity.videoView.reset();
            activity.resetLists();
            VideoDetailActivity.vodId = vid;
            // The presenter's loads read the film from its intent.
            activity.detailLoader.setIntent(new android.content.Intent().putExtra("info", vid).putExtra("title", info));
            activity.sortFlag = "0";
            activity.loadMovieDetail(vid,info, VideoDetailActivity.userId);

            //猜你喜欢
            activity.getGuessLoveList(vid);
            activity.loadVodLikeInfo(VideoDetailActivity.userId,info);

            //推荐评论列表
            activity.loadCommentPage(VideoDetailActivity.userId, activity.pageIndex,
                    activity.pageSize,vid,"0", false);


        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(DetailItemInfo itemInfo) {
        // Called for every item, including one that handleResult then drops because a load is
        // running.
        activity.onStop();
        handleResult(itemInfo);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.adStatistics.add(disposable);
    }

    final VideoDetailActivity activity;
}
