/*
 * Application subclass that sets up process-wide services in a fixed order. attachBaseContext runs
 * ContextInstaller first. onCreate then initialises xUtils and stores the application context in a
 * static field. After that it configures crash reporting and push, and finally creates the
 * ServerConfig returned by getCacheManager. Both static getters return null until onCreate has
 * run.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.text.TextUtils;

import com.cn.ixvatro.video7.jpush.PushInitializer;
import com.p2p.base.P2PManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.xutils.x;

import app.boot.loader.ContextInstaller;
import cache.proxy.ServerConfig;

public class App extends P2PManager {

    private static ServerConfig cacheManager;
    private static Context appContext;

    //读取/proc/<pid>/cmdline获取进程名
    private static String readProcessCmdline(int processId) {
        // Returns the first line of /proc/<pid>/cmdline, trimmed when it is non-empty, or null if
        // the file cannot be opened or read. trim() also removes NUL characters at the ends,
        // because it strips everything up to U+0020.
        BufferedReader cmdlineReader = null;
        String processName;
        try {
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + processId + "/cmdline"));
            String cmdline = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(cmdline)) {
                cmdline = cmdline.trim();
            }

            processName = cmdline;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            if (null != cmdlineReader) {
                try {
                    cmdlineReader.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }

        }

        return processName;
    }

    public static ServerConfig getCacheManager() {
        return cacheManager;
    }

    public static Context getAppContext() {
        return appContext;
    }

    private void initCrashReport() {
        Context context = getAppContext();
        String packageName = context.getPackageName();
        String processName = readProcessCmdline(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Reports upload only from the process whose name equals the package name. If the name
        // could not be read (null), upload is allowed anyway.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", true, strategy);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so ContextInstaller gets the base context ahead of every other
        // initialisation here.
        ContextInstaller.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        x.Ext.setDebug(false);
        // Must come before initCrashReport, which reads the context through getAppContext.
        appContext = this;
        initCrashReport();
        PushInitializer.init(this);
        cacheManager = new ServerConfig(this);
    }
}
