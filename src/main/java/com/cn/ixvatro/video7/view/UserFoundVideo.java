/*
 * A JzvdStd video player with its own layout that adds share, cast, screen-lock and sound buttons.
 * init binds those buttons, routes their clicks to onClick and reads the saved sound preference.
 * JzvdStd's state and UI hooks then hide the extra buttons in the normal state, show them while
 * playing and apply the sound setting on each play. Going full screen, to the small window or to a
 * cast device calls static MainActivity methods that hide or show the tab bar and the device list,
 * and volume goes through the shared JZMediaManager instance. Most other overrides only add a log
 * line around the JzvdStd behaviour.
 */
package com.cn.ixvatro.video7.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.ClipboardManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.jzvd.JZMediaManager;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.MainActivity;

public class UserFoundVideo extends JzvdStd {
    // 分享
    ImageView shareButton;
    // 投屏
    ImageView forTvButton;
    // 锁屏
    ImageView lockButton;
    /**
     * Toggled only by the lock button, through lockScreen and unlockScreen; changeUiToPlayingShow
     * reads it to keep the controls hidden.
     */
    private boolean isLocked;
    // 声音
    ImageView voiceButton;
    /**
     * Mirrors the volume last set on the shared player by onStatePlaying or the sound button, and
     * decides which way the next sound click goes.
     */
    boolean isMuted = false;

    /**
     * Read once in init, so later changes to the stored preference do not reach this view.
     */
    String openMusicSetting;

    // 投屏的背景
    RelativeLayout videoRoot;
    // 退出投屏
    RelativeLayout exitLayout;
    // 系统信息
    LinearLayout batteryTimeLayout;
    LinearLayout bottomLayout;

    /**
     * Set in the constructors and again in init; onClick uses it for preferences, the clipboard
     * and toasts.
     */
    Context context;

    public UserFoundVideo(Context context) {
        super(context);

        this.context = context;
    }

    public UserFoundVideo(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    /**
     * The layout must contain the five clickable ids looked up in init, because setOnClickListener
     * is called on each result right away.
     */
    @Override
    public int getLayoutId() {
        return R.layout.try_to_see_video_layout;
    }

    @Override
    public void startVideo() {
        super.startVideo();

        Log.i("UserFound", "startVideo");
    }

    @Override
    public void startWindowFullscreen() {
        Log.i("UserFound", "startWindowFullscreen");
        // A portrait video (taller than wide) also hides the main tab bar.
        if (JZMediaManager.instance().currentVideoHeight > JZMediaManager.instance().currentVideoWidth) {
            super.startWindowFullscreen();
            MainActivity.hideTabGroup();
        }
        else {
            super.startWindowFullscreen();
        }
    }

    @Override
    public void startWindowTiny() {
        super.startWindowTiny();

        Log.i("UserFound", "startWindowTiny");
        // Shown unconditionally after shrinking, which undoes the hide done for portrait full
        // screen.
        MainActivity.showTabGroup();
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();

        Log.i("UserFound", "changeUiToComplete");
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();

        Log.i("UserFound", "changeUiToError");
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();

        Log.i("UserFound", "changeUiToNormal");
        // INVISIBLE keeps the buttons' layout space while they are hidden; onStateNormal hides the
        // same four.
        shareButton.setVisibility(View.INVISIBLE);
        forTvButton.setVisibility(View.INVISIBLE);
        lockButton.setVisibility(View.INVISIBLE);
        voiceButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();

        Log.i("UserFound", "changeUiToPauseClear");
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();

        Log.i("UserFound", "changeUiToPauseShow");
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();

        Log.i("UserFound", "changeUiToPlayingClear");
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();

        Log.i("UserFound", "changeUiToPlayingShow");
        // The sound button is shown here and then set GONE again when locked, so in the locked
        // state share, cast and lock stay visible.
        shareButton.setVisibility(View.VISIBLE);
        forTvButton.setVisibility(View.VISIBLE);
        lockButton.setVisibility(View.VISIBLE);
        voiceButton.setVisibility(View.VISIBLE);
        if (isLocked) {
            batteryTimeLayout.setVisibility(View.GONE);
            voiceButton.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
        else {
            batteryTimeLayout.setVisibility(View.VISIBLE);
            voiceButton.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();

        Log.i("UserFound", "changeUiToPreparing");
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);

        Log.i("UserFound", "onError");
    }

    /**
     * The extra controls are only bound here, so hooks such as changeUiToNormal() or onStateNormal() that run earlier would
     * hit null fields.
     */
    @Override
    public void init(Context context) {
        super.init(context);

        this.context = context;
        shareButton = findViewById(R.id.video_share);
        forTvButton = findViewById(R.id.video_fortv);
        lockButton = findViewById(R.id.player_lock_screen);
        voiceButton = findViewById(R.id.player_voice_screen);
        exitLayout = findViewById(R.id.video_rl_exit);
        videoRoot = findViewById(R.id.video_rl);
        batteryTimeLayout = findViewById(R.id.battery_time_layout);
        bottomLayout = findViewById(R.id.layout_bottom);

        shareButton.setOnClickListener(this);
        forTvButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        exitLayout.setOnClickListener(this);

        SharedPreferences sharedPreferences = context.getSharedPreferences("localdefault", Context.MODE_PRIVATE);
        // "0" means sound on. onStatePlaying() reapplies this setting on every play, which overrides any mute
        // toggle made earlier.
        openMusicSetting = sharedPreferences.getString("isopenmusic", "0");
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);

        Log.i("UserFound", "onInfo");
    }

    @Override
    public void onClick(View v) {
        // JzvdStd handles its own controls first, and the branches below act only on the ids added
        // by this layout.
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.fullscreen) {
            // 全屏按钮无额外处理
        }
        else if (id == R.id.video_share) {
            // 分享的链接
            SharedPreferences userInfoPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
            SharedPreferences localPreferences = this.context.getSharedPreferences("welcome", Context.MODE_PRIVATE);
            // Each "{code}" in the stored share text is replaced by the user's invite code: a text
            // ending "code: {code}" with invite code AB12 ends "code: AB12".
            String myShareUrl = localPreferences.getString("share_msg", "");
            String invitecode = userInfoPreferences.getString("invitecode", "");
            myShareUrl = myShareUrl.replace("{code}", invitecode);
            // The older android.text.ClipboardManager puts plain text on the system clipboard.
            ClipboardManager cmb = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(myShareUrl);
            Toast.makeText(this.context, "复制成功，快去分享给您的好友吧", Toast.LENGTH_LONG).show();
        }
        else if (id == R.id.video_fortv) {
                // 投屏
                String info = JZMediaManager.getCurrentUrl().toString();
                Log.i("currenturlinfo", "info" + info);
                // The string form of the current media source, logged just above, is handed to the
                // device list.
                MainActivity.showDeviceList(info);
            // Playback pauses when casting starts and videoRoot is shown over the player; the
            // exit button reverses both steps.
            Jzvd.goOnPlayOnPause();
            videoRoot.setVisibility(View.VISIBLE);
        }
        else if (id == R.id.player_lock_screen) {
            // Locking hides the battery/time bar, the volume button and the bottom bar; changeUiToPlayingShow()
            // reapplies this so a locked screen stays hidden on redraw.
            if (isLocked) {
                unlockScreen();
                batteryTimeLayout.setVisibility(View.VISIBLE);
                voiceButton.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
            }
            else {
                lockScreen();
                batteryTimeLayout.setVisibility(View.GONE);
                voiceButton.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
            }
        }
        else if (id == R.id.player_voice_screen) {
            if (isMuted) {
                isMuted = false;
                voiceButton.setImageResource(R.drawable.spbf_icon31);
                // Full or no volume is set on the shared player;
                // the button icon tracks isMuted.
                JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f);
            }
            else {
                isMuted = true;
                voiceButton.setImageResource(R.drawable.spbf_icon3);
                JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
            }
        }
        else if (id == R.id.video_rl_exit) {
            // Reverses the cast branch: playback resumes, the device list closes and the overlay
            // hides.
            Jzvd.goOnPlayOnResume();
            MainActivity.hideDeviceList();
            videoRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();

        Log.i("UserFound", "onStateAutoComplete");
    }

    @Override
    public void onStateError() {
        super.onStateError();

        Log.i("UserFound", "onStateError");
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();

        Log.i("UserFound", "onStateNormal");
        // Same hiding as changeUiToNormal, so the buttons are hidden whichever of the two hooks
        // runs.
        shareButton.setVisibility(View.INVISIBLE);
        forTvButton.setVisibility(View.INVISIBLE);
        lockButton.setVisibility(View.INVISIBLE);
        voiceButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();

        Log.i("UserFound", "onStatePause");
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();

        Log.i("UserFound", "onStatePlaying");
        // Any stored value other than "0" starts the video muted.
        if (openMusicSetting.equalsIgnoreCase("0")) {
            isMuted = false;
            voiceButton.setImageResource(R.drawable.spbf_icon31);
            JZMediaManager.instance().jzMediaInterface.setVolume(1f, 1f);
        }
        else {
            isMuted = true;
            voiceButton.setImageResource(R.drawable.spbf_icon3);
            JZMediaManager.instance().jzMediaInterface.setVolume(0f, 0f);
        }

    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();

        Log.i("UserFound", "onStatePreparing");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.i("UserFound", "onTouch");

        // Only logs, then leaves the touch to JzvdStd.
        return super.onTouch(v, event);
    }

    /**
     * Changes only the flag and the icon; onClick and changeUiToPlayingShow set the visibility of
     * the other controls.
     */
    private void lockScreen() {
        Log.i("DDD", "lock");

        isLocked = true;
        lockButton.setImageResource(R.drawable.video_locked);
    }

    private void unlockScreen() {
        Log.i("DDD", "unlock");

        isLocked = false;
        lockButton.setImageResource(R.drawable.video_unlock);
    }
}
