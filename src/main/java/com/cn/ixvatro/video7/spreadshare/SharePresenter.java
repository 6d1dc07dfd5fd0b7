/*
 * Connects SpreadShareView to ShareRepository: each load method subscribes a new observer that
 * adds its subscription to disposables and writes the result back to view. dispose cancels every
 * pending request, and once it has run, RxJava disposes any later subscription as soon as it is
 * added.
 */
package com.cn.ixvatro.video7.spreadshare;

import android.content.Context;

import com.cn.ixvatro.video7.App;

public class SharePresenter {

    private final ShareRepository repository;

    final SpreadShareView view;

    final io.reactivex.disposables.CompositeDisposable disposables;

    public SharePresenter(SpreadShareView view) {

        this.view = view;

        this.repository = new ShareRepository();

        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Reads the "userid" preference with "0" as default; a non-numeric value makes
     * Integer.parseInt throw NumberFormatException out of loadInviteUrl.
     */
    private int getUserId() {
        return Integer.parseInt(App.getAppContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userid", "0"));
    }

    public void dispose() {
        this.disposables.dispose();
    }

    public void loadShareContent() {
        this.repository.requestShareContent().subscribe(new ShareContentObserver(this));
    }

    public void loadInviteUrl() {
        this.repository.requestInviteUrl(getUserId()).subscribe(new InviteUrlObserver(this));
    }
}
