/*
 * Loads a movie's detail reply into VideoDetailActivity. onSuccess parses it into
 * activity.detailData and copies the vod fields into activity fields. It sets the episode-count,
 * source and play-type state, takes the first episode's first source as playUrl and may route it
 * through P2PManager. It also posts uiHandler messages and builds the episode views. xUtils calls
 * onFinished after the other callbacks, and onFinished converts each entry of episodeListAll for
 * the player. loadingDetail is cleared on cancel, error, parse failure and normal success.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.DetailMovie;
import com.cn.ixvatro.video7.gson.Dianshijubean;
import com.p2p.base.P2PManager;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

import tcking.github.com.giraffeplayer.GirafDetailDownMovieItemUrls;

class MovieDetailCallback implements Callback.CommonCallback<String> {
    final VideoDetailActivity activity;
    /**
     * Stored into activity.vodTitle, but only when the reply has at least one episode.
     */
    final String url;

    MovieDetailCallback(VideoDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onCancelled(CancelledException ex) {
        Log.i("json", "GetMovieDetail onCancelled");
        activity.loadingDetail = false;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("jsonerror", "GetMovieDetail:" + ex.getMessage());
        activity.loadingDetail = false;
        activity.showError(ex.getMessage());
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetMovieDetail onFinished");
        activity.hideLoading();

        // After a failed or cancelled request episodeListAll keeps its earlier value. If that
        // value is null, the player receives nothing.
        List<GirafDetailDownMovieItemUrls> list = new ArrayList<>();
        if (activity.episodeListAll != null) {
            for (int i = 0; i < activity.episodeListAll.size(); i++) {
                Dianshijubean dsj = activity.episodeListAll.get(i);
                // Each Dianshijubean is serialized with the activity's gson and rebuilt as the
                // player library's type through clone(json), so the conversion goes through JSON
                // rather than field copying.
                String json = activity.gson.toJson(dsj);

                GirafDetailDownMovieItemUrls obj = GirafDetailDownMovieItemUrls.clone(json);
                // Every entry gets the same playType, the is_tv value set by the latest successful
                // onSuccess.
                obj.setIsTv(activity.playType);
                list.add(obj);
            }
            // Runs whenever episodeListAll is non-null, so an empty episode list still passes an
            // empty list to the player.
            activity.player.setGirafDetailMovieInfo(list);
        }


    }

    @Override
    public void onSuccess(String result) {
        Log.i("RayTest", "GetMovieDetail:" + result);
        try {
            // If parsing throws, the request ends here and is reported as an error.
            activity.detailData = CommonJson4List.fromJson(result, DetailMovie.class);
        } catch (Exception e) {
            e.printStackTrace();
            activity.loadingDetail = false;
            activity.showError(e.getMessage());
            return;
        }
        DetailMovie detailMovie2 = new DetailMovie();
        detailMovie2 = activity.detailData.getInfo();
        Log.i("1111111111", activity.detailData.getInfo().getVod_name() + "lll");
        activity.vodTagText = activity.detailData.getInfo().getVod_tag();
        activity.vodTime = activity.detailData.getInfo().getVod_time();
        // Commas in the class list become slashes: "Action,Comedy" is stored as "Action/Comedy". A
        // null vod_class throws here, after the parse succeeded, so the lines after it never run.
        activity.vodClass = activity.detailData.getInfo().getVod_class().replace(",", "/");

        activity.vodName = activity.detailData.getInfo().getVod_name();
        activity.vodContent = activity.detailData.getInfo().getVod_content();
        activity.vodBlurb = activity.detailData.getInfo().getVod_blurb();
        activity.vodScore = activity.detailData.getInfo().getVod_score();
        activity.vodLove = activity.detailData.getInfo().getVod_love();
        activity.vodPic = activity.detailData.getInfo().getVod_pic();
        activity.vodTagLabels = activity.detailData.getInfo().getVod_tag();
        //导演演员信息
        activity.directorNames = activity.detailData.getInfo().getVod_director();
        activity.actorNames = activity.detailData.getInfo().getVod_actor();
        String vodIsEnd = "";
        // vod_isend 0 selects "更新至" (updated to), and any other value selects "共" (total). For
        // example, isend 0 with 12 episodes sets the label to "更新至12集 >  ".
        if (activity.detailData.getInfo().getVod_isend() == 0) {
            vodIsEnd = "更新至";
        } else {
            vodIsEnd = "共";
        }
        String vodTvNUmber = String.valueOf(activity.detailData.getInfo().getPlayer_list_tv_number());
        activity.selectEpisodeView.setText(vodIsEnd + vodTvNUmber + "集" + " >  ");
        // Message 0 is posted for every parsed reply; messages 1 and 2 follow only when the
        // episode list is non-empty.
        activity.uiHandler.sendEmptyMessage(0);
        activity.showTagLabel();
        //影片来源
        activity.sourceTextView.setText("影片来源：" + activity.detailData.getInfo().getVod_version());
        //影片类型
        activity.playType = activity.detailData.getInfo().getIs_tv();
        // Resets the player's selected episode to index 0 before the new episode list is
        // installed.
        activity.player.setSelectedEpisodePos(0);
        // Only playType 1 leaves the episode picker and episode row as they were; any other value
        // hides both, and nothing here shows them again.
        if (activity.playType != 1) {
            activity.selectEpisodeView.setVisibility(View.GONE);
            activity.episodeRecyclerView.setVisibility(View.GONE);
        }
        activity.episodeList = activity.detailData.getInfo().getPlayer_list_tv();
        // episodeListAll is the list that onFinished later converts for the player.
        activity.episodeListAll = activity.detailData.getInfo().getPlayer_list_tv();
        Log.i("json", activity.episodeList.size() + "player");
        if (activity.episodeList.size() > 0) {
            //初始化第一条播放来源数据
            if (!activity.episodeList.get(0).getTv_list().get(0).getSize().equalsIgnoreCase("")) {
                activity.cacheSizeText = activity.episodeList.get(0).getTv_list().get(0).getSize();
            }
            activity.vodTitle = url;

            activity.playUrl = activity.episodeList.get(0).getTv_list().get(0).getUrl();
            activity.episodeNumber = activity.episodeList.get(0).getTv_number();

            // The shared static videoView gets the first episode's sources by default; the loop
            // below can replace them.
            VideoDetailActivity.videoView.setMovieList(activity.episodeList.get(0).getTv_list());
            //控制台 剧集选择
            if (!TextUtils.isEmpty(activity.detailData.getInfo().getVod_number())) {
                for (int i = 0; i < activity.episodeList.size(); i++) {
                    if (activity.episodeList.get(i).getTv_number().equals(activity.detailData.getInfo().getVod_number())) {
                        Log.i("RayTest", "符合：" + i + " " + activity.episodeList.get(i).getTv_list().get(0).getUrl());
                        VideoDetailActivity.videoView.setMovieList(activity.episodeList.get(i).getTv_list());
                        if (!activity.episodeList.get(i).getTv_list().get(0).getSize().equalsIgnoreCase("")) {
                            activity.cacheSizeText = activity.episodeList.get(i).getTv_list().get(0).getSize();
                        }
                    }
                }
            }
            // Any exception in this block, including a null is_watermelon reaching
            // equalsIgnoreCase, is printed and skipped, so the handler messages and setupEpisodes
            // below still run.
            try {
                activity.waterMelonFlag = activity.detailData.getInfo().getIs_watermelon();
                // For a flagged title the original playUrl is kept in p2pUrl, playback stops,
                // P2PManager creates a video for it, and playUrl becomes P2PManager.getPlayUrl().
                // Playback restarts here only when getNetworkType reports wifi.
                if (activity.detailData.getInfo().getIs_watermelon().equalsIgnoreCase("1")) {
                    activity.p2pUrl = activity.playUrl;
                    VideoDetailActivity.videoView.stopPlayback();
                    activity.p2pVideo = P2PManager.createVideo(activity.p2pUrl);
                    activity.playUrl = P2PManager.getPlayUrl();

                    if (activity.getNetworkType().equalsIgnoreCase("wifi")) {
                        activity.playOrStopForNetwork();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.uiHandler.sendEmptyMessage(1);
            activity.uiHandler.sendEmptyMessage(2);
            // setupEpisodes receives the whole episode list, not just the selected one.
            activity.setupEpisodes(activity.episodeList);
        }
        activity.loadingDetail = false;//加载完成，改回标志
    }
}
