/*
 * Player callback for the old video detail activity; it adds automatic advance to the next
 * episode, plus file and debug queries against the shared P2P session.
 */
package com.cn.ixvatro.video7.amovie_old;

import com.cn.ixvatro.video7.amovie.listener.PlayerEventListener;
import com.cn.ixvatro.video7.gson.Dianshijubean;
import com.p2p.base.P2PManager;

class DetailPlayerCallback extends OldPlayerCallback {

    final VideoDetailActivity activity;

    DetailPlayerCallback(VideoDetailActivity activity,PlayerEventListener listener) {
        super(listener);
        this.activity = activity;

    }

    @Override
    public void OnVideoPlayCompleted() {
        // Advances only when the selected index is before the last episode; after the last one,
        // nothing happens.
        if (activity.episodeGridAdapter.selcet < activity.episodeList.size() - 1) {
            activity.player.DisplayReplayButton(false);
            int newSelect = activity.episodeGridAdapter.selcet + 1;
            activity.pausePlayer();
            // The first tv_list entry of the next episode supplies the URL to switch to.
            Dianshijubean.Dsj d = (Dianshijubean.Dsj) activity.episodeList.get(newSelect)
                    .getTv_list().get(0);
            activity.switchEpisode(d.getUrl(), activity.episodeList
                    .get(newSelect).getTv_number());
            // Both the grid adapter and the tab adapter get the new index and are refreshed, so
            // their highlights stay in step.
            activity.episodeGridAdapter.selcet = newSelect;
            activity.episodeTabAdapter.click = newSelect;
            activity.episodeGridAdapter.notifyDataSetChanged();
            activity.episodeTabAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean checkFileExist() {
        return P2PManager.getSession().fileExists(activity.playUrl);
    }

    @Override
    public String getDeBugMsg(int tid) {

        // Any NullPointerException from the session call is logged and turned into a null result.
        try {
            return P2PManager.getSession().getDebugMessage(tid);
        } catch (NullPointerException e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
