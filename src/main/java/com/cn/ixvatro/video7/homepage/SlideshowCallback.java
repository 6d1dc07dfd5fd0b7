/*
 * xUtils callback for the slideshow request. On success it records the raw JSON in the presenter's
 * homePageData, parses the SlideshowList items, shows them and asks the presenter to cache. On
 * error or cancellation it logs and tells the view to show its slideshow error state.
 */
package com.cn.ixvatro.video7.homepage;

import android.util.Log;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.SlideshowList;

import org.xutils.common.Callback;

class SlideshowCallback implements Callback.CommonCallback<String> {

    final HomePresenter presenter;

    SlideshowCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        // Marks new data so that cacheHomeData saves the updated record.
        presenter.slideshowLoaded = true;
        presenter.homePageData.setHomeSlideResult(result);
        CommonJson4List<SlideshowList> model = CommonJson4List.fromJson(result, SlideshowList.class);
        presenter.view.showSlideshow(model.getList());
        presenter.cacheHomeData();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "onError");
        presenter.view.showSlideshowError();
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "onCancelled");
        presenter.view.showSlideshowError();
    }

    @Override
    public void onFinished() {
        Log.i("json", "onFinished");
    }
}
