/*
 * Holds the two observable video lists that the download screen writes and its page fragments
 * receive.
 */
package com.cn.ixvatro.video7.download;

import android.arch.lifecycle.MutableLiveData;

import com.p2p.base.P2PVideo;

import java.util.List;

public class DownloadLists {
    public MutableLiveData<List<P2PVideo>>downloadingVideos = new MutableLiveData<>();
    public MutableLiveData<List<P2PVideo>>completedVideos = new MutableLiveData<>();
}
