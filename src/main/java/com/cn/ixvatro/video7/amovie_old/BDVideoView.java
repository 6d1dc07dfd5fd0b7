/*
 * Builds the detail player in code as stacked layers of a RelativeLayout: a SurfaceView for the
 * VideoPlayer, the title, a centred spinner with its text, a hidden error view and the controller
 * overlay on top. play sets the title, clears the error and starts the player at the position
 * saved for that URL in the playrecord preferences. savePlayRecord writes the current position
 * back under the same URL. The host must forward onStart, onStop and onDestroy for the pause and
 * resume to work.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The detail screen's video view: a surface the VideoPlayer draws on, its controls, a title, a
 * loading bar with its text and an error view. It remembers where each film was left.
 */
public class BDVideoView extends RelativeLayout implements SurfaceHolder.Callback, VideoControllerView.FullscreenCallback,
        VideoControllerView.ControlCallback {
    final Context context;
    final AudioManager audioManager;
    final VideoPlayer player = new VideoPlayer();
    final VideoControllerView mediaController;
    final ContentLoadingProgressBar loadingView;
    final TextView titleView;
    private final TextView loadingText;
    private final VideoErrorView errorView;
    /**
     * needResume and resumePosition carry a pause made by onStop over to the next onStart. They
     * are set only when something was playing.
     */
    boolean needResume;
    int resumePosition;
    /**
     * May be null; every use below checks it first.
     */
    private PlayerControlListener controlListener;
    /**
     * Kept so the error view's retry can replay the current source under the same title.
     */
    private String title;

    public BDVideoView(Context context) {
        super(context);
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        setBackgroundColor(Color.BLACK);
        SurfaceView surface = new SurfaceView(context);
        // The surface callbacks hand the player its display once the surface exists and release
        // the player when it goes.
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        loadingView = new ContentLoadingProgressBar(context);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The same centred params object is used for both the spinner and the error view, so both
        // sit in the middle of the view.
        center.addRule(CENTER_IN_PARENT);
        addView(loadingView, center);
        loadingText = new TextView(context);
        loadingText.setTextColor(Color.WHITE);
        loadingText.setGravity(Gravity.CENTER);
        LayoutParams below = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        below.addRule(CENTER_VERTICAL);
        addView(loadingText, below);
        errorView = new VideoErrorView(context);
        errorView.setTextColor(Color.WHITE);
        errorView.setVisibility(GONE);
        // A retry calls play again with the player's current source, so it restarts from that
        // URL's saved position.
        errorView.onRetryListener = status -> play(player.getSourceUrl(), title);
        addView(errorView, center);
        mediaController = new VideoControllerView(context, player);
        mediaController.callback = this;
        mediaController.controlCallback = this;
        // Added last, so the controls draw above every other layer and receive touches first.
        addView(mediaController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player.setPlayerListener(new PlayerEventListener2(this) {
            @Override
            public void onError(android.media.MediaPlayer mp, int what, int extra) {
                // The base listener handles the error first, and then the error view shows the
                // MediaPlayer's what code with the retry message.
                super.onError(mp, what, extra);
                errorView.showError(what, "视频播放失败，点击重试");
            }
        });
        // A tap anywhere on the view goes to ControlClickListener, which receives this view.
        setOnClickListener(new ControlClickListener(this));
    }

    /**
     * The episodes the controls list.
     */
    public void setMovieList(java.util.List<?> episodes) {
        mediaController.setEpisodes(episodes);
    }

    public void setOnVideoControlListener(PlayerControlListener listener) {
        this.controlListener = listener;
        mediaController.callback = this;
    }

    /**
     * Plays the address, from where this film was left when it was watched before.
     */
    public void play(String url, String title) {
        this.title = title;
        titleView.setText(title);
        errorView.setVisibility(GONE);
        loadingView.show();
        // The saved position is 0 for a URL never recorded, so new films start at the beginning; a
        // film left at 95000 ms starts there again.
        player.setSourceAndPlay(url, savedPosition(url));
    }

    /**
     * Made ready for an address that the P2P engine will serve.
     */
    public void prepareP2p() {
        // Sets only the text and the spinner; playback itself still starts through play.
        loadingText.setText("正在连接加速通道");
        loadingView.show();
    }

    public void reset() {
        // Stops playback and clears the loading text and the error. The saved positions in the
        // preferences are kept.
        player.stop();
        loadingText.setText("");
        errorView.setVisibility(GONE);
    }

    public void stopPlayback() {
        player.stop();
    }

    /**
     * Starts the sound of the video playing now.
     */
    public void startMusic() {
        player.unmuteAndStart(context);
    }

    public void onStart() {
        // post runs the seek and start on the UI thread after the current work, not inside the
        // host's onStart call.
        if (needResume) post(() -> resumeAt(resumePosition));
    }

    public void onStop() {
        // Only a playing video is marked for resume, so a video the user paused stays paused when
        // the screen comes back.
        if (player.isPlaying()) {
            needResume = true;
            // The position is captured before pause, in milliseconds, which is the unit seekTo
            // takes in resumeAt.
            resumePosition = player.getCurrentPosition();
            player.pause();
        }
    }

    public void onDestroy() {
        player.release();
    }

    void resumeAt(int position) {
        // Cleared first, so a later onStart without a new onStop does not seek again.
        needResume = false;
        player.seekTo(position);
        player.start();
    }

    /**
     * Back while enlarged shrinks the video; true when it did.
     */
    public boolean handleBack() {
        // When shouldFinish is true, returning false leaves back to the host. Otherwise the video
        // leaves full screen and the key is consumed.
        if (VideoControllerView.shouldFinish(context)) return false;
        exitFullScreen();
        return true;
    }

    public void exitFullScreen() {
        VideoControllerView.setFullscreen(false);
    }

    public void updateFullscreenLayout() {
        VideoControllerView.setFullscreen(true);
        // The fullscreen flag is set before requestLayout, so the new measure pass sees it.
        requestLayout();
    }

    @Override
    public void toggle() {
        if (controlListener != null) controlListener.onFullscreenToggle();
    }

    @Override
    public String getShareUrl() {
        SharedPreferences welcome = context.getSharedPreferences("welcome", Context.MODE_PRIVATE);
        SharedPreferences user = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // Every {code} in the stored share template is replaced by the invite code: "Join with
        // {code}" and code AB12 give "Join with AB12". With no template stored, the result is an
        // empty string.
        return welcome.getString("share_msg", "").replace("{code}", user.getString("invitecode", ""));
    }

    public void toggleControls() {
        // When the controls are showing, a tap calls refresh instead of show.
        if (mediaController.showing) {
            mediaController.refresh();
        } else {
            mediaController.show();
        }
    }

    public int getCurrentSeconds() {
        // Integer division drops the fraction: 61999 ms gives 61 seconds.
        return player.getCurrentPosition() / 1000;
    }

    public int getVideoWidth() {
        return player.getVideoWidth();
    }

    public int getVideoHeight() {
        return player.getVideoHeight();
    }

    void handlePrepared() {
        loadingText.setText("");
    }

    void onPlayStarted() {
        // Reports the position in milliseconds at each start and pause, so the listener can track
        // where the viewer is.
        if (controlListener != null) controlListener.onProgressChange(player.getCurrentPosition());
    }

    void onPlayPaused() {
        if (controlListener != null) controlListener.onProgressChange(player.getCurrentPosition());
    }

    /**
     * Remembers where the film is, to go on from there next time.
     */
    public void savePlayRecord(String vodId, String title) {
        // The key is the source URL, the same key play reads through savedPosition. Nothing is
        // written when no source has been set.
        String url = player.getSourceUrl();
        if (url != null) {
            records().edit().putInt(url, player.getCurrentPosition()).apply();
        }
    }

    private int savedPosition(String url) {
        return records().getInt(url, 0);
    }

    /**
     * All positions live in one preferences file, one int per URL, in milliseconds.
     */
    private SharedPreferences records() {
        return context.getSharedPreferences("playrecord", Context.MODE_PRIVATE);
    }

    public void setLoadingText(String text) {
        loadingText.setText(text);
    }

    /**
     * Tells that the video plays over the mobile network.
     */
    public void showNetworkTip() {
        // Makes the loading text visible; its text is whatever was last set, for example through
        // setLoadingText.
        loadingText.setVisibility(VISIBLE);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player draws only after this call, so a play that starts earlier has no display
        // until the surface is created.
        player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player is released together with its surface, the same call onDestroy makes.
        player.release();
    }
}
