package com.cn.ixvatro.video7.homepage;

import com.cn.ixvatro.video7.gson.SlideshowList;

/**
 * Keeps the emitter so the presenter can push slideshow taps later through emitSlideshow.
 */
class SlideshowSource implements c.a.m<SlideshowList> {
    final HomePresenter presenter;

    SlideshowSource(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(c.a.l<SlideshowList> e) throws Exception {
        presenter.emitter = e;
    }
}
