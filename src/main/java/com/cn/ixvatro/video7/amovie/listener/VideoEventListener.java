/*
 * Observer that hands each emitted P2PVideo to the player: it copies the movie id, movie URL,
 * title and video URI, then plays that URI.
 */
package com.cn.ixvatro.video7.amovie.listener;

import android.arch.lifecycle.Observer;

import com.p2p.base.P2PVideo;

import tcking.github.com.giraffeplayer.GiraffePlayer;

public class VideoEventListener implements Observer<P2PVideo> {
    private final GiraffePlayer player;

    public VideoEventListener(GiraffePlayer player) {
        this.player=player;
    }

    @Override
    public void onChanged(P2PVideo p2PVideo) {
        String url=p2PVideo.getVideoUri();
        player.setMovieId(p2PVideo.getMovieId());
        player.setMovieUrl(p2PVideo.getMovieUrl());
        player.setTitle(p2PVideo.getTitle());
        // The metadata is set before play so that it is already in place when playback starts.
        player.setVideoUri(url);
        player.play(url);
    }
}
