/*
 * Wraps the shared ApiRepository from ApiRepositoryProvider and exposes the two share requests as
 * Observables. Each one subscribes on the RxJava io scheduler and delivers on the Android main
 * thread, so subscribers such as the observers used by SharePresenter can update views without
 * switching threads themselves.
 */
package com.cn.ixvatro.video7.spreadshare;

import io.reactivex.Observable;

import com.cn.ixvatro.video7.c.a.ApiRepository;
import com.cn.ixvatro.video7.c.a.a.ApiRepositoryProvider;
import com.cn.ixvatro.video7.model.retrofit.Response.BaseResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.InviteUrlResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.ShareContentResponse;

public class ShareRepository {

    private final ApiRepository api;

    public ShareRepository() {
        this.api = ApiRepositoryProvider.getInstance();
    }

    /**
     * userId is passed on unchanged; in the shown callers it only comes from
     * SharePresenter.getUserId for non-visitors.
     */
    public Observable<InviteUrlResponse> requestInviteUrl(int userId) {
        return this.api.getInviteUserUrl(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<BaseResponse<ShareContentResponse>> requestShareContent() {
        return this.api.getShareContent()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
