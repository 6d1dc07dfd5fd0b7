package com.cn.ixvatro.video7;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import cache.proxy.ServerConfig;

/**
 * Runs the app as a user would here: against a local backend, with the permissions granted, letting
 * the main looper go on while the network answers.
 */
final class AppDriver {
    /**
     * Zero until serverPort first runs. ask builds its address from this, so serverPort must run
     * before it.
     */
    private static int port;
    /**
     * Kept from startToMain for backToMain, which needs a main screen already started.
     */
    private static org.robolectric.android.controller.ActivityController<MainActivity> main;

    private AppDriver() {
    }

    /**
     * The app's one server address for this run (its addresses are fixed when first read), on a
     * port no one listens on until startBackend.
     */
    static int serverPort() throws java.io.IOException {
        // The port is chosen once per JVM. The app reads the server setting only once, so every
        // later test and backend must reuse this port.
        if (port == 0) {
            // Port 0 lets the system pick a free port. The socket closes at once so that the
            // backend can bind the same port later.
            try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            System.setProperty(ServerConfig.SERVER_SETTING, "http://127.0.0.1:" + port + "/");
        }
        return port;
    }

    /**
     * Starts a backend with a fresh store at the app's server address.
     */
    static Backend startBackend() throws Exception {
        return Backend.start(serverPort());
    }

    static void grantPermissions() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Lets the given time pass, in real time for the network and on the main looper's clock.
     */
    static void run(Duration time) throws InterruptedException {
        // Runs in steps of 100 ms, rounding up: 250 ms runs three steps, 300 ms in all. A duration
        // of zero or less runs nothing.
        for (long left = time.toMillis(); left > 0; left -= 100) {
            // The real sleep lets network threads answer. Idling the looper then runs what they
            // posted and moves its clock by the same step.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Starts the app from the launcher as a user does and goes on from the welcome screen to the
     * main screen, which it returns with its first tab, the home tab, in front.
     */
    static MainActivity startToMain() throws Exception {
        grantPermissions();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        // Waits up to 100 steps of 100 ms, ten seconds, for the welcome screen to start the next
        // screen. peek leaves that intent queued for the build below.
        for (int wait = 0; wait < 100 && Shadows.shadowOf(welcome).peekNextStartedActivity() == null; wait++) {
            run(Duration.ofMillis(100));
        }
        // Built from the intent the welcome screen sent, so the main screen gets the extras it
        // would get on a device.
        main = Robolectric.buildActivity(MainActivity.class, Shadows.shadowOf(welcome).getNextStartedActivity()).setup();
        run(Duration.ofSeconds(2));
        return main.get();
    }

    /**
     * The main screen comes back to the front, as when the screen it started is closed.
     */
    static void backToMain() throws InterruptedException {
        // Pausing and then resuming gives the main screen the lifecycle calls it gets when a
        // screen above it closes.
        main.pause().resume();
        run(Duration.ofSeconds(2));
    }

    /**
     * Signs the stand-in's user 1 in.
     */
    static void signIn() {
        signIn("1");
    }

    /**
     * Signs the stand-in's given user in, as the login screen leaves it, before the app starts.
     */
    static void signIn(String userId) {
        // commit writes at once rather than in the background, so the values are in place when the
        // app reads them. Call this before startToMain.
        RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", 0).edit()
                .putString("visitorid", "0").putString("userid", userId).putString("pre", "+86").commit();
    }

    /**
     * What the backend stand-in answers at an address (after the server address), as another
     * client of the same server sees it.
     */
    static String ask(String address) throws java.io.IOException {
        // Needs serverPort to have run first, or the port here is 0.
        try (java.io.InputStream in = new java.net.URL("http://127.0.0.1:" + port + "/" + address).openStream()) {
            return org.apache.commons.io.IOUtils.toString(in, java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * Starts the app and opens a film of the home tab's category at the given position as a user
     * does, running the given step just before the film is tapped.
     */
    static com.cn.ixvatro.video7.amovie_old.VideoDetailActivity openFilm(int category, String title, Runnable beforeTap) throws Exception {
        Activity home = tab(startToMain());
        ((android.support.v7.widget.RecyclerView) home.findViewById(com.cn.ixvatro.mala.R.id.jingxuan_list)).getChildAt(category).performClick();
        run(Duration.ofSeconds(2));
        // The pager's pages lie side by side, each one pager width wide. The category's page is
        // the child whose left edge is category times the width, e.g. 720 for category 2 at width
        // 360. Children need not be in page order, hence the search.
        android.support.v4.view.ViewPager pager = home.findViewById(com.cn.ixvatro.mala.R.id.vp_listview);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() != category * pager.getWidth()) continue;
            View film = withText(pager.getChildAt(i), title);
            // Runs after the film is found and before the tap, so whatever it sets up is in place
            // when the detail screen starts.
            beforeTap.run();
            ((View) film.getParent()).findViewById(com.cn.ixvatro.mala.R.id.dl_iv_image).performClick();
            Activity detail = openNext(home);
            run(Duration.ofSeconds(3));
            return (com.cn.ixvatro.video7.amovie_old.VideoDetailActivity) detail;
        }
        throw new AssertionError("no film " + title);
    }

    /**
     * The activity of the main screen's tab in front.
     */
    static Activity tab(MainActivity main) {
        return main.getLocalActivityManager().getCurrentActivity();
    }

    /**
     * The next screen the app has started, opened as the system opens it.
     */
    static Activity openNext(Activity from) {
        // getNextStartedActivity takes the intent off the queue, so each started screen is opened
        // only once.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            // The class is resolved from the intent's component, so any screen the app starts can
            // be opened this way.
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The texts the screen shows, in view order.
     */
    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * The texts shown under a view, in view order.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /**
     * The texts of every row of a list, scrolling it as a user does so that each row is shown.
     */
    static List<String> rowTexts(android.widget.ListView list) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            list.setSelection(i);
            run(Duration.ofMillis(200));
            // setSelection puts row i at the top, so the first child is that row. A row that is
            // not laid out is skipped.
            View row = list.getChildAt(0);
            if (row != null) collect(row, texts);
        }
        return texts;
    }

    /**
     * The texts of every row of a list, as its adapter makes them.
     */
    static List<String> rows(android.widget.ListView list) {
        List<String> texts = new ArrayList<>();
        // Each row is built fresh by the adapter with no view to reuse, so rows that are not on
        // screen count too.
        for (int i = 0; i < list.getCount(); i++) collect(list.getAdapter().getView(i, null, list), texts);
        return texts;
    }

    /**
     * The first shown view under root whose text is the given one.
     */
    static View withText(View root, String text) {
        // A hidden or gone view hides everything under it, matching text included.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden subtrees are skipped whole, and empty texts are left out.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
