/*
 * Turns HomePageRepository's completion into AppInitPresenter view calls. Success becomes
 * onConfigSuccess, and any error becomes onServerError without the throwable being passed on.
 */
package com.cn.ixvatro.video7;

class ConfigCheckCallback implements HomePageRepository.CompletionCallback {
    final AppInitPresenter presenter;

    ConfigCheckCallback(AppInitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        this.presenter.view.onConfigSuccess();
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.view.onServerError();
    }
}
