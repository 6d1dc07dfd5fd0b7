/*
 * Base player callback that forwards UI events such as casting, sharing, download and episode
 * choice to a PlayerEventListener, and answers the player's data queries from the shared P2P
 * manager and from stored record lists. RecordUtils keeps two such lists: the watch history, whose
 * entries hold URL, title and resume time, and the download list, whose entries hold URL, size
 * info, progress and task ID. Each list is read whole, edited in memory and saved back whole.
 * Subclasses override checkFileExist, which here always reports false.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.net.Uri;
import android.util.Log;

import com.cn.ixvatro.video7.App;
import com.cn.ixvatro.video7.amovie.listener.PlayerEventListener;
import com.lala.vod.toolutils.FileSizeUtil;
import com.lala.vod.toolutils.RecordUtils;
import com.p2p.P2PSession;
import com.p2p.base.P2PManager;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import tcking.github.com.giraffeplayer.GiraffePlayer;

public abstract class OldPlayerCallback implements GiraffePlayer.GriaffePlayerEventCallback {

    private final PlayerEventListener listener;

    public OldPlayerCallback(PlayerEventListener listener) {
        this.listener = listener;
    }


    @Override
    public void OnProjectionScreenClick() {
        listener.OnProjectionScreenClick();
    }

    @Override
    public void VideoShareClick() {
        listener.VideoShareClick();
    }

    @Override
    public boolean checkFileExist() {
        return false;
    }

    @Override
    public int getPercent() {
        return P2PManager.getPercent();
    }

    @Override
    public String getVideoSize() {
        // A current task ID of 0 is treated as no task, so the result is an empty string rather
        // than a size.
        if (P2PManager.getCurrentTaskId() == 0) {
            return "";
        } else {
            return FileSizeUtil.formatSize(P2PManager.getTaskSize(P2PManager.getCurrentTaskId()));
        }
    }

    @Override
    public int loadHistory(String title) {

        Log.e("loadHistory", "加载配置信息");
        //设置默认的播放时间（从上个配置）
        int scroll = 0;//播放开始时间点
        Log.e("loadHistory播放的视频名称", title);
        LinkedList<Map<String, String>> list = RecordUtils.readHistory(App.getAppContext());
        // The loop does not stop at a match, so when several entries share the title, the last
        // one's duration wins; 0 is returned when none match.
        for (Map<String, String> map : list) {
            if (map.get("title").equals(title)) {
                scroll = Integer.parseInt(map.get("duration"));
            }
        }
        Log.e("loadHistory播放的视频", scroll + "");
        return scroll;
    }

    @Override
    public void onDownload() {
        listener.onDownload();
    }

    @Override
    public void onEpisodeSelected(String vod_id, String title, int selected) {
        listener.onEpisodeSelected( vod_id, title,  selected);
    }

    @Override
    public void setDuration(int second) {
        P2PManager.getSession().setDuration(second);
    }


    @Override
    public void onNextEpisode(int currentSelectEpisode) {
        listener.onNextEpisode(currentSelectEpisode);
    }


    @Override
    public void onLoveSelected() {
        listener.onLoveSelected();
    }


    @Override
    public void saveRecord(String url, int movieId) {
        // Everything sits inside a catch-all, so any failure while reading, computing or saving
        // records ends the method silently.
        try {

            // 保存观看记录操作（开启断点续传操作）
            int tid = P2PManager.getCurrentTaskId();
            P2PSession session = P2PManager.getSession();
            // Task ID -1 means there is no task to record, so nothing is written.
            if (tid == -1) return;
            List<Map<String, String>> data = RecordUtils.readDownloads(App
                    .getAppContext());
            boolean suc = false;
            for (int i = 0, size = data.size(); i < size; i++) {
                Map<String, String> map = data.get(i);
                // 在下载的缓存中
                Log.v("myApp", "newUrl==" + url);
                String oldUrl = map.get("url");
                // An existing entry with the same URL is updated in place and its index becomes
                // the session's last index; the loop stops at the first match.
                if (oldUrl.equals(url)) {
                    // 加入后取代原来的信息
                    long currentTotalSize = P2PManager
                            .getDownloadedSize(tid);
                    long mfileSize = P2PManager.getFileSize(tid);
                    // With no known file size, progress is reset to 0, but the rest of the entry
                    // is still refreshed and saved.
                    if (mfileSize == 0) {
                        // 没有下载到东西
                        map.put("percent", "0");
                    }
                    map.put("info",
                            FileSizeUtil.formatSize(currentTotalSize) + "/"
                                    + FileSizeUtil.formatSize(mfileSize));
                    map.put("running", "started");
                    // 任务的id是不变的
                    map.put("tid", String.valueOf(tid));
                    map.put("speed_info", "--KB");

                    map.put("movieId", "" + movieId);

                    // The session is marked started and not stopped, with this entry's index and
                    // URL as its last index and URL.
                    session.setStarted(true);
                    session.setLastIndex(i);
                    session.setLastUrl(url);
                    session.setStopped(false);

                    RecordUtils
                            .saveDownloads(data, App
                                    .getAppContext());
                    suc = true;
                    System.out.println("老的是否保存");
                    System.out.println(map.toString());
                    System.out.println("老的是否保存");
                    break;
                }
            }
            // No entry had a matching URL, so a new entry is built and appended.
            if (!suc) {
                Map<String, String> map = new HashMap<String, String>();
                // 如果没有相同的记录，那么做新增
                long currentTotalSize = P2PManager
                        .getDownloadedSize(tid);
                long mfileSize = P2PManager.getFileSize(tid);
                map.put("info",
                        FileSizeUtil.formatSize(currentTotalSize) + "/"
                                + FileSizeUtil.formatSize(mfileSize));
                // A new entry is saved only when the file size is known; with size 0 the method
                // returns and nothing is written.
                if (mfileSize == 0) {
                    //没有指定文件大小
                    map.put("percent", "0");
                    return;
                }
                // Progress is stored in thousandths: 300 bytes of 1200 gives 300 * 1000 / 1200 =
                // 250. The product is computed in long, so it does not overflow int for large
                // files.
                int percent = (int) (currentTotalSize * 1000 / mfileSize);
                map.put("percent", percent + "");

                map.put("url", url);
                // 这是一个新的任务url
                map.put("title", Uri.parse(url).getLastPathSegment());
                map.put("speed_info", "--KB");// 刚开始的时候速度一般是0
                map.put("running", "started");
                map.put("tid", String.valueOf(tid));
                // 当前加入了id
                map.put("movieId", "" + movieId);
                data.add(map);


                session.setStarted(true);
                // The new entry's index is the last slot, since it was just appended.
                session.setLastIndex(data.size() - 1);// 当前是刚开始下载的id，多个下载任务及时索引也不同时
                session.setLastUrl(url);
                session.setStopped(false);

                RecordUtils
                        .saveDownloads(data, App
                                .getAppContext());
                System.out.println("新的是否保存");
                System.out.println(map.toString());
                System.out.println("新的是否保存");
            }


        } catch (Exception e) {
        }
    }

    /**
     * Records the resume point: every history entry whose URL equals url gets the new second and
     * movieId, a new entry is added when none match, and the list is then saved.
     */
    @Override
    public void updateHistory(String title, String url, int movieId, int second) {
        //修改浏览历史信息
        LinkedList<Map<String, String>> list = RecordUtils
                .readHistory(App.getAppContext());


        boolean find = false;
        //查看是否在历史文件中
        for (int i = 0; i < list.size(); i++) {
            Map<String, String> map = list.get(i);
            // An entry with no URL, or a call with a null url, removes that entry and saves the
            // list straight away.
            if (map.get("url") == null || url == null) {
                //这种状况是由错误的url导致 删除之
                list.remove(map);
                RecordUtils.saveHistory(list, App
                        .getAppContext());
            } else {
                if (map.get("url").equals(url)) {
                    map.put("duration", second + "");
                    map.put("movieId", movieId + "");
                    find = true;
                }

            }
        }

        //如果以前没有在历史文件中，新建一条
        if (!find) {
            // The new entry also stores the title, which loadHistory matches on.
            Map<String, String> map = new HashMap<String, String>();
            map.put("url", url);
            map.put("duration", second + "");
            map.put("title", title);
            map.put("movieId", movieId + "");
            list.add(map);
        }
        RecordUtils.saveHistory(list, App
                .getAppContext());
        System.out.print("更新记录=============");
        System.out.println(list.toString());
        System.out.print("更新记录结束=============");

    }
}
