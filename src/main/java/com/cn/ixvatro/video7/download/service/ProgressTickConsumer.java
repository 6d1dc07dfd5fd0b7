package com.cn.ixvatro.video7.download.service;

import c.a.d.e_2;
import c.a.h.c_2;

/**
 * Adapts each timer tick into a progress refresh. It holds a strong reference to the service until
 * the subscription is disposed.
 */
class ProgressTickConsumer implements e_2<c_2<Long>> {

    final P2pDownloadService service;

    ProgressTickConsumer(P2pDownloadService service) {
        this.service = service;
    }

    @Override
    public void accept(c_2<Long> longs) throws Exception {
        service.refreshProgress();
    }
}
