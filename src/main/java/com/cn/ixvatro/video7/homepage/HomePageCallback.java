/*
 * xUtils callback for one page of a home movie-list request. On success it stores the raw JSON and
 * page number in the presenter's homePageData, parses the MovieInfo items, shows them, then asks
 * the presenter to cache. Errors and cancellation are only logged.
 */
package com.cn.ixvatro.video7.homepage;

import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.MovieInfo;

import org.xutils.common.Callback;

class HomePageCallback implements Callback.CommonCallback<String> {

    final HomePresenter presenter;
    final int page;

    HomePageCallback(HomePresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(String result) {
        // Setting the flag first lets cacheHomeData save the updated record; cacheHomeData clears
        // the flag again.
        presenter.slideshowLoaded = true;
        presenter.homePageData.setHomePageResult(result);
        presenter.homePageData.setNum(page);
        CommonJson model = CommonJson.fromJson(result, MovieInfo.class);
        presenter.view.showMovies(page, model.getList());
        presenter.cacheHomeData();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError:" + ex.getMessage());
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "onCancelled");
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }
}
