/*
 * Holds two lists of P2PVideo objects, one under completeList and one under downloadList, with no
 * logic beyond get and set.
 */
package com.cn.ixvatro.video7.gson;

import com.p2p.base.P2PVideo;

import java.util.ArrayList;

public class DownloadInfo {
    private ArrayList<P2PVideo> completeList;
    private ArrayList<P2PVideo> downloadList;

    public ArrayList<P2PVideo> getCompleteList() {
        return completeList;
    }

    public ArrayList<P2PVideo> getDownloadList() {
        return downloadList;
    }

    /**
     * Setters keep the list passed in rather than a copy.
     */
    public void setCompleteList(ArrayList<P2PVideo> completeList) {
        this.completeList = completeList;
    }

    public void setDownloadList(ArrayList<P2PVideo> downloadList) {
        this.downloadList = downloadList;
    }
}
