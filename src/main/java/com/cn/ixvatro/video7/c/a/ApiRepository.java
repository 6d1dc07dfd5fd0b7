/*
 * Repository that forwards each call unchanged to a Retrofit ApiService and returns the RxJava
 * Observable it produces, so callers subscribe to start the request and choose their own
 * schedulers. It holds no state besides the service, which the constructor obtains from a new
 * RetrofitFactory; ApiRepositoryProvider keeps one shared instance.
 */
package com.cn.ixvatro.video7.c.a;

import io.reactivex.Observable;

import com.cn.ixvatro.video7.c.a.a.ApiSource;
import com.cn.ixvatro.video7.c.a.a.RetrofitFactory;
import com.cn.ixvatro.video7.gson.CommentListItem;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.DetailMovie;
import com.cn.ixvatro.video7.gson.HotSearchInfo;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.gson.NewIndextype;
import com.cn.ixvatro.video7.model.retrofit.Body.CommentBody;
import com.cn.ixvatro.video7.model.retrofit.Body.CommentLikeBody;
import com.cn.ixvatro.video7.model.retrofit.Body.MovieInfoBody;
import com.cn.ixvatro.video7.model.retrofit.Body.TaskCompleteBody;
import com.cn.ixvatro.video7.model.retrofit.Body.TaskShareBody;
import com.cn.ixvatro.video7.model.retrofit.Response.Base;
import com.cn.ixvatro.video7.model.retrofit.Response.BaseResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.CommentResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.IndexTypeResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.InviteUrlResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.NetWorkResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.ShareContentResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.ShareMovieResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.ShowVodListResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.TaskResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.VideoResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.VodLikeResponse;

import java.util.List;

public class ApiRepository implements ApiSource {

    /**
     * Set once in the constructor; the base URL is read at that moment, so later changes to the
     * cached base URL do not reach this instance.
     */
    private ApiService apiService;

    public ApiRepository() {
        // Each repository creates its own factory, and with it its own OkHttpClient and
        // interceptors, all pointing at the same httpCache directory.
        RetrofitFactory retrofitFactory = new RetrofitFactory();
        apiService = retrofitFactory.getApiService();
    }

    /**
     * Same endpoint as getIndexTypes but parsed as CommonJson4List; here the order is page, then
     * limit.
     */
    public Observable<CommonJson4List<NewIndextype>> getNewIndexTypes(int page, int limit) {
        return apiService.getNewIndexTypes(page, limit);
    }

    /**
     * Arguments go out in vid, limit, page order, matching the service signature rather than the
     * page-first order of getNewIndexTypes.
     */
    public Observable<VideoResponse<MovieItem>> getGuessLoveList(int vid, int limit, int page) {
        return apiService.getGuessLoveList(vid, limit, page);
    }

    public Observable<BaseResponse<ShareContentResponse>> getShareContent() {
        return apiService.getShareContent();
    }

    public Observable<Base<List<TaskResponse>>> getTasks(int uid) {
        return apiService.getTasks(uid);
    }

    public Observable<InviteUrlResponse> getInviteUserUrl(int mId) {
        return apiService.getInviteUserUrl(mId);
    }

    /**
     * Takes limit before page; swapping them at a call site still compiles, because both are int.
     */
    public Observable<IndexTypeResponse> getIndexTypes(int limit, int page) {
        return apiService.getIndexTypes(limit, page);
    }

    public Observable<CommentResponse> addVodLove(MovieInfoBody body) {
        return apiService.addVodLove(body);
    }

    /**
     * Posts the same MovieInfoBody type as addVodLove to a different path, so one body can add a
     * like and later remove it.
     */
    public Observable<CommentResponse> delLoveVod(MovieInfoBody body) {
        return apiService.delLoveVod(body);
    }

    public Observable<BaseResponse<DetailMovie>> lookVod(int id, int uid) {
        return apiService.lookVod(id, uid);
    }

    public Observable<BaseResponse> changeTaskScore(TaskCompleteBody body) {
        return apiService.changeTaskScore(body);
    }

    public Observable<ShareMovieResponse> tradeItem(TaskShareBody body) {
        return apiService.tradeItem(body);
    }

    public Observable<CommonJson4List<HotSearchInfo>> getHotSearchLog() {
        return apiService.getHotSearchLog();
    }

    public Observable<VodLikeResponse> getVodLikeInfo(MovieInfoBody body) {
        return apiService.getVodLikeInfo(body);
    }

    public Observable<CommentResponse> addComment(CommentBody body) {
        return apiService.addComment(body);
    }

    /**
     * uid is sent as the user_id query parameter; comment_rid and type are forwarded as plain ints
     * without any local checks.
     */
    public Observable<VideoResponse<CommentListItem>> getCommentList(int uid, int page, int limit, int comment_rid, int type) {
        return apiService.getCommentList(uid, page, limit, comment_rid, type);
    }

    public Observable<ShowVodListResponse> getShowTypeVodList(int page, int limit, int tid, int isIndex) {
        return apiService.getShowTypeVodList(page, limit, tid, isIndex);
    }

    public Observable<NetWorkResponse> getAccelSpeedList() {
        return apiService.getAccelSpeedList();
    }

    public Observable<BaseResponse> addUserSignin(int uid) {
        return apiService.addUserSignin(uid);
    }

    public Observable<CommentResponse> addCommentLike(CommentLikeBody body) {
        return apiService.addCommentLike(body);
    }
}
