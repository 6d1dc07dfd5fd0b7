/*
 * Error handler used by RetryWithDelay: each upstream error either becomes a timer that triggers a
 * resubscription after delayMillis or, once the retry budget is spent, is passed on as the final
 * error.
 */
package com.cn.ixvatro.video7.c.a.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

class RetryOnError implements io.reactivex.functions.Function<Throwable, ObservableSource<?>> {
    final RetryWithDelay parent;

    RetryOnError(RetryWithDelay parent) { this.parent = parent; }

    @Override public ObservableSource<?> apply(Throwable throwable)
                       throws Exception {
        // Pre-increment counts this failure first: with maxRetries 2, failures 1 and 2 wait
        // delayMillis and retry, and failure 3 is emitted as the error.
        if (++parent.retryCount <= parent.maxRetries) {
            // When this Observable calls onNext, the original
            // Observable will be retried (i.e., re-subscribed).
            return Observable.timer(parent.delayMillis,
                    TimeUnit.MILLISECONDS);
        }
        else return Observable.error(throwable);
    }
}
