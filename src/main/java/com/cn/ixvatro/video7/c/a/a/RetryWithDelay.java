package com.cn.ixvatro.video7.c.a.a;

import c.a.k;

public class RetryWithDelay implements c.a.d.g_2<k<? extends Throwable>, k<?>> {
    final int maxRetries;
    final int delayMillis;
    int retryCount;
    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public k<?> apply(k<? extends Throwable> attempts) throws
            Exception {
        return attempts
                .b(new RetryOnError(this));
    }
}
