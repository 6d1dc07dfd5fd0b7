/*
 * Hosts the main tab screen: onCreate fills a TabHost with four activity tabs that a custom
 * RadioGroup of buttons switches between. From the stored "userinfo" preferences and any launch
 * URI it then chooses between guest registration, a user info request or a permission request. It
 * also starts network loads for the banner, notices and likes, binds the UPnP service and
 * registers a receiver for playback broadcasts. PlaybackReceiver turns those broadcasts into
 * handler messages that set the state of the shared ClingPlayControl, and playUrl reads that
 * state. Many views and flags are public statics so other classes can reach them, and they hold
 * values only after onCreate has run.
 */
package com.cn.ixvatro.video7;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.permission.PermissionHelper;
import com.cn.ixvatro.video7.dlna.BrowseRegistryListener;
import com.cn.ixvatro.video7.dlna.ClingDevice;
import com.cn.ixvatro.video7.dlna.ClingDeviceList;
import com.cn.ixvatro.video7.dlna.ClingManager;
import com.cn.ixvatro.video7.dlna.ClingPlayControl;
import com.cn.ixvatro.video7.dlna.ClingUpnpService;
import com.cn.ixvatro.video7.dlna.DevicesAdapter;
import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.Noticeitem;
import com.cn.ixvatro.video7.gson.Versioninfo;
import com.cn.ixvatro.video7.homepage.HomeFragmentActivity2;
import com.cn.ixvatro.video7.spreadshare.SpreadSharePageActivity;
import com.cn.ixvatro.video7.task.TaskActivity;
import com.cn.ixvatro.video7.view.util.ApiUrls;
import com.p2p.base.P2PManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class MainActivity extends TabActivity implements PermissionHelper.PermissionCallback {
   /**
    * Set to this activity in onCreate, before initDeviceList uses it to build the device adapter.
    */
   public static Context appContext;
    private Uri launchUri;
    /**
     * Static and assigned in onCreate, so hideDeviceList and showDeviceList throw
     * NullPointerException if called before this activity is created.
     */
    public static RelativeLayout deviceListLayout;
    /**
     * Holds the URL given to showDeviceList; it is only updated when the device adapter has at
     * least one device.
     */
    static String currentUrl = "";
    public static ArrayAdapter<ClingDevice> deviceAdapter;
    /**
     * Assigned in initTabButtons; setupTabs may call performClick on wwButton, so the buttons must
     * exist before the tabs are set up.
     */
    public static RadioButton homeButton, storeButton, cartButton, wwButton;
    public static TabHost tabHost;
    private Intent homeIntent, spreadIntent, taskIntent, personalIntent;
    public static RadioGroup tabGroup;
    private PermissionHelper permissionHelper;
    private SharedPreferences userPrefs;
    /**
     * Shared playback controller; PlaybackHandler sets its state to 1 on playing, 2 on paused and
     * 3 on stopped, and playUrl branches on state 3.
     */
    public static ClingPlayControl playControl = new ClingPlayControl();
    /**
     * Set to 0 for the home tab, 1 for the tab tagged "tab2" and 3 for "tab3"; choosing the "tab1"
     * tab leaves it unchanged.
     */
    public static int tabIndex = 0;
    public static Boolean resumeFlag = false, updateFlag = false;
    /**
     * When true at onResume, the activity switches to the "tab2" tab and clears the flag; onCreate
     * and the cart button reset it to false.
     */
    public static boolean spreadReturnFlag = false;
    @SuppressLint("NewApi")
    Activity self;
    private BroadcastReceiver playbackReceiver;
    /**
     * handler for playback action
     */
    Handler playbackHandler = new PlaybackHandler();
    BrowseRegistryListener browseListener = new BrowseRegistryListener();
    private ServiceConnection upnpConnection = new MainUpnpConnection(this);
    /**
     * Default tab tag, replaced by the "tab" intent extra; setupTabs acts only on "tab0" and
     * "tab3".
     */
    private String selectedTag = "tab0";
    /**
     * isUpdate, releaseNotes, updateUrl and latestVersion are filled from the server reply in
     * handleVersionInfo.
     */
    String isUpdate = "0";
    String releaseNotes = "";
    String updateUrl = "";
    String latestVersion = "";
    AlertDialog noticeDialog, updateDialog;
    RelativeLayout noticeDialogView, updateDialogView;
    TextView titleView, contentView;
    ListView deviceList;
    List<Noticeitem> noticeItems = new ArrayList<>();
    /**
     * Paging values passed to loadNoticeList from onCreate: first page, ten items, page type "0".
     */
    int pageNum = 1;
    int pageSize = 10;
    String pageType = "0";
    ImageView closeImage;
    /**
     * handleVersionInfo sends message 0 here, delayed by two seconds, when the server reports a
     * newer version.
     */
    Handler updateHandler = new UpdateHandler(this);
    Timer timer = new Timer();
    TimerTask timerTask = new MainTimerTask(this);

    public static String generateDeviceId() {
        // Builds a 15-digit string: "35" followed by one digit per Build field, each being that
        // field's length mod 10 (a MODEL of "Pixel 7", length 7, adds the digit 7). The same
        // device yields the same string on every run.
        String dev_long = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
                Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 +
                Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 +
                Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 +
                Build.TAGS.length() % 10 + Build.TYPE.length() % 10 +
                Build.USER.length() % 10;
        String serialString = "serial";
        try {
            // SERIAL is read by reflection; if that throws, the catch branch builds the UUID from
            // the literal "serial" instead.
            serialString = Build.class.getField("SERIAL").get(null).toString();
            // The UUID's high 64 bits come from the digit string's hashCode and the low 64 bits
            // from the serial's hashCode, each int widened to long.
            return new UUID(dev_long.hashCode(), serialString.hashCode()).toString();
        } catch (Exception e) {
            return new UUID(dev_long.hashCode(), serialString.hashCode()).toString();
        }
    }

    public static void hideDeviceList() {
        deviceListLayout.setVisibility(View.GONE);
    }

    public static void hideTabGroup() {
        // isShown is false when the bar or any ancestor is not visible, in which case the
        // visibility is left untouched.
        if (tabGroup.isShown()) {
            tabGroup.setVisibility(View.GONE);
        }
    }

    public static void showTabGroup() {
        tabGroup.setVisibility(View.VISIBLE);
    }

    private void requestStoragePermissions() {
        // The PermissionHelper was built with this activity as its PermissionCallback, so a grant
        // is reported back through onPermissionGranted.
        permissionHelper.checkPermissions(getRequiredPermissions());
    }

    private void bindUpnpService() {
        Intent upnpServiceIntent = new Intent(MainActivity.this,
                ClingUpnpService.class);
        // BIND_AUTO_CREATE creates ClingUpnpService if it is not already running; the binding is
        // released in onDestroy through the same connection object.
        bindService(upnpServiceIntent, upnpConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Android calls this only for configuration changes the activity declares it handles; the
        // tab bar is hidden in landscape and shown again in portrait.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tabGroup.setVisibility(View.GONE);

        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            tabGroup.setVisibility(View.VISIBLE);
        }
    }

    private void setTabIcons() {
        // setCompoundDrawables draws only with bounds that are already set, so each icon gets a 50
        // by 50 box placed 10 pixels down, above the button text.
        Drawable homeDrawable = getResources().getDrawable(R.drawable.tab_selector_first);
        homeDrawable.setBounds(0, 10, 50, 60);
        homeButton.setCompoundDrawables(null, homeDrawable, null, null);

        Drawable cartDrawable = getResources().getDrawable(R.drawable.tab_selector_third);
        cartDrawable.setBounds(0, 10, 50, 60);
        cartButton.setCompoundDrawables(null, cartDrawable, null, null);

        Drawable wwDrawable = getResources().getDrawable(R.drawable.tab_selector_four);
        wwDrawable.setBounds(0, 10, 50, 60);
        wwButton.setCompoundDrawables(null, wwDrawable, null, null);

        // The "second" selector goes on storeButton, the button that opens the "tab1" tab.
        Drawable spreadDrawable = getResources().getDrawable(R.drawable.tab_selector_second);
        spreadDrawable.setBounds(0, 10, 50, 60);
        storeButton.setCompoundDrawables(null, spreadDrawable, null, null);

    }

    private String[] getRequiredPermissions() {
        String[] permissions = {
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE
        };
        return permissions;
    }

    private void initTabButtons() {
        tabGroup = (RadioGroup) findViewById(R.id.main_tab_group);

        homeButton = (RadioButton) findViewById(R.id.guide_home);
        cartButton = (RadioButton) findViewById(R.id.guide_cart);
        wwButton = (RadioButton) findViewById(R.id.guide_ww);
        storeButton = (RadioButton) findViewById(R.id.guide_store);

        // Each button gets its own TabClickListener instance, and the listener picks the tab from
        // the clicked view's id.
        homeButton.setOnClickListener(new TabClickListener());
        storeButton.setOnClickListener(new TabClickListener());
        cartButton.setOnClickListener(new TabClickListener());
        wwButton.setOnClickListener(new TabClickListener());
    }

    private void setupTabs() {
        tabHost = getTabHost();
        // Tags are added in the order tab0, tab1, tab3, tab2, so they do not match tab indexes;
        // all switching in this class is by tag.
        tabHost.addTab(tabHost.newTabSpec("tab0")
                .setIndicator("tab0").setContent(homeIntent));
        tabHost.addTab(tabHost.newTabSpec("tab1")
                .setIndicator("tab1").setContent(spreadIntent));
        tabHost.addTab(tabHost.newTabSpec("tab3")
                .setIndicator("tab3").setContent(personalIntent));
        tabHost.addTab(tabHost.newTabSpec("tab2")
                .setIndicator("tab2").setContent(taskIntent));
        // default show home tab
        if (selectedTag.equalsIgnoreCase("tab0")){
            // TabHost shows the first tab added unless told otherwise, so any tag other than
            // "tab0" or "tab3" still leaves the home tab selected.
            tabHost.setCurrentTabByTag("tab0");
        }else if (selectedTag.equalsIgnoreCase("tab3")){
            tabHost.setCurrentTabByTag("tab3");
        }
        if (launchUri != null) {
            // A launch URI opens the "tab3" tab by clicking its button, which also runs the
            // listener and sets tabIndex to 3.
            wwButton.performClick();
        }
    }

    private void loadLikeList() {
        // This local preferences object hides the field of the same name; the uid falls back to
        // "0" when no user id is stored.
        final SharedPreferences userPrefs = getSharedPreferences("userinfo", android.content.Context.MODE_PRIVATE);
        String userid = userPrefs.getString("userid", "0");
        String actionUrl = ApiUrls.LIKE_LIST_URL + "?page=1&limit=10&uid=" + userid;
        Log.i("dianzan", actionUrl + "url");
        // Two fixed query parameters are added on top of the page, limit and uid already in the
        // URL; TouPingCallback receives the reply.
        RequestParams requestParams = new RequestParams(actionUrl);
        requestParams.addQueryStringParameter("username", "abc");
        requestParams.addQueryStringParameter("password", "123");
        x.http().get(requestParams, new TouPingCallback(MainActivity.this, userPrefs));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
          // Created before anything that may call requestStoragePermissions further down in
          // onCreate.
          permissionHelper = new PermissionHelper(this, this);
        launchUri = getIntent().getData();
        userPrefs = getSharedPreferences("userinfo", android.content.Context.MODE_PRIVATE);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_main);

        if (userPrefs.contains("visitorid")) {
            String visitorid = userPrefs.getString("visitorid", "1");
            if (visitorid.equalsIgnoreCase("1")) {
                // A guest launched with a URI is sent to LoginActivity with the URI and a "main"
                // extra, while this activity still finishes its own setup underneath.
                if (launchUri != null) {
                    Intent intent = new Intent();
                    intent.putExtra("main", "main");
                    intent.setData(launchUri);
                    intent.setClass(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                }

            }
        }
         MyApplication.getInstance().addActivity(this);
        self = this;
        appContext = this;
        deviceListLayout = (RelativeLayout) findViewById(R.id.rl_lv_devices);
        deviceList = (ListView) findViewById(R.id.lv_devices);
        closeImage = (ImageView) findViewById(R.id.image_close);
        noticeDialogView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_gonggao_dialog, null);
        noticeDialog = new AlertDialog.Builder(this).create();
        noticeDialog.setCancelable(false);
        updateDialogView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_updatedialog, null);
        updateDialog = new AlertDialog.Builder(this).create();
        updateDialog.setCancelable(false);
        homeIntent = new Intent(this, HomeFragmentActivity2.class);
        spreadIntent = new Intent(this, SpreadSharePageActivity.class);
        taskIntent = new Intent(this, TaskActivity.class);
        personalIntent = new Intent(this,PersonalPageActivity.class);
        Intent intent =getIntent();
        // A "tab" extra overrides the default tab; it must be read before setupTabs uses
        // selectedTag.
        if (intent.hasExtra("tab")){
            selectedTag = intent.getStringExtra("tab");
        }
        spreadReturnFlag = false;
        // Order matters: buttons are found first, then icons are set on them, and setupTabs may
        // click wwButton.
        initTabButtons();
        setTabIcons();
        setupTabs();

        // No stored visitorid means registerDevice. Visitor "1" also registers, but only without a
        // launch URI. Any other value with a URI asks for permissions; without one it sets the P2P
        // user id and calls fetchUserInfo.
        if (userPrefs.contains("visitorid")) {
            String visitorid = userPrefs.getString("visitorid", "1");
            if (visitorid.equalsIgnoreCase("1")) {  //游客登录
                if (launchUri == null)
                    registerDevice();

            } else {
                String userid = userPrefs.getString("userid", "");
                if (launchUri != null ) {
                    requestStoragePermissions();

                } else {
                    if (P2PManager.getInstance() != null) {
                        // The P2P user id is set only if a P2PManager instance already exists;
                        // otherwise it is set in onPermissionGranted after initialising the
                        // manager.
                        P2PManager.getInstance().setUserId(userid);
                    }
                    fetchUserInfo();
                }
            }
        } else {
            registerDevice();
        }
        loadBanner();
        loadNoticeList(pageNum, pageSize, pageType);
        // initDeviceList needs appContext, which is assigned above.
        initDeviceList();
        bindUpnpService();
        registerPlaybackReceiver();
        closeImage.setOnClickListener(new MainHideClickListener(this));
        loadLikeList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("RayActivity", MainActivity.class.getSimpleName() + " onDestroy");
        // Undoes bindUpnpService and registerPlaybackReceiver from onCreate, then destroys the
        // ClingManager and ClingDeviceList singletons.
        unbindService(upnpConnection);
        unregisterReceiver(playbackReceiver);
        ClingManager.getInstance().destroy();
        ClingDeviceList.getInstance().destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("RayActivity", MainActivity.class.getSimpleName() + " onPause");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 100 the permission check runs again through the helper, now against the
        // user's new answers.
        if (requestCode == 100) {
            requestStoragePermissions();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("RayActivity", MainActivity.class.getSimpleName() + " onResume");
        // Either flag sends the user to the "tab2" tab with the cart button checked; both flags
        // are cleared first so the switch happens once per return.
        if (MySpreadPageActivity.isLoading || spreadReturnFlag) {
            spreadReturnFlag = false;
            MySpreadPageActivity.isLoading = false;
            tabIndex = 1;
            tabHost.setCurrentTabByTag("tab2");
            tabGroup.check(R.id.guide_cart);
        }
    }

    public void loadBanner() {
        // A POST with no parameters; MainVersionCallback handles the reply.
        String actionUrl = ApiUrls.BANNER_URL;
        RequestParams requestParams = new RequestParams(actionUrl);
        x.http().post(requestParams, new MainVersionCallback(MainActivity.this));
    }

    public float getAppVersion() {
        // Stays 0 when the package lookup or parsing throws, for example on a non-numeric part in
        // versionName.
        float versionCode = 0.0f;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            String appVersionName = info.versionName; // 版本名
            versionCode = parseVersionNumber(appVersionName);
            String pakageName = info.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    void downloadApk(Uri uri) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // DownLoadService opens this file when the download completes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "VOD.apk");
        request.setDescription("MaLa新版本下载");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        long downloadId = downloadManager.enqueue(request);
        // commit() writes synchronously, so the download id is stored under "apk" in "downloadapk"
        // before DownLoadService is started.
        getSharedPreferences("downloadapk", android.content.Context.MODE_PRIVATE).edit().putLong("apk", downloadId).commit();
        startService(new Intent(this, DownLoadService.class));

    }

    public static void showDeviceList(String currentstr) {
        // With no devices found, the list stays hidden and currentUrl keeps its old value.
        if (!deviceAdapter.isEmpty()) {
            currentUrl = currentstr;
            deviceListLayout.setVisibility(View.VISIBLE);
        }


    }

    private float parseVersionNumber(String versionName) {
        // Each dot-separated part is a base-1000 digit, padded to three parts: "2.1" gives 2, then
        // 2001, then 2001000; "1.10.3" gives 1010003. A non-numeric part throws
        // NumberFormatException.
        String[] versionSplit = versionName.split("\\.");
        int[] versionInt = new int[versionSplit.length];
        float valueFloat = 0f;
        for (int i = 0; i < versionSplit.length; i++) {
            versionInt[i] = Integer.parseInt(versionSplit[i]);
            valueFloat = valueFloat * 1000f + versionInt[i];
        }
        for (int i = versionSplit.length; i < 3; i++) {
            valueFloat = valueFloat * 1000f;
        }
        return valueFloat;
    }

    final void playUrl(String item) {
        // State 3 is the stopped state set by PlaybackHandler, so the given URL is started fresh;
        // in any other state the current media is resumed and the URL is not used.
        if (playControl.getCurrentState() == 3) {
            playControl.playNew(item, new PlayControlCallback(this));
            return;
        } else {
            playControl.play(new MainPlayCallback(this));
        }
    }

    @Override
    public void onPermissionGranted() {
        // The manager is initialised only when no instance exists; the user id defaults to an
        // empty string.
        if (P2PManager.getInstance() == null) {
            P2PManager.init();
        }
        String userid = userPrefs.getString("userid", "");
        P2PManager.getInstance().setUserId(userid);
    }

    public void handleVersionInfo(String info) {
        // The reply is unwrapped into a Versioninfo before the code is checked; the fields are
        // copied only when code is "1".
        final CommonJson<Versioninfo> commonJson = CommonJson.fromJson(info, Versioninfo.class);//返回数据构造
        Versioninfo versionInfo = commonJson.getInfo();
        if (commonJson.getCode().equalsIgnoreCase("1")) {
            Log.i("json", "" + versionInfo.getContent());
            Log.i("json", "" + versionInfo.getCtime());
            Log.i("json", "" + versionInfo.getVersion());
            Log.i("json", "" + versionInfo.getA_url());
            latestVersion = versionInfo.getVersion();
            releaseNotes = versionInfo.getContent();
            updateUrl = versionInfo.getA_url();
            Log.i("json2", updateUrl + "updateurl");
            isUpdate = versionInfo.getIs_up();

            // Both sides go through parseVersionNumber, for example server "1.2.0" gives 1002000,
            // which is greater than installed "1.1.9" at 1001009, so the update message is queued.
            if (parseVersionNumber(versionInfo.getVersion()) > getAppVersion()) {
                updateHandler.sendEmptyMessageDelayed(0, 2000);
            }
        }
    }

    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SharedPreferences userPrefs = getSharedPreferences("userinfo", android.content.Context.MODE_PRIVATE);
            // visitorid defaults to "1", so with nothing stored the cart button opens login
            // instead of the "tab2" tab.
            String visitorid = userPrefs.getString("visitorid", "1");
            switch (v.getId()) {
                case R.id.guide_home:
                    tabIndex = 0;
                    tabHost.setCurrentTabByTag("tab0");
                    break;
                case R.id.guide_store:
                    // The "tab1" tab is shown without changing tabIndex.
                    tabHost.setCurrentTabByTag("tab1");
                    break;
                case R.id.guide_cart:
                    // Only visitorid "0" may open the "tab2" tab; every other value opens
                    // LoginActivity with a "main" extra.
                    if (visitorid.equalsIgnoreCase("0")) {
                        spreadReturnFlag = false;
                        tabIndex = 1;
                        tabHost.setCurrentTabByTag("tab2");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("main", "main");
                        intent.setClass(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                    break;
                case R.id.guide_ww:
                    tabIndex = 3;
                    tabHost.setCurrentTabByTag("tab3");
                    break;
            }
        }
    }

    /**
     * register visitor
     */
    public void registerDevice() {
        // On API 9 and later Build.SERIAL is used, falling back to the Android id when it reports
        // UNKNOWN; generateDeviceId is used only below API 9.
        String deviceId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            deviceId = Build.SERIAL; // requires API >= 9
            if (Build.UNKNOWN.equals(deviceId)) {
                deviceId = BaseActivity.getAndroidId();
            }
        } else {
            deviceId = generateDeviceId();
        }
        String urlNidApi = ApiUrls.REGISTER_DEVICE_URL;
        RequestParams requestParams = new RequestParams(urlNidApi);
        // The id is posted as "user_dev", and GuestLoginCallback handles the reply.
        requestParams.addParameter("user_dev", deviceId);
        x.http().post(requestParams, new GuestLoginCallback(MainActivity.this));
    }

    /**
     * posts the stored user id, if there is one
     */
    public void fetchUserInfo() {
        // Nothing is sent when no user id is stored; otherwise the uid is posted and
        // OpenNumberCallback2 handles the reply.
        SharedPreferences userPrefs = getSharedPreferences("userinfo", android.content.Context.MODE_PRIVATE);
        String userid = userPrefs.getString("userid", "");
        if (userid.length() != 0) {
            String url = ApiUrls.USER_INFO_URL;
            RequestParams requestParams = new RequestParams(url);
            requestParams.addParameter("uid", userid);
            x.http().post(requestParams, new OpenNumberCallback2(MainActivity.this));
        }
    }

    /**
     * initiate device list
     */
    public void initDeviceList() {
        // The adapter is static so showDeviceList can check for devices; browse events update it
        // through DeviceListListener, and clicks go to MainDeviceItemClickListener.
        deviceAdapter = new DevicesAdapter(appContext);
        deviceList.setAdapter(deviceAdapter);
        browseListener.setOnDeviceListChangedListener(new DeviceListListener(this));
        deviceList.setOnItemClickListener(new MainDeviceItemClickListener(this));
    }


    public void loadNoticeList(int page, int limit, String pageType) {
        // page, limit and page_type are put into the URL itself; the fixed username and password
        // are added as extra query parameters, and GuessLoveCallback2 handles the reply.
        String actionUrl = ApiUrls.NOTICE_LIST_URL + "?page=" + page + "&limit=" + limit + "&page_type=" + pageType;
        Log.i("notice", actionUrl + "person");
        RequestParams requestParams = new RequestParams(actionUrl);
        requestParams.addQueryStringParameter("username", "abc");
        requestParams.addQueryStringParameter("password", "123");

        x.http().get(requestParams, new GuessLoveCallback2(MainActivity.this));
    }

    /**
     * register PlaybackReceiver
     */
    private void registerPlaybackReceiver() {
        // The filter lists the four playback actions PlaybackReceiver checks; the receiver is
        // unregistered in onDestroy.
        playbackReceiver = new PlaybackReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.cn.ydbmedia.mahua.action.playing");
        intentFilter.addAction("com.cn.ydbmedia.mahua.action.paused_playback");
        intentFilter.addAction("com.cn.ydbmedia.mahua.action.stopped");
        intentFilter.addAction("com.cn.ydbmedia.mahua.action.transitioning");

        registerReceiver(playbackReceiver, intentFilter);
    }

    /**
     * Maps each playback action to a message code from 161 to 164 and posts it to playbackHandler,
     * so state changes run on the thread that created the handler.
     */
    private class PlaybackReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.e("foundpage", "Receive playback intent:" + action);
            if ("com.cn.ydbmedia.mahua.action.playing".equals(action)) {
                playbackHandler.sendEmptyMessage(161);
            } else if ("com.cn.ydbmedia.mahua.action.paused_playback".equals(action)) {
                playbackHandler.sendEmptyMessage(162);
            } else if ("com.cn.ydbmedia.mahua.action.stopped".equals(action)) {
                playbackHandler.sendEmptyMessage(163);
            } else if ("com.cn.ydbmedia.mahua.action.transitioning".equals(action)) {
                playbackHandler.sendEmptyMessage(164);
            }
        }
    }

    /**
     * handle playback action
     */
    private final class PlaybackHandler extends Handler {
        /**
         * @see Handler#handleMessage(Message)
         */
        @Override
        public void handleMessage(Message msg) {
            // Code 161 sets state 1 and shows a toast, 162 sets 2, 163 sets 3, so playUrl will
            // start a new URL, and 164 only shows a toast. PlaybackReceiver never sends 165.
            super.handleMessage(msg);
            switch (msg.what) {
                case 161:
                    Log.i("foundpage", "Execute PLAY_ACTION");
                    Toast.makeText(getApplicationContext(), "正在投放", Toast.LENGTH_SHORT).show();
                    playControl.setCurrentState(1);
                    break;
                case 163:
                    Log.i("foundpage", "Execute STOP_ACTION");
                    playControl.setCurrentState(3);
                    break;
                case 162:
                    Log.i("foundpage", "Execute PAUSE_ACTION");
                    playControl.setCurrentState(2);
                    break;
                case 164:
                    Log.i("foundpage", "Execute TRANSITIONING_ACTION");
                    Toast.makeText(getApplicationContext(), "正在连接", Toast.LENGTH_SHORT).show();
                    break;
                case 165:
                    Log.e("foundpage", "Execute ERROR_ACTION");
                    Toast.makeText(getApplicationContext(), "投放失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
