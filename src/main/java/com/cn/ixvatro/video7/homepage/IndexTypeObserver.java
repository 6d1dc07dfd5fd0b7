/*
 * Receives the network index-type list, saves it as JSON under the "HomeGetProtagonJson" key that
 * HomeModel.loadIndexTypes reads, then forwards it to the view. The subscription joins the model's
 * CompositeDisposable; errors do nothing, so any list already shown from the cache stays.
 */
package com.cn.ixvatro.video7.homepage;

import com.cn.ixvatro.video7.App;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.NewIndextype;
import com.cn.ixvatro.video7.view.util.CacheStore;

class IndexTypeObserver implements io.reactivex.Observer<CommonJson4List<NewIndextype>> {
    final HomeModel model;

    IndexTypeObserver(HomeModel model) {
        this.model = model;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        model.disposables.add(d);
    }

    @Override
    public void onNext(CommonJson4List<NewIndextype> t) {
        // The list is written back to the cache before the view rebuilds its tabs from it.
        CacheStore.saveObject(App.getAppContext(), model.gson.toJson(t), "HomeGetProtagonJson", false);
        model.view.onIndexTypesLoaded(t);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
