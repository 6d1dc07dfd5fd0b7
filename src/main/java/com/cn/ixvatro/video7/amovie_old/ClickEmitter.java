/*
 * Subscription hook for a ThrottledClickListener's click stream: on subscribe it stores the
 * stream's emitter in the owner, which then pushes each click into it.
 */
package com.cn.ixvatro.video7.amovie_old;

class ClickEmitter implements io.reactivex.ObservableOnSubscribe<ThrottledClickListener.ClickEvent> {

    final ThrottledClickListener owner;

    ClickEmitter(ThrottledClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<ThrottledClickListener.ClickEvent> e) throws Exception {
        owner.emitter = e;
    }
}
