package com.cn.ixvatro.video7.amovie_old;

import android.view.View;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Each instance builds its own stream at its first click and reports a fixed position with every
 * click.
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    private final int position;

    class ClickEvent {
        private final View view;
        private final int position;

        public ClickEvent(View view, int position) {
            this.view = view;
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        public View getView() {
            return view;
        }
    }

    io.reactivex.ObservableEmitter<ClickEvent> emitter;

    public ThrottledClickListener(int position) {
        this.position = position;
    }

    /**
     * The stream is made at the first click, once the subclass that onSubscribed reaches is
     * complete; subscribing sets the emitter.
     */
    @Override
    public void onClick(View view) {
        if (emitter == null) {
            // lets at most one click through per second
            io.reactivex.Observable.create(new ClickEmitter(this))
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(new ClickObserver(this));
        }
        emitter.onNext(new ClickEvent(view, position));
    }

    protected abstract void onViewClicked(View view, int position);

    protected abstract void onSubscribed(Disposable d);
}
