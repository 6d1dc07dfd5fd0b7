/*
 * Service that listens for finished downloads and opens a downloaded update archive for install.
 * Each start command registers a DownloadStopReceiver for the download-complete broadcast, and
 * destruction unregisters it. openApk takes the archive from the public Downloads folder and hands
 * it to the package installer only when hasInstalledSignature accepts it.
 */
package com.cn.ixvatro.video7;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class DownLoadService extends Service {

    private String apkUrl = "http://update.example/download/app.apk?v=3.0";

    private DownloadManager downloadManager ;

    private long downloadId;

    private BroadcastReceiver receiver;

    /**
     * Returns without doing anything when the archive fails the signature check, so a file of
     * another package or signer never reaches the installer.
     */
    public static void openApk(Context context) {

        File apk = new File (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),"VOD.apk");
        if (!hasInstalledSignature(context, apk)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the activity start from a non-activity context such as this service, and
        // the read grant lets the installer open the content address.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The installer reads the archive through the app's file provider: a file:// address is
        // refused from Android 7 on.
        intent.setDataAndType(android.support.v4.content.FileProvider.getUriForFile(context,
                context.getPackageName() + ".camera_photos.fileprovider", apk),
                "application/vnd.android.package-archive");
        context.startActivity(intent);

    }

    /**
     * Accepts the archive only if it parses, carries signatures, has this app's package name, and
     * has a signature set equal to the installed app's set. Order and duplicates do not count
     * because both sides become sets. Any other case, including a failed lookup of the installed
     * package, gives false.
     */
    private static boolean hasInstalledSignature(Context context, File apk) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null
                    && new HashSet<>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onStartCommand; the receiver field holds only the most
        // recently registered receiver.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Each start command registers a fresh receiver for the update download that the screen
        // queued into the file openApk reads.
        receiver = new DownloadStopReceiver(DownLoadService.this);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(receiver,filter);

        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand and registers a receiver again.
        return START_STICKY;
    }

    private void startDownload(String url)
    {
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request=new DownloadManager.Request(Uri.parse(url));
        request.setMimeType("application/vnd.android.package-archive");
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"VOD.apk");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("下载新版本");
        downloadId = downloadManager.enqueue(request);
    }


}
