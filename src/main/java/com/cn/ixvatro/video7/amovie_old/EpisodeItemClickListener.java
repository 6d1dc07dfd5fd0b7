/*
 * When a row of the episode list is tapped, this shows that episode's pid as the current episode
 * name and hides the list. It then restarts the controller's player on the episode's URL at the
 * position the player had reached. episodes is a raw List whose entries are cast to
 * Dianshijubean.Dsj, so any other element type fails with ClassCastException.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.cn.ixvatro.video7.gson.Dianshijubean;

import java.util.List;

/**
 * 监听剧集切换
 */

class EpisodeItemClickListener implements AdapterView.OnItemClickListener {
    final VideoControllerView controller;
    final List episodes;

    EpisodeItemClickListener(VideoControllerView controller, List episodes) {
        this.controller = controller;
        this.episodes = episodes;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        controller.episodeNameView.setText(((Dianshijubean.Dsj) episodes.get(position)).getPid());
        controller.episodeListLayout.setVisibility(View.GONE);
        // The position is read before the source changes so the new episode starts at the same
        // offset: a player reporting 90000 passes 90000 to setSourceAndPlay.
        int currpos = controller.player.getCurrentPosition();
        Log.i("currpos", "currpos" + currpos);
        controller.player.setSourceAndPlay(((Dianshijubean.Dsj) episodes.get(position)).getUrl(), currpos);
        controller.player.start();
    }
}
