/*
 * Routes each throttled slideshow click by its link type. Type "1" opens the item's link as a URI,
 * "2" hands the item to the view, and "3" builds an intent carrying the item's fid as content, its
 * tid, type "all" and the tab's is-index flag. Any other type does nothing. The subscription is
 * added to the presenter's disposables.
 */
package com.cn.ixvatro.video7.homepage;

import android.content.Intent;
import android.net.Uri;

import com.cn.ixvatro.video7.gson.SlideshowList;

class SlideshowObserver implements io.reactivex.Observer<SlideshowList> {
    final HomePresenter presenter;

    SlideshowObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onNext(SlideshowList t) {
        String linkType = t.getLink_type();
        // Calling equalsIgnoreCase on getLink_type() requires that the link type is not null.
        if (linkType.equalsIgnoreCase("1")) {
            // Open web page
            Uri url = Uri.parse(t.getLink());
            presenter.view.openUri(url);
        } else if (linkType.equalsIgnoreCase("2")) {
            t.getVid();
            presenter.view.openSlideshowItem(t);
        } else if (linkType.equalsIgnoreCase("3")) {
            Intent intent = new Intent();
            intent.putExtra("id", "0");
            intent.putExtra("content", t.getFid());
            intent.putExtra("tid", t.getTid());
            intent.putExtra("type", "all");
            // isIndex is read from the presenter at click time, so it is the owning tab's flag.
            intent.putExtra("is_index", presenter.isIndex);
            presenter.view.openIntent(intent);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
