/*
 * Receives the presenter's timestamped interval ticks. Every tick calls onTick, and ticks past
 * countdownLimitSeconds also call timeout. The subscription goes into the presenter's composite,
 * so dispose clears it, and into countdownSubscription, so cancelCountdown can end it alone.
 */
package com.cn.ixvatro.video7.amovie_old;

import io.reactivex.disposables.Disposable;

class CountdownObserver implements io.reactivex.Observer<io.reactivex.schedulers.Timed<Long>> {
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
    public void onNext(io.reactivex.schedulers.Timed<Long> timed) {
        this.presenter.countdownListener.onTick();
        // The value is the interval's tick index, not seconds. With a 5 s period and a limit of 5,
        // timeout first fires on index 6, about 35 s in, and again on every later tick.
        if(timed.value() > this.presenter.countdownLimitSeconds) {
            this.presenter.countdownListener.timeout();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.presenter.disposables.add(disposable);
        this.presenter.countdownSubscription = disposable;
    }
}
