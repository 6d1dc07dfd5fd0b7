/*
 * Drives the app from a launcher start through at most three screens, printing each. Each screen
 * gets five seconds of AppDriver.run before its texts and latest toast are printed. The activity
 * it started is then built from that intent and becomes the next screen. When the screen is a
 * MainActivity, showTabs visits its four tabs first. The backend from AppDriver.startBackend is
 * stopped once the loop ends.
 */
package com.cn.ixvatro.video7;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

/**
 * The start command (README): starts the app from the launcher against the local backend and prints
 * each screen that comes to the front with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = AppDriver.startBackend();
        AppDriver.grantPermissions();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start, resume and visible, so whatever it
        // schedules at start waits for AppDriver.run.
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        // The loop ends after three screens or at the break when a screen started nothing.
        for (int step = 0; step < 3 && screen != null; step++) {
            AppDriver.run(Duration.ofSeconds(5));
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            System.out.println("  texts: " + AppDriver.texts(screen));
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            if (screen instanceof MainActivity) showTabs((MainActivity) screen);
            // getNextStartedActivity removes the intent it returns, so intents the tab clicks
            // started were already taken by showTabs.
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            System.out.println("  started: " + next.getComponent().getShortClassName());
            // The next screen is built with the started intent itself, so the extras the previous
            // screen put in reach it.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        backend.stop();
    }

    /**
     * Taps each tab as a user does and prints the screen that the tab shows, or the one it starts.
     */
    private static void showTabs(MainActivity main) throws InterruptedException {
        for (int tab : new int[]{R.id.guide_home, R.id.guide_store, R.id.guide_cart, R.id.guide_ww}) {
            main.findViewById(tab).performClick();
            AppDriver.run(Duration.ofSeconds(3));
            Activity shown = main.getLocalActivityManager().getCurrentActivity();
            // The cast picks the plain activity overload of shadowOf, whose getNextStartedActivity
            // reports what this click started.
            Intent started = Shadows.shadowOf((Activity) main).getNextStartedActivity();
            // A tab that started an activity is printed by that activity's short name, otherwise
            // by the activity the local activity manager shows with its texts.
            System.out.println("  tab " + ((TextView) main.findViewById(tab)).getText() + ": " + (started != null
                    ? "started " + started.getComponent().getShortClassName()
                    : shown.getClass().getSimpleName() + " " + AppDriver.texts(shown)));
        }
        // Clicks home last so MainActivity is left on its home tab for the caller.
        main.findViewById(R.id.guide_home).performClick();
    }
}
