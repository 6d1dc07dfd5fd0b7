/*
 * Shows one completed download in the same row layout the downloading list uses, with its progress
 * and status parts hidden. bind stores the video and fills in the title and cover. A tap on the
 * row opens the detail screen for that stored video.
 */
package com.cn.ixvatro.video7.download.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.p2p.base.P2PVideo;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class CompletedVideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
    /**
     * Only hidden here, and no listener is attached to it.
     */
    private final View clickView;
    // 百分比
    private final TextView sizeView;
    /**
     * Set by bind and read by onClick, so a row has to be bound before a tap on it can open
     * anything.
     */
    private P2PVideo video;
    public CompletedVideoHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        contentView = (TextView) itemView.findViewById(R.id.tv_content);
        sizeView = (TextView) itemView.findViewById(R.id.tv_content_size);
        coverView = (ImageView) itemView.findViewById(R.id.his_iv);
        infoView = (TextView) itemView.findViewById(R.id.tv_info);
        clickView = itemView.findViewById(R.id.tv_content_cli);
        progressBar = (ProgressBar) itemView.findViewById(R.id.dp_game_progress);
        itemView.setOnClickListener(this);
    }


    public void bind(P2PVideo video) {
        this.video = video;
        titleView.setText(video.getTitle());
        // Every optional view is hidden on each bind, since a completed row shows only its title
        // and cover.
        contentView.setVisibility(View.GONE);
        sizeView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        clickView.setVisibility(View.GONE);
        infoView.setVisibility(View.GONE);
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true)
                .build();
        // The cover loads through xUtils with a fade-in, replacing any image from the row's
        // previous binding.
        x.image().bind(coverView, video.getImageUrl(), imageOptions);

    }

    @Override
    public void onClick(View v) {
        VideoDetailActivity.startDetail(v.getContext(), video.getVideoId(), video.getTitle());
    }
}
