/*
 * Provides the subscribe step of the click Observable: on subscription it stores the emitter in
 * its RxItemClickListener owner, so later clicks can be pushed into the stream.
 */
package com.cn.ixvatro.video7.amovie_old;

class ClickEmitter2 implements io.reactivex.ObservableOnSubscribe<RxItemClickListener.ClickEvent> {
    final RxItemClickListener owner;

    ClickEmitter2(RxItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<RxItemClickListener.ClickEvent> emitter) throws Exception {
        this.owner.emitter = emitter;
    }
}
