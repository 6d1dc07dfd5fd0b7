/*
 * Starts the app against a local backend and follows the update from start to end. It checks the
 * startup dialog with the server's version and notes, the request queued with the download
 * manager, the service that watches that download, and the version entry of the settings screen.
 * Every test starts its own backend, and the After method stops it. The queued request is looked
 * up by the id the app stored in its preferences, so queued can only be used after the download
 * has been clicked.
 */
package com.cn.ixvatro.video7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.cn.ixvatro.mala.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.Backend;

/**
 * The app's update: the server names a newer version, the user downloads it with the system's
 * download manager, and the installer opens only for an archive signed as the app is.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    /**
     * Stays null until a test starts a backend, so stopBackend stops one only when it exists.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
    }

    /** The update the system's download manager was asked for. */
    private static DownloadManager.Request queued() {
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = Shadows.shadowOf(manager);
        // Exactly one request must be queued. A second click, or a request left over from earlier,
        // fails here.
        assertEquals(1, shadow.getRequestCount());
        // The id comes from the "apk" key of the "downloadapk" preferences. When the key is absent
        // it defaults to -1, which matches no request.
        return shadow.getRequest(RuntimeEnvironment.getApplication().getSharedPreferences("downloadapk", 0).getLong("apk", -1));
    }

    /** The settings screen, opened from the personal tab's settings icon. */
    private static Activity settings(MainActivity main) throws Exception {
        // Switches the main screen to the personal tab, then waits a second so that tab's activity
        // is in front before tab reads it.
        main.findViewById(R.id.guide_ww).performClick();
        AppDriver.run(Duration.ofSeconds(1));
        Activity personal = AppDriver.tab(main);
        personal.findViewById(R.id.right_iv).performClick();
        Activity settings = AppDriver.openNext(personal);
        return settings;
    }

    @Test
    public void aNewerVersionShowsTheDialogAndItsDownloadOpensNoInstallerForAForeignArchive() throws Exception {
        backend = AppDriver.startBackend();
        MainActivity main = AppDriver.startToMain();
        AppDriver.run(Duration.ofSeconds(3));
        Dialog update = ShadowDialog.getLatestDialog();
        // Three seconds after start the version check has answered. The latest dialog must then
        // show both the server's version line and its notes text.
        assertTrue(AppDriver.texts(update.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("最新版本号： 1.1", "修复已知问题")));

        update.findViewById(R.id.rl_updateinfo).performClick();
        assertEquals(backend.baseUrl() + "app/mala-1.1.apk", Shadows.shadowOf(queued()).getUri().toString());
        // Several services may have been started. The loop skips ahead until it reaches the
        // download service's intent or runs out of started services.
        Intent watch = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (watch != null && !watch.getComponent().getClassName().equals(DownLoadService.class.getName())) {
            watch = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals(DownLoadService.class.getName(), watch.getComponent().getClassName());

        // Creates and starts the service by hand from the intent the app sent, with flags 0 and
        // start id 1, as the system would.
        ServiceController<DownLoadService> service = Robolectric.buildService(DownLoadService.class, watch).create().startCommand(0, 1);
        // Puts a file of plain text, not an archive, where the download is expected, then
        // broadcasts completion so that the service checks that file.
        File archive = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VOD.apk");
        archive.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(archive)) {
            out.write("not an archive of this app".getBytes("UTF-8"));
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        AppDriver.run(Duration.ofMillis(500));
        // No screen may have been started from the main screen after the broadcast, and the
        // service must have stopped itself.
        assertNull(Shadows.shadowOf((Activity) main).getNextStartedActivity());
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void theSettingsScreenOffersTheNewerVersionAndQueuesIt() throws Exception {
        backend = AppDriver.startBackend();
        MainActivity main = AppDriver.startToMain();
        AppDriver.run(Duration.ofSeconds(1));
        Activity settings = settings(main);
        // With version 1.1 on the server, the version entry of the settings screen must carry the
        // download label.
        assertEquals("点击下载最新版本", ((android.widget.TextView) settings.findViewById(R.id.dqbb_info_tv)).getText().toString());

        settings.findViewById(R.id.dqbb_info_tv).performClick();
        AppDriver.run(Duration.ofMillis(500));
        // Tapping the version entry brings up the update dialog, and its info row queues the same
        // archive address as the startup dialog does.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_updateinfo).performClick();
        assertEquals(backend.baseUrl() + "app/mala-1.1.apk", Shadows.shadowOf(queued()).getUri().toString());
    }

    /** A server naming an older version than the app's offers no update, at the start or in the settings. */
    @Test
    public void anOlderVersionOnTheServerOffersNoUpdate() throws Exception {
        backend = AppDriver.startBackend();
        ((com.google.gson.JsonObject) org.robolectric.util.ReflectionHelpers.getField(backend, "store")).getAsJsonObject("version").addProperty("version", "0.9.9");
        MainActivity main = AppDriver.startToMain();
        AppDriver.run(Duration.ofSeconds(3));
        Dialog shown = ShadowDialog.getLatestDialog();
        // Passes if no dialog was shown at all, or if the latest dialog does not mention 0.9.9. A
        // different dialog may still be showing.
        assertTrue(shown == null || !AppDriver.texts(shown.getWindow().getDecorView()).contains("最新版本号： 0.9.9"));
        Activity settings = settings(main);
        assertEquals("最新", ((android.widget.TextView) settings.findViewById(R.id.dqbb_info_tv)).getText().toString());
    }
}
