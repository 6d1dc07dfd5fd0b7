/*
 * Links the service's timer to its refresh: each tick calls refreshProgress, and the tick's count
 * and timestamp go unused.
 */
package com.cn.ixvatro.video7.download.service;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Timed;

class ProgressTickConsumer implements Consumer<Timed<Long>> {

    final P2pDownloadService service;

    ProgressTickConsumer(P2pDownloadService service) {
        this.service = service;
    }

    @Override
    public void accept(Timed<Long> longs) throws Exception {
        service.refreshProgress();
    }
}
