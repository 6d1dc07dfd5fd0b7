/*
 * Delivers the invite-URL response to the screen: the subscription joins the presenter's
 * disposables so SharePresenter.dispose cancels it, and each URL goes to view.showQrCode. Errors
 * and completion are ignored, so a failed request leaves the current QR unchanged.
 */
package com.cn.ixvatro.video7.spreadshare;

import io.reactivex.Observer;

import com.cn.ixvatro.video7.model.retrofit.Response.InviteUrlResponse;

class InviteUrlObserver implements Observer<InviteUrlResponse> {
    final SharePresenter presenter;

    InviteUrlObserver(SharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(InviteUrlResponse inviteUrlResponse) {
        this.presenter.view.showQrCode(inviteUrlResponse.getUrl());
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
