/*
 * Holds a video detail screen's state in LiveData fields and fills them through the API
 * repository: movie detail, paged comments, the guess-love list, favourite state and downloads.
 * setData must supply the intent first, because each request reads the vod id from its "info"
 * extra; the user and visitor ids come from the "userinfo" preferences. Each Rx request runs on
 * the io scheduler, delivers on the main thread, and adds its disposable to one composite that
 * unsubscrubeTask disposes. plpage, pnlimit and comment_type are shared paging state that
 * GetCommentList reads and the post and like handlers reset before reloading.
 */
package com.cn.ixvatro.video7.amovie.model;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.c.a.ApiRepository;
import com.cn.ixvatro.video7.c.a.a.ApiRepositoryProvider;
import com.cn.ixvatro.video7.gson.CommentListItem;
import com.cn.ixvatro.video7.gson.DetailMovie;
import com.cn.ixvatro.video7.gson.Dianshijubean;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.model.retrofit.Body.CommentBody;
import com.cn.ixvatro.video7.model.retrofit.Body.CommentLikeBody;
import com.cn.ixvatro.video7.model.retrofit.Body.MovieInfoBody;
import com.cn.ixvatro.video7.model.retrofit.Body.TaskShareBody;
import com.cn.ixvatro.video7.model.retrofit.Response.BaseResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.CommentResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.ShareMovieResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.VideoResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.VodLikeResponse;
import com.cn.ixvatro.video7.view.util.ApiUrls;
import com.p2p.base.P2PManager;
import com.p2p.base.P2PVideo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class VideoDetailModel {
    //从request得到movie_id等等info参数及相关数据
    private Intent intent;
    /**
     * Page sent with every comment request; AddPageIndex raises it and the reload paths set it
     * back to 1.
     */
    public  int plpage=1;// 1 2 3 page
    /**
     * Page size sent with every comment request; UpdateCommentLike can widen it so that one page
     * covers all comments already shown.
     */
    public  int pnlimit=10;//10
    public final MutableLiveData<DetailMovie> movieinfo=new MutableLiveData<>();
    public final MutableLiveData<String> comment_count=new MutableLiveData<>();
    public final MutableLiveData<List<CommentListItem>> comment_list=new MutableLiveData<>();
    public final MutableLiveData<List<CommentListItem>> other_comment_list=new MutableLiveData<>();
    public  final MutableLiveData<List<String>> tag_list=new MutableLiveData<>();
    public  final MutableLiveData<List<MovieItem>> gussLoves_list=new MutableLiveData<>();
    /**
     * Sent as the comment type; setData sets it to 0, and GetCommentList unboxes it, so setData
     * must run before any comment request.
     */
    public  final MutableLiveData<Integer>  comment_type=new MutableLiveData<>();
    public final MutableLiveData<String>  comment_msg=new MutableLiveData<>();//评论状态消息
    public final MutableLiveData<String> visitor_id=new MutableLiveData<>();
    public  final MutableLiveData<String> inputbox_text=new MutableLiveData<>();
    /**
     * Passed first in every CommentBody; starts at 0, and AddComment sets it back to 0 after a
     * successful post.
     */
    public final MutableLiveData<Integer> comment_id =new MutableLiveData<>();
    //全局发送给Activitiy的message
    public final MutableLiveData<String> toast_msg=new MutableLiveData<>();
    /**
     * Favourite state: UpdateMovieDetail sets it from the server, and UpdateFavoriteVod reads it
     * to choose between adding and removing.
     */
    public final MutableLiveData<Boolean> globallove=new MutableLiveData<>();
    /**
     * Setting this publishes the video to play; UpdateMovieDetail and ChangeCurrentSelection fill
     * it from the first link of the chosen episode group.
     */
    public final MutableLiveData<P2PVideo> p2p_video=new MutableLiveData<>();
    public final MutableLiveData<List<String>> down_list=new MutableLiveData<>();//下载列表
    public final MutableLiveData<Dianshijubean> current_selection =new MutableLiveData<Dianshijubean>();
    public  final MutableLiveData<String> sheet_title=new MutableLiveData<>();
    /**
     * Gathers every subscription made here so that unsubscrubeTask can cancel them together.
     */
    private final CompositeDisposable  compositeDisposable =new CompositeDisposable();
    private final ApiRepository api = ApiRepositoryProvider.getInstance();
    private final Context ctx;

    public VideoDetailModel(Context ctx) {
        this.ctx=ctx;
        // Seeds comment_id, visitor_id and globallove so readers never see null; LiveData allows
        // setValue only on the main thread, so the model must be built there.
        InitValue();
    }

    private void InitValue() {
        comment_id.setValue(0);
        visitor_id.setValue(InitVistorID());
        globallove.setValue(false);
    }

    /**
     * Returns the stored visitor id, or "0" when none has been saved.
     */
    private String InitVistorID() {
        SharedPreferences preferences=ctx.getSharedPreferences("userinfo", Activity.MODE_PRIVATE);
        String vistor=preferences.getString("visitorid","0");
        return vistor;
    }

    private void UpdateAllData(Intent intent){
        Observable.zip(getIntentObservable(intent).map(new Function<Intent, Integer>() {
            @Override
            public Integer apply(Intent intent) throws Exception {
                if (comment_list.getValue() != null) {
                    comment_list.getValue().clear();// 清空所有
                }
                return getDataInfo();
            }
        }).flatMap(new Function<Integer, Observable<BaseResponse<DetailMovie>>>() {
            @Override
            public Observable<BaseResponse<DetailMovie>> apply(Integer big_video_id) throws Exception {
                return GetMovieDetail(big_video_id);
            }
        }), GetCommentList(), GetGussLoveList(), new Function3<BaseResponse<DetailMovie>, VideoResponse<CommentListItem>, VideoResponse<MovieItem>, Object>() {
            @Override
            public Object apply(BaseResponse<DetailMovie> detailMovieBaseResponse, VideoResponse<CommentListItem> commentListItemVideoResponse, VideoResponse<MovieItem> movieItemVideoResponse) throws Exception {
                return null;
            }
        });
    }

    /**
     * Emits the given intent once to each subscriber.
     */
    private Observable<Intent> getIntentObservable(final Intent intent) {
        return Observable.create(new ObservableOnSubscribe<Intent>() {
            @Override
            public void subscribe(ObservableEmitter<Intent> e) throws Exception {
                e.onNext(intent);
            }
        });
    }

    /**
     * Builds the body from the current comment_id and input text, the intent's vod id, the user id
     * and content. On success it shows the server message, clears the input, resets comment_id and
     * reloads comments from page 1; onError changes nothing.
     */
    public void AddComment(String content) {
        CommentBody body=new CommentBody(comment_id.getValue(),inputbox_text.getValue(),getDataInfo(),getDataUid(),content);
        api.addComment(body).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<CommentResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(CommentResponse response) {
                toast_msg.setValue(response.getMsg());
                inputbox_text.setValue("");
                comment_id.setValue(0);
                plpage=1;
                // The loaded comments are cleared first, so page 1 replaces them.
                InitCommentList();
                UpdateCommentList();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Moves to the next page for a following UpdateCommentList; for example, plpage 1 with pnlimit
     * 10 next asks for page 2 of size 10.
     */
    public void AddPageIndex() {
        plpage++;
    }

    /**
     * Makes the given episode group current and publishes a P2PVideo for its first link; the group
     * needs at least one link, or get(0) throws.
     */
    public void ChangeCurrentSelection(Dianshijubean dianshijubean) {
       current_selection.setValue(dianshijubean);
       String url=current_selection.getValue().getTv_list().get(0).getUrl();
       p2p_video.setValue(P2PManager.createVideo(current_selection.getValue().getTv_list().get(0).getUrl()));
    }

    /**
     * Spends the user's download point on the film, as the old detail screen does, and once the
     * server takes it queues the episode at pos with the P2P engine, in the same folder.
     */
    public void DownLoadMovie(int pos) {
        // Needs movieinfo loaded and pos a valid index into its player list; only the first link
        // of that group is queued.
        List<Dianshijubean> data_list=movieinfo.getValue().getPlayer_list_tv();
        final String url = data_list.get(pos).getTv_list().get(0).getUrl();
        // The user and vod ids go as query parameters of a POST sent through xUtils, not through
        // the Rx repository.
        RequestParams params = new RequestParams(ApiUrls.saveVodLostUserPointUrl);
        params.addQueryStringParameter("uid", String.valueOf(getDataUid()));
        params.addQueryStringParameter("vid", String.valueOf(getDataInfo()));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                com.alibaba.fastjson.JSONObject reply = com.alibaba.fastjson.JSON.parseObject(result);
                // Server code "1" means the request was accepted; any other code shows the
                // server's msg, and nothing is queued.
                if ("1".equals(reply.getString("code"))) {
                    // The file goes to a DUtil folder under external storage, with the film's
                    // picture passed along.
                    P2PManager.getInstance().addDownload(url, movieinfo.getValue().getVod_pic(), Environment.getExternalStorageDirectory() + "/DUtil");
                    toast_msg.setValue("已加入到下载列表");
                } else {
                    toast_msg.setValue(reply.getString("msg"));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request shows a fixed failure toast.
                toast_msg.setValue("缓存失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Stores page, limit and type in the shared paging fields before building the request, so
     * later parameterless calls reuse them; (2, 10, 0) makes the next UpdateCommentList also ask
     * for page 2.
     */
    public Observable<VideoResponse<CommentListItem>> GetCommentList(int page, int limit, int type) {
        plpage=page;
        pnlimit=limit;
        comment_type.setValue(type);
        return GetCommentList();
    }

    /**
     * Requests the guess-love list for the intent's vod id, with the fixed arguments 10 and 1;
     * nothing is sent until someone subscribes, and results arrive on the main thread.
     */
    public Observable<VideoResponse<MovieItem>> GetGussLoveList() {
        int video_id =getDataInfo();
        return api.getGuessLoveList(video_id,10,1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the detail of vod_id for the current user id; the request starts only on
     * subscription.
     */
    public Observable<BaseResponse<DetailMovie>> GetMovieDetail(int vod_id) {
        int userID=getDataUid();
        return api.lookVod(vod_id,userID).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<VodLikeResponse> GetVodLikeInfo(String movie_type,String movie_name) {
       // The request body carries the user id and the intent's vod id.
       MovieInfoBody body=new MovieInfoBody(getDataUid(),getDataInfo());
       return api.getVodLikeInfo(body).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Empties the list in place without setValue, so observers hear nothing until the next
     * setValue; UpdateCommentList then appends to this same list object.
     */
    public void InitCommentList() {
        if ( comment_list.getValue()!=null)
           comment_list.getValue().clear();
    }

    public Observable<ShareMovieResponse> OnShareSuccess(TaskShareBody body) {
        // throttleFirst passes only the first emission in each one-second window; the caller must
        // subscribe to send the request.
        return api.tradeItem(body).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * commit writes the preference synchronously; visitor_id keeps its old value, since the
     * constructor is the only place that reads this preference into it.
     */
    public void SetVistorID(String vistorid) {
       SharedPreferences preferences=ctx.getSharedPreferences("userinfo", Activity.MODE_PRIVATE);
       preferences.edit().putString("visitorid",vistorid).commit();
    }

    /**
     * Sends a like for comment id with type. On success it shows the message, clears the loaded
     * list and refetches every comment shown so far in a single request.
     */
    public void UpdateCommentLike(int id,int type,int status) {
        int uid=getDataUid();
        CommentLikeBody body=new CommentLikeBody(uid,id,type);
        api.addCommentLike(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(CommentResponse response) {
                        toast_msg.setValue(response.getMsg());
                        String msg= response.getMsg();
                        comment_list.getValue().clear();
                        // Example: with plpage 3 and pnlimit 10, pnlimit becomes 30 and plpage 1,
                        // so one request returns the 30 comments that were shown; later pages then
                        // use size 30 as well.
                        pnlimit=plpage*pnlimit;
                        plpage=1;
                        UpdateCommentList();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the page that plpage names and appends it to the list that was current at call time,
     * then republishes that same list object.
     */
    public void UpdateCommentList() {
        final List<CommentListItem> already_load_comment=comment_list.getValue();
        GetCommentList().subscribe(new Observer<VideoResponse<CommentListItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(VideoResponse<CommentListItem> response) {
                List<CommentListItem> data_list=response.getList();
                if (already_load_comment!=null) {
                    // Appending to the same list and setting it again lets observers see the whole
                    // accumulated list; when no list exists yet, the response list itself becomes
                    // the value.
                    already_load_comment.addAll(already_load_comment.size(),data_list);
                    comment_list.setValue(already_load_comment);
                }else {
                    comment_list.setValue(response.getList());
                }
                // A non-empty page sets the see-more prompt, and an empty page sets the no-more
                // text.
                if (data_list.size()>0){
                    comment_msg.setValue("查看更多评论");
                }else {
                    comment_msg.setValue("暂无更多评论");
                }
                // Only page 1 updates the count header and other_comment_list; a total of 42 gives
                // the hot_comment string followed by "42".
                if (plpage<=1) {
                    String total = String.valueOf(response.getTotal());
                    comment_count.setValue(ctx.getResources().getString(R.string.hot_comment) + total);//显示评论数
                    other_comment_list.setValue(response.getOther_list());// 最新的评论数据
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends an add when globallove is true and a delete when it is false, so the caller sets
     * globallove to the new state first; only the server message is shown.
     */
    public void UpdateFavoriteVod() {
        MovieInfoBody body=new MovieInfoBody(getDataUid(),getDataInfo());
        Observable<CommentResponse> observable;
        if (globallove.getValue())
            observable=api.addVodLove(body);
        else
            observable=api.delLoveVod(body);
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<CommentResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                public void onNext(CommentResponse commentResponse) {
                    toast_msg.setValue(commentResponse.getMsg());
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
    }
    //当前的vod id,更新List
    public void UpdateGussLoveList() {
        // Replaces gussLoves_list with the returned list instead of appending to it.
        GetGussLoveList().subscribe(new Observer<VideoResponse<MovieItem>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(VideoResponse<MovieItem> response) {
                List<MovieItem> data_list=response.getList();
                gussLoves_list.setValue(data_list);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    //更新当前VOD的详细信息
    public void UpdateMovieDetail(int vod_id) {
        // On success it publishes the detail, the favourite flag, the current episode group and
        // the video to play, in that order.
        GetMovieDetail(vod_id).subscribe(new Observer<BaseResponse<DetailMovie>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(BaseResponse<DetailMovie> response) {
                DetailMovie detailMovie =response.getInfo();
                movieinfo.setValue(detailMovie);
               String love=detailMovie.getVod_love();
               // vod_love empty or "0" (in any case) counts as not favourite; any other value,
               // such as "1", counts as favourite.
               if (TextUtils.isEmpty(love)|| love.equalsIgnoreCase("0"))
                   globallove.setValue(false);
               else
                   globallove.setValue(true);
               // The first episode group becomes current and its first link is published to play;
               // the player list and that group must be non-empty.
               current_selection.setValue(detailMovie.getPlayer_list_tv().get(0));
               p2p_video.setValue(P2PManager.createVideo(current_selection.getValue().getTv_list().get(0).getUrl()));
                CollectionMovieDid();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }



    /**
     * Reads the vod id from the intent's "info" extra: "123" gives 123 and a missing extra gives
     * 0. setData must have run first, and a non-numeric extra makes parseInt throw
     * NumberFormatException.
     */
    public int getDataInfo() {
        String stringExtra = intent.getStringExtra("info");
        int vodId = 0;
        if (stringExtra != null) {
            vodId = Integer.parseInt(stringExtra);
        }
        return vodId;
    }

    /**
     * Reads the user id from the "userinfo" key "userid", which defaults to "0" and so to 0; a
     * stored non-numeric value makes parseInt throw.
     */
    public int getDataUid() {
        SharedPreferences preferences=ctx.getSharedPreferences("userinfo", Activity.MODE_PRIVATE);
        String uidStr  = preferences.getString("userid","0");
        int uid = 0;
        if (uidStr != null) {
            uid = Integer.parseInt(uidStr);
        }
        return uid;
    }

    public DetailMovie getDetailMovie() {
        return movieinfo.getValue();
    }


    public String getVistorID() {
        return visitor_id.getValue();
    }

    /**
     * Must be called before any request method, since the vod id and comment type come from what
     * it sets here.
     */
    public void setData(Intent intent) {
       this.intent=intent;

        comment_type.setValue(0);
    }

    //cancel thread http task
    public void unsubscrubeTask(){
        // A disposed CompositeDisposable at once disposes anything added later, so requests
        // started after this are cancelled; call it only when the model is finished with.
        compositeDisposable.dispose();
    }

    private void CollectionMovieDid() {
    }

    /**
     * Reads uid, vod id, plpage, pnlimit and comment_type when this is called, not when the
     * observable is subscribed.
     */
    public Observable<VideoResponse<CommentListItem>> GetCommentList() {
        int uid=getDataUid();
        int video_id=getDataInfo();
        int type=comment_type.getValue();
        return api.getCommentList(uid,plpage,pnlimit,video_id,type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
