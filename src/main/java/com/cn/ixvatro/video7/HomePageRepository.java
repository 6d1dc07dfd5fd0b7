/*
 * Starts loads on a HomeRepository and sends their results to caller callbacks through observer
 * classes. Each observer adds its subscription to the shared disposables in onSubscribe, so
 * dispose cancels every load still running. The shared gson instance serializes responses for
 * HomePageSubscriber.
 */
package com.cn.ixvatro.video7;

import com.cn.ixvatro.video7.model.retrofit.Response.NetWorkResponse;
import com.google.gson.Gson;

import org.xutils.common.Callback;

public class HomePageRepository {
    /**
     * Once this has been disposed, CompositeDisposable disposes any subscription added to it at
     * once, so loads started after dispose are cancelled right away.
     */
    final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private final HomeRepository schedulers = new HomeRepository();

    final Gson gson = new Gson();

    public void fetchJson(Callback.CommonCallback<String> callback) {
        // fetchJson and fetchNetwork subscribe to the same network status source; they differ only
        // in their observer and callback types.
        this.schedulers.loadNetWorkStatus().subscribe(new CallbackObserver(this, callback));
    }

    public void fetchNetwork(final NetworkResponseCallback callback) {
        this.schedulers.loadNetWorkStatus().subscribe(new ResultObserver(this, callback));
    }

    public void fetchHomePage(final CompletionCallback callback) {
        this.schedulers.loadHomePage().subscribe(new HomePageSubscriber(this, callback));
    }

    public void dispose() {
        disposables.dispose();
    }

    public interface NetworkResponseCallback {
        void onResponse(NetWorkResponse response);
        void onError(Throwable e);
    }

    public interface CompletionCallback {
        void onSuccess();
        void onError(Throwable e);
    }
}
