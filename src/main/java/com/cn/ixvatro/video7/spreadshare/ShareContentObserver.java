/*
 * Delivers the share-content response to the screen. The subscription joins the presenter's
 * disposables so SharePresenter.dispose cancels it, and each response's info content goes to
 * view.setInviteText as the template that SpreadSharePageActivity fills with the invite code.
 * Errors and completion are ignored, leaving the previous template in place.
 */
package com.cn.ixvatro.video7.spreadshare;

import io.reactivex.Observer;

import com.cn.ixvatro.video7.model.retrofit.Response.BaseResponse;
import com.cn.ixvatro.video7.model.retrofit.Response.ShareContentResponse;

class ShareContentObserver implements Observer<BaseResponse<ShareContentResponse>> {
    final SharePresenter presenter;

    ShareContentObserver(SharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        this.presenter.disposables.add(d);
    }

    @Override
    public void onNext(BaseResponse<ShareContentResponse> shareContentResponseBaseResponse) {
        String template = shareContentResponseBaseResponse.getInfo().getContent();
        this.presenter.view.setInviteText(template);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
