/*
 * Reports the share task's outcome as a long toast. Success says the task is done and points were
 * added, and an error shows a failure message. Cancellation and finish do nothing.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.widget.Toast;

import com.cn.ixvatro.video7.model.retrofit.Response.ShareMovieResponse;

import org.xutils.common.Callback;

class ShareTaskCallback implements Callback.CommonCallback<ShareMovieResponse> {
    final VideoDetailActivity activity;

    ShareTaskCallback(VideoDetailActivity videodetailactivity) {
        this.activity = videodetailactivity;
    }

    @Override
    public void onCancelled(Callback.CancelledException cancelledexception) {
    }

    @Override
    public void onError(Throwable throwable, boolean flag) {
        Toast.makeText(this.activity, "分享任务失敗", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onSuccess(ShareMovieResponse sharemovieresponse) {
        Toast.makeText(this.activity, "分享任务完成，积分增加", Toast.LENGTH_LONG).show();
    }
}
