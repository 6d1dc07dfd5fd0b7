/*
 * Retrofit declaration of the app's HTTP endpoints: Retrofit generates the implementation,
 * resolves each relative path against the base URL given to its builder, sends @Query ints as URL
 * parameters and serializes @Body objects to JSON with the Gson converter. Every method returns an
 * RxJava2 Observable that performs the request on subscription and emits the parsed response once
 * or an error. Paths sit under two prefixes, api.php/app and member/v1, both resolved against the
 * one base URL.
 */
package com.cn.ixvatro.video7.c.a;

import io.reactivex.Observable;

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

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * Every query parameter is a primitive int, so a value is always sent, zero included, as in
 * page=0; none can be left out by passing null. The newIndexType path is declared twice with
 * different response types, so the same path is parsed either as CommonJson4List of NewIndextype
 * or as IndexTypeResponse.
 */
public interface ApiService {

    /**
     * 获取新的首页数据列表
     */
    @GET("api.php/app/newIndexType")
    Observable<CommonJson4List<NewIndextype>> getNewIndexTypes(@Query("page") int page, @Query("limit") int limit);

    /**
     * 获取猜你所爱列表
     */
    @GET("api.php/app/guessLoveList")
    Observable<VideoResponse<MovieItem>> getGuessLoveList(@Query("vid") int vid, @Query("limit") int limit, @Query("page") int page);

    /**
     * 获取分享内容
     */
    @GET("api.php/app/share")
    Observable<BaseResponse<ShareContentResponse>> getShareContent();

    /**
     * 获取任务列表
     */
    @GET("member/v1/tasks")
    Observable<Base<List<TaskResponse>>> getTasks(@Query("uid") int uid);

    /**
     * The caller's mId is sent under the user_id key, so getInviteUserUrl(42) requests
     * member/v1/users/getInviteUserUrl?user_id=42 relative to the base URL.
     */
    @GET("member/v1/users/getInviteUserUrl")
    Observable<InviteUrlResponse> getInviteUserUrl(@Query("user_id") int mId);

    /**
     * 获取首页列表(新接口)
     */
    @GET("api.php/app/newIndexType")
    Observable<IndexTypeResponse> getIndexTypes(@Query("limit") int limit, @Query("page") int page);

    /**
     * 增加影片点赞
     */
    @POST("api.php/app/addVodLove")
    Observable<CommentResponse> addVodLove(@retrofit2.http.Body MovieInfoBody body);

    /**
     * 删除点赞(取消点赞)
     */
    @POST("api.php/app/delLoveVod")
    Observable<CommentResponse> delLoveVod(@retrofit2.http.Body MovieInfoBody body);

    /**
     * 获取影片详情
     */
    @GET("api.php/app/lookVod")
    Observable<BaseResponse<DetailMovie>> lookVod(@Query("vod_id") int id, @Query("uid") int uid);

    /**
     * 任务完成，增加积分
     */
    @POST("api.php/app/changeTaskScore")
    Observable<BaseResponse> changeTaskScore(@retrofit2.http.Body TaskCompleteBody body);

    /**
     * 分享任务
     */
    @POST("member/v1/tasks/tradeItem")
    Observable<ShareMovieResponse> tradeItem(@retrofit2.http.Body TaskShareBody body);

    /**
     * Takes no parameters, so every call requests the same URL; the body is parsed into a
     * CommonJson4List of HotSearchInfo.
     */
    @GET("api.php/app/hotFindVodLog")
    Observable<CommonJson4List<HotSearchInfo>> getHotSearchLog();

    /**
     * 获取影片点赞数
     */
    @POST("api.php/app/getVodLikeInfo")
    Observable<VodLikeResponse> getVodLikeInfo(@retrofit2.http.Body MovieInfoBody body);

    /**
     * 增加评论
     */
    @POST("api.php/app/addCommet")
    Observable<CommentResponse> addComment(@retrofit2.http.Body CommentBody body);

    /**
     * 获取评论列表
     */
    @GET("api.php/app/commetList")
    Observable<VideoResponse<CommentListItem>> getCommentList(@Query("user_id") int uid, @Query("page") int page, @Query("limit") int limit,
                                                     @Query("comment_rid") int comment_rid, @Query("type") int type);

    /**
     * 按分类获取影片列表
     */
    @GET("api.php/app/showTypeVodList")
    Observable<ShowVodListResponse> getShowTypeVodList(@Query("page") int page, @Query("limit") int limit,
                                              @Query("tid") int tid, @Query("is_index") int isIndex);

    /**
     * 获取加速点节点
     */
    @GET("api.php/app/getAccelSpeedList")
    Observable<NetWorkResponse> getAccelSpeedList();

    /**
     * 签到接口
     */
    @GET("api.php/app/addUserSignin")
    Observable<BaseResponse> addUserSignin(@Query("uid") int uid);

    /**
     * 给评论点赞
     */
    @POST("api.php/app/addCommentLike")
    Observable<CommentResponse> addCommentLike(@retrofit2.http.Body CommentLikeBody body);
}
