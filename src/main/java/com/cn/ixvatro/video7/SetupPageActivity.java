/*
 * Settings screen that routes taps on its rows through one onClick switch to the account,
 * agreement, cache, profile, update and logout actions. On create it shows the cache size and the
 * build's versionCode, and hides logout for visitors. It also compares the cached server version
 * record with the installed versionName via parseVersion to label the update row. That label then
 * gates onClick: only a label other than "最新" posts to updateHandler. onResume refreshes user info
 * from the server for signed-in users through SetupUserInfoCallback.
 */
package com.cn.ixvatro.video7;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.CommonJson;
import com.cn.ixvatro.video7.gson.Versioninfo;
import com.cn.ixvatro.video7.view.util.ApiUrls;
import com.cn.ixvatro.video7.view.util.CacheStore;
import com.cn.ixvatro.video7.view.util.CacheUtils;
import com.cn.ixvatro.video7.view.util.PrefUtil;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class SetupPageActivity extends BaseActivity implements View.OnClickListener {

    RelativeLayout accountLayout,cacheLayout,versionLayout,agreementLayout,backLayout,logoutLayout,profileLayout;
    TextView cacheText,versionInfoText,versionText;
    ImageView avatarView;


    AlertDialog updateDialog;
    /**
     * Filled by checkUpdate from the cached version record. Stays empty until a record with code
     * "1" is read.
     */
    String updateContent = "";
    String updateUrl="";
    String latestVersion="";
    RelativeLayout updateDialogView;
    TextView updateTitleText, updateContentText;

    private Handler updateHandler = new UpdateHandler2(this);

    /**
     * Defaults to "0"; checkUpdate copies the record's is_up value here.
     */
    String isUpdate = "0";

    /**
     * Turns a dotted version into a float with three digits per part, padded to three parts. "1.2"
     * is 1*1000+2 = 1002, then ×1000 = 1002000; "1.2.3" is 1002003. A non-numeric part throws
     * NumberFormatException.
     */
    private float parseVersion(String version) {
        String[] str = version.split("\\.");
        int[] num = new int[str.length];
        float versionNum = 0f;
        for(int i=0;i<str.length;i++) {
            num[i] = Integer.parseInt(str[i]);
            versionNum = versionNum * 1000f + num[i];
        }
        for (int i = str.length; i < 3; i++) {
            versionNum = versionNum * 1000f;
        }
        return versionNum;
    }

    /**
     * Sends the user id both in the URL query and as a POST parameter. SetupUserInfoCallback
     * receives the reply together with this activity.
     */
    public void syncUserId(String uid) {
        String url = ApiUrls.userInfoDetailUrl + "?user_id=" + uid;
        Log.i("json", url + "url");
        RequestParams params = new RequestParams(url);
        params.addParameter("user_id", uid);
        x.http().post(params, new SetupUserInfoCallback(this));
    }

    /**
     * Reads the version record that CacheStore holds under "AppVersion"; it does not call the
     * server. Any exception, such as a missing record or a bad version string, is swallowed and
     * leaves the label unchanged.
     */
    public void checkUpdate(){
        try{
            String appVersonStr = CacheStore.loadString(getApplication(), "AppVersion");
            Log.i("json", appVersonStr + "result");
            CommonJson<Versioninfo> versioninfoCommonJson = CommonJson.fromJson(appVersonStr, Versioninfo.class);
            Versioninfo versioninfo = versioninfoCommonJson.getInfo();
            if (versioninfoCommonJson.getCode().equalsIgnoreCase("1")) {

                Log.i("json", versioninfo.getContent() + "");
                Log.i("json", versioninfo.getCtime() + "");
                Log.i("json", versioninfo.getVersion() + "");
                Log.i("json", versioninfo.getA_url() + "");
                latestVersion = versioninfo.getVersion();
                updateContent = versioninfo.getContent();
                updateUrl = versioninfo.getA_url();
                Log.i("json2", updateUrl + "updateurl");
                isUpdate = versioninfo.getIs_up();
                // Compares the floats from parseVersion. For example, server "1.3" (1003000)
                // against installed "1.2.9" (1002009) shows the download prompt.
                if (parseVersion(versioninfo.getVersion()) > getLocalVersion()) {
                    versionInfoText.setText("点击下载最新版本");
                }else {
                    versionInfoText.setText("最新");
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Returns the installed versionName passed through parseVersion. It returns 0 if the lookup or
     * parsing fails, and then any valid server version counts as newer.
     */
    public float getLocalVersion() {
        PackageInfo info = null;
        float versionName = 0;
        String packageName = "";
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = parseVersion(info.versionName);
            packageName = info.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent();
        SharedPreferences userinfo = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // visitorid defaults to "1" when absent. "0" marks a signed-in user; any other value is
        // treated as a visitor and sent to LoginActivity.
        String isVisitor = userinfo.getString("visitorid", "1");
        switch(v.getId()) {
            case R.id.rl_zhgl:
                //账号管理页
                if (isVisitor.equalsIgnoreCase("0")) {
                    Intent intent2 = new Intent();
                    intent2.setClass(SetupPageActivity.this, AscActivity.class);
                    startActivity(intent2);
                } else {
                    intent.setClass(SetupPageActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_yhxy:
                //跳转到协议页面
                Intent intent3 = new Intent();
                intent3.setClass(SetupPageActivity.this, UserProtocolWebviewActivity.class);
                startActivity(intent3);
                break;
            case R.id.rl_qchc:
                try {
                    // Clears the cache and then measures it again, so the label shows what is left
                    // after clearing. A failure in either step is only logged and leaves the old
                    // text.
                    CacheUtils.clearAllCache(getApplicationContext());
                    String cachesize = CacheUtils.getTotalCacheSize(getApplicationContext());
                    cacheText.setText("缓存大小："+cachesize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_image_head:
                //关闭设置页面
                finish();
                break;
            case R.id.rl_top:
                //编辑，跳转至个人资料页
                if (!isVisitor.equalsIgnoreCase("0")) {
                    intent.setClass(SetupPageActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getApplicationContext(), UserDetailInfoPageActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.dqbb_info_tv:
                if (!versionInfoText.getText().toString().equalsIgnoreCase("最新")) {
                    // Posts message 0 to updateHandler with zero delay, so UpdateHandler2 handles
                    // it after this click returns rather than within it.
                    updateHandler.sendEmptyMessageDelayed(0,0);
                }
                break;
            case R.id.rl_ljtg:
                // Logging out sets the isLogin flag to false and clears every key in "userinfo",
                // including userid and visitorid. Later reads therefore fall back to visitor
                // defaults.
                PrefUtil.putBoolean(SetupPageActivity.this,"isLogin",false);
                SharedPreferences user_info = getSharedPreferences("userinfo",MODE_PRIVATE);
                SharedPreferences.Editor edit = user_info.edit();
                edit.clear();
                edit.commit();
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_setup);
        accountLayout = (RelativeLayout)findViewById(R.id.rl_zhgl);
        cacheLayout = (RelativeLayout)findViewById(R.id.rl_qchc);
        versionLayout = (RelativeLayout)findViewById(R.id.rl_dqbb);
        agreementLayout = (RelativeLayout)findViewById(R.id.rl_yhxy);
        backLayout = (RelativeLayout)findViewById(R.id.rl_image_head);
        cacheText = (TextView)findViewById(R.id.qchc_info_tv);
        versionInfoText = (TextView)findViewById(R.id.dqbb_info_tv);
        logoutLayout = (RelativeLayout)findViewById(R.id.rl_ljtg);
        profileLayout = (RelativeLayout)findViewById(R.id.rl_top);
        avatarView = (ImageView)findViewById(R.id.xgtx_iv);
        versionText = (TextView)findViewById(R.id.dqbb_tv);

        accountLayout.setOnClickListener(this);
        cacheLayout.setOnClickListener(this);
        versionLayout.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);
        profileLayout.setOnClickListener(this);
        versionInfoText.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        logoutLayout.setOnClickListener(this);

        // The dialog and its view are built here but are not shown or linked to each other in this
        // class. setCancelable(false) means the back key cannot dismiss the dialog once it is
        // shown.
        updateDialogView = (RelativeLayout)LayoutInflater.from(SetupPageActivity.this).inflate(R.layout.layout_updatedialog, null);
        updateDialog = new AlertDialog.Builder(SetupPageActivity.this).create();
        updateDialog.setCancelable(false);

        try {
            String cachesize = CacheUtils.getTotalCacheSize(getApplicationContext());
            cacheText.setText("缓存大小：" + cachesize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SharedPreferences userinfo = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // The logout row shows only when visitorid exists and is not "1".
        if (userinfo.contains("visitorid")) {
            String isVisitor = userinfo.getString("visitorid","1");
            if (isVisitor.equalsIgnoreCase("1")) {
                logoutLayout.setVisibility(View.GONE);
            } else {
                logoutLayout.setVisibility(View.VISIBLE);
            }
        } else {
            logoutLayout.setVisibility(View.GONE);
        }

        // Displays the integer versionCode, while update checks compare versionName.
        versionText.setText("当前版本  V" + getVersionCode(getApplicationContext()));

        checkUpdate();
    }

    @Override
    protected void onResume(){
        super.onResume();


        SharedPreferences userinfo = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String uid = userinfo.getString("userid", "0");
        String isVisitor = userinfo.getString("visitorid", "1");
        // Only signed-in users (visitorid "0") are refreshed, and this happens on every resume.
        if (isVisitor.equalsIgnoreCase("0")) {
            syncUserId(uid);
        }
    }

    /**
     * Returns versionCode as a string, or an empty string if the package lookup fails.
     */
    public static String getVersionCode(Context ctx) {
        String versioncode = "";
        //获取当前版本号

        try {
            PackageInfo pi = ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versioncode = String.valueOf(pi.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versioncode;
    }

    /**
     * Queues the APK download to the public Downloads folder as VOD.apk, with a notification that
     * stays after completion. It commits the returned download id under "apk" in the "downloadapk"
     * preferences, then starts DownLoadService.
     */
    void downloadApk(Uri downLoadUrl) {
        DownloadManager downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(downLoadUrl);
        // DownLoadService opens this file when the download completes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "VOD.apk");
        request.setDescription("VOD7新版本下载");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
        long reference = downloadManager.enqueue(request);
        SharedPreferences apkinfo = getSharedPreferences("downloadapk", Context.MODE_PRIVATE);
        apkinfo.edit().putLong("apk", reference).commit();
        startService(new Intent(this, DownLoadService.class));
    }
}
