/*
 * Handles the domain-list response started by AppInitPresenter.initServer. The share message is
 * saved, the whole list is saved as JSON, and the first domain becomes the server base URL.
 */
package com.cn.ixvatro.video7;

import android.util.Log;

import com.cn.ixvatro.video7.model.retrofit.Response.NetWorkResponse;

import cache.proxy.ServerConfig;

import java.util.List;

class ConfigLoadCallback implements HomePageRepository.NetworkResponseCallback {
    final AppInitPresenter presenter;

    ConfigLoadCallback(AppInitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(NetWorkResponse response) {
        Log.i("SamTest", "result:" + response.toString());
        List<NetWorkResponse.ListBean> configList = response.getList();
        // The share message and the domain list are saved before the size check, so they are
        // stored even when the list is empty.
        this.presenter.saveShareMessage(response);
        App.getCacheManager();
        ServerConfig.saveDomainList(this.presenter.gson.toJson(configList));
        // An empty list counts as failure and calls onConfigFailed, the same as a network error.
        // With entries, for example two domains, only index 0 becomes the base URL.
        if (configList.size() > 0) {
            App.getCacheManager();
            ServerConfig.setBaseUrl(configList.get(0).getDomain());
            this.presenter.view.onServerReady();
            return;
        }
        this.presenter.view.onConfigFailed();
    }

    @Override
    public void onError(Throwable t) {
        this.presenter.view.onConfigFailed();
    }
}
