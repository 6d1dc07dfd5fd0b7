/*
 * Drives app startup for a ConfigView. initServer picks the server base URL from ApiUrls.runMode.
 * In the two automatic modes it also fetches a domain list through HomePageRepository, and
 * ConfigLoadCallback then stores the share message and makes the first domain the base URL.
 * loadConfig fetches the home page and reports back through ConfigCheckCallback. Both callbacks
 * read this presenter's package-private gson and view fields, and release disposes the repository
 * and any stored subscription.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.model.retrofit.Response.NetWorkResponse;
import com.cn.ixvatro.video7.view.util.ApiUrls;
import com.cn.ixvatro.video7.view.util.RunMode;
import com.google.gson.Gson;

import cache.proxy.ServerConfig;

public class AppInitPresenter {
    /**
     * Runs every network call made here; release disposes it.
     */
    private final HomePageRepository apiService;
    /**
     * Optional subscription that release disposes; release skips it when null.
     */
    private io.reactivex.disposables.Disposable disposable;
    /**
     * Package-private so ConfigLoadCallback can serialize the domain list with it.
     */
    final Gson gson;
    /**
     * Package-private so the callbacks can report results straight to the view.
     */
    final ConfigView view;

    public interface ConfigView {
        void onConfigFailed();

        void onConfigSuccess();

        void onServerError();

        void onServerReady();

        void showShareMessage(String str);
    }

    public AppInitPresenter(ConfigView view) {
        this.view = view;
        this.apiService = new HomePageRepository();
        this.gson = new Gson();
    }

    /**
     * Runtime permission names the caller requests: external storage read and write, plus phone
     * state.
     */
    public String[] getPermissions() {
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};
    }

    /**
     * Builds "Android , <versionName> -<build_type>.<versionCode>" and passes it to
     * showShareMessage. For example, versionName 2.1, build type release and code 21 give "Android
     * , 2.1 -release.21". If the package lookup throws, only a stack trace is printed and the view
     * receives nothing.
     */
    public void reportVersion() {
        try {
            Context context = App.getAppContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            Log.d("MyApp", "Version Name : " + versionName + "\n Version Code : " + versionCode);
            String buildType = context.getResources().getString(R.string.build_type);
            StringBuilder sb = new StringBuilder();
            sb.append("Android , ");
            sb.append(versionName);
            sb.append(" -");
            sb.append(buildType);
            sb.append(".");
            sb.append(versionCode);
            this.view.showShareMessage(sb.toString());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Disposes the repository first, then the stored subscription if there is one.
     */
    public void release() {
        this.apiService.dispose();
        io.reactivex.disposables.Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Release and debug modes set a fixed base URL and report ready at once. The two automatic
     * modes set the matching URL and then wait for the domain list. Any other mode sets no URL but
     * still fetches.
     */
    public void initServer() {
        if (ApiUrls.runMode == RunMode.MODE_RELEASE) {
            ServerConfig.setBaseUrl("https://www.video-app.example");
            this.view.onServerReady();
        } else if (ApiUrls.runMode == RunMode.MODE_DEBUG) {
            ServerConfig.setBaseUrl("https://stg.video-app.example");
            this.view.onServerReady();
        } else {
            if (ApiUrls.runMode == RunMode.MODE_DEBUG_AUTO) {
                ServerConfig.setBaseUrl("https://stg.video-app.example");
            }
            if (ApiUrls.runMode == RunMode.MODE_RELEASE_AUTO) {
                ServerConfig.setBaseUrl("https://www.video-app.example");
            }
            // Readiness arrives later through ConfigLoadCallback, as either onServerReady with the
            // first returned domain or onConfigFailed.
            this.apiService.fetchNetwork(new ConfigLoadCallback(this));
        }
    }

    /**
     * Writes the server's share message to the private "welcome" preferences under "share_msg".
     * commit writes synchronously on the calling thread.
     */
    final void saveShareMessage(NetWorkResponse networkResponse) {
        SharedPreferences.Editor edit = App.getAppContext().getSharedPreferences("welcome", Context.MODE_PRIVATE).edit();
        edit.putString("share_msg", networkResponse.getShare_msg());
        edit.commit();
    }

    /**
     * Completion goes to onConfigSuccess and any error goes to onServerError.
     */
    public void loadConfig() {
        this.apiService.fetchHomePage(new ConfigCheckCallback(this));
    }
}
