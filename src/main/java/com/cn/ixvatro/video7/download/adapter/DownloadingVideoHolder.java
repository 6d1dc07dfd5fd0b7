/*
 * Shows one in-progress download with its sizes, percentage, progress bar and status, and toggles
 * pause on tap. Pause state is kept per download URL in a set shared by all holders, so it
 * outlives view recycling. bind reads that set, while onClick and setPaused change it and tell
 * P2PManager to pause or restart that URL. Resuming rebinds the row so the status shows progress
 * again.
 */
package com.cn.ixvatro.video7.download.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.lala.vod.toolutils.FileSizeUtil;
import com.p2p.base.P2PManager;
import com.p2p.base.P2PVideo;

import org.xutils.image.ImageOptions;
import org.xutils.x;

import java.util.HashSet;
import java.util.Set;

public class DownloadingVideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    //图片
    private final ImageView coverView;
    //状态信息
    private final TextView infoView;
    //头标题
    private final TextView titleView;
    //二级标题，也就是详细信息
    private final TextView contentView;
    //进度条
    private final ProgressBar progressBar;
    // 百分比
    private final TextView sizeView;
    private P2PVideo video;
    /**
     * Paused state of the bound video, restored from its URL whenever the row is rebound.
     */
    private boolean paused;
    /**
     * Static, so every row and every screen instance share it. It lives only in memory and empties
     * when the process ends.
     */
    private static final Set<String> pausedUrls = new HashSet<>();

    public DownloadingVideoHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        contentView = (TextView) itemView.findViewById(R.id.tv_content);
        sizeView = (TextView) itemView.findViewById(R.id.tv_content_size);
        coverView = (ImageView) itemView.findViewById(R.id.his_iv);
        infoView = (TextView) itemView.findViewById(R.id.tv_info);
        progressBar = (ProgressBar) itemView.findViewById(R.id.dp_game_progress);
        itemView.setOnClickListener(this);
        paused = false;
    }


    public void bind(P2PVideo video) {
        this.video = video;
        // Recomputed on each bind because a recycled holder may still carry another video's state.
        paused = pausedUrls.contains(video.getDownloadUrl());
        // Float division, then truncation: 25 MB of 100 MB gives 25. When both sizes are 0, the
        // quotient is NaN, which casts to 0.
        int percent = (int)((float) video.getDownloadedSize() / video.getTotalSize() * 100);
        titleView.setText(video.getTitle());
        //当前进度+“/”+总
        contentView.setText(FileSizeUtil.formatSize(video.getDownloadedSize()) + "/" + FileSizeUtil.formatSize(video.getTotalSize()));
        //百分比
        sizeView.setText(percent + "%");
        progressBar.setProgress(percent);
        // A video that is not paused reads as preparing at 0% and as downloading above 0%, and a
        // paused video overrides both.
        if(!paused) {
            if(percent == 0) {
                infoView.setText(":准备中");
            } else {
                paused = false;
                infoView.setText(":下载中");
            }
        } else {
            infoView.setText(":已暂停");
        }
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true)
                .build();
        x.image().bind(coverView, video.getImageUrl(), imageOptions);

    }

    // 点击切换暂停/继续下载
    @Override
    public void onClick(View v) {
        if(!paused) {
            paused = true;
            infoView.setText(":已暂停");
            // Recorded in the shared set so later binds of this URL, in any holder, keep showing
            // paused.
            pausedUrls.add(video.getDownloadUrl());
            P2PManager.getInstance().pauseDownload(video.getDownloadUrl());
        } else {
            paused = false;
            if(video != null) {
                pausedUrls.remove(video.getDownloadUrl());
                P2PManager.getInstance().startDownload(video.getDownloadUrl(), video.getImageUrl(), video.getVideoId());
                // Rebinding replaces the paused label with preparing or downloading, based on the
                // current percentage.
                bind(video);
            }
        }
    }

    public void setPaused(boolean paused) {
        // A call with the current state does nothing, so no repeated pause or start reaches the
        // manager.
        if(this.paused != paused) {
            this.paused = paused;
            if(this.paused) {
                infoView.setText(":已暂停");
                pausedUrls.add(video.getDownloadUrl());
                P2PManager.getInstance().pauseDownload(video.getDownloadUrl());
            } else {
                if(video != null) {
                    pausedUrls.remove(video.getDownloadUrl());
                    P2PManager.getInstance().startDownload(video.getDownloadUrl(), video.getImageUrl(), video.getVideoId());
                    bind(video);
                }
            }
        }
    }
}
