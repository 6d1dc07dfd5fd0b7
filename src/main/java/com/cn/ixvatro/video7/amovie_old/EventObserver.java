/*
 * Consumes an RxItemClickListener's item click stream: the Disposable goes to the owner's
 * setShareCallback, and each event's view, position and id go to onItemSelected.
 */
package com.cn.ixvatro.video7.amovie_old;

import io.reactivex.disposables.Disposable;

class EventObserver implements io.reactivex.Observer<RxItemClickListener.ClickEvent> {

    final RxItemClickListener owner;

    EventObserver(RxItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.setShareCallback(d);
    }

    @Override
    public void onNext(RxItemClickListener.ClickEvent clickEvent) {
        owner.onItemSelected(clickEvent.getView(), clickEvent.getPosition(), clickEvent.getId());
    }

    /**
     * Errors and completion are ignored, so the listener gets no signal if the stream ends.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
