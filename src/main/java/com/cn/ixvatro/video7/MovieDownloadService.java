/*
 * Bound service whose Binder starts and controls movie downloads. onCreate stores the service as
 * context before any binder method uses it. startDownload builds a task in three child parts and
 * reports through a callback keyed by progressId, while pause, restart, resume and cancel pass an
 * identifier to the download manager singleton.
 */
package com.cn.ixvatro.video7;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.cn.ixvatro.video7.dao.DUtil;
import com.cn.ixvatro.video7.dao.download.DownloadManger;

public class MovieDownloadService extends Service {
    /**
     * Set in onCreate; binder calls made before that would pass null into DUtil and
     * DownloadManger.
     */
    Context context;
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
    private DownloadBinder binder=new DownloadBinder();
    /**
     * Returned from onBind, so clients call these methods directly on this instance.
     */
    class DownloadBinder extends Binder{
        public void startDownload(String path, String videoName, String url, final int progressId)
        {
            // videoName and progressId go to the callback so that its progress updates can be
            // matched to this download.
            DUtil.init(context)
                    .path(path)
                    .name(videoName)//设置文件名称
                    .url(url)//设置下载地址
                    .childTaskCount(3)//开启子线程下载
                    .build()
                    .start(new MovieDownloadCallback(this,videoName,progressId));
        }
        public void pause2(String vData) {
            //暂停下载
            DownloadManger.getInstance(context).pause(vData);
        }

        public void restart2(String vData) {
            //重启下载
            DownloadManger.getInstance(context).restart(vData);
        }

        public void resume2(String vData) {
            //恢复下载
            DownloadManger.getInstance(context).resume(vData);
        }

        /**
         * 取消下载
         */
        public void cancel2(String vData) {
            //取消下载
            DownloadManger.getInstance(context).cancel(vData);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context=this;
    }

    @Override
    @SuppressLint("NewApi")
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Adds nothing to the default start behavior; the service is meant to be used through
        // binding.
        return super.onStartCommand(intent, flags, startId);
    }
}
