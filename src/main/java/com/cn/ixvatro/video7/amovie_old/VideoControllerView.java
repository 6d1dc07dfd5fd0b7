/*
 * Builds the player's control overlay in code. A bottom bar holds the play button, elapsed time, a
 * seek bar scaled 0–1000, total time, episode name, share and fullscreen buttons, and an episode
 * list panel starts hidden at the end edge. Button and touch handlers are separate listener
 * classes that each receive this view. show starts the progress runnable and arms a hide timer,
 * and refresh hides the view and stops that runnable unless the bar is being dragged. The
 * fullscreen flag is static, so every instance and shouldFinish share one value.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.dlna.Utils;

import java.util.List;

/**
 * The player's controls: play and pause, the progress bar with its times, full screen, share link
 * and the episode panel. Shown for a while after a touch, then hidden.
 */
class VideoControllerView extends FrameLayout {
    /**
     * Milliseconds the controls stay up after show() or a play/pause tap.
     */
    private static final int SHOW_TIMEOUT = 3000;
    /**
     * Static, so it is shared by all controllers and read by shouldFinish without an instance.
     */
    private static boolean fullscreen;

    interface FullscreenCallback {
        void toggle();
    }

    interface ControlCallback {
        String getShareUrl();
    }

    final Context context;
    final VideoPlayer player;
    FullscreenCallback callback;
    ControlCallback controlCallback;
    /**
     * While true, refresh keeps the controls up and updateProgress leaves the bar and the times
     * alone.
     */
    boolean dragging;
    boolean showing;
    boolean landscape;
    long seekPosition;
    final Runnable progressUpdater = new ProgressUpdateRunnable(this);
    private final Runnable hider = new ControllerRefreshRunnable(this);
    final TextView currentTimeText;
    private final TextView totalTimeText;
    private final SeekBar seekBar;
    private final Button playButton;
    final LinearLayout panelView;
    final ListView episodeListLayout;
    final TextView episodeNameView;

    VideoControllerView(Context context, VideoPlayer player) {
        super(context);
        this.context = context;
        this.player = player;
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#99000000"));
        playButton = button("播放");
        playButton.setOnClickListener(new PlayButtonListener(this));
        currentTimeText = text();
        seekBar = new SeekBar(context);
        // Per-mille scale: 1000 is the end of the video, matching updateProgress and the buffer
        // value times 10.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        totalTimeText = text();
        Button fullscreenButton = button("全屏");
        fullscreenButton.setOnClickListener(new PlayPauseClickListener(this));
        Button shareButton = button("分享");
        shareButton.setOnClickListener(new ShareLinkClickListener(this));
        episodeNameView = text();
        episodeNameView.setOnClickListener(new ToggleVisibilityListener(this));
        bar.addView(playButton);
        bar.addView(currentTimeText);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(totalTimeText);
        bar.addView(episodeNameView);
        bar.addView(shareButton);
        bar.addView(fullscreenButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        panelView = new LinearLayout(context);
        // The panel starts hidden and is added after the bar, so when shown it is drawn above it.
        panelView.setVisibility(GONE);
        episodeListLayout = new ListView(context);
        panelView.addView(episodeListLayout);
        addView(panelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        setOnClickListener(new ControllerClickListener(this));
    }

    private Button button(String text) {
        Button button = new Button(context);
        button.setText(text);
        return button;
    }

    private TextView text() {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        return text;
    }

    static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Back closes the screen unless the player is turned or enlarged.
     */
    static boolean shouldFinish(Context context) {
        return !isLandscape(context) && !fullscreen;
    }

    static void setFullscreen(boolean enlarged) {
        fullscreen = enlarged;
    }

    /**
     * The episodes that the panel lists; a pick plays it from the same position.
     */
    void setEpisodes(List<?> episodes) {
        // A new adapter and click listener are made on each call, both over the same list
        // instance.
        episodeListLayout.setAdapter(new DsjTypeAdapter(this, context, episodes, R.layout.typename_item));
        episodeListLayout.setOnItemClickListener(new EpisodeItemClickListener(this, episodes));
    }

    /**
     * Plays when paused and pauses when playing.
     */
    void handleClick() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        // The label follows the player's state after the toggle, and the hide timer restarts so
        // the controls stay up 3 s after the tap.
        updatePausePlay();
        show(SHOW_TIMEOUT);
    }

    void show() {
        show(SHOW_TIMEOUT);
    }

    /**
     * Shows the controls for the given time, keeping the progress up to date.
     */
    void show(int timeout) {
        showing = true;
        setVisibility(VISIBLE);
        updateProgress();
        post(progressUpdater);
        // Dropping the pending hide first means only the latest timeout counts; otherwise an
        // earlier, shorter timer could hide the controls too soon.
        removeCallbacks(hider);
        postDelayed(hider, timeout);
    }

    /**
     * Hides the controls once their time is up.
     */
    void refresh() {
        // While dragging nothing is hidden, so a drag that outlasts the timeout keeps the controls
        // on screen.
        if (!dragging) {
            showing = false;
            setVisibility(INVISIBLE);
            removeCallbacks(progressUpdater);
        }
    }

    /**
     * Moves the bar and the times to where the video is; that position, in milliseconds.
     */
    int updateProgress() {
        if (dragging) return 0;
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        // Long arithmetic because 1000 × position overflows an int past about 35.8 minutes; e.g.
        // 30000 ms of 120000 ms gives 250. A zero or negative duration leaves the bar where it
        // was.
        if (duration > 0) seekBar.setProgress((int) (1000L * position / duration));
        // Buffer percent 0–100 times 10 fits the 0–1000 scale; 45 % becomes 450.
        seekBar.setSecondaryProgress(player.getBufferPercent() * 10);
        // Negative positions or durations show as 0.
        currentTimeText.setText(Utils.getStringTime(Math.max(position, 0)));
        totalTimeText.setText(Utils.getStringTime(Math.max(duration, 0)));
        return position;
    }

    void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    void setPlaying(boolean playing) {
        playButton.setText(playing ? "暂停" : "播放");
    }

    void updatePausePlay() {
        setPlaying(player.isPlaying());
    }
}
