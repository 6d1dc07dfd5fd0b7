package com.cn.ixvatro.video7.homepage;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.HotSearchInfo;

/**
 * Forwards hot-search results; errors are dropped.
 */
class HotSearchObserver implements c.a.o<CommonJson4List<HotSearchInfo>> {
    final HomeModel model;

    HotSearchObserver(HomeModel model) {
        this.model = model;
    }

    @Override
    public void onSubscribe(c.a.b.b_2 d) {
        model.disposables.b(d);
    }

    @Override
    public void onNext(CommonJson4List<HotSearchInfo> info) {
        model.view.onHotSearchLoaded(info);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
