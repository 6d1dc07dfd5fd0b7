package com.cn.ixvatro.video7.amovie_old;

import c.a.b.b_2;

/**
 * Hands the subscription to its owner and passes each throttled click on; errors and completion
 * are ignored.
 */
class ClickObserver implements c.a.o<ThrottledClickListener.ClickEvent> {

    final ThrottledClickListener owner;

    ClickObserver(ThrottledClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(b_2 d) {
        owner.onSubscribed(d);
    }

    @Override
    public void onNext(ThrottledClickListener.ClickEvent clickEvent) {
        owner.onViewClicked(clickEvent.getView(), clickEvent.getPosition());
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
