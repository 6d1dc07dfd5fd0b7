/*
 * Issues the detail screen's requests through VideoDetailModel and runs a repeating countdown.
 * Each request subscribes an observer that relays results to the caller's xUtils callback.
 * CountdownObserver, ShareMovieObserver and VodLikeObserver add their Disposable to the shared
 * CompositeDisposable, so dispose cancels that pending work. The countdown also keeps its own
 * subscription, so it can be restarted alone.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Context;
import android.content.Intent;

import io.reactivex.disposables.Disposable;

import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;
import com.cn.ixvatro.video7.c.a.a.RetryWithDelay;
import com.cn.ixvatro.video7.model.retrofit.Body.TaskShareBody;
import com.cn.ixvatro.video7.model.retrofit.Response.ShareMovieResponse;
import com.cn.ixvatro.video7.task.TaskRepository;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import org.xutils.common.Callback;

public class VideoDetailPresenter
{
    public static interface CountdownListener
    {
        public abstract void onTick();

        public abstract void timeout();
    }


	/**
	 * Set by startCountdown and read by CountdownObserver on every tick.
	 */
	VideoDetailPresenter.CountdownListener countdownListener;
	/**
	 * Compared with the interval's tick index rather than elapsed seconds; with the 5 s period, 5
	 * means timeout from the 35th second on.
	 */
	long countdownLimitSeconds;
	/**
	 * Null until the first countdown subscribes.
	 */
	Disposable countdownSubscription;
	final io.reactivex.disposables.CompositeDisposable disposables;
	private final VideoDetailModel model;
	 final Gson gson;
	 private final TaskRepository taskManager;
	
	public VideoDetailPresenter(Context arg1, Intent intent) {
		super();
		this.countdownLimitSeconds = 5;
		this.countdownSubscription = null;
		this.disposables = new io.reactivex.disposables.CompositeDisposable();
		this.model = new VideoDetailModel(arg1);
		this.taskManager = new TaskRepository();
		this.gson = new Gson();
	}
	
	public void getMovieDetail(String vid, Callback.CommonCallback<String> callBack) {
		// vid must be a decimal integer string; otherwise parseInt throws NumberFormatException
		// before any request. retry(5) resubscribes up to five times before the observer sees an
		// error.
		model.GetMovieDetail(Integer.parseInt(vid))
		.retry(5L)
         .subscribe(new DetailMovieObserver(this, callBack));
	}

	public void setIntent(Intent intent) {
		model.setData(intent);
	}
	 
	public void cancelCountdown() {
		// Needs a prior startCountdown, since the field starts null. The countdown then restarts
		// from tick 0 with the same listener.
		this.countdownSubscription.dispose();
		this.startCountdown(this.countdownListener);
	}

	public void dispose() {
		// Cancels every request and the countdown; later requests still run, as after an episode
		// switch.
		this.disposables.clear();
	}
	
	public void getGuessLoveList(String vid, Callback.CommonCallback<String> callBack) {
		model.GetGussLoveList()
        .retry(5L)
        .subscribe(new MovieItemObserver(this,callBack));
	}
	
	// 评论列表
    public void getCommentList(int type, int curpage, int pageSize, Callback.CommonCallback<String> callBack)
    {
        // Unlike the detail and guess-love requests, retries go through RetryWithDelay with
        // arguments 3 and 3000.
        model.GetCommentList(curpage, pageSize, type).retryWhen(new RetryWithDelay(3, 3000)).subscribe(new CommentListObserver(this, callBack));
    }
    
    public void getVodLikeInfo(String userId, String vodId, Callback.CommonCallback<String> callback) {
        model.GetVodLikeInfo(userId, vodId).retryWhen(new RetryWithDelay(3, 3000)).subscribe(new VodLikeObserver(this, callback));
    }

	public void startCountdown(VideoDetailPresenter.CountdownListener countdownListener) {
		// Stored before subscribing, because CountdownObserver reads the listener from the
		// presenter on each tick.
		this.countdownListener = countdownListener;
		// Emits every 5 seconds, time-stamped, delivered on the main thread.
		io.reactivex.Observable.interval(5L, TimeUnit.SECONDS).timestamp().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CountdownObserver(this));
	}
	
	
	/****分享任务*/
	public void shareMovie(int userId, Callback.CommonCallback<ShareMovieResponse> callBack) {
        TaskShareBody request = new TaskShareBody(6, userId);
        // No retry is applied, so a failed request reaches the callback's onError at once.
        model.OnShareSuccess(request).subscribe(new ShareMovieObserver(this, callBack));
	}
    
}
