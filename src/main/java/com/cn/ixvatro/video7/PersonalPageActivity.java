/*
 * Shows the account page and sends the user on to other screens. onCreate binds the layout rows to
 * one shared click handler, starts the loading animation and attaches the history grid. When
 * isLogin() is true, it also fills the name, points, avatar and level icon from the "userinfo"
 * preferences. onResume reads "visitorid" from the same preferences: any value but "0" switches to
 * the logged-out layout and posts a device id, while "0" requests the watch history and user info
 * through callbacks that hold this activity. The scan flow runs through request code 101 for the
 * camera permission and 1028 for the capture result.
 */
package com.cn.ixvatro.video7;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.PersonHisAdapter;
import com.cn.ixvatro.video7.debug.DebugTrigger;
import com.cn.ixvatro.video7.download.P2pDownloadActivity;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;
import com.cn.ixvatro.video7.mycaching.ListDataSave;
import com.cn.ixvatro.video7.mycaching.MovieBean;
import com.cn.ixvatro.video7.spreadshare.SpreadSharePageActivity;
import com.cn.ixvatro.video7.view.CircleImageView;
import com.cn.ixvatro.video7.view.FrameAnimator;
import com.cn.ixvatro.video7.view.MyGridView;
import com.cn.ixvatro.video7.view.util.ApiUrls;
import com.google.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the click listener for every row registered in onCreate and as the permission-result
 * callback for the camera request started in onClick.
 */
public class PersonalPageActivity extends BaseActivity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {
    RelativeLayout scanLayout;
    ImageView settingsIcon;
    ImageView noticeIcon;
    RelativeLayout helpLayout;
    RelativeLayout spreadLayout;
    RelativeLayout loveLayout;
    RelativeLayout downloadLayout;
    RelativeLayout historyLayout;
    /**
     * Both stores are recreated on every onResume: movieInfoedCache reads the "mycached" list and
     * movieInfoCache reads the "mycaching" list, both as MovieBean.
     */
    ListDataSave movieInfoedCache;
    ListDataSave movieInfoCache;
    private View personView;
    CircleImageView avatar;
    TextView levelText;
    RelativeLayout loginLayout2;
    RelativeLayout avatarLayout;
    RelativeLayout releatiyueLayout;
    RelativeLayout redPacketLayout;
    RelativeLayout feedbackLayout;
    RelativeLayout registLayout;
    int pageCounter = 0;
    TextView nameText;
    TextView filmCountText;
    TextView downCountText;
    ImageView levelIcon;
    MyGridView gridView;
    @SuppressLint("CutPasteId")
    RelativeLayout gifLayout;
    RelativeLayout potatoLayout;
    ImageView gifImage;
    RelativeLayout dingyueLayout;
    RelativeLayout touLayout;
    LinearLayout loginLayout;
    PersonHisAdapter historyAdapter;
    /**
     * Created in onCreate and disposed in onDestroy, so any disposables it holds are tied to this
     * activity's lifetime.
     */
    private io.reactivex.disposables.CompositeDisposable requestHandle;
    private TextView experienceText;
    String nickText = "";
    String userIdText = "";
    String userTagText = "";
    String userPhotoText = "";
    long lastClickTime = 0;
    /**
     * These are public static, so they outlive this instance. onResume replaces the two MovieBean
     * lists from ListDataSave, and loadHistory assigns a new lovedMovies list on every call.
     */
    public static List<MovieBean> cachedMovies = new ArrayList();
    public static  List<MovieBean> cachedMovieInfos = new ArrayList();
    public static List<MyLoveMovieInfo> lovedMovies = new ArrayList();
    public static boolean loading = false;

    int pageSize = 1;

    //获取用户信息
    public void fetchUserInfo(String id) {

        // The id goes both into the URL query and, through addParameter, into the POST request.
        // PersonalInfoCallback receives this activity to handle the reply.
        String url = ApiUrls.userInfoUrl + "?user_id=" + id;
        Log.i("json", url + "url");
        final RequestParams params = new RequestParams(url);
        params.addParameter("user_id", id);

        org.xutils.x.http().post(params, new PersonalInfoCallback(this));
    }


    /**
     * Sends a device identifier for visitors, and is called from onResume on each return to this
     * screen. On SDK 9 and above Build.SERIAL is sent, otherwise, or where the system hides the
     * serial as "unknown", BaseActivity.getAndroidId().
     */
    public void uploadDevice() {
        String device_id = "";
        if (Build.VERSION.SDK_INT >= 9 && !Build.UNKNOWN.equals(Build.SERIAL)) {
            device_id = Build.SERIAL;
        } else {
            device_id = BaseActivity.getAndroidId();
        }
        final String url = ApiUrls.deviceUrl;
        final RequestParams params = new RequestParams(url);
        params.addParameter("user_dev", device_id);
        org.xutils.x.http().post(params, new UserInfoCallback(this));
    }

    /**
     * The fixed "a"/"b" parameters are sent exactly as written; UrlInfoCallback handles the reply.
     */
    public void requestPotato() {
        final String url = ApiUrls.potatoUrl;
        final RequestParams params = new RequestParams(url);

        params.addParameter("a", "a");
        params.addParameter("b", "b");

        org.xutils.x.http().post(params, new UrlInfoCallback(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1028 is the request code used for CaptureActivity, both from the scan row and after the
        // camera permission is granted; the scanned text arrives in the "qrcode_result" extra.
        if (requestCode == 1028 && data != null) {
            String resultText = data.getStringExtra("qrcode_result");
        }

    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();

        // Read on every click, so a login finished in another screen takes effect without
        // recreating this activity. A missing key defaults to "1", which the gated rows below
        // treat as a visitor.
        SharedPreferences sp_userinfo = this.getSharedPreferences("userinfo", Activity.MODE_PRIVATE);
        String visitorid = sp_userinfo.getString("visitorid", "1");

        switch (view.getId()) {
            case R.id.right_iv:

                intent.setClass(getApplicationContext(), SetupPageActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_login_iv:

                intent.setClass(getApplicationContext(), LoginActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_regist_iv:

                intent.putExtra("regist", "regist");
                intent.setClass(getApplicationContext(), LoginActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_wytg:
                // Each gated row sends any visitorid other than "0" (case ignored) to
                // LoginActivity; only "0" opens the row's own screen.
                if (!visitorid.equalsIgnoreCase("0")) {

                    intent.setClass(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getApplicationContext(), MySpreadPageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_wdxh:
                if (!visitorid.equalsIgnoreCase("0")) {

                    intent.setClass(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getApplicationContext(), MyLovePageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_wdhc:
                if (!visitorid.equalsIgnoreCase("0")) {

                    intent.setClass(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // On Android 6.0 and later, missing storage access does not start a permission
                    // request: it shows an AppSettingsDialog pointing to system settings, and the
                    // user has to tap the row again after granting. Below 6.0, permissions are
                    // granted at install time and the download screen opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                            AppSettingsDialog.Builder customDialog = new AppSettingsDialog.Builder(this);
                            customDialog.setTitle("申请权限");
                            customDialog.setRationale("打开该栏目，需要用到读写权限，请前往后台设置");
                            customDialog.build().show();
                        } else {
                            intent.setClass(getApplicationContext(), P2pDownloadActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        intent.setClass(getApplicationContext(), P2pDownloadActivity.class);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.rl_lsjl:
                if (!visitorid.equalsIgnoreCase("0")) {

                    intent.setClass(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getApplicationContext(), HistoryPageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_hbjlq:
                intent.putExtra("spread", "spread");
                intent.setClass(getApplicationContext(), SpreadSharePageActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_yjfk:
                if (!visitorid.equalsIgnoreCase("0")) {

                    intent.setClass(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getApplicationContext(), ExchangActivity.class);
                    startActivity(intent);
                }


                break;
            case R.id.releativehelp:
                intent.setClass(getApplicationContext(), HelpActivity.class);
                startActivity(intent);
                break;
            case R.id.releativescan:
                // On Android 6.0 and later, the camera is requested at runtime with code 101.
                // onRequestPermissionsResult opens CaptureActivity once the camera is granted, so
                // every path ends in startActivityForResult with 1028.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                        String[] perms = {Manifest.permission.CAMERA};

                        ActivityCompat.requestPermissions(PersonalPageActivity.this, perms, 101);
                    } else {
                        startActivityForResult(new Intent(this, CaptureActivity.class), 1028);
                    }
                } else {
                    startActivityForResult(new Intent(this, CaptureActivity.class), 1028);
                }

                break;
            case R.id.releativephtato:
                requestPotato();
                break;
            case R.id.releativeding://订阅
                // This row and the next open the same DingyueActivity and differ only in the extra
                // they put: "dy" here and "tp" below.
                intent.putExtra("dy", "dy");
                intent.setClass(getApplicationContext(), DingyueActivity.class);
                startActivity(intent);
                break;
            case R.id.releativetou://投稿
                intent.putExtra("tp", "tp");
                intent.setClass(getApplicationContext(), DingyueActivity.class);
                startActivity(intent);
                break;
            case R.id.gmail_iv:
                intent.setClass(getApplicationContext(), NoticePageActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_person_bak);

        // Must be created here because onDestroy disposes it without a null check.
        requestHandle = new io.reactivex.disposables.CompositeDisposable();

        loginLayout2 = (RelativeLayout) findViewById(R.id.rl_login_iv);
        releatiyueLayout = (RelativeLayout) findViewById(R.id.releatiyue);
        registLayout = (RelativeLayout) findViewById(R.id.rl_regist_iv);
        spreadLayout = (RelativeLayout) findViewById(R.id.rl_wytg);
        loveLayout = (RelativeLayout) findViewById(R.id.rl_wdxh);
        downloadLayout = (RelativeLayout) findViewById(R.id.rl_wdhc);
        historyLayout = (RelativeLayout) findViewById(R.id.rl_lsjl);
        redPacketLayout = (RelativeLayout) findViewById(R.id.rl_hbjlq);
        feedbackLayout = (RelativeLayout) findViewById(R.id.rl_yjfk);
        scanLayout = (RelativeLayout) findViewById(R.id.releativescan);
        helpLayout = (RelativeLayout) findViewById(R.id.releativehelp);
        levelIcon = (ImageView) findViewById(R.id.person_icon_dj);
        loginLayout = (LinearLayout) findViewById(R.id.linearlogin);
        avatarLayout = (RelativeLayout) findViewById(R.id.rl_iv_tou);
        settingsIcon = (ImageView) findViewById(R.id.right_iv);
        noticeIcon = (ImageView) findViewById(R.id.gmail_iv);
        levelText = (TextView) findViewById(R.id.text_dengji);
        nameText = (TextView) findViewById(R.id.person_name_iv);
        filmCountText = (TextView) findViewById(R.id.person_film_number);
        downCountText = (TextView) findViewById(R.id.person_down_number);
        avatar = (CircleImageView) findViewById(R.id.person_icon);
        potatoLayout = (RelativeLayout) findViewById(R.id.releativephtato);
        dingyueLayout = (RelativeLayout) findViewById(R.id.releativeding);
        touLayout = (RelativeLayout) findViewById(R.id.releativetou);
        gridView = (MyGridView) findViewById(R.id.rlv_gridview);
        gifLayout = (RelativeLayout) findViewById(R.id.releativegif);
        gifImage = (ImageView) findViewById(R.id.imagegif);
        personView = findViewById(R.id.rl_person1);
        // The background must resolve to an AnimationDrawable; the cast below throws
        // ClassCastException for any other drawable type.
        gifImage.setBackgroundResource(R.drawable.loadinganim);
        experienceText = (TextView) findViewById(R.id.tv_experience);
        AnimationDrawable gifLoading = (AnimationDrawable) (gifImage.getBackground());
        gifLoading.start();


        // FrameAnimator gets the same loadinganim resource, the image view and two runnables that
        // hold this activity; when each runnable runs is decided inside FrameAnimator.
        FrameAnimator.playAnimation(R.drawable.loadinganim, gifImage, new PersonalStartRunnable(this), new HideProgressRunnable(this));
        lovedMovies = new ArrayList<>();

        // The adapter keeps this list instance. loadHistory later assigns a new list to the static
        // lovedMovies rather than clearing this one.
        historyAdapter = new PersonHisAdapter(this, lovedMovies);
        View debugTriggerView = findViewById(R.id.v_debug_trigger);
        gridView.setAdapter(historyAdapter);
        loginLayout2.setOnClickListener(this);
        registLayout.setOnClickListener(this);
        helpLayout.setOnClickListener(this);
        dingyueLayout.setOnClickListener(this);
        touLayout.setOnClickListener(this);
        potatoLayout.setOnClickListener(this);
        scanLayout.setOnClickListener(this);
        spreadLayout.setOnClickListener(this);
        loveLayout.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        redPacketLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        settingsIcon.setOnClickListener(this);
        noticeIcon.setOnClickListener(this);
        DebugTrigger.attach(this, debugTriggerView);

        Log.i("json", isLogin() + "islogin");
        boolean islogin = isLogin();
        downloadLayout.setVisibility(View.VISIBLE);
        // isLogin() decides the first layout, but onResume runs right after onCreate and resets
        // the same views from visitorid, so visitorid wins when the two disagree.
        if (islogin == true) {

            setLoginVisible(false);
            avatarLayout.setVisibility(View.VISIBLE);
            releatiyueLayout.setVisibility(View.VISIBLE);

            SharedPreferences sp_userinfo = this.getSharedPreferences("userinfo", Activity.MODE_PRIVATE);
            String usernickname = sp_userinfo.getString("usernickname", "暂无信息");
            String id = sp_userinfo.getString("userid", "0");
            String defaultHistoryList = sp_userinfo.getString("userlooklog", "0");
            String defaultLoveList = sp_userinfo.getString("userlovelog", "0");
            String userpoints2 = sp_userinfo.getString("useroldpoints", "0");
            String userpoints1 = sp_userinfo.getString("userpoints", "0");
            String userheaderimg = sp_userinfo.getString("userheaderimg", "");
            String smallicon = sp_userinfo.getString("smallicon", "");
            String groupnextnumber = sp_userinfo.getString("groupnextnumber", "0");
            String usernousepoints = sp_userinfo.getString("usernousepoints", "0");
            String img = sp_userinfo.getString("img", "0");
            String smallname = sp_userinfo.getString("smallname", "");
            levelText.setText(smallname);


            nameText.setText(usernickname);

            String userdownpoints = sp_userinfo.getString("userdownpoints", "0");
            String userolddownpoints = sp_userinfo.getString("userolddownpoints", "0");
            String usernousedownpoints = sp_userinfo.getString("usernousedownpoints", "0");
            // Joins the two stored strings with a slash without parsing them; for example, "3" and
            // "10" give "3/10", and the "0" defaults give "0/0".
            downCountText.setText(usernousedownpoints + "/" + userdownpoints);
            filmCountText.setText(usernousepoints);

            String is_max = sp_userinfo.getString("is_max", "");
            String is_max_msg = sp_userinfo.getString("is_max_msg", "");

            String userlevel = sp_userinfo.getString("bigicon", "0");

            // The avatar is cropped to a circle and shows wd_img1_with_bg both while loading and
            // when loading fails.
            org.xutils.x.image().bind(avatar, userheaderimg, new ImageOptions.Builder()
                    .setFadeIn(true)
                    .setCircular(true)
                    .setFailureDrawableId(R.drawable.wd_img1_with_bg)
                    .setLoadingDrawableId(R.drawable.wd_img1_with_bg)
                    .setUseMemCache(true)
                    .build());

            ImageOptions options2 = new ImageOptions.Builder()
                    .setFadeIn(true)
                    .setFailureDrawableId(R.drawable.wd_icon2)
                    .setLoadingDrawableId(R.drawable.wd_icon2)
                    .setUseMemCache(true)
                    .build();

            // The level icon uses its own options, without the circular crop, and shows wd_icon2
            // while loading and on failure.
            org.xutils.x.image().bind(levelIcon, smallicon, options2);

        } else {
            setLoginVisible(true);
            avatarLayout.setVisibility(View.GONE);

            releatiyueLayout.setVisibility(View.GONE);

        }

        gridView.setOnItemClickListener(new LoveItemClickListener(this));

        Resources r = this.getResources();
        int white = r.getColor(R.color.progress_color);
        int black = r.getColor(R.color.progress_color_bg);
        int bgColor = r.getColor(R.color.progress_color_icon_bg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestHandle.dispose();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes every activity tracked by MyApplication and then kills this process, making
        // this screen an exit point of the app. Every key, back included, returns false without
        // calling super, so the default Activity key handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyApplication.getInstance().finishAll();
            android.os.Process.killProcess(android.os.Process.myPid());
            finish();
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults holds 0 (PERMISSION_GRANTED) for each permission granted, and per_count
        // counts the rest, so the next screen opens only when every permission was granted. For
        // example, {0, -1} gives a count of 1 and nothing opens. An empty array, as after a
        // cancelled request, does nothing.
        if (requestCode == 100) {
            if (grantResults.length > 0) {
                int per_count = 0;
                for (int j = 0; j < grantResults.length; j++) {
                    if (grantResults[j] != 0) {
                        per_count++;
                    }
                }
                if (per_count == 0) {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), P2pDownloadActivity.class);
                    startActivity(intent);
                }
            }
        } else if (requestCode == 101) {
            if (grantResults.length > 0) {
                int per_count = 0;
                for (int j = 0; j < grantResults.length; j++) {
                    if (grantResults[j] != 0) {
                        per_count++;
                    }
                }
                // Same count as the branch above; when the camera is granted, CaptureActivity
                // opens with 1028, just as a tap on the scan row does.
                if (per_count == 0) {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), CaptureActivity.class);
                    startActivityForResult(intent, 1028);
                } else {
                    // count permissions the system will no longer explain
                    int perm_count = 0;
                    for (int i = 0; i < permissions.length; i++) {
                        // When this returns false after a denial, the settings dialog is shown.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(PersonalPageActivity.this, permissions[i])) {
                            perm_count++;
                        }
                    }
                    // With a plain denial where the system can still show its rationale, no dialog
                    // appears here and the next tap on the scan row asks again.
                    if (perm_count != 0) {
                        AppSettingsDialog.Builder customDialog = new AppSettingsDialog.Builder(this);
                        customDialog.setTitle("申请权限");
                        customDialog.setRationale("该功能，需要用到相机权限，请前往后台设置");
                        customDialog.build().show();
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Here visitorid, not isLogin(), drives the layout: anything but "0", including the "1"
        // default, is handled as a visitor.
        SharedPreferences sp_userinfo = this.getSharedPreferences("userinfo", Activity.MODE_PRIVATE);
        String visitorid = sp_userinfo.getString("visitorid", "1");
        String id = sp_userinfo.getString("userid", "0");
        Log.i("json", id + "uid");
        if (!visitorid.equalsIgnoreCase("0")) {
            setLoginVisible(true);
            avatarLayout.setVisibility(View.GONE);
            uploadDevice();
            releatiyueLayout.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
        } else {
            // Loads page 1 with up to 10 items; the history and user-info replies arrive later
            // through callbacks, after these visibility changes have already run.
            loadHistory(id, 1, 10);
            fetchUserInfo(id);
            setLoginVisible(false);
            avatarLayout.setVisibility(View.VISIBLE);
            releatiyueLayout.setVisibility(View.VISIBLE);
        }

        // Both caches are reread on every resume, so the lists reflect changes made in other
        // screens. The null checks below also cover getDataList returning null.
        movieInfoedCache = new ListDataSave(this, "movieinfoed");
        cachedMovies = movieInfoedCache.getDataList("mycached", MovieBean.class);
        movieInfoCache = new ListDataSave(this, "movieinfo");
        cachedMovieInfos = movieInfoCache.getDataList("mycaching", MovieBean.class);
        // infoed and info stay 0 for a null or empty list and otherwise take its size; for
        // example, three cached entries give infoed 3.
        int infoed = 0;
        int info = 0;
        if (cachedMovies != null && cachedMovies.size() > 0) {
            infoed = cachedMovies.size();
        }
        if (cachedMovieInfos != null && cachedMovieInfos.size() > 0) {
            info = cachedMovieInfos.size();
        }

        Log.i("json2", isLogin() + "islogin222");
    }

    /**
     * Called from both onCreate and onResume, so the call made in onResume sets the state the user
     * finally sees. false hides loginLayout and true shows it.
     */
    final void setLoginVisible(boolean show) {
        if (show == false) {
            loginLayout.setVisibility(View.GONE);
        } else {
            loginLayout.setVisibility(View.VISIBLE);
        }
    }


    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.625 gives
        // 26.25 + 0.5 = 26.75, which becomes 26, and 10 dp at density 1.5 gives 15.5, which
        // becomes 15.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 获取观看历史
     *
     * @param uid
     * @param page
     * @param pageSize
     */
    public void loadHistory(String uid, int page, int pageSize) {
        // lovedMovies is replaced before the request, so readers of the static field see an empty
        // list until ProtagonistCallback fills it.
        lovedMovies = new ArrayList<MyLoveMovieInfo>();
        // The pageSize parameter hides the field of the same name. For uid "42", page 1 and
        // pageSize 10, as passed by onResume, this appends "?uid=42&page=1&limit=10" to
        // historyUrl.
        String url = ApiUrls.historyUrl + "?uid=" + uid + "&page=" + page + "&limit=" + pageSize;
        Log.i("json", "GetHistoryJson" + url);
        final RequestParams params = new RequestParams(url);
        // These fixed values are sent as extra query-string parameters next to uid, page and
        // limit; ProtagonistCallback receives this activity and handles the GET reply.
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        org.xutils.x.http().get(params, new ProtagonistCallback(this));
    }
}
