/*
 * Base item-click listener that routes clicks through an RxJava Observable. throttleFirst with a
 * one-second window lets through only the first click in each window. Throttled ClickEvents go to
 * an EventObserver built with this listener. Subclasses supply onItemSelected and
 * setShareCallback.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.view.View;
import android.widget.AdapterView;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class RxItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Null until the first click subscribes the stream; ClickEmitter2 sets it during subscribe.
     */
    io.reactivex.ObservableEmitter<ClickEvent> emitter;

    public RxItemClickListener() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The stream is made at the first click, once the subclass that setShareCallback reaches
        // is complete; subscribing sets the emitter.
        if (emitter == null) {
            // Observable.create runs ClickEmitter2.subscribe synchronously when subscribe is
            // called, so emitter is set by the time onNext runs below.
            io.reactivex.Observable<ClickEvent> observable = io.reactivex.Observable.create(new ClickEmitter2(this));
            // With a one-second window, clicks at 0 ms and 1200 ms pass and a click at 400 ms is
            // dropped.
            observable.throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(new EventObserver(this));
        }
        emitter.onNext(new ClickEvent(view, position, id));
    }

    protected abstract void onItemSelected(View view, int position, long id);

    protected abstract void setShareCallback(Disposable callback);

    /**
     * Holds the view, position and id of one click; all three are final and set only in the
     * constructor.
     */
    class ClickEvent {
        private final View view;
        private final int position;
        private final long id;

        public ClickEvent(View view, int position, long id) {
            this.view = view;
            this.position = position;
            this.id = id;
        }

        public long getId() {
            return id;
        }

        public int getPosition() {
            return position;
        }

        public View getView() {
            return view;
        }
    }
}
