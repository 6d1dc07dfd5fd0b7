package com.cn.ixvatro.video7.amovie_old;

import c.a.b.b_2;

/**
 * Drives the presenter's countdown: one tick per emitted value, and a timeout once the value
 * passes the limit.
 */
class CountdownObserver implements c.a.o<c.a.h.c_2<Long>> {
    final VideoDetailPresenter presenter;

    CountdownObserver(VideoDetailPresenter videodetailpresenter) {
        this.presenter = videodetailpresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onNext(c.a.h.c_2<Long> timed) {
        this.presenter.countdownListener.onTick();
        // Fires timeout on every tick after the value exceeds the limit; with a limit of 5 that is
        // the seventh value (6) onward, not just once.
        if(timed.a().longValue() > this.presenter.countdownLimitSeconds) {
            this.presenter.countdownListener.timeout();
        }
    }

    @Override
    public void onSubscribe(b_2 disposable) {
        this.presenter.disposables.b(disposable);
        // Kept so cancelCountdown() can stop this particular countdown.
        this.presenter.countdownSubscription = disposable;
    }
}
