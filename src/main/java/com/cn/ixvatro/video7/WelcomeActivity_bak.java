/*
 * Older splash screen that checks permissions, probes a saved main domain and then enters
 * MainActivity. onCreate binds the views and calls requestPermissions. Once permissions are held,
 * loadPreferencesAndDomain reads the saved splash-ad settings and the saved domain, then requests
 * that domain through DomainCheckCallback2. That callback either sets domainReady and posts to
 * urlHandler or falls back to loadUrlList. The close row enters the app only while domainReady is
 * true. Other helpers fetch the URL list, server config, speed list, ads and sign-in data, each
 * handled by its own callback class.
 */
package com.cn.ixvatro.video7;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.AdsInfo;
import com.cn.ixvatro.video7.gson.SpeedListItem;
import com.cn.ixvatro.video7.gson.UrlTxt;
import com.cn.ixvatro.video7.mycaching.ListDataSave;
import com.cn.ixvatro.video7.view.util.ApiUrls;
import com.p2p.base.P2PManager;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class WelcomeActivity_bak extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    private TextView versionText;

    /**
     * Static so that callbacks such as DomainCheckCallback2 can read it directly;
     * loadPreferencesAndDomain overwrites it with the saved main domain, or with an empty string
     * when none is saved.
     */
    public static String configUrl = "http://203.0.113.10/url/url1.txt";
    public static Context appContext;
    private MessageReceiver messageReceiver;
    ImageView adImage;
    RelativeLayout countdownLayout;
    RelativeLayout closeLayout;
    private TextView skipText;
    /**
     * Countdown over the splash ad; WelcomeRetryListener cancels it, and onDestroy cancels it when
     * it is set.
     */
    SplashCountDownTimer adTimer;
    /**
     * Copy of the saved is_close value; "1" makes the countdown row tappable and turns its text
     * into a skip label.
     */
    String closeFlag;
    SharedPreferences urlPrefs;
    SharedPreferences.Editor urlPrefsEditor;

    private HomePageRepository adManager;
    int closeTime = 0;
    List<AdsInfo> adsList = new ArrayList<>();
    String link = "";
    String linkType = "0";
    String videoId = "0";

    String extraValue = "";

    List<SpeedListItem> speedList = new ArrayList<>();
    boolean hasLoadedSpeedList = false;

    /**
     * Set by DomainCheckCallback2 when the saved domain responds. It decides whether tapping the
     * close row enters the main screen.
     */
    boolean domainReady = false;

    /**
     * True for null, empty or whitespace-only text; for example "  " gives true and " a " gives
     * false.
     */
    public static boolean isBlankString(String string) {
        if ((string == null) || (string.length() == 0) || (string.trim().length() == 0)) {
            return true;
        }
        return false;
    }


    /**
     * Loads the URL list cached under jsonFromTxt first, so urlList holds the last known entries
     * before UrlTxtCallback handles the network reply from currentDomain.
     */
    public void loadUrlList(String currentDomain) {
        urlList = new ArrayList<>();
        ListDataSave dataSave = new ListDataSave(getApplicationContext(), "jsonFromTxt");
        urlList = dataSave.getDataList("jsonFromTxt", UrlTxt.class);
        RequestParams params = new RequestParams(currentDomain);
        Toast.makeText(WelcomeActivity_bak.this, "正在为您选择加速通道", Toast.LENGTH_LONG).show();
        Callback.CommonCallback<String> callback = new UrlTxtCallback(this);
        org.xutils.x.http().get(params, callback);

    }

    /**
     * Fetches the domain config from ApiUrls.getDomainUrl; DomainCallback handles the reply.
     */
    public void loadServerConfig() {
        String currentUrl = ApiUrls.getDomainUrl;
        RequestParams params = new RequestParams(currentUrl);
        org.xutils.x.http().get(params,new DomainCallback(this));


    }

    /**
     * Follows the same pattern as loadUrlList: cached entries from the speedlist store come first,
     * then adManager fetches fresh data into SpeedListCallback.
     */
    public void loadSpeedList() {
        speedList = new ArrayList<>();
        ListDataSave dataSave = new ListDataSave(getApplicationContext(), "speedlist");
        speedList = dataSave.getDataList("speedlistdetail", SpeedListItem.class);
        Toast.makeText(WelcomeActivity_bak.this, "正在为您选择加速通道", Toast.LENGTH_LONG).show();
        adManager.fetchJson(new SpeedListCallback(this));
    }

    /**
     * Builds the version line from the package info and the build_type string; for name v, type t
     * and code n the text reads "Android , v -t.n".
     */
    private void showVersion(){
        // 在Activity中获取
        PackageManager pm = getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            String versionName = info.versionName;
            int versionCode = info.versionCode;
            Log.d("MyApp", "Version Name : " + versionName + "\n Version Code : " + versionCode);
            String versionType = getResources().getString(R.string.build_type);
            versionText.setText("Android , " + versionName + " -" + versionType + "." + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setAdClickListener()
    {
        adImage.setOnClickListener(new WelcomeClickListener(this));

    }

    private void bindViews(){

        adImage = (ImageView) findViewById(R.id.ads_iv);
        skipText = (TextView) findViewById(R.id.textView);
        closeLayout = (RelativeLayout)findViewById(R.id.rl_buttom_close);
        countdownLayout = (RelativeLayout)findViewById(R.id.ll_djs);
        versionText = (TextView) findViewById(R.id.tv_version);
    }

    /**
     * When permissions are held, this initialises P2PManager, opens MainActivity and finishes the
     * splash so it leaves the back stack. Otherwise it asks for permissions again and the splash
     * stays open.
     */
    final void enterMainOrRetry() {
        if (permissionsGranted){
            P2PManager.init();
            Intent intent = new Intent(WelcomeActivity_bak.this, MainActivity.class);
            startActivity(intent);
            finish();
        }else {
            requestPermissions();
        }
    }
    /**
     * Set only when requestPermissions finds all three permissions already granted, or the device
     * is below Android 6. onRequestPermissionsResult never sets it, so a later enterMainOrRetry
     * checks again through requestPermissions.
     */
    private boolean permissionsGranted = false;
    private void requestPermissions() {
        // Runtime permission requests exist only from Android 6 (M); on older versions permissions
        // are granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE};
            if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, perms)) {
                // Already have permission, do the thing
                permissionsGranted = true;
                loadPreferencesAndDomain();

            } else {
                // Do not have permissions, request them now
                android.support.v4.app.ActivityCompat.requestPermissions(WelcomeActivity_bak.this,perms, 100);
            }
        } else {
            permissionsGranted = true;
            loadPreferencesAndDomain();
        }
    }

   @Override
   protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_welcome);
        MyApplication.getInstance().addActivity(WelcomeActivity_bak.this);
        appContext = WelcomeActivity_bak.this;

        adManager = new HomePageRepository();
        bindViews();
        showVersion();
        setAdClickListener();
       // Everything after view setup starts from the permission check, and the domain probe waits
       // on it.
       requestPermissions();
    }

    @Override
    protected void onDestroy() {
        android.support.v4.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        adManager.dispose();
        super.onDestroy();
        if (adTimer != null){
        adTimer.cancel();}
        // Clears pending urlHandler messages so none are handled after the activity is destroyed.
        urlHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 100){
            // Domain loading goes ahead whatever the user answered, because grantResults are not
            // checked here.
            loadPreferencesAndDomain();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reads the splash-ad settings from the welcome preferences and wires the close and countdown
     * rows. It then probes the saved main domain with a 3-second connect timeout and a single
     * retry.
     */
    public void loadPreferencesAndDomain(){
        SharedPreferences adPrefs = getSharedPreferences("welcome", Context.MODE_PRIVATE);
        closeFlag = adPrefs.getString("is_close", "0");
        link = adPrefs.getString("link", "0");
        linkType = adPrefs.getString("link_type", "0");
        adPrefs.getString("is_integral", "0");
        // close_time is stored as text, so "5" parses to 5, while a non-numeric value makes
        // Integer.parseInt throw NumberFormatException here.
        closeTime = Integer.parseInt(adPrefs.getString("close_time", "0"));
        adPrefs.getString("img", "0");
        adPrefs.getString("show_day", "0");
        videoId = adPrefs.getString("vid", "0");

        // The close row uses domainReady to choose between entering the app and showing the saved
        // server message.
        closeLayout.setOnClickListener(new WelcomeRetryListener(this));

        urlPrefs = getSharedPreferences("urllinks", Context.MODE_PRIVATE);
        urlPrefsEditor = getApplicationContext().getSharedPreferences("urllinks", Context.MODE_PRIVATE).edit();
        configUrl = urlPrefs.getString("maincurrentdomain","");
        RequestParams params = new RequestParams(configUrl);
        // With a 3000 ms connect timeout and one retry, an unreachable domain quickly reaches
        // DomainCheckCallback2.onError, which falls back to the remote list.
        params.setConnectTimeout(3000);
        params.setMaxRetryCount(1);
        org.xutils.x.http().get(params,new DomainCheckCallback2(this));
        registerMessageReceiver();
            // When is_close is "1" the countdown row gets the skip handler; otherwise it gets
            // WelcomeNoopListener.
            if (closeFlag.equalsIgnoreCase("1")) {
                countdownLayout.setOnClickListener(new WelcomeSkipListener(this));
            } else {
                countdownLayout.setOnClickListener(new WelcomeNoopListener(this));
            }
    }

    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction("com.cn.ydbmedia.mahua.MESSAGE_RECEIVED_ACTION");
        android.support.v4.content.LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }

    /**
     * Logs the message of each local broadcast that matches the registered action, plus its extras
     * when they are not blank. Any exception thrown during handling is swallowed.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ("com.cn.ydbmedia.mahua.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
                    String messge = intent.getStringExtra("message");
                    String extras = intent.getStringExtra("extras");
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message" + " : " + messge + "\n");
                    if (!WelcomeActivity_bak.isBlankString(extras)) {
                        showMsg.append("extras" + " : " + extras + "\n");
                    }
                    Log.i("jiguang",showMsg.toString());
                }
            } catch (Exception e){
            }
        }
    }



    /**
     * Built with this activity; DomainCheckCallback2 posts its what-0 message here, and onDestroy
     * clears it.
     */
    Handler urlHandler = new WelcomeHandler(WelcomeActivity_bak.this);


    String lastDomain = "";
    String lastUrl = "";
    /**
     * Replaced by loadUrlList with the list stored under jsonFromTxt.
     */
    List<UrlTxt> urlList = new ArrayList<>();
    String extraText = "";

    /**
     * Probes one URL with a 3-second connect timeout and a single retry; DomainTxtCallback gets
     * the result together with the URL.
     */
    public void checkUrl(final int i, final int max, final String mainurl) {
        RequestParams params = new RequestParams(mainurl);

        params.setConnectTimeout(3000);
        params.setMaxRetryCount(1);

        Callback.CommonCallback<String> callback = new DomainTxtCallback(this,mainurl);

        org.xutils.x.http().get(params, callback);
    }

    final void logUrls(List<UrlTxt> urls) {
        for (UrlTxt aurl :
                urls) {
            Log.i("test111111111111111111", aurl.getUrl() + "");
        }
        Log.i("test111111111111111111", "-----------");
    }

    /**
     * Builds the ad list query by hand. For example, page 1, limit 10 and type "1" give advListUrl
     * + "?page=1&limit=10&page_type=1". Further query parameters are added through RequestParams,
     * and WelcomeAdsCallback handles the reply.
     */
    public void fetchAdList(int page, int limit, String pageType){
        String url = ApiUrls.advListUrl +"?page=" + page + "&limit=" + limit + "&page_type=" + pageType;
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        Callback.CommonCallback<String> callback = new WelcomeAdsCallback(this);

        org.xutils.x.http().get(params, callback);
    }


    /**
     * Same request setup as checkUrl, but it hands i and max to DomainCheckCallback along with the
     * URL.
     */
    public void fetchUrlWithRetry(final int i, final int max, final String mainurl) {
        RequestParams params = new RequestParams(mainurl);

        params.setConnectTimeout(3000);
        params.setMaxRetryCount(1);

        Callback.CommonCallback<String> callback = new DomainCheckCallback(this,  mainurl,  i,  max);

        org.xutils.x.http().get(params, callback);
    }

    /**
     * Countdown over the splash ad: each tick shows the whole seconds left, and when it finishes
     * the close row replaces the countdown row.
     */
    class SplashCountDownTimer  extends CountDownTimer {

        /**
         * 第一个参数：倒计时的总时长
         * 第二个参数：倒计时的时间间隔（onTick() 的触发间隔）
         */
        public SplashCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 在倒计时期间调用
         * @param millisUntilFinished  距离结束还剩下的时间
         */
        @Override
        public void onTick(long millisUntilFinished) {

                countdownLayout.setVisibility(View.VISIBLE);
                if(closeFlag.equalsIgnoreCase("1")){
                    // Integer division truncates, so 4600 ms left shows 4.
                    skipText.setText(((millisUntilFinished)/1000) + "  跳过");
                }else {
                    skipText.setText("广告   " + ((millisUntilFinished)/1000));
                    }
        }

        /**
         * 倒计时完成时被调用
         */
        @Override
        public void onFinish() {
            closeLayout.setVisibility(View.VISIBLE);
            countdownLayout.setVisibility(View.GONE);
        }

    }


    /**
     * Requests page 1 with up to 10 tasks for the given user id; MovieSigninCallback handles the
     * reply.
     */
    final void loadSignInHistory(String userId){
        String url = ApiUrls.getTaskListUrl +"?page=1" + "&limit=10" + "&uid=" + userId;
        Log.i("json","addSignin" + url);
        RequestParams params = new RequestParams(url);

        Callback.CommonCallback<String> callback = new MovieSigninCallback(this);
        org.xutils.x.http().get(params, callback);
    }


    /**
     * Posts the task id and user id as parameters to changeTaskScoreUrl; AdPointsCallback handles
     * the reply.
     */
    public void submitSignIn(String taskId, String userId){
        String url = ApiUrls.changeTaskScoreUrl;
        Log.i("json","addSignin" + url);
        RequestParams params = new RequestParams(url);
        params.addParameter("tid", taskId);
        params.addParameter("uid", userId);
        Callback.CommonCallback<String> callback = new AdPointsCallback(this);

        org.xutils.x.http().post(params, callback);
    }
}
