/*
 * Runs the screen that shows one film's details, plays it, and handles its episodes, comments,
 * likes, sharing and downloads. onCreate reads preferences, builds the player and its BDVideoView,
 * finds and wires the views, and then passes the launch intent (or a deep link's vod_id) to
 * handleIntent. handleIntent fires the detail, recommendation, comment and like requests through
 * VideoDetailPresenter and xUtils; their callback objects receive this activity and report back
 * through its package-level fields and methods. Many fields are static, so the helper callbacks
 * and the static showCommentDetail reach the same views and ids. findViews must run before
 * bindListeners and before any static view is used. The four loading flags control both the
 * loading overlay and whether a new intent is accepted.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.disposables.CompositeDisposable;

import cn.jzvd.Jzvd;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.App;
import com.cn.ixvatro.video7.BaseActivity;
import com.cn.ixvatro.video7.LoginActivity;
import com.cn.ixvatro.video7.MainActivity;
import com.cn.ixvatro.video7.adapter.ListViewAdapter;
import com.cn.ixvatro.video7.adapter.MovieDetailAdapter;
import com.cn.ixvatro.video7.adapter.MovieGridViewAdapter;
import com.cn.ixvatro.video7.adapter.MovieGridViewCallback;
import com.cn.ixvatro.video7.adapter.PinglunListViewAdapter;
import com.cn.ixvatro.video7.adapter.TvxuanjiAdapter;
import com.cn.ixvatro.video7.adapter.VideoDialogViewAdapter;
import com.cn.ixvatro.video7.adapter.XuanjiGridViewAdapter;
import com.cn.ixvatro.video7.amovie.listener.PlayerEventListener;
import com.cn.ixvatro.video7.amovie.view.ShareBottomDialog;
import com.cn.ixvatro.video7.dlna.ClingPlayControl;
import com.cn.ixvatro.video7.download.P2pDownloadActivity;
import com.cn.ixvatro.video7.gson.CommentListItem;
import com.cn.ixvatro.video7.gson.CommentSub;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.DetailMovie;
import com.cn.ixvatro.video7.gson.Dianshijubean;
import com.cn.ixvatro.video7.gson.GlobalValue;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.mycaching.ListDataSave;
import com.cn.ixvatro.video7.mycaching.MovieBean;
import com.cn.ixvatro.video7.view.CircleImageView;
import com.cn.ixvatro.video7.view.LabelsView;
import com.cn.ixvatro.video7.view.MyGridView;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.RoundBGRelativeLayout;
import com.cn.ixvatro.video7.view.util.ApiUrls;
import com.cn.ixvatro.video7.view.util.DensityUtil;
import com.cn.ixvatro.video7.view.util.ImageUtils;
import com.google.gson.Gson;
import com.p2p.P2PSession;
import com.p2p.base.P2PManager;
import com.p2p.base.P2PVideo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

import tcking.github.com.giraffeplayer.GiraffePlayer;

/**
 * Video detail / player activity.
 */
public class VideoDetailActivity extends BaseActivity
        implements PlayerEventListener,
        VideoDetailPresenter.CountdownListener, ShareAdapter.ShareCallback,
        MovieGridViewCallback {

    /* ---------------------------------------------------------------------
     * Static fields shared with the helper callbacks
     * --------------------------------------------------------------------- */
    public static int touPingFlag;
    /**
     * The player view shown in playerContainer; initPlayer replaces it on every call, and this
     * static reference always points to the newest one.
     */
    public static BDVideoView videoView;
    /**
     * List that shows the detail header, the recommended films and the comment footer;
     * showCommentDetail hides it to show commentListView instead.
     */
    public static NewRefreshListview videoListView;
    /**
     * List for one comment's replies, shown in place of videoListView by showCommentDetail.
     */
    public static NewRefreshListview commentListView;
    /**
     * Id of the film on screen, set from the "info" extra in handleIntent and sent with the like,
     * love and share requests.
     */
    public static String vodId = "";
    /**
     * User id from the "userinfo" preferences, defaulting to "0"; it is re-read in
     * readPreferences, onResume and onLoveSelected.
     */
    public static String userId;
    /**
     * "0" is the value this class treats as signed in: onDownload and onLoveSelected send any
     * other value to LoginActivity; onStart re-reads it on each start.
     */
    public static String visitorId;
    /**
     * Read from "localdefault" in readPreferences; any value other than "0" makes onCreate call
     * videoView.startMusic().
     */
    public static String isOpenMusic = "0";
    public static String isOpenDanmaku = "0";
    /**
     * Read from "localdefault"; handleIntent plays a cached file only when this is not "0".
     */
    public static String isStart = "0";
    public static String lastLookFlag = "0";
    /**
     * Created once with the class, so every instance of the activity shares the same
     * ClingPlayControl.
     */
    public static ClingPlayControl clingControl = new ClingPlayControl();

    // Comment section widgets shared across the detail views
    public static CircleImageView userHeaderView;
    /**
     * Header views of the reply list, filled by showCommentDetail from the chosen comment.
     */
    public static TextView commentNameView;
    public static TextView commentDateView;
    public static TextView commentCountView;
    public static EditText sayEditText;
    /**
     * Adapter of commentListView; showCommentDetail replaces it with a new one for each comment it
     * opens.
     */
    public static PinglunListViewAdapter commentAdapter;

    /**
     * Grid in the footer that lists the comments, backed by videoGridAdapter.
     */
    static MyGridView centerGridView;
    /**
     * Grid in the footer backed by replyGridAdapter and replyItems.
     */
    static MyGridView replyGridView;
    /**
     * Built in setupListViews with mode 0 over commentItems; onActivityResult request 2 refreshes
     * it.
     */
    static MovieGridViewAdapter videoGridAdapter;
    /**
     * Built with mode 1 over replyItems; onActivityResult request 1 refreshes it.
     */
    static MovieGridViewAdapter replyGridAdapter;
    /**
     * Replies of the comment opened in showCommentDetail; resetLists swaps in an empty list.
     */
    static List<CommentSub> subCommentList;
    /**
     * Set to this activity in onCreate so the static helpers and setupEpisodes can build adapters
     * without an instance.
     */
    static Context appContext;
    /**
     * Static, so onDestroy can cancel whichever timer startPlayCountTimer created last.
     */
    static Timer playCountTimer;

    /* ---------------------------------------------------------------------
     * Layout references
     * --------------------------------------------------------------------- */
    private Button netMsgButton;
    private TextView videoErrorBackTv;
    /**
     * Overlay with the loading animation, shown by showLoading and hidden by hideLoading once no
     * request is pending.
     */
    RelativeLayout loadingLayout;
    /**
     * FrameLayout that holds videoView; onConfigurationChanged resizes it between the saved
     * portrait size and full screen.
     */
    FrameLayout playerContainer;
    private RoundBGRelativeLayout commentTagLayout;
    RelativeLayout commentMoreLayout;
    RelativeLayout moreLayout;
    TextView moreCommentTv;
    TextView replyCountTv;
    TextView likeCountTv;
    TextView dislikeCountTv;
    TextView tagLabelTv;
    TextView contentMoreTv;
    TextView selectEpisodeView;
    private ImageView closeEpisodeView;
    private LabelsView labelsView;
    private ShareBottomDialog shareDialog;
    private RecyclerView shareList;
    private View shareSheetView;
    private AnimationDrawable loadingAnimation;
    /**
     * Receives messages 1 and 2 that switchEpisode sends after each episode change.
     */
    Handler uiHandler = new DetailMessageHandler(this);
    MovieDetailAdapter movieDetailAdapter;
    XuanjiGridViewAdapter episodeGridAdapter;
    TvxuanjiAdapter episodeTabAdapter;

    /**
     * Created in onCreate with the launch intent and handed each later intent in handleIntent; it
     * runs the detail, comment, recommendation and like-info requests and the loading countdown.
     */
    VideoDetailPresenter detailLoader;
    /**
     * Decor-view flags captured in onCreate, restored when the screen returns to portrait.
     */
    private int systemUiVisibility;
    private SharedPreferences userPrefs;
    /**
     * Danmaku settings built in onCreate with line limits and overlap rules per danmaku type.
     */
    private master.flame.danmaku.danmaku.model.android.DanmakuContext danmakuSettings;

    /* ---------------------------------------------------------------------
     * UI state containers
     * --------------------------------------------------------------------- */
    int screenWidth;
    int screenHeight;
    /**
     * Cleared by downloadEpisode at the start of each download request.
     */
    boolean downloadFlag = false;

    /* ---------------------------------------------------------------------
     * Data models / gson holders
     * --------------------------------------------------------------------- */
    GlobalValue globalValue = new GlobalValue();
    /**
     * Detail response of the film; showEpisodeDialog and showDetailDialog return early while it is
     * null, and showTagLabel and saveCoverImage read it without a check.
     */
    CommonJson4List<DetailMovie> detailData;
    /**
     * Emitter of the throttled stream built in bindListeners; onNextEpisode pushes the first
     * recommended film through it once the last episode is reached.
     */
    io.reactivex.ObservableEmitter<DetailItemInfo> vodObservable;

    // Episode / comment caches
    List<Dianshijubean> episodeList = new ArrayList<Dianshijubean>();
    /**
     * Every episode with its sources; onDownload lists their tv_number values and downloads the
     * first source of the one tapped.
     */
    List<Dianshijubean> episodeListAll = new ArrayList<Dianshijubean>();
    /**
     * Recommended films behind movieDetailAdapter; onNextEpisode takes its first entry after the
     * last episode.
     */
    List<MovieItem> movieItems = new ArrayList<MovieItem>();
    List<MovieBean> movieBeans;
    MovieBean movieBean;
    ListDataSave listDataSave;
    GiraffePlayer player;
    P2PVideo p2pVideo;
    /**
     * Comments shown in centerGridView; onActivityResult request 2 updates the entry at
     * commentPosition.
     */
    List<CommentListItem> commentItems = new ArrayList<CommentListItem>();
    /**
     * Replies shown in replyGridView; onActivityResult request 1 updates the entry at
     * commentPosition.
     */
    List<CommentListItem> replyItems = new ArrayList<CommentListItem>();
    private OldPlayerCallback playerListener; // lazily created listener
    Gson gson;

    // Misc state toggles
    String movieArea = "";
    String movieTag = "";
    String dialogTitle = "";
    String dialogContent = "";
    String movieLanguage = "";
    String movieTime = "";
    String movieScore = "0";
    String movieCountry = "";
    String movieDate;
    String actorNames = "";
    String directorNames = "";
    String genres = "";
    String episodeNumber = "";
    String vodTitle = "";
    /**
     * Address to play: set by switchEpisode, replaced by the P2P play address on the P2P path, and
     * read by startPlayer and onDownload.
     */
    String playUrl = "";
    /**
     * Comment sort value, reset to "0" by resetLists.
     */
    String sortFlag;
    /**
     * Text copied by copyShareLink and sent by shareToWeChat, built in handleIntent as title,
     * newline, then the base url plus "/share?vod_id=" and the id.
     */
    String shareText;
    String p2pUrl = "";
    String cacheUrl;
    String cacheName;
    private String lastLookedDate;
    /**
     * When this is "1", switchEpisode opens the episode through P2PManager and plays the P2P
     * address instead of the raw url.
     */
    String waterMelonFlag = "0";
    // The film's details, as the detail request filled them in
    String vodTagText;
    String vodTime;
    String vodClass;
    String vodName;
    String vodContent;
    String vodBlurb;
    String vodScore;
    String vodLove;
    String vodPic;
    String vodTagLabels;
    String directorName;
    String lookTaskId;
    String commentTaskId;
    TextView scoreTextView;
    TextView sourceTextView;
    /**
     * Size text shown for caching, starting at "1MB".
     */
    public String cacheSizeText = "1MB";

    /**
     * Page and page size of the first comment request made by handleIntent: page 1, 10 items.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * When 1, startPlayer puts the episode number into the title after the film title.
     */
    int playType;
    int lookCount;
    /**
     * Comment page counter, starting at 1 in the constructor.
     */
    int commentPage;
    /**
     * Row that was opened for a comment or reply; onActivityResult writes the returned data back
     * to this index, so it must be set before that activity is started.
     */
    int commentPosition;
    int cacheIndex;
    /**
     * Request code 201 used by shareToWeChat; onActivityResult answers it with loadUserData.
     */
    private final int requestCode;

    /**
     * In this class the four flags are only ever set to true, in handleIntent. While any is true,
     * handleIntent ignores new intents and hideLoading keeps the overlay.
     */
    boolean loadingDetail = false;
    boolean loadingGuess = false;
    boolean loadingEpisodes = false;
    boolean loadingComments = false;
    boolean hasMoreComments = true;
    boolean hasMoreReplies = true;

    AlertDialog loginDialog = null;
    TextView yearTextView;
    TextView hotTextView;
    TextView movieNumberBottomTv;
    LinearLayout netMsgLayout;
    LinearLayout replyLayout;
    LinearLayout episodeContainer;
    RecyclerView episodeRecyclerView;
    private RelativeLayout rootLayout;
    private RelativeLayout bottomLayout;
    RelativeLayout sendLayout;
    RadioButton likeUpButton;
    RadioButton shareRadioButton;
    RadioButton likeDownButton;
    SensorManager sensorManager;
    Jzvd.JZAutoFullscreenListener orientationListener;
    ImageView closeCommentView;
    ImageView loadingImage;
    ImageView closeLoadingView;
    ImageView loveImage;
    ImageView downloadImage;
    private LinearLayoutManager episodeLayoutManager;
    TextView dateTimeTv;
    TextView dateNumTv;
    private MyGridView episodeGridView;
    TextView movieNameTv;
    TextView movieContentTv;
    TextView movieNumberTextView;

    /**
     * Holds the subscriptions to drop in onDestroy.
     */
    CompositeDisposable adStatistics;
    boolean downloadStarted;
    /**
     * Read by the download dialog's dismiss listener.
     */
    boolean dismissFlag;
    /**
     * Dialog built by showSpreadDialog; it cannot be cancelled, so only its two buttons close it.
     */
    AlertDialog spreadDialog;

    /**
     * Sets the defaults that the field initialisers leave open, among them request code 201 and
     * the first comment page.
     */
    public VideoDetailActivity() {
        requestCode = 201;
        playerListener = null;
        downloadStarted = false;
        dismissFlag = false;
        commentPage = 1;
        sortFlag = "0";
        shareText = "";
        adStatistics = new CompositeDisposable();
        spreadDialog = null;
        gson = new Gson();
        cacheUrl = "";
        cacheIndex = 0;
        cacheName = "";
    }

    /**
     * Order matters: preferences and the player are set up before findViews, because findViews
     * adds videoView to playerContainer and starts the loading countdown, and bindListeners needs
     * the views findViews found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        appContext = this;
        // The presenter starts with the launch intent; handleIntent later passes it the intent
        // that is actually handled.
        detailLoader = new VideoDetailPresenter(this, getIntent());
        // Saved before any orientation change so portrait mode can restore these flags.
        systemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();

        // Read preferences and initialise player
        readPreferences();
        initPlayer();

        // Grab view references & wire interactions
        findViews();
        bindListeners();

        userPrefs = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        commentItems = new ArrayList<CommentListItem>();
        // The layout listener gets this activity so it can record the container's size once laid
        // out.
        playerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ContainerLayoutListener(this));
        setActionIcons();
        // Sets the IME action that the editor action listener on this field reacts to.
        sayEditText.setImeOptions(4);
        // Map sized 16: danmaku type 1 is limited to 8 lines, and overlap is prevented for types 1
        // and 5.
        HashMap<Integer, Integer> type2Lines = new HashMap<Integer, Integer>(16);
        type2Lines.put(1, 8);
        HashMap<Integer, Boolean> typeSwitchs = new HashMap<Integer, Boolean>(16);
        typeSwitchs.put(1, true);
        typeSwitchs.put(5, true);
        danmakuSettings = master.flame.danmaku.danmaku.model.android.DanmakuContext.create();
        danmakuSettings.setDuplicateMergingEnabled(false);
        danmakuSettings.setScrollSpeedFactor(1.2f);
        danmakuSettings.setScaleTextSize(1.2f);
        danmakuSettings.setMaximumLines(type2Lines);
        danmakuSettings.preventOverlapping(typeSwitchs);

        // Orientation helpers
        sensorManager = (SensorManager) getSystemService("sensor");
        orientationListener = new Jzvd.JZAutoFullscreenListener();

        if (!isOpenMusic.equalsIgnoreCase("0")) {
            videoView.startMusic();
        }

        // Loads the love list of the user read by readPreferences.
        loadLikeList(userId);
        Uri intentData = getIntent().getData();
        // A deep link carries the film as a vod_id query parameter; it is moved into an "info"
        // extra with an empty title, so handleIntent sees the same form as a normal launch.
        if (intentData != null) {
            String vodIdFromIntent = intentData.getQueryParameter("vod_id");
            Intent fallbackIntent = new Intent();
            fallbackIntent.putExtra("info", vodIdFromIntent);
            fallbackIntent.putExtra("title", "");
            handleIntent(fallbackIntent);
        } else {
            handleIntent(getIntent());
        }
    }

    /* ---------------------------------------------------------------------
     * Activity lifecycle wiring
     * --------------------------------------------------------------------- */

    @Override
    protected void onDestroy() {
        // Releases in turn the subscriptions, the presenter, the video view, the player, the P2P
        // session and the play-count timer.
        super.onDestroy();
        adStatistics.dispose();
        detailLoader.dispose();
        videoView.onDestroy();
        if (player != null) {
            player.onDestroy();
        }

        // The session is marked stopped and released before stop() is called on it.
        P2PSession session = P2PManager.getSession();
        if (session != null) {
            session.setStopped(true);
            session.setReleased(true);
            session.stop();
        }

        if (playCountTimer != null) {
            playCountTimer.cancel();
        }

        Log.e("videopaly", "Destroy");
        waterMelonFlag.equalsIgnoreCase("1");
    }

    /**
     * Reuses this activity for another film: the player and video view are rebuilt and the lists
     * emptied before the new intent goes through the same deep-link check as onCreate.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        userPrefs = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        initPlayer();
        // Empties the comment and recommendation lists so the previous film's rows do not remain.
        resetLists();
        Uri data = intent.getData();
        if (data != null) {
            String vodIdFromIntent = data.getQueryParameter("vod_id");
            Intent fallbackIntent = new Intent();
            fallbackIntent.putExtra("info", vodIdFromIntent);
            fallbackIntent.putExtra("title", "");
            this.handleIntent(fallbackIntent);
        } else {
            this.handleIntent(intent);
        }

    }

    /**
     * Request 1 and 2 come back from a comment screen with the updated comment under "pl"; its
     * replies, like type and up count are copied into the row at commentPosition. Request 201
     * returns from the share intent.
     */
    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        switch (request) {
            case 1:
                // Only result code 0 is handled; with any other result the list is left unchanged.
                if (result == 0) {
                    CommentListItem item = (CommentListItem) data.getSerializableExtra("pl");
                    replyItems.get(commentPosition).setSub(item.getSub());
                    replyItems.get(commentPosition).setUser_like_type(item.getUser_like_type());
                    replyItems.get(commentPosition).setComment_up(item.getComment_up());
                    replyGridAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                if (result == 0) {
                    CommentListItem item = (CommentListItem) data.getSerializableExtra("pl");
                    commentItems.get(commentPosition).setSub(item.getSub());
                    commentItems.get(commentPosition).setUser_like_type(item.getUser_like_type());
                    commentItems.get(commentPosition).setComment_up(item.getComment_up());
                    videoGridAdapter.notifyDataSetChanged();
                }
                break;
            case 201:
                // Reports the finished share to the server through loadUserData.
                this.loadUserData();
            default:
        }

    }

    /**
     * Orientation 1 shows the page with the player at its saved portrait size; orientation 2 hides
     * the page and stretches the player to fill the screen.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int orientation = configuration.orientation;
        if (orientation == 1) {
            // Restores the flags captured in onCreate, which brings the system bars back.
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
            rootLayout.setVisibility(View.VISIBLE);
            if (screenWidth >= 0) {
                playerContainer.getLayoutParams().width = screenWidth;
                playerContainer.getLayoutParams().height = screenHeight;
            }
        } else if (orientation == 2) {
            // Landscape: hide the system bars and let the player fill the screen
            getWindow().getDecorView().setSystemUiVisibility(3846);
            rootLayout.setVisibility(View.GONE);
            playerContainer.getLayoutParams().width = -1;
            playerContainer.getLayoutParams().height = -1;
        }
        // The player is told about the change after the container has been resized.
        player.onConfigurationChanged(configuration);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences prefs = this.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // Re-read here so a login made in another screen is seen when returning.
        visitorId = prefs.getString("visitorid", "0");
        videoView.onStart();
        Log.e("videopaly", "onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        userId = userPrefs.getString("userid", "0");
        // Sensor type 1 feeds orientationListener, which onPause unregisters.
        Sensor sensor = this.sensorManager.getDefaultSensor(1);
        this.sensorManager.registerListener(this.orientationListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        (new Handler()).postDelayed(new PlaybackResumeTask(this), 10L);
        Log.e("videopaly", "onResume");
        if (this.player != null) {
            this.player.onResume();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.onStop();
        Log.e("videopaly", "onStop");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.onPause();
        }

        // Stops the orientation updates registered in onResume and releases all Jzvd players.
        this.sensorManager.unregisterListener(this.orientationListener);
        Jzvd.releaseAllVideos();

        Log.e("videopaly", "onPause");
    }

    /**
     * Back does not call the default handler, so it leaves the screen only when
     * VideoControllerView.shouldFinish agrees. Otherwise it leaves the player, returns landscape
     * to portrait unless videoView handles it, shrinks an enlarged portrait player to
     * top_bg_height, or opens MainActivity when the screen was launched with "welcome".
     */
    @Override
    public void onBackPressed() {
        if (VideoControllerView.shouldFinish(appContext)) {
            this.finish();
        } else {
            if (player != null) {
                player.exitplayer();
            }

            if (!OrientationHelper.isPortrait(this)) {
                if (!videoView.handleBack()) {
                    OrientationHelper.setPortrait(this);
                }
            } else if (videoView.getHeight() > getResources().getDimensionPixelOffset(R.dimen.top_bg_height)) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, getResources().getDimensionPixelOffset(R.dimen.top_bg_height));
                videoView.setLayoutParams(params);
                videoView.exitFullScreen();
            } else if (this.getIntent().hasExtra("welcome")) {
                this.startActivity(new Intent(this, MainActivity.class));
            }
        }

    }

    /**
     * Creates the player callback on first use and reuses it, so every GiraffePlayer made by
     * initPlayer reports to the same object.
     */
    private OldPlayerCallback getPlayerListener() {
        if (this.playerListener == null) {
            this.playerListener = new DetailPlayerCallback(this, this);
        }
        return this.playerListener;
    }

    /**
     * Called from onCreate before findViews, when playerContainer is still null, and from
     * onNewIntent; findViews adds the first video view and later calls swap it in here.
     */
    private void initPlayer() {
        try {
            this.player = new GiraffePlayer(this, this.getPlayerListener());
            Log.i("RayTest", "ijkplayer create");
            this.player.DisplayDebugButton(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
            Log.i("RayTest", "ijkplayer 播放器出了点问题:" + e.toString());
            Toast.makeText(this, R.string.player_error, Toast.LENGTH_SHORT).show();
        }

        // The BDVideoView is replaced on every call, including from onNewIntent, and the static
        // reference points to the newest one, which the player container shows.
        videoView = new BDVideoView(this);
        if (playerContainer != null) {
            playerContainer.removeAllViews();
            playerContainer.addView(videoView);
        }
    }

    /**
     * Starts loading one film. An intent with a "type" extra of "cache" plays a downloaded file;
     * any other intent requests the film's details. In every case it then requests
     * recommendations, the first comment page and the like info.
     */
    private void handleIntent(Intent intent) {
        // While any request from the previous call is pending, the new intent is dropped entirely.
        if (this.loadingDetail || this.loadingGuess || this.loadingEpisodes || this.loadingComments) {
            return;
        }
        detailLoader.setIntent(intent);
        vodId = intent.getStringExtra("info");
        vodTitle = intent.getStringExtra("title");
        // For example, a title "A" and id "42" give "A", a newline, then the base url followed by
        // "/share?vod_id=42".
        this.shareText = this.vodTitle + "\n" + App.getCacheManager().getBaseUrl() + "/share?vod_id=" + vodId;
        if (intent.hasExtra("type")) {
            String type = intent.getStringExtra("type");
            String infoUrl = intent.getStringExtra("infourl");
            String title = intent.getStringExtra("title");

            if (type.equalsIgnoreCase("cache")) {
                // Titles over 15 characters show their first 14 characters and "..."; a
                // 20-character title becomes 17 characters on screen, while a 15-character title
                // stays whole.
                if (title.length() > 15) {
                    movieNameTv.setText(title.substring(0, 14) + "...");
                } else {
                    movieNameTv.setText(title);
                }

                if (!isStart.equalsIgnoreCase("0")) {
                    String networkType = this.getNetworkType();
                    // The cached file plays right away only on WiFi; elsewhere the network message
                    // shows unless the player is already playing.
                    if (networkType.equalsIgnoreCase("wifi")) {
                        // The file that the download wrote, at the path it was listed with.
                        videoView.play(infoUrl, title);
                    } else if (this.player.isPlaying()) {
                        this.netMsgLayout.setVisibility(View.GONE);
                    } else {
                        this.netMsgLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            // The detail flag is raised only on this branch, so a cached launch waits on the other
            // three flags.
            this.loadingDetail = true;
            this.loadMovieDetail(vodId, vodTitle, userId);
        }

        this.loadingGuess = true;
        this.loadingComments = true;
        this.loadingEpisodes = true;
        this.getGuessLoveList(vodId);
        // Comment type "0" with loadMore false loads the first page as a fresh list.
        this.loadCommentPage(userId, pageIndex, pageSize, vodId, "0", false);
        this.loadVodLikeInfo(userId, vodId);
    }

    /**
     * Method resetLists.
     */
    final void resetLists() {
        movieItems = new ArrayList<MovieItem>();
        commentItems = new ArrayList<CommentListItem>();
        replyItems = new ArrayList<CommentListItem>();
        subCommentList = new ArrayList<CommentSub>();
        // The first comment page is loaded again from page 1.
        this.pageIndex = 1;
        this.sortFlag = "0";
        videoGridAdapter.nameList.clear();
        MovieGridViewAdapter.dianzandlist.clear();
        MovieGridViewAdapter.downdlist.clear();
        videoGridAdapter.notifyDataSetChanged();
        replyGridAdapter.nameList.clear();
        MovieGridViewAdapter.dianzandlist.clear();
        MovieGridViewAdapter.downdlist.clear();
        replyGridAdapter.notifyDataSetChanged();
    }

    /**
     * Method hideSoftKeyboard.
     */
    final void hideSoftKeyboard() {
        ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Method findViews.
     */
    private void findViews() {
        sayEditText = (EditText) findViewById(R.id.say_et);
        videoListView = (NewRefreshListview) findViewById(R.id.rlv_lv_listview);
        commentListView = (NewRefreshListview) findViewById(R.id.rlv_pinglun_listview);
        netMsgLayout = (LinearLayout) findViewById(R.id.ll_netmsg);
        netMsgButton = (Button) findViewById(R.id.bt_netmsg);
        rootLayout = (RelativeLayout) findViewById(R.id.rlv_detail_root);
        sendLayout = (RelativeLayout) findViewById(R.id.rl_send);
        loadingLayout = (RelativeLayout) findViewById(R.id.releativegif);
        loadingImage = (ImageView) findViewById(R.id.imagegif);
        closeLoadingView = (ImageView) findViewById(R.id.image_close);
        playerContainer = (FrameLayout) findViewById(R.id.vv);
        // initPlayer ran first in onCreate, so videoView exists here; this is where the first one
        // enters the container.
        playerContainer.addView(videoView);
        loveImage = (ImageView) findViewById(R.id.love_iv);
        downloadImage = (ImageView) findViewById(R.id.download_iv);
        videoErrorBackTv = (TextView) findViewById(R.id.tv_video_error_back);
        this.getLayoutInflater();
        // Inflated against the list for its layout params but not attached; addHeaderView attaches
        // it later.
        View videoTopView = LayoutInflater.from(this).inflate(R.layout.layout_video_top, videoListView, false);
        likeUpButton = (RadioButton) videoTopView.findViewById(R.id.dianzan_up_iv);
        likeDownButton = (RadioButton) videoTopView.findViewById(R.id.dianzan_down_iv);
        episodeRecyclerView = (RecyclerView) videoTopView.findViewById(R.id.rv_xuanji);
        episodeContainer = (LinearLayout) videoTopView.findViewById(R.id.ll_xuanji);
        episodeGridView = (MyGridView) videoTopView.findViewById(R.id.gv_xuanji);
        bottomLayout = (RelativeLayout) videoTopView.findViewById(R.id.rl_jj_buttom);
        selectEpisodeView = (TextView) videoTopView.findViewById(R.id.tv_xuanji);
        closeEpisodeView = (ImageView) videoTopView.findViewById(R.id.iv_close);
        commentTagLayout = (RoundBGRelativeLayout) videoTopView.findViewById(R.id.rl_remak);
        tagLabelTv = (TextView) videoTopView.findViewById(R.id.tv_toplabel);
        labelsView = (LabelsView) videoTopView.findViewById(R.id.labels);
        likeCountTv = (TextView) videoTopView.findViewById(R.id.tv_zannum);
        dislikeCountTv = (TextView) videoTopView.findViewById(R.id.tv_cainum);
        dateTimeTv = (TextView) videoTopView.findViewById(R.id.datetime);
        dateNumTv = (TextView) videoTopView.findViewById(R.id.datenum);
        movieNameTv = (TextView) videoTopView.findViewById(R.id.movie_name);
        movieContentTv = (TextView) videoTopView.findViewById(R.id.movie_content);
        scoreTextView = (TextView) videoTopView.findViewById(R.id.movie_score);
        sourceTextView = (TextView) videoTopView.findViewById(R.id.movie_source);
        movieNumberTextView = (TextView) videoTopView.findViewById(R.id.movie_number);
        contentMoreTv = (TextView) videoTopView.findViewById(R.id.movie_content_more);
        shareRadioButton = (RadioButton) videoTopView.findViewById(R.id.share_iv);
        replyCountTv = (TextView) videoTopView.findViewById(R.id.tv_rp);
        this.getLayoutInflater();
        View videoBottomView = LayoutInflater.from(this).inflate(R.layout.layout_video_buttom, videoListView, false);
        replyLayout = (LinearLayout) videoBottomView.findViewById(R.id.ll_rp);
        replyGridView = (MyGridView) videoBottomView.findViewById(R.id.gv_rp);
        commentMoreLayout = (RelativeLayout) videoBottomView.findViewById(R.id.comment_more);
        moreCommentTv = (TextView) videoBottomView.findViewById(R.id.more_comment);
        centerGridView = (MyGridView) videoBottomView.findViewById(R.id.listview_center);
        yearTextView = (TextView) videoBottomView.findViewById(R.id.nianfen_tv);
        hotTextView = (TextView) videoBottomView.findViewById(R.id.remen_tv);
        moreLayout = (RelativeLayout) videoBottomView.findViewById(R.id.rl_more);
        movieNumberBottomTv = (TextView) videoBottomView.findViewById(R.id.movie_number);
        this.getLayoutInflater();
        View commentHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_video_pinglun_top, commentListView, false);
        userHeaderView = (CircleImageView) commentHeaderView.findViewById(R.id.iv);
        commentNameView = (TextView) commentHeaderView.findViewById(R.id.tv_name);
        commentDateView = (TextView) commentHeaderView.findViewById(R.id.tv_date);
        commentCountView = (TextView) commentHeaderView.findViewById(R.id.qbpl_tv);
        closeCommentView = (ImageView) commentHeaderView.findViewById(R.id.close_iv);
        // The share dialog shows shareSheetView, whose RecyclerView lists the options from
        // buildShareOptions.
        this.shareDialog = new ShareBottomDialog(this);
        this.shareSheetView = this.getLayoutInflater().inflate(R.layout.dialog_share_bottom_sheet, null);
        this.shareList = (RecyclerView) this.shareSheetView.findViewById(R.id.rl_share_list);
        this.setupListViews(videoTopView, videoBottomView, commentHeaderView);
        // Starts the presenter's loading countdown, so timeout and onTick may fire before
        // handleIntent has run.
        this.initPlayerView();
        this.netMsgLayout.setOnTouchListener(new TouchConsumer(this));
        // Network-message button handler; playOrStopForNetwork swaps it for PlayClickListener when
        // the network is not WiFi.
        this.netMsgButton.setOnClickListener(new ControlsClickListener(this));
    }

    /**
     * Attaches the adapters: movieDetailAdapter with the recommended films, the two
     * MovieGridViewAdapter instances (mode 0 on comments, mode 1 on replies) and the reply
     * adapter, plus the inflated header and footer views.
     */
    private void setupListViews(View topView, View bottomView, View commentHeader) {
        // The episode tabs scroll in one row; onEpisodeSelected scrolls this manager to the chosen
        // tab.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
        episodeLayoutManager = layoutManager;
        episodeRecyclerView.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are both off for the detail list.
        videoListView.setRefreshAndLoadEnabled(false, false);
        moreLayout.setVisibility(View.GONE);
        replyGridView.setNumColumns(1);
        centerGridView.setNumColumns(1);
        moreLayout.setVisibility(View.GONE);
        movieDetailAdapter = new MovieDetailAdapter(this, movieItems);
        videoGridAdapter = new MovieGridViewAdapter(this.getApplicationContext(), commentItems, centerGridView, 0, this);
        replyGridAdapter = new MovieGridViewAdapter(this.getApplicationContext(), replyItems, replyGridView, 1, this);
        commentAdapter = new PinglunListViewAdapter(this.getApplicationContext(), subCommentList);
        videoListView.addHeaderView(topView);
        videoListView.addFooterView(bottomView);
        commentListView.addHeaderView(commentHeader);
        commentListView.setAdapter(commentAdapter);
        centerGridView.setAdapter(videoGridAdapter);
        replyGridView.setAdapter(replyGridAdapter);
        videoListView.setAdapter(movieDetailAdapter);
        videoErrorBackTv.setVisibility(View.INVISIBLE);
        shareDialog.setContentView(shareSheetView);
        // Share options are laid out four per row.
        shareList.setLayoutManager(new GridLayoutManager(this, 4));
        this.shareList.setAdapter(new ShareAdapter(this.buildShareOptions(), this));
    }

    /**
     * Connects each clickable view to its listener object; each listener gets this activity and
     * acts on it.
     */
    private void bindListeners() {
        // Selections pushed through the emitter are handled at most once per second
        io.reactivex.Observable.create(new EmitterSubscriber(this)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(new CommentSubscriber(this));
        this.movieDetailAdapter.setOnItemClickListener(new MovieItemClickListener(this));
        this.commentMoreLayout.setOnClickListener(new PageNextListener(this));
        this.bottomLayout.setOnClickListener(new GuessLoveClickListener(this));
        videoView.setOnVideoControlListener(new DetailControlListener(this));
        this.loveImage.setOnClickListener(new LoveClickListener(this));
        this.shareRadioButton.setOnClickListener(new CopyLinkClickListener(this));
        this.downloadImage.setOnClickListener(new DownloadClickListener2(this));
        this.contentMoreTv.setOnClickListener(new VideoDetailClickListener(this));
        sayEditText.setOnEditorActionListener(new CommentSubmitListener(this));
        this.sendLayout.setOnClickListener(new CommentSubmitListener2(this));
        this.likeUpButton.setOnClickListener(new DislikeClickListener(this));
        this.likeDownButton.setOnClickListener(new LikeClickListener(this));
        centerGridView.setOnItemClickListener(new ItemClickListener(this));
        this.moreLayout.setOnClickListener(new ReloadClickListener(this));
        this.selectEpisodeView.setOnClickListener(new RefreshClickListener(this));
        this.closeEpisodeView.setOnClickListener(new PlayClickListener2(this));
        this.yearTextView.setOnClickListener(new CommentSortNewestListener(this));
        this.hotTextView.setOnClickListener(new CommentSortHottestListener(this));
        this.closeCommentView.setOnClickListener(new ShowPlayerViewListener(this));
    }

    /**
     * Loads the settings the rest of the screen reads through the static fields: music, danmaku
     * and autoplay from "localdefault", and user id, visitor id and the touping flag from
     * "userinfo".
     */
    private void readPreferences() {
        SharedPreferences localPrefs = getSharedPreferences("localdefault", Context.MODE_PRIVATE);
        isOpenMusic = localPrefs.getString("isopenmusic", "0");
        isOpenDanmaku = localPrefs.getString("isopendm", "0");
        isStart = localPrefs.getString("isstart", "0");
        SharedPreferences userInfo = this.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        userId = userInfo.getString("userid", "0");
        visitorId = userInfo.getString("visitorid", "0");
        touPingFlag = userInfo.getInt("touping", 0);
    }

    /**
     * Reports a share for the current user through the presenter; userId must hold a number, since
     * Integer.parseInt throws on any other text. The default "0" passes.
     */
    private void loadUserData() {
        if (userId != null && !userId.isEmpty()) {
            int uid = Integer.parseInt(userId);
            this.detailLoader.shareMovie(uid, new ShareTaskCallback(this));
        }

    }

    /**
     * Builds the three share options that the share sheet's adapter shows.
     */
    public List<ShareAdapter.ShareItem> buildShareOptions() {
        List<ShareAdapter.ShareItem> shareItems = new ArrayList<ShareAdapter.ShareItem>();
        Intent shareIntent = new Intent("android.intent.action.SEND");
        for (ResolveInfo info : this.getPackageManager().queryIntentActivities(shareIntent, 0)) {
            // The installed share targets are queried but the offered options below are fixed
        }

        // The order of these three entries must match the positions handled in onShareSelected: 0
        // is WeChat, 1 is the friend zone, 2 is copy link.
        shareItems.add(new ShareAdapter.ShareItem(R.drawable.ic_wechat, "朋友", "CallWechatShare"));
        shareItems.add(new ShareAdapter.ShareItem(R.drawable.ic_friends_zone, "朋友圈", "CallWechatFriendZoneShare"));
        shareItems.add(new ShareAdapter.ShareItem(R.drawable.ic_link, "複製連結", "CallCopyLinkShare"));
        return shareItems;
    }

    @Override
    public void OnProjectionScreenClick() {
    }

    /**
     * Posts a like or dislike of comment cid by the current user; commentIndex goes to the
     * callback so the result can update that row.
     */
    @Override
    public void CommentLike(final String cid, String type, final int commentIndex) {

        //添加点赞
        String url = ApiUrls.addCommentLikeUrl;
        Log.i("json", "AddLikeInfo " + url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("uid", userId);
        params.addQueryStringParameter("cid", cid);
        params.addQueryStringParameter("type", type);
        x.http().post(params, new LikeInfoCallback(this, commentIndex));
    }

    /**
     * Same request as CommentLike; only the callback that handles the result differs.
     */
    @Override
    public void CommentLikerp(final String cid, String type, final int commentIndex) {
        //添加点赞
        String url = ApiUrls.addCommentLikeUrl;
        Log.i("json", "AddLikeInfo " + url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("uid", userId);
        params.addQueryStringParameter("cid", cid);
        params.addQueryStringParameter("type", type);
        x.http().post(params, new LikeInfoCallbackLegacy(this, commentIndex));
    }

    /**
     * Records that the user watched episodeNumber of vodId, after stopping the player at the start
     * position.
     */
    public void playEpisodeRecord(String uid, String vodId, String episodeNumber) {
        String url = ApiUrls.addLookLogUrl;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("uid", uid);
        params.addQueryStringParameter("vid", vodId);
        params.addQueryStringParameter("number", episodeNumber);
        Log.i("json2", uid + "--" + vodId + "--" + url);
        if (player == null) {
            Log.i("RayTest", "ijkplayer null");
        }
        player.pause();
        player.seekTo(0);
        x.http().post(params, new AddLookLogCallback(this));
    }

    /**
     * Requests download permission for vodId; the user id is taken again from the "userinfo"
     * preferences, while uid is only logged.
     */
    public void downloadEpisode(String uid, final String vodId, final String episodeUrl) {
        Log.i("RayTest", "uid:" + uid + " vid:" + vodId + " downalurl:" + episodeUrl);
        downloadFlag = false;
        SharedPreferences preferences = this.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        final String fix_userid = preferences.getString("userid", "0");
        String url = ApiUrls.saveVodLostUserPointUrl;
        Log.i("json", "DownloadInfo " + url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("uid", fix_userid);
        params.addQueryStringParameter("vid", vodId);
        // The callback takes the address, the film and the folder the file is saved in.
        x.http().post(params, new DownloadInfoCallback(this, episodeUrl, vodId, android.os.Environment.getExternalStorageDirectory() + "/DUtil"));
    }

    /**
     * Requests the recommended films for vodId through the presenter; the built url is only
     * logged.
     */
    public void getGuessLoveList(String vodId) {
        String url = ApiUrls.guessLoveListUrl + "?vid=" + vodId + "&limit=10&page=1";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addQueryStringParameter("vid", vodId);
        requestParams.addQueryStringParameter("password", "123");
        // The overlay stays until hideLoading finds every loading flag cleared.
        showLoading();
        Log.i("json", "GetGussLoveJson :" + url);
        detailLoader.getGuessLoveList(vodId, new GuessLoveCallback(this));
    }

    /**
     * Requests the film's details through the presenter; the title is handed to the callback, and
     * the url with vod_id and uid is only logged.
     */
    public void loadMovieDetail(String vodId, String title, String uid) {
        String url = ApiUrls.lookVodUrl + "?vod_id=" + vodId + "&uid=" + uid;
        Log.i("json", "GetMovieDetail:" + url);
        RequestParams params = new RequestParams(url);
        showLoading();
        detailLoader.getMovieDetail(vodId, new MovieDetailCallback(this, title));
    }


    /**
     * Requests one page of comments; the url is logged and handed to the callback, and loadMore
     * tells the callback whether this page extends the list.
     */
    public void loadCommentPage(String userId, int pageIndex, int pageSize, String vid, String commentType, boolean loadMore) {
        String url = ApiUrls.commentListUrl + "?user_id=" + userId + "&page=" + pageIndex + "&limit=" + pageSize + "&comment_rid=" + vid + "&type=" + commentType;
        Log.i("json", "AppcommetList:" + url);
        RequestParams requestParams = new RequestParams(url);
        showLoading();
        // commentType must be a numeric string, because it is parsed with Integer.parseInt. "0" is
        // the default sort used by handleIntent. The film is the one the presenter's intent names.
        detailLoader.getCommentList(Integer.parseInt(commentType), pageIndex, pageSize, new CommentCallback(this, loadMore, url));
    }

    /**
     * Posts a new comment, or sends the user to login when the stored visitorid is "1"; a missing
     * key also reads as "1".
     */
    public void sendComment(String commentPid, String commentContent, String commentRid, String userId2, String voidTime) {
        String visitorid = userPrefs.getString("visitorid", "1");
        if (visitorid.equalsIgnoreCase("1")) {
            goToLogin();
        } else {
            String url = ApiUrls.addCommentUrl;
            RequestParams requestParams = new RequestParams(url);
            requestParams.addQueryStringParameter("comment_pid", commentPid);
            requestParams.addQueryStringParameter("comment_content", commentContent);
            requestParams.addQueryStringParameter("comment_rid", commentRid);
            requestParams.addQueryStringParameter("user_id", userId2);
            requestParams.addQueryStringParameter("void_time", voidTime);
            // Logs every parameter of the comment request.
            Log.i("RayTest", "send params:" + requestParams.toString() + " comment_pid:" + commentPid + " comment_content:" + commentContent + " comment_rid:" + commentRid
                    + " user_id:" + userId2 + " void_time:" + voidTime);
            showLoading();
            x.http().post(requestParams, new LoveInfoCallback2(this));
        }
    }

    /**
     * Fetches whether this user has liked the film; the result goes to LikeInfoCallback2 with the
     * same ids.
     */
    public void loadVodLikeInfo(String userId, String vodId) {
        String url = ApiUrls.getVodLikeInfoUrl;
        Log.i("json", "getVodLikeInfo " + url + "--" + userId + "--" + vodId);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("uid", userId);
        params.addQueryStringParameter("vid", vodId);
        detailLoader.getVodLikeInfo(userId, vodId, new LikeInfoCallback2(this, userId, vodId));
    }

    /**
     * Adds the film to the user's loves when isLike is true and removes it when false;
     * onLoveSelected chooses the value from the current state.
     */
    public void loadVodLikeInfo(String userId, String vodId, boolean isLike) {
        String url;
        if (isLike) {
            url = ApiUrls.addVodLoveAltUrl;
        } else {
            url = ApiUrls.delLoveVodUrl;
        }
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("uid", userId);
        params.addQueryStringParameter("vid", vodId);
        params.getQueryStringParams();
        x.http().post(params, new LoveInfoCallback(this));
    }

    /**
     * Posts a like or dislike of the film; likeType is sent as the "type" parameter.
     */
    public void addLikeInfo(String userId, String vodId, String likeType) {
        String url = ApiUrls.addLikeUrl;
        Log.i("json", "AddLikeInfo " + url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("uid", userId);
        params.addQueryStringParameter("vid", vodId);
        params.addQueryStringParameter("type", likeType);
        x.http().post(params, new LikeInfoCallback2(this, userId, vodId));
    }

    /**
     * Marks task taskId as done for the current user; extra is handed to the callback.
     */
    public void addSignin(String taskId, String extra) {
        String url = ApiUrls.addSigninUrl;
        Log.i("json", "addSignin" + url);
        RequestParams params = new RequestParams(url);
        params.addParameter("tid", taskId);
        params.addParameter("uid", userId);
        x.http().post(params, new TaskCompleteCallback(this, extra));
    }

    /**
     * Opens the detail screen for a film; FLAG_ACTIVITY_NEW_TASK lets it start from a context that
     * is not an activity.
     */
    public static void startDetail(Context context, String vodId, String title) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("info", vodId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Static, so any adapter can open a comment: it fills the reply header from the comment, puts
     * its replies in a new adapter, and swaps videoListView for commentListView. findViews must
     * have run first, since it uses the static views.
     */
    public static void showCommentDetail(CommentListItem commentListItem, Context context) {

        commentNameView.setText(commentListItem.getComment_name());
        commentDateView.setText(commentListItem.getComment_time());
        commentCountView.setText(commentListItem.getComment_content());
        // The avatar is loaded round, with memory cache, and falls back to a placeholder when
        // loading fails.
        ImageOptions imageOptions = new ImageOptions.Builder().setFadeIn(true).setFailureDrawableId(R.drawable.wd_img1_with_bg).setCircular(true).setLoadingDrawableId(R.drawable.bannererror).setUseMemCache(true).build();
        x.image().bind(userHeaderView, commentListItem.getUser_header_img(), imageOptions);
        subCommentList = commentListItem.getSub();
        commentAdapter = new PinglunListViewAdapter(context, subCommentList);
        commentListView.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();
        videoListView.setVisibility(View.GONE);
        commentListView.setVisibility(View.VISIBLE);
    }

    /**
     * Copies shareText with the legacy android.text clipboard service and tells the user it is
     * ready to share.
     */
    public void copyShareLink() {
        ClipboardManager clip = (ClipboardManager) this.getSystemService("clipboard");
        clip.setText(this.shareText);
        Toast.makeText(this.getApplicationContext(), "复制成功，快去分享给您的好友吧", Toast.LENGTH_LONG).show();
    }

    public void saveCoverImage() {
        // Loads the film's cover image and passes it to WeChatShareListener; detailData must
        // already be filled.
        ImageUtils.loadImage(this, this.detailData.getInfo().getVod_pic(), new WeChatShareListener(this));
    }

    /**
     * Sends shareText as plain text to the component named in the intent; the result returns to
     * onActivityResult under request code 201.
     */
    public void shareToWeChat() {
        Intent intent = new Intent();
        ComponentName cop = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(cop);
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", this.shareText);
        intent.setType("text/plain");
        startActivityForResult(intent, requestCode);
    }

    /**
     * Only type 1 opens a dialog; any other value does nothing.
     */
    public void showSpreadDialog(Context context, int type) {
        if (type == 1) {

            RelativeLayout spreadView = (RelativeLayout) LayoutInflater.from(VideoDetailActivity.this).inflate(R.layout.layout_video_spread, null);
            spreadDialog = new AlertDialog.Builder(context).create();
            spreadDialog.setCancelable(false);
            spreadDialog.show();
            // The layout is set after show(), because the dialog installs its own layout the first
            // time it is shown; the buttons are found inside it afterwards.
            spreadDialog.getWindow().setContentView(spreadView);
            RelativeLayout cancelLayout = (RelativeLayout) spreadDialog.findViewById(R.id.releativerecancel);
            RelativeLayout confirmLayout = (RelativeLayout) spreadDialog.findViewById(R.id.releativereconfirm);
            cancelLayout.setOnClickListener(new DismissListener(this));
            confirmLayout.setOnClickListener(new LoginOrExchangeListener(this));
        }
    }

    /**
     * Returns "WIFI", "2G", "3G", "4G", the subtype name of other mobile networks, or an empty
     * string when not connected; callers match "wifi" ignoring case.
     */
    public String getNetworkType() {
        ConnectivityManager connectMgr = (ConnectivityManager) getSystemService("connectivity");
        NetworkInfo mobNetInfo = connectMgr.getActiveNetworkInfo();
        String netType = "";
        if (mobNetInfo != null && mobNetInfo.isConnected()) {
            if (mobNetInfo.getType() == 1) {
                netType = "WIFI";
            } else if (mobNetInfo.getType() == 0) {
                // The subtype name is kept for mobile subtypes not listed below, unless it names
                // one of the three 3G families checked in the default case.
                netType = mobNetInfo.getSubtypeName();
                Log.e("cocos2d-x", "Network getSubtypeName : " + netType);
                int networkType = mobNetInfo.getSubtype();
                switch (networkType) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        netType = "2G";
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        netType = "3G";
                        break;
                    case 13:
                        netType = "4G";
                        break;
                    default:
                        if (netType.equalsIgnoreCase("TD-SCDMA") || netType.equalsIgnoreCase("WCDMA") || netType.equalsIgnoreCase("CDMA2000")) {
                            netType = "3G";
                        }
                }

                Log.e("cocos2d-x", "Network getSubtype : " + Integer.valueOf(networkType).toString());
            }
        }

        Log.e("cocos2d-x", "Network Type : " + netType);
        return netType;
    }

    /**
     * Pauses the player, stops P2P playback and disposes the presenter before another episode is
     * loaded.
     */
    public void pausePlayer() {
        if (player != null) {
            player.onPause();
        }
        P2PManager.stop();
        detailLoader.dispose();
    }

    /**
     * Brings back the one-row episode tabs and hides the full episode grid.
     */
    public void showEpisodeList() {
        episodeRecyclerView.setVisibility(View.VISIBLE);
        episodeGridView.setVisibility(View.GONE);
        selectEpisodeView.setVisibility(View.VISIBLE);
        closeEpisodeView.setVisibility(View.GONE);
        episodeTabAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a non-cancellable full-width dialog with every episode in a grid; tapping one plays it
     * through EpisodeSelectListener.
     */
    public void showEpisodeDialog() {
        RelativeLayout linearLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_video_xuanji_dialog, null);
        AlertDialog xuanjiDialog = new AlertDialog.Builder(this).create();
        xuanjiDialog.setCancelable(false);
        xuanjiDialog.show();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = xuanjiDialog.getWindow().getAttributes();
        lp.width = d.getWidth();
        xuanjiDialog.getWindow().setAttributes(lp);
        xuanjiDialog.getWindow().setContentView(linearLayout);
        TextView numView = (TextView) xuanjiDialog.findViewById(R.id.tv_xuanji);
        ImageView closeView = (ImageView) xuanjiDialog.findViewById(R.id.iv_close);
        MyGridView xuanjiGridView = (MyGridView) xuanjiDialog.findViewById(R.id.gv_xuanji);
        closeView.setOnClickListener(new CloseDialogClickListener(this, xuanjiDialog));
        // Without details the dialog stays open with only its close button working.
        if (detailData == null) {
            return;
        }
        String s_2 = "共";
        // A series not yet finished reads "更新至" with the latest number, a finished one "共" with
        // the total, followed by "集".
        if (this.detailData.getInfo().getVod_isend() == 0) {
            s_2 = "更新至";
        }
        numView.setText(s_2 + this.detailData.getInfo().getPlayer_list_tv_number() + "集  ");
        // Fewer columns for longer episode titles
        if (episodeList.get(0).getTv_number().trim().length() >= 10 && episodeList.get(0).getTv_number().trim().length() < 13) {
            xuanjiGridView.setNumColumns(3);
        } else if (episodeList.get(0).getTv_number().trim().length() >= 13 && episodeList.get(0).getTv_number().trim().length() < 18) {
            xuanjiGridView.setNumColumns(2);
        } else if (episodeList.get(0).getTv_number().trim().length() >= 18) {
            xuanjiGridView.setNumColumns(1);
        }
        xuanjiGridView.setAdapter(episodeGridAdapter);
        episodeGridAdapter.notifyDataSetChanged();
        xuanjiGridView.setOnItemClickListener(new EpisodeSelectListener(this, xuanjiDialog));
    }

    /**
     * Opens a non-cancellable full-width dialog with the film's title, play count, genres,
     * director, actors, score and synopsis.
     */
    public void showDetailDialog() {
        if (detailData == null) {
            return;
        }
        RelativeLayout gridView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_video_detail_dialog, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.width = d.getWidth();
        alertDialog.getWindow().setAttributes(lp);
        alertDialog.getWindow().setContentView(gridView);
        TextView titleTv = (TextView) alertDialog.findViewById(R.id.title_tv);
        TextView numberTv = (TextView) alertDialog.findViewById(R.id.center_number_tv);
        TextView contentTv = (TextView) alertDialog.findViewById(R.id.rl_video_buttom_content_tv);
        ImageView closeIv = (ImageView) alertDialog.findViewById(R.id.title_iv);
        TextView scoreTv = (TextView) alertDialog.findViewById(R.id.tv_pf);
        TextView genresTv = (TextView) alertDialog.findViewById(R.id.tv_fenlei);
        TextView directorTv = (TextView) alertDialog.findViewById(R.id.tv_daoyan);
        TextView actorTv = (TextView) alertDialog.findViewById(R.id.tv_yanyuan);
        Log.i("json", this.genres);
        String[] genreNames = this.genres.split(",");
        VideoDialogViewAdapter viewAdapter = new VideoDialogViewAdapter(this.getApplicationContext(), genreNames);
        numberTv.setText(detailData.getInfo().getLook_count() + "次播放");
        titleTv.setText(this.vodName);
        // Genres are shown with slashes: "a,b" becomes "a/b".
        genresTv.setText(detailData.getInfo().getVod_class().replace(",", "/"));
        directorTv.setText(this.directorNames);
        actorTv.setText(this.actorNames);
        scoreTv.setText("豆瓣 " + detailData.getInfo().getVod_score());
        contentTv.setText(this.vodContent);
        closeIv.setOnClickListener(new DismissDialogClickListener(this, alertDialog));
    }

    @Override
    public void VideoShareClick() {
        this.shareDialog.show();
    }

    /**
     * Handles a click on one of the share options.
     *
     * @param position the index of the share option
     * @param action   the action of the share option
     */
    @Override
    public void onShareSelected(int position, String action) {

        // Positions follow the order of buildShareOptions; any other position just closes the
        // sheet.
        switch (position) {
            case 0:
                this.shareToWeChat();
                break;
            case 1:
                this.saveCoverImage();
                break;
            case 2:
                this.copyShareLink();
        }

        this.shareDialog.dismiss();
    }

    /**
     * Shows the film's tag on a rounded background of its color, or hides the tag when no color is
     * set. The color must be text that Color.parseColor accepts, otherwise it throws.
     */
    final void showTagLabel() {
        if (!TextUtils.isEmpty(detailData.getInfo().getTag_color())) {
            tagLabelTv.setText(detailData.getInfo().getTag_name());
            commentTagLayout.setBackgroundColor(Color.parseColor(detailData.getInfo().getTag_color()));
            Drawable background = commentTagLayout.getBackground();
            // The solid color is drawn to a bitmap, rounded and set back as the background.
            Bitmap bitmap = ListViewAdapter.drawableToBitmap(commentTagLayout, background);
            Bitmap roundBitmap = commentTagLayout.makeRoundBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight());
            BitmapDrawable drawable = new BitmapDrawable(roundBitmap);
            commentTagLayout.setBackgroundDrawable(drawable);
        } else {
            commentTagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the overlay and starts the animation if it is not already running; initPlayerView must
     * have set the animation.
     */
    private void showLoading() {
        this.loadingLayout.setVisibility(View.VISIBLE);
        if(this.loadingAnimation != null && !this.loadingAnimation.isRunning()) {
            this.loadingAnimation.start();
        }

    }

    /**
     * Always hides the error text, but removes the overlay and stops the countdown only once all
     * four loading flags are false.
     */
    final void hideLoading() {
        if(this.videoErrorBackTv.getVisibility() == View.VISIBLE) {
            this.videoErrorBackTv.setVisibility(View.INVISIBLE);
        }

        // Keep the loading indicator until every pending request has finished
        if(!this.loadingDetail && !this.loadingGuess && !this.loadingEpisodes && !this.loadingComments) {
            this.detailLoader.cancelCountdown();
            this.loadingLayout.setVisibility(View.GONE);
            if(this.loadingAnimation != null && this.loadingAnimation.isRunning()) {
                this.loadingAnimation.stop();
            }
        }

    }

    /**
     * Called by the presenter's countdown when loading took too long: the overlay closes if
     * nothing is pending, the back text appears and "-1" is reported.
     */
    @Override
    public void timeout() {
        this.hideLoading();
        if(this.videoErrorBackTv.getVisibility() == View.INVISIBLE) {
            this.videoErrorBackTv.setVisibility(View.VISIBLE);
        }

        this.showError("-1");
    }

    final void showError(String message) {
        Toast.makeText(this, "数据发生错误:" + message, Toast.LENGTH_LONG).show();
    }

    /**
     * Sets up the loading animation, the overlay's touch handler and the back text, then starts
     * the presenter's countdown with this activity as its listener.
     */
    public void initPlayerView() {
        this.loadingImage.setBackgroundResource(R.drawable.loadinganim);
        this.loadingAnimation = (AnimationDrawable) this.loadingImage.getBackground();
        this.loadingLayout.setOnTouchListener(new TouchConsumer2(this));
        this.videoErrorBackTv.setOnClickListener(new BackClickListener(this));
        detailLoader.startCountdown(this);
    }

    /**
     * Each tick tries to close the overlay, except while all four requests are still pending.
     */
    @Override
    public void onTick() {
        if(this.loadingDetail && this.loadingGuess && this.loadingEpisodes && this.loadingComments) {
            return;
        }

        this.hideLoading();
    }

    /**
     * Plays the video that P2PManager marks as current: the old source is cleared and stopped
     * first, then the movie id, url, title and playUrl are set before play is called with its
     * asset id.
     */
    final void startPlayer() {
        P2PVideo playInfo = P2PManager.getCurrentVideo();
        this.player.setVideoUri("");
        this.player.seekTo(0);
        this.player.stopPlayback();
        this.player.setMovieId(playInfo.getMovieId());
        this.player.setMovieUrl(playInfo.getUrl());
        // With playType 1 the title reads film title, " | ", then the episode number.
        if(this.playType == 1) {
            this.player.setTitle(this.vodTitle + " | " + this.episodeNumber);
        } else {
            this.player.setTitle(this.vodTitle);
        }

        // The player retries after 1000 ms.
        this.player.setDefaultRetryTime(1000L);
        this.player.setScaleType("fitParent");
        this.player.setShowNavIcon(true);
        this.player.setVideoUri(this.playUrl);
        this.player.play(playInfo.getAssetId());
        if(this.player.isPlaying()) {
            this.netMsgLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Stops the P2P session before opening the download screen, passing index 1.
     */
    final void startDownloadPage() {
        Log.i("RayTest", "start download page");
        Intent intent = new Intent();
        intent.setClass(this, P2pDownloadActivity.class);
        Bundle b = new Bundle();
        b.putInt("index", 1);
        intent.putExtras(b);
        P2PSession session = P2PManager.getSession();
        if (session != null) {
            session.stop();
        }
        this.startActivity(intent);
    }

    /**
     * With a visitor id other than "0" this opens login; otherwise it offers every episode in
     * episodeListAll for download, or the current video when that list is null.
     */
    @Override
    public void onDownload() {
        // Requests orientation 1 before any dialog opens.
        setRequestedOrientation(1);
        if(!visitorId.equalsIgnoreCase("0")) {
            Intent loginIntent = new Intent();
            loginIntent.setClass(getApplicationContext(), LoginActivity.class);
            this.startActivity(loginIntent);
        } else {
            this.playUrl = P2PManager.getCurrentVideo().getUrl();
            // Nothing is offered when the current P2P video has no address.
            if(TextUtils.isEmpty(this.playUrl)) {
                Toast.makeText(this.getApplicationContext(), this.getString(R.string.resource_not_found_error), Toast.LENGTH_LONG).show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                Gson mgson = new Gson();
                Log.i("RayTest", "down_list:" + mgson.toJson(episodeListAll));
                if(episodeListAll != null) {
                    ArrayList<String> listName = new ArrayList<String>();

                    for(int i = 0; i < episodeListAll.size(); ++i) {
                        listName.add(episodeListAll.get(i).getTv_number());
                    }

                    final String[] str = new String[listName.size()];
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Log.i("json", "dismisss");
                            boolean dismissed = dismissFlag;
                        }
                    }).setItems(listName.toArray(str), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The tapped row's first source gives the id and address; tapping row
                            // 2 downloads the first source of the third episode.
                            String downloadId = ((Dianshijubean.Dsj) episodeListAll.get(which).getTv_list().get(0)).getVid();
                            String downloadUrl = ((Dianshijubean.Dsj) episodeListAll.get(which).getTv_list().get(0)).getUrl();
                            VideoDetailActivity.this.downloadEpisode(VideoDetailActivity.userId, downloadId, downloadUrl);
                        }
                    }).show();
                } else if(this.playUrl != null) {
                    this.downloadCurrent();
                } else {
                    Toast.makeText(this.getApplicationContext(), "下载资源不存在", Toast.LENGTH_LONG).show();
                }
            }
        }


    }

    /**
     * Downloads the current P2P video, turning its id and url into strings.
     */
    private void downloadCurrent() {
        String VodId = String.valueOf(P2PManager.getCurrentVideo().getMovieId());
        String DownloadUrl = String.valueOf(P2PManager.getCurrentVideo().getUrl());
        this.downloadEpisode(userId, VodId, DownloadUrl);
    }

    /**
     * Plays the chosen episode, then syncs the tab row, the grid selection and the player's
     * episode index to the same position.
     */
    @Override
    public void onEpisodeSelected(String url, String number, int position) {
        // Stops the running playback and P2P work before switching.
        pausePlayer();
        switchEpisode(url, number);
        episodeLayoutManager.scrollToPositionWithOffset(position, 0);
        episodeTabAdapter.setOnClickView(position);
        XuanjiGridViewAdapter adapter = episodeGridAdapter;
        adapter.selcet = position;
        adapter.notifyDataSetChanged();
        player.setSelectedEpisodePos(position);
    }

    /**
     * Toggles the film's love for signed-in users: a loved film is removed and shows spbf_icon6,
     * an unloved one is added and shows spbf_icon61, and the new state goes to globalValue and the
     * player.
     */
    @Override
    public void onLoveSelected() {
        if (!visitorId.equalsIgnoreCase("0")) {
            Intent loginIntent = new Intent();
            loginIntent.setClass(getApplicationContext(), LoginActivity.class);
            startActivity(loginIntent);
            return;
        }
        userId = getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userid", "0");
        boolean check = globalValue.isCheck();
        if (check) {
            loadVodLikeInfo(userId, vodId, false);
            loveImage.setImageResource(R.drawable.spbf_icon6);
        } else {
            loadVodLikeInfo(userId, vodId, true);
            loveImage.setImageResource(R.drawable.spbf_icon61);
        }
        globalValue.setCheck(!check);
        player.setIsLove(!check);
    }

    /**
     * Plays the episode after position; after the last one it opens the first recommended film.
     * With 10 episodes, position 3 plays item 4 and position 9 moves to the recommendation.
     */
    @Override
    public void onNextEpisode(int position) {
        if (position == episodeGridAdapter.getCount() - 1) {
            // Last episode: continue with the first recommended movie
            MovieItem item;
            if (movieItems != null && !movieItems.isEmpty()) {
                item = movieItems.get(0);
            } else {
                item = null;
            }
            // With no recommended films, playback simply stops at the last episode.
            if (item == null) {
                return;
            }
            // Going through the throttled stream means at most one such switch per second reaches
            // the subscriber.
            DetailItemInfo selection = new DetailItemInfo(null, item.getVod_id(), item.getVod_name());
            vodObservable.onNext(selection);
        } else {
            int next = position + 1;
            // Each episode plays its first source, with its tv_number as the label.
            onEpisodeSelected(((Dianshijubean.Dsj) ((Dianshijubean) episodeGridAdapter.getItem(next)).getTv_list().get(0)).getUrl(),
                    ((Dianshijubean) episodeGridAdapter.getItem(next)).getTv_number(), next);
        }
    }

    /**
     * Both the tab row and the grid show the same episodes list, so positions match between them
     * and onEpisodeSelected can use one index for both.
     */
    final void setupEpisodes(List<Dianshijubean> episodes) {
        episodeTabAdapter = new TvxuanjiAdapter(appContext, episodes);
        this.episodeRecyclerView.setAdapter(episodeTabAdapter);
        episodeTabAdapter.setOnItemClickListener(new EpisodeClickListener(this));
        this.episodeGridAdapter = new XuanjiGridViewAdapter(appContext, episodes);
        this.episodeGridView.setAdapter(this.episodeGridAdapter);
        this.episodeGridView.setOnItemClickListener(new EpisodeItemClickListener2(this, episodes));
    }

    /**
     * Stores the episode, resets the video view and, when waterMelonFlag is "1", opens it through
     * P2P and plays the P2P address. Messages 1 and 2 are sent to uiHandler either way.
     */
    final void switchEpisode(final String url, final String number) {
        playUrl = url;
        episodeNumber = number;
        VideoDetailActivity.videoView.reset();
        if(this.waterMelonFlag.equalsIgnoreCase("1")) {
            try {
                Log.i("RayTest", "is_watermelon");
                this.p2pUrl = playUrl;
                VideoDetailActivity.videoView.prepareP2p();
                this.p2pVideo = P2PManager.openVideo(this.p2pUrl);
                playUrl = P2PManager.getPlayUrl();
                this.playOrStopForNetwork();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.uiHandler.sendEmptyMessage(1);
        this.uiHandler.sendEmptyMessage(2);
    }

    /**
     * Plays at once on WiFi; on other networks it stops the player and makes the network button
     * start playback instead.
     */
    final void playOrStopForNetwork() {
        String networkType = this.getNetworkType();
        if(networkType.equalsIgnoreCase("wifi")) {
            this.startPlayer();
        } else {
            this.player.setVideoUri("");
            this.player.seekTo(0);
            this.player.stopPlayback();
            if(this.player.isPlaying()) {
                this.netMsgLayout.setVisibility(View.GONE);
            }

            this.netMsgButton.setOnClickListener(new PlayClickListener(this));
        }
    }

    /**
     * Gives the share button a 35 by 35 top icon; the love and download drawables are sized but
     * not placed on any view.
     */
    private void setActionIcons() {
        Drawable share = this.getResources().getDrawable(R.drawable.imag_drawable_share);
        share.setBounds(0, 0, 35, 35);
        this.shareRadioButton.setCompoundDrawables((Drawable) null, share, (Drawable) null, (Drawable) null);
        Drawable love = this.getResources().getDrawable(R.drawable.imag_drawable_love);
        love.setBounds(0, 0, 35, 35);
        Drawable download = this.getResources().getDrawable(R.drawable.imag_drawable_download);
        download.setBounds(0, 0, 35, 35);
    }

    /**
     * Counts viewing time for the user at most once a day: a new daemon timer replaces the static
     * one, and PlayCountTask runs at once and then every 60000 ms unless today's date is already
     * stored.
     */
    final void startPlayCountTimer() {
        playCountTimer = new Timer(true);
        SharedPreferences prefs = this.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Count and last date are stored per user, under the user id followed by "looknum" and
        // "looked".
        this.lookCount = prefs.getInt(userId + "looknum", 0);
        this.lastLookedDate = prefs.getString(userId + "looked", "");
        Date date = new Date();
        // Built from java.util.Date's year offset, zero-based month and day of month; it is only
        // compared for equality with the stored string.
        String today = date.getYear() + "-" + date.getMonth() + "-" + date.getDate();
        // Nothing to schedule if today's date is already stored
        if(this.lastLookedDate.equals(today)) {
            return;
        }

        PlayCountTask task = new PlayCountTask(this, editor);
        playCountTimer.schedule(task, 0L, 60000L);
    }

    /**
     * Fetches the first page of 10 loved films for user uId; LikeListCallback gets the user id
     * too.
     */
    private void loadLikeList(String uId) {
        String likeUrl = ApiUrls.getvodLovelogUrl + "?page=1&limit=10&uid=" + uId;
        Log.i("json", "addSignin" + likeUrl);
        RequestParams requestParams = new RequestParams(likeUrl);
        x.http().get(requestParams, new LikeListCallback(this, uId));
    }

    /**
     * Shows the film's comma-separated tags as clickable labels, hiding the view when there are
     * none.
     */
    final void showLabels(String str) {
        if(str == null || str.isEmpty()) {
            labelsView.setVisibility(View.GONE);
            return;
        }

        String[] tags = str.split(",");
        ArrayList<String> labels = new ArrayList<String>();
        // Show at most six labels
        if(tags.length >= 6) {
            for(int i = 0; i < 6; ++i) {
                labels.add(tags[i]);
            }
        } else {
            for(int i = 0; i < tags.length; ++i) {
                labels.add(tags[i]);
            }
        }

        labelsView.setLabelTextSize(DensityUtil.dipToPx(this, 12.0F));
        labelsView.setLabelTextColor(R.color.ptc);
        labelsView.setLabelBackgroundResource(R.drawable.bg_xuanji);
        labelsView.setLabels(labels, new LabelTextProvider(this));
        // Each label click goes to SearchLabelClickListener with the list of labels shown.
        labelsView.setOnLabelClickListener(new SearchLabelClickListener(this, labels));
    }

    /**
     * Opens the login screen, built from the application context.
     */
    private void goToLogin() {
        Intent loginIntent = new Intent();
        loginIntent.setClass(this.getApplicationContext(), LoginActivity.class);
        this.startActivity(loginIntent);
    }
}
