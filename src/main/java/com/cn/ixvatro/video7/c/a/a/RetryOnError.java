package com.cn.ixvatro.video7.c.a.a;

import c.a.k;
import c.a.n;

import java.util.concurrent.TimeUnit;

class RetryOnError implements c.a.d.g_2<Throwable, n<?>> {
    final RetryWithDelay parent;

    RetryOnError(RetryWithDelay parent) { this.parent = parent; }

    @Override public n<?> apply(Throwable throwable)
                       throws Exception {
        if (++parent.retryCount <= parent.maxRetries) {
            // When this Observable calls onNext, the original
            // Observable will be retried (i.e., re-subscribed).
            return k.c(parent.delayMillis,
                    TimeUnit.MILLISECONDS);
        }
        else return k.a(throwable);
    }
}
