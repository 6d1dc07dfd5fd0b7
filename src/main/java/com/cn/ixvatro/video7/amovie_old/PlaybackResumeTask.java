/*
 * Runnable that resumes the activity's shared static video view at its saved position when that
 * view is flagged as needing a resume.
 */
package com.cn.ixvatro.video7.amovie_old;

class PlaybackResumeTask implements Runnable {

    final VideoDetailActivity activity;

    PlaybackResumeTask(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BDVideoView videoView = VideoDetailActivity.videoView;
        if (videoView.needResume) {
            videoView.resumeAt(videoView.resumePosition);
        }
    }
}
