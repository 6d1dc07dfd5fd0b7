/*
 * Player callbacks; only the two episode methods carry arguments, the rest are plain events.
 */
package com.cn.ixvatro.video7.amovie.listener;

public interface PlayerEventListener {
    void OnProjectionScreenClick();

    void onDownload();

    void VideoShareClick();

    void onEpisodeSelected(String vod_id, String vod_sid, int link_num);

    void onNextEpisode(int link_num);

    void onLoveSelected();
}
