/*
 * Loads the home screen's index types and hot-search entry and delivers them to a
 * HomePageDataCallback. loadIndexTypes first replays any cached JSON in the same call, then
 * requests page 1 with 8 types; IndexTypeObserver caches that response and forwards it. The
 * observers and click listeners add their subscriptions to the shared CompositeDisposable, and
 * dispose cancels them together.
 */
package com.cn.ixvatro.video7.homepage;

import com.cn.ixvatro.video7.App;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.NewIndextype;
import com.cn.ixvatro.video7.view.util.CacheStore;
import com.cn.ixvatro.video7.view.util.JsonUtil;
import com.google.gson.Gson;

public class HomeModel {
    final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final HomeRepository repository = new HomeRepository();
    final HomePageDataCallback view;
    final Gson gson;

    public HomeModel(HomePageDataCallback view) {
        this.view = view;
        this.gson = new Gson();
    }

    public void loadHotSearch() {
        repository.fetchHotSearch().subscribe(new HotSearchObserver(this));
    }

    public void loadIndexTypes() {
        String json = CacheStore.loadString(App.getAppContext(), "HomeGetProtagonJson");
        if (JsonUtil.isNotEmpty(json)) {
            CommonJson4List<NewIndextype> model = CommonJson4List.fromJson(json, NewIndextype.class);
            view.onIndexTypesLoaded(model);
        }
        // The request runs even after cached data has been shown, so onIndexTypesLoaded can be
        // called twice.
        repository.fetchIndexTypes(1, 8).subscribe(new IndexTypeObserver(this));
    }

    public void dispose() {
        disposables.dispose();
    }

    public void addDisposable(io.reactivex.disposables.Disposable d) {
        disposables.add(d);
    }

}
