/*
 * Handler shaped for Observable.retryWhen: it maps the stream of errors through RetryOnError,
 * which delays and resubscribes or gives up after maxRetries.
 */
package com.cn.ixvatro.video7.c.a.a;

import io.reactivex.Observable;

public class RetryWithDelay implements io.reactivex.functions.Function<Observable<? extends Throwable>, Observable<?>> {
    final int maxRetries;
    final int delayMillis;
    /**
     * Starts at zero and is only incremented, by RetryOnError, so its count belongs to this
     * instance.
     */
    int retryCount;
    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) throws
            Exception {
        return attempts
                .flatMap(new RetryOnError(this));
    }
}
