/*
 * Launches WelcomeActivity under Robolectric in three situations and checks what it shows or
 * starts. In the first, a backend runs and permissions are granted. In the second, permissions are
 * not granted and each request is answered by hand with a denial. In the third, no backend is
 * started at all. stopBackend runs after every test and stops a server only where the test started
 * one.
 */
package com.cn.ixvatro.video7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * Set only by the test that starts a server, so stopBackend knows whether there is one to
     * stop.
     */
    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
    }

    /**
     * Permissions are granted through AppDriver before the build, unlike the denial test, which
     * builds the activity without this call.
     */
    private WelcomeActivity launch() {
        AppDriver.grantPermissions();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherStartShowsTheVersionThenTheMainScreen() throws Exception {
        backend = AppDriver.startBackend();
        WelcomeActivity activity = launch();
        TextView version = activity.findViewById(R.id.tv_version);
        assertEquals("Android , 1.0 -release.1", version.getText().toString());

        // The switch to MainActivity is looked for only after six seconds of AppDriver.run, not
        // right at launch.
        AppDriver.run(Duration.ofSeconds(6));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsAreAskedFiveTimesMoreThenThePanelShows() throws Exception {
        // No backend is started and grantPermissions is not called, so the activity's permission
        // request stays open for deny to answer.
        AppDriver.serverPort();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        android.view.View panel = activity.findViewById(R.id.ll_permission_fail);
        // Each round answers the request the activity made after the previous denial, because deny
        // reads the last request every time.
        for (int i = 0; i < 5; i++) {
            deny(activity);
            assertEquals(android.view.View.GONE, panel.getVisibility());
        }
        deny(activity);
        assertEquals(android.view.View.VISIBLE, panel.getVisibility());
    }

    /** Answers the pending permission request with a denial, as the system dialog does. */
    private static void deny(WelcomeActivity activity) {
        // getLastRequestedPermission gives the latest requestPermissions call, so the denial
        // covers exactly the permissions asked then, one result for each name.
        String[] asked = Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        // These two extras carry the names and results the way the platform hands a permission
        // answer to Activity.dispatchRequestPermissionsResult.
        Intent data = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        // Called by reflection because the method is not public; 100 is the request code the
        // activity's permission handler receives with the denial.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity, "dispatchRequestPermissionsResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 100),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, data));
    }

    @Test
    public void unreachableServerShowsServerError() throws Exception {
        // No backend is started here, so requests to the port from AppDriver.serverPort find no
        // server listening.
        AppDriver.serverPort();
        WelcomeActivity activity = launch();

        // Twelve seconds of AppDriver.run leave room for the failed requests and the toast they
        // lead to before the checks.
        AppDriver.run(Duration.ofSeconds(12));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
        // With the server unreachable, the app stays on the welcome screen and starts nothing.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
