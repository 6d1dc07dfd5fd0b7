/*
 * Stand-in for the GiraffePlayer video player library (not served by any registry). A player is a
 * renderer, which is not rebuilt here: this one keeps what a screen tells it (the address, title,
 * episodes, position) and whether it plays, and asks the screen's callback as the real one would.
 */
package tcking.github.com.giraffeplayer;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

public class GiraffePlayer {

    public interface GriaffePlayerEventCallback {
        void OnProjectionScreenClick();

        void VideoShareClick();

        boolean checkFileExist();

        int getPercent();

        String getVideoSize();

        int loadHistory(String title);

        void onDownload();

        void onEpisodeSelected(String vodId, String title, int selected);

        void setDuration(int second);

        void onNextEpisode(int currentSelectEpisode);

        void onLoveSelected();

        void saveRecord(String url, int movieId);

        void updateHistory(String title, String url, int movieId, int second);

        void OnVideoPlayCompleted();

        String getDeBugMsg(int tid);
    }

    private final Activity activity;
    private final GriaffePlayerEventCallback callback;
    private String videoUri = "";
    private String title;
    private String movieId;
    private String movieUrl;
    private String scaleType;
    private long defaultRetryTime;
    private boolean showNavIcon, debugButton, replayButton, love;
    private List<GirafDetailDownMovieItemUrls> episodes = new ArrayList<>();
    private int selectedEpisode;
    private boolean playing;
    private int position;

    public GiraffePlayer(Activity activity, GriaffePlayerEventCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void setVideoUri(String uri) {
        this.videoUri = uri;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public void setMovieUrl(String movieUrl) {
        this.movieUrl = movieUrl;
    }

    public void setScaleType(String scaleType) {
        this.scaleType = scaleType;
    }

    public void setDefaultRetryTime(long millis) {
        this.defaultRetryTime = millis;
    }

    public void setShowNavIcon(boolean show) {
        this.showNavIcon = show;
    }

    public void DisplayDebugButton(boolean show) {
        this.debugButton = show;
    }

    public void DisplayReplayButton(boolean show) {
        this.replayButton = show;
    }

    public void setIsLove(boolean love) {
        this.love = love;
    }

    public void setGirafDetailMovieInfo(List<GirafDetailDownMovieItemUrls> episodes) {
        this.episodes = episodes;
    }

    public void setSelectedEpisodePos(int position) {
        this.selectedEpisode = position;
    }

    /**
     * Starts the address (resuming where the history left it) and records it.
     */
    public void play(String url) {
        videoUri = url;
        position = title == null ? 0 : callback.loadHistory(title);
        playing = true;
        callback.saveRecord(url, movieNumber());
    }

    private int movieNumber() {
        return movieId == null || movieId.isEmpty() ? 0 : Integer.parseInt(movieId);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void seekTo(int position) {
        this.position = position;
    }

    /**
     * Where the video is, in seconds.
     */
    public int getCurrentVideoTime() {
        return position / 1000;
    }

    public void stopPlayback() {
        if (playing && title != null) {
            callback.updateHistory(title, videoUri, movieNumber(), getCurrentVideoTime());
        }
        playing = false;
    }

    public void onResume() {
    }

    public void onPause() {
        playing = false;
    }

    public void onDestroy() {
        stopPlayback();
    }

    public void onConfigurationChanged(Configuration configuration) {
    }

    /**
     * Leaves the player: stops it and closes its screen.
     */
    public void exitplayer() {
        stopPlayback();
        activity.finish();
    }
}
