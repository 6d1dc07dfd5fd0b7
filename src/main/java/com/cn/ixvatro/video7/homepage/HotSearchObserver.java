/*
 * Delivers the hot-search response to the model's view. Its subscription joins the model's
 * CompositeDisposable, so HomeModel.dispose cancels it; errors and completion do nothing.
 */
package com.cn.ixvatro.video7.homepage;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.HotSearchInfo;

class HotSearchObserver implements io.reactivex.Observer<CommonJson4List<HotSearchInfo>> {
    final HomeModel model;

    HotSearchObserver(HomeModel model) {
        this.model = model;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        model.disposables.add(d);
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
