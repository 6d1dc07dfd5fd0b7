/*
 * Hands the emitter of a new subscription to the activity's vodObservable field so the activity
 * can push DetailItemInfo values later; each new subscription overwrites the previous emitter.
 */
package com.cn.ixvatro.video7.amovie_old;

class EmitterSubscriber
        implements io.reactivex.ObservableOnSubscribe<DetailItemInfo> {
    final VideoDetailActivity activity;

    EmitterSubscriber(final VideoDetailActivity videoDetailActivity) {
        this.activity = videoDetailActivity;
    }

    @Override
    public void subscribe(final io.reactivex.ObservableEmitter<DetailItemInfo> emitter) throws Exception {
        this.activity.vodObservable = emitter;
    }
}
