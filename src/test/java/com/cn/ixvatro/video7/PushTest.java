package com.cn.ixvatro.video7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/**
 * Push messages as the SDK delivers them, the app's own message broadcast, and the analytics crash
 * handler.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Backend backend;

    @After
    public void stop() {
        // The backend is null when a test fails before starting it; @After still runs, so only a
        // started backend is stopped.
        if (backend != null) backend.stop();
    }

    /** A custom message, broadcast as the SDK sends it, shows a notification with its content; tapping it opens the main screen. */
    @Test
    public void aCustomMessageShowsANotificationThatOpensTheMainScreen() throws Exception {
        backend = AppDriver.startBackend();
        AppDriver.startToMain();
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast is addressed to the app's own package, so only the app's receivers can
        // take it.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"event_type\":1,\"msg_content\":{\"content\":\"新片上线\"}}"));
        // Broadcasts are handled on the main looper; until it idles, no receiver has run and no
        // notification exists.
        ShadowLooper.idleMainLooper();
        Notification shown = null;
        // Other notifications may already be posted, so the one wanted is picked by its text; the
        // last match wins.
        for (Notification notification : Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if ("新片上线".equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) shown = notification;
        }
        assertTrue(shown != null);

        // Earlier starts are cleared so that the next started activity is the one the tap opened.
        Shadows.shadowOf(app).clearNextStartedActivities();
        shown.contentIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The app's message broadcast (local to the app, where the welcome screen listens), while it runs, is logged with its extras only when they are not blank. */
    @Test
    public void theWelcomeScreenLogsTheAppsMessages() throws Exception {
        backend = AppDriver.startBackend();
        Robolectric.buildActivity(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        android.support.v4.content.LocalBroadcastManager local = android.support.v4.content.LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        local.sendBroadcast(new Intent("com.cn.ydbmedia.mahua.MESSAGE_RECEIVED_ACTION").putExtra("message", "你好").putExtra("extras", "{\"a\":1}"));
        local.sendBroadcast(new Intent("com.cn.ydbmedia.mahua.MESSAGE_RECEIVED_ACTION").putExtra("message", "再见").putExtra("extras", "  "));
        // Local broadcasts are dispatched through the main looper, not inside sendBroadcast, so
        // nothing is logged before this.
        ShadowLooper.idleMainLooper();
        java.util.List<String> logs = new java.util.ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("jiguang")) logs.add(item.msg);
        // The local broadcast manager is one for the process, so earlier welcome screens may hear them too.
        assertTrue(logs.toString(), logs.contains("message : 你好\nextras : {\"a\":1}\n") && logs.contains("message : 再见\n"));
        // Blank extras must leave out the whole extras line; the check above only proves the short
        // line was logged.
        assertTrue(logs.toString(), logs.stream().noneMatch(log -> log.startsWith("message : 再见\nextras")));
    }
}
