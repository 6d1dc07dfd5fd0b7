/*
 * Builds each endpoint address once, at class load, by joining a base address to a fixed path. The
 * base is read from the system property at that moment, so setting the property after this class
 * is first used does not rebuild any address.
 */
package com.cn.ixvatro.video7.view.util;

import cache.proxy.ServerConfig;

/**
 * The server addresses that the app calls. The server setting of ServerConfig, when given, takes the
 * place of the release server.
 */
public class ApiUrls {
    /**
     * Starts at the automatic release mode; the addresses below are built from BASE alone,
     * whatever this holds.
     */
    public static RunMode runMode = RunMode.MODE_RELEASE_AUTO;

    /**
     * BASE is package-private and final, so code outside the package sees only the built
     * addresses. It must end in a slash, because each path is appended without one.
     */
    static final String BASE = System.getProperty(ServerConfig.SERVER_SETTING, "https://www.video-app.example/");

    /**
     * Each address field is public and not final, so any code can replace a single address at
     * runtime, and such a change affects only that field.
     */
    public static String actorListUrl = BASE + "api.php/app/actorList";
    public static String addCommentLikeUrl = BASE + "api.php/app/addCommentLike";
    /**
     * The path text must match the server's routes character for character; a field's name and its
     * path need not agree.
     */
    public static String addCommentUrl = BASE + "api.php/app/addCommet";
    public static String addConvertUrl = BASE + "api.php/app/addConvert";
    public static String addLikeUrl = BASE + "api.php/app/addLike";
    public static String addLookLogUrl = BASE + "api.php/app/addLookLog";
    public static String addSigninUrl = BASE + "api.php/app/addSignin";
    public static String addSuggestUrl = BASE + "api.php/app/addSuggest";
    public static String addVodLoveAltUrl = BASE + "api.php/app/addVodLove";
    public static String advListUrl = BASE + "api.php/app/advList";
    /**
     * Upper-case and camel-case names mix here; both kinds are plain mutable statics, used the
     * same way.
     */
    public static String BANNER_URL = BASE + "api.php/app/banner";
    public static String changeTaskScoreUrl = BASE + "api.php/app/changeTaskScore";
    public static String changeUserInfoUrl = BASE + "api.php/app/changeUserInfo";
    public static String channelListUrl = BASE + "api.php/app/channelList";
    public static String classListUrl = BASE + "api.php/app/classList";
    public static String commentListUrl = BASE + "api.php/app/commetList";
    public static String delLookVodUrl = BASE + "api.php/app/delLookVod";
    public static String delLoveVodUrl = BASE + "api.php/app/delLoveVod";
    /**
     * Same path as REGISTER_DEVICE_URL; the two fields hold equal strings but are separate, so
     * reassigning one leaves the other unchanged.
     */
    public static String deviceUrl = BASE + "api.php/app/registerDevice";
    public static String findListUrl = BASE + "api.php/app/findList";
    /**
     * forgotPassApi and forgotPassUrl hold the same address.
     */
    public static String forgotPassApi = BASE + "api.php/app/forgotPass";
    public static String forgotPassUrl = BASE + "api.php/app/forgotPass";
    public static String generalizeListUrl = BASE + "api.php/app/generalizeList";
    public static String getAddIntegralNumberLogUrl = BASE + "api.php/app/getAddIntegralNumberLog";
    public static String getConvertListUrl = BASE + "api.php/app/getConvertList";
    public static String getDomainUrl = BASE + "api.php/app/getDomain";
    public static String getHelpListUrl = BASE + "api.php/app/getHelpList";
    public static String getLookVodLogUrl = BASE + "api.php/app/getLookVodLog";
    public static String getNoticeInfoUrl = BASE + "api.php/app/getNoticeInfo";
    public static String getSearchTagListUrl = BASE + "api.php/app/getSearchTagList";
    public static String getTaskListUrl = BASE + "api.php/app/getTaskList";
    public static String getVodLikeInfoUrl = BASE + "api.php/app/getVodLikeInfo";
    public static String getvodLovelogUrl = BASE + "api.php/app/getvodLovelog";
    public static String getVodLoveUrl = BASE + "api.php/app/getVodLove";
    public static String guessLoveListUrl = BASE + "api.php/app/guessLoveList";
    public static String h5PageUrl = BASE + "api.php/app/h5Page";
    public static String historyUrl = BASE + "api.php/app/history";
    public static String hotFindVodLogUrl = BASE + "api.php/app/hotFindVodLog";
    public static String imgUpUrl = BASE + "api.php/app/imgUp";
    public static String LIKE_LIST_URL = BASE + "api.php/app/likeList";
    public static String loginUrl = BASE + "api.php/app/login";
    public static String lookVodUrl = BASE + "api.php/app/lookVod";
    public static String moreActorSearchListUrl = BASE + "api.php/app/moreActorSearchList";
    public static String movieListUrl = BASE + "api.php/app/movieList";
    public static String newIndexTypeUrl = BASE + "api.php/app/newIndexType";
    /**
     * NOTICE_LIST_URL and noticeListUrl are two names for the notice list, equal at load time.
     */
    public static String NOTICE_LIST_URL = BASE + "api.php/app/noticeList";
    public static String noticeListUrl = BASE + "api.php/app/noticeList";
    public static String openCountNumberUrl = BASE + "api.php/app/openCountNumber";
    public static String popularizeInfoUrl = BASE + "api.php/app/popularizeInfo";
    public static String potatoUrl = BASE + "api.php/app/potato";
    public static String recommendChannelListUrl = BASE + "api.php/app/recommendChannelList";
    public static String REGISTER_DEVICE_URL = BASE + "api.php/app/registerDevice";
    public static String registerUrl = BASE + "api.php/app/register";
    public static String saveQrcodeAddUserNumberUrl = BASE + "api.php/app/saveQrcodeAddUserNumber";
    public static String saveVodLostUserPointUrl = BASE + "api.php/app/saveVodLostUserPoint";
    public static String searchVodUrl = BASE + "api.php/app/searchVod";
    public static String sendCodeUrl = BASE + "api.php/app/sendCode";
    public static String showTypeVodListUrl = BASE + "api.php/app/showTypeVodList";
    public static String slideshowUrl = BASE + "api.php/app/slideshow";
    public static String spreadListUrl = BASE + "api.php/app/spreadList";
    public static String suggestListUrl = BASE + "api.php/app/suggestList";
    public static String typeAllUrl = BASE + "api.php/app/typeAll";
    public static String typeListUrl = BASE + "api.php/app/typeList";
    public static String typeSearchUrl = BASE + "api.php/app/typeSearch";
    public static String typeUrl = BASE + "api.php/app/type";
    /**
     * USER_INFO_URL and userInfoUrl start out equal.
     */
    public static String USER_INFO_URL = BASE + "api.php/app/userInfo";
    public static String userInfoDetailUrl = BASE + "api.php/app/userInfoDetail";
    public static String userInfoUrl = BASE + "api.php/app/userInfo";
    public static String userMsgUrl = BASE + "api.php/app/userMsg";
    public static String vodListUrl = BASE + "api.php/app/vodList";
}
