/*
 * Captures the emitter when subscribed so that HomePresenter.emitSlideshow can push clicked items;
 * it never emits or completes on its own.
 */
package com.cn.ixvatro.video7.homepage;

import com.cn.ixvatro.video7.gson.SlideshowList;

class SlideshowSource implements io.reactivex.ObservableOnSubscribe<SlideshowList> {
    final HomePresenter presenter;

    SlideshowSource(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<SlideshowList> e) throws Exception {
        presenter.emitter = e;
    }
}
