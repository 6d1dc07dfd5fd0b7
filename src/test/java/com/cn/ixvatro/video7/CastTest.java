package com.cn.ixvatro.video7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.widget.ListView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.dlna.ClingUpnpService;
import com.cn.ixvatro.video7.download.P2pDownloadActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import backend.Backend;
import cn.jzvd.JZMediaManager;
import renderer.Renderer;

/**
 * Casting: the screens that search find the television stand-in, a picked one plays the address it
 * is sent, and its state comes back to the app.
 */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    private Backend backend;
    private Renderer renderer;

    @After
    public void stop() {
        // Cleared after each test so that the next app started does not search at this test's
        // television address.
        System.clearProperty(ClingUpnpService.SEARCH_SETTING);
        if (renderer != null) renderer.close();
        if (backend != null) backend.stop();
    }

    /** The app started with a television on this machine that the search setting names, or none when it is closed. */
    private MainActivity start(boolean televisionOn) throws Exception {
        renderer = Renderer.start("客厅电视");
        // Set before the app starts so that its search goes to this address.
        System.setProperty(ClingUpnpService.SEARCH_SETTING, renderer.address());
        // Closing after the address is set leaves the search pointed where nothing answers, so
        // nothing is found.
        if (!televisionOn) renderer.close();
        backend = AppDriver.startBackend();
        return AppDriver.startToMain();
    }

    /** The main screen, and the found page and the caching page opened after the downloads screen, each hear of the television once. */
    @Test
    public void eachScreenThatSearchesFindsTheTelevision() throws Exception {
        AppDriver.signIn();
        MainActivity main = start(true);
        // The adapter is static on MainActivity, so it is shared by every main screen built in a
        // test.
        assertEquals(1, MainActivity.deviceAdapter.getCount());
        assertEquals("客厅电视", MainActivity.deviceAdapter.getItem(0).toString());
        Activity home = AppDriver.tab(main);
        home.findViewById(R.id.rl_tz_iv).performClick();
        // The downloads screen runs through its whole lifecycle to destroyed before the other
        // screens are built.
        Robolectric.buildActivity(P2pDownloadActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().pause().stop().destroy();

        Robolectric.buildActivity(FoundPageActivity.class).setup();
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals(1, FoundPageActivity.deviceAdapter.getCount());
        assertEquals("客厅电视", FoundPageActivity.deviceAdapter.getItem(0).toString());

        // Cleared so that only the caching page's own log lines are matched.
        ShadowLog.clear();
        Robolectric.buildActivity(MyCachingPageActivity.class).setup();
        AppDriver.run(Duration.ofSeconds(1));
        // The caching page is checked through its log tag, which shows that the device reached it.
        assertTrue(ShadowLog.getLogsForTag("testfoundinfo").stream().anyMatch(log -> log.msg.equals("onDeviceAdded客厅电视")));
    }

    /** A television picked from the list plays the address, the app hears "playing", and its stop comes back as "stopped". */
    @Test
    public void aPickedTelevisionPlaysTheAddressAndItsStateComesBack() throws Exception {
        MainActivity main = start(true);
        String video = backend.baseUrl() + "video/1_1.mp4";
        MainActivity.showDeviceList(video);
        assertEquals(View.VISIBLE, MainActivity.deviceListLayout.getVisibility());
        ListView devices = main.findViewById(R.id.lv_devices);
        // A row built by the adapter serves as the clicked view; position 0 is the one television.
        devices.performItemClick(devices.getAdapter().getView(0, null, devices), 0, 0);
        // Gives the television time to receive the address and start playing.
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals(View.GONE, MainActivity.deviceListLayout.getVisibility());
        assertEquals(video, renderer.url());
        assertEquals("PLAYING", renderer.state());
        assertEquals("正在投放", ShadowToast.getTextOfLatestToast());

        // The stop happens on the television's side; the app must learn of it without acting
        // itself.
        renderer.stop();
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals(3, MainActivity.playControl.getCurrentState());
    }

    /** A found row's cast button, once the row plays, opens the device list with that row's address. */
    @Test
    public void aFoundRowsCastButtonOpensTheDeviceListWithItsAddress() throws Exception {
        start(true);
        String video = backend.baseUrl() + "video/1_1.mp4";
        // Registers the address with the shadow media player, 10000 ms long and prepared at once,
        // so playing it does not fail as an unknown source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video, null), new ShadowMediaPlayer.MediaInfo(10000, 0));
        Activity found = Robolectric.buildActivity(FoundPageActivity.class).setup().get();
        AppDriver.run(Duration.ofSeconds(2));
        View row = found.findViewById(R.id.found_player);
        row.findViewById(R.id.start).performClick();
        // Not on Wi-Fi: the player asks first, and the user plays on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.run(Duration.ofSeconds(1));
        // The host's display hands the player's texture its surface, as a device's does.
        JZMediaManager.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 200);
        AppDriver.run(Duration.ofSeconds(1));
        row.findViewById(R.id.video_fortv).performClick();
        assertEquals(View.VISIBLE, MainActivity.deviceListLayout.getVisibility());
        assertEquals(video, MainActivity.currentUrl);
    }

    /** With no television on, the list stays empty and showing it shows nothing. */
    @Test
    public void withNoTelevisionTheDeviceListShowsNothing() throws Exception {
        start(false);
        assertTrue(MainActivity.deviceAdapter.isEmpty());
        // Showing an empty list must leave the list layout gone.
        MainActivity.showDeviceList(backend.baseUrl() + "video/1_1.mp4");
        assertEquals(View.GONE, MainActivity.deviceListLayout.getVisibility());
    }
}
