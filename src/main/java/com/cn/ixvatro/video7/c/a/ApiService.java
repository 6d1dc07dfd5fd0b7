package com.cn.ixvatro.video7.c.a;

import c.a.k;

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

import i.c.e_2;
import i.c.l;
import i.c.q;

import java.util.List;

public interface ApiService {

    /**
     * 获取新的首页数据列表
     */
    @e_2("api.php/app/newIndexType")
    k<CommonJson4List<NewIndextype>> getNewIndexTypes(@q("page") int page, @q("limit") int limit);

    /**
     * 获取猜你所爱列表
     */
    @e_2("api.php/app/guessLoveList")
    k<VideoResponse<MovieItem>> getGuessLoveList(@q("vid") int vid, @q("limit") int limit, @q("page") int page);

    /**
     * 获取分享内容
     */
    @e_2("api.php/app/share")
    k<BaseResponse<ShareContentResponse>> getShareContent();

    /**
     * 获取任务列表
     */
    @e_2("member/v1/tasks")
    k<Base<List<TaskResponse>>> getTasks(@q("uid") int uid);

    @e_2("member/v1/users/getInviteUserUrl")
    k<InviteUrlResponse> getInviteUserUrl(@q("user_id") int mId);

    /**
     * 获取首页列表(新接口)
     */
    @e_2("api.php/app/newIndexType")
    k<IndexTypeResponse> getIndexTypes(@q("limit") int limit, @q("page") int page);

    /**
     * 增加影片点赞
     */
    @l("api.php/app/addVodLove")
    k<CommentResponse> addVodLove(@i.c.a_2 MovieInfoBody body);

    /**
     * 删除点赞(取消点赞)
     */
    @l("api.php/app/delLoveVod")
    k<CommentResponse> delLoveVod(@i.c.a_2 MovieInfoBody body);

    /**
     * 获取影片详情
     */
    @e_2("api.php/app/lookVod")
    k<BaseResponse<DetailMovie>> lookVod(@q("vod_id") int id, @q("uid") int uid);

    /**
     * 任务完成，增加积分
     */
    @l("api.php/app/changeTaskScore")
    k<BaseResponse> changeTaskScore(@i.c.a_2 TaskCompleteBody body);

    /**
     * 分享任务
     */
    @l("member/v1/tasks/tradeItem")
    k<ShareMovieResponse> tradeItem(@i.c.a_2 TaskShareBody body);

    @e_2("api.php/app/hotFindVodLog")
    k<CommonJson4List<HotSearchInfo>> getHotSearchLog();

    /**
     * 获取影片点赞数
     */
    @l("api.php/app/getVodLikeInfo")
    k<VodLikeResponse> getVodLikeInfo(@i.c.a_2 MovieInfoBody body);

    /**
     * 增加评论
     */
    @l("api.php/app/addCommet")
    k<CommentResponse> addComment(@i.c.a_2 CommentBody body);

    /**
     * 获取评论列表
     */
    @e_2("api.php/app/commetList")
    k<VideoResponse<CommentListItem>> getCommentList(@q("user_id") int uid, @q("page") int page, @q("limit") int limit,
                                                     @q("comment_rid") int comment_rid, @q("type") int type);

    /**
     * 按分类获取影片列表
     */
    @e_2("api.php/app/showTypeVodList")
    k<ShowVodListResponse> getShowTypeVodList(@q("page") int page, @q("limit") int limit,
                                              @q("tid") int tid, @q("is_index") int isIndex);

    /**
     * 获取加速点节点
     */
    @e_2("api.php/app/getAccelSpeedList")
    k<NetWorkResponse> getAccelSpeedList();

    /**
     * 签到接口
     */
    @e_2("api.php/app/addUserSignin")
    k<BaseResponse> addUserSignin(@q("uid") int uid);

    /**
     * 给评论点赞
     */
    @l("api.php/app/addCommentLike")
    k<CommentResponse> addCommentLike(@i.c.a_2 CommentLikeBody body);
}
