/*
 * Applies UI updates to the video detail screen, chosen by the message's what code. Code 0 fills
 * in the film's name, time, shortened synopsis, score, love state and labels. Code 1 plays the
 * recorded episode on wifi or shows the mobile-data notice, then builds a local file path from the
 * first episode's URL. Code 2 shows a mobile-data tip on the player, 3 ends the list refresh, and
 * 4 loads the next comment page; other codes do nothing. All state is read from and written to the
 * activity and its statics.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.Dianshijubean;

import java.io.File;
import java.util.List;

/**
 * 视频详情页的 Handler（消息循环）
 */
class DetailMessageHandler extends Handler {
    final VideoDetailActivity activity;

    DetailMessageHandler(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 更新播放详情
                activity.movieNameTv.setText(activity.vodName);
                activity.dateTimeTv.setText(activity.vodTime);

                // 不超过15个字能显示全部
                if (activity.vodContent.length() > 15) {
                    activity.movieContentTv.setText(activity.vodContent.substring(0, 14));
                } else {
                    activity.movieContentTv.setText(activity.vodContent);
                }
                activity.scoreTextView.setText(activity.vodScore + " 分");

                // 更新当前喜欢信息
                if (!TextUtils.isEmpty(activity.vodLove) && !activity.vodLove.equalsIgnoreCase("0")) {
                    activity.loveImage.setImageResource(R.drawable.spbf_icon61);
                    activity.globalValue.setCheck(true);
                    activity.player.setIsLove(true);

                    activity.loveImage.setImageResource(R.drawable.spbf_icon61);
                } else {
                    activity.loveImage.setImageResource(R.drawable.spbf_icon6);
                    activity.globalValue.setCheck(false);
                    activity.player.setIsLove(false);
                }
                // labels
                activity.showLabels(activity.vodTagLabels);
                break;
            case 1:
                // 播放历史
                SharedPreferences sharepreferences = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
                final String userID = sharepreferences.getString("userid", "0");
                // On wifi the recorded episode for this user and film plays at once. On any other
                // network nothing starts, and the notice layout is visible only while the player
                // is not already playing.
                if (activity.getNetworkType().equalsIgnoreCase("wifi")) {
                    activity.playEpisodeRecord(userID, VideoDetailActivity.vodId, activity.episodeNumber);
                } else {
                    if (activity.player.isPlaying()) {
                        activity.netMsgLayout.setVisibility(View.GONE);
                    } else {
                        activity.netMsgLayout.setVisibility(View.VISIBLE);
                    }
                }

                // Only reads the first tv entry when the first episode has at least one.
                if (activity.episodeList != null && activity.episodeList.size() > 0
                        && !activity.episodeList.get(0).getTv_list().isEmpty()) {
                    String url = activity.episodeList.get(0).getTv_list().get(0).getUrl();
                    if (url != null && url.length() != 0) {
                        // Takes the file name after the last "/". For example, ".../a/b.mp4" gives
                        // "b.mp4", so localPath becomes <external storage>/DUtil/b.mp4.
                        String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
                        String end = "/DUtil/" + fileName;
                        String localPath = Environment.getExternalStorageDirectory() + end;
                        // folder keeps everything up to and including the last "/", the DUtil
                        // directory.
                        String folder = localPath.substring(0, localPath.lastIndexOf("/") + 1);
                        // 获取文件格式mp4/flv
                        int dotIndex = localPath.lastIndexOf(".");
                        // The extension counts only when the last dot comes after the last "/", so
                        // a file name with no dot gives "" rather than a piece of the directory
                        // path. For example, "b.mp4" gives ".mp4".
                        String extension = dotIndex > localPath.lastIndexOf("/") ? localPath.substring(dotIndex, localPath.length()) : "";
                        Log.i("json", folder + activity.vodTitle + extension);
                        // The file checked is named after vodTitle, not after the URL's file name.
                        // For title T and ".mp4" it is the folder followed by "T.mp4".
                        File f = new File(folder + activity.vodTitle + extension);
                        boolean exists = f.exists();
                    }
                }

                break;
            case 2:
                // 判断当前是否是流量环境，如果是流量，提示播放需要消耗流量
                if (activity.getNetworkType().equalsIgnoreCase("wifi")) {
                    Log.i("VideDetail", "当前为wifi环境");
                } else {
                    Log.i("VideDetail", "当前为流量数据环境");
                    // cacheSizeText is inserted as it is between the two fixed parts of the
                    // message.
                    VideoDetailActivity.videoView.setLoadingText("正在使用流量播放，约" + activity.cacheSizeText + "流量");
                    VideoDetailActivity.videoView.showNetworkTip();
                }
                break;
            case 3:
                VideoDetailActivity.videoListView.onRefreshFinished();
                break;
            case 4:
                // 从最后一条滚动到addMore界面
                activity.pageIndex++;

                SharedPreferences sharepreferences2 = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
                final String userID2 = sharepreferences2.getString("userid", "0");

                activity.loadCommentPage(userID2, activity.pageIndex, activity.pageSize, VideoDetailActivity.vodId, activity.sortFlag, false);

                // resetLoadingState is called right after loadCommentPage returns.
                VideoDetailActivity.videoListView.resetLoadingState();
                break;
        }
    }
}
