/*
 * Receives a ThrottledClickListener's throttled click stream; it hands the subscription's
 * Disposable to the owner's onSubscribed and each click that passes, with its view and position,
 * to onViewClicked.
 */
package com.cn.ixvatro.video7.amovie_old;

import io.reactivex.disposables.Disposable;

class ClickObserver implements io.reactivex.Observer<ThrottledClickListener.ClickEvent> {

    final ThrottledClickListener owner;

    ClickObserver(ThrottledClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.onSubscribed(d);
    }

    @Override
    public void onNext(ThrottledClickListener.ClickEvent clickEvent) {
        owner.onViewClicked(clickEvent.getView(), clickEvent.getPosition());
    }

    /**
     * Errors and completion are ignored.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
