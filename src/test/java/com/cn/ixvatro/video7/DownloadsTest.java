/*
 * Drives film downloads through the app's screens against a local backend. A signed-in user opens
 * a film from the home tab and picks episodes in the download chooser. The tests then follow the
 * caching and cached pages of the downloads screen, the files the P2P engine writes, and the
 * user's download points as the server reports them. Waits poll a page or a text every half
 * second, for at most ten seconds, instead of sleeping a fixed time. Further tests cover the older
 * caching pages, the data-bound detail screen, the service download with its notification, and the
 * single-file download screen.
 */
package com.cn.ixvatro.video7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.cn.ixvatro.video7.download.P2pDownloadActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/**
 * Downloads of films, from a film's detail screen to the cached list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DownloadsTest {
    /**
     * Set by each test that needs a server; the After method stops it only when it was set.
     */
    private Backend backend;
    /**
     * Set only when download reached the downloads screen, so that stop has a screen whose polling
     * it can end.
     */
    private P2pDownloadActivity downloads;

    /** The downloads screen polls until it is gone; the next test's screen is another. */
    @After
    public void stop() {
        // Both the progress service field and its stop method belong to the screen, and are
        // reached by reflection.
        if (downloads != null) ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(downloads, "progressService"), "stopProgressUpdates");
        if (backend != null) backend.stop();
    }

    /** A signed-in user opens a film and downloads its first episode; the downloads screen opens. */
    private P2pDownloadActivity download(String user, String title) throws Exception {
        // Picks category 0 and chooser place 0, the first film category and the first entry of the
        // episode chooser.
        return download(user, 0, title, 0);
    }

    /** A signed-in user opens a film of a home tab category, which plays its first episode, and downloads the episodes at the given places; the downloads screen opens. */
    private P2pDownloadActivity download(String user, int category, String title, int... episodes) throws Exception {
        backend = AppDriver.startBackend();
        AppDriver.signIn(user);
        // Nothing has to happen before the film is tapped, so the step is empty.
        VideoDetailActivity detail = AppDriver.openFilm(category, title, () -> {
        });
        // Each episode opens the chooser again and clicks the entry at its place. The one-second
        // run after each pick lets the request to the server and the app's answer go through
        // before the next pick.
        for (int episode : episodes) {
            detail.findViewById(R.id.download_iv).performClick();
            AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
            Shadows.shadowOf(chooser).clickOnItem(episode);
            AppDriver.run(Duration.ofSeconds(1));
        }
        // A refused download starts no screen. The helper then returns null and leaves the
        // downloads field unset, so stop skips it.
        Intent opened = Shadows.shadowOf(detail).peekNextStartedActivity();
        if (opened == null) return null;
        downloads = (P2pDownloadActivity) AppDriver.openNext(detail);
        AppDriver.run(Duration.ofMillis(500));
        return downloads;
    }

    /** What the page of the downloads screen shows: 0 the cached list, 1 the caching list. */
    private static List<String> page(P2pDownloadActivity downloads, int index) throws InterruptedException {
        ViewPager pager = downloads.findViewById(R.id.download_vp);
        // Switches pages without animation, so the page is current at once; the 200 ms run lets
        // its view refresh.
        pager.setCurrentItem(index, false);
        AppDriver.run(Duration.ofMillis(200));
        // Reads the texts of the view of the fragment the adapter returns for that index, not of
        // the whole window.
        return AppDriver.texts(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView());
    }

    /** The engine's file of the first download. */
    private static File file() {
        // Takes the first engine video whose path contains a DUtil folder. get throws when none
        // exists, so this may only be called after a download was added.
        return new File(com.p2p.base.P2PManager.getInstance().videos().stream().filter(v -> v.getPath().contains("/DUtil/")).findFirst().get().getPath());
    }

    private static void waitUntilDone(P2pDownloadActivity downloads) throws InterruptedException {
        // Polls the cached page every 500 ms, at most 20 times (about ten seconds), until 1_1.mp4
        // shows. It returns either way, so callers check the result afterwards.
        for (int wait = 0; wait < 20 && !page(downloads, 0).contains("1_1.mp4"); wait++) AppDriver.run(Duration.ofMillis(500));
    }

    @Test
    public void aVisitorIsSentToLoginToDownload() throws Exception {
        backend = AppDriver.startBackend();
        // No user is signed in here, so the download tap must start the login screen instead of
        // the chooser.
        VideoDetailActivity detail = AppDriver.openFilm(0, "山海之间", () -> {
        });
        detail.findViewById(R.id.download_iv).performClick();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutDownloadPointsTheDownloadIsRefused() throws Exception {
        // The test expects user 2 to lack download points. No screen opens, so the helper returns
        // null, and the latest dialog must carry the refusal text.
        assertEquals(null, download("2", "山海之间"));
        assertTrue(AppDriver.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("积分不足，无法缓存"));
        // The engine's download list must hold no entry with a DUtil path.
        assertTrue(com.p2p.base.P2PManager.getInstance().getDownloadInfo().getDownloadList().stream().noneMatch(v -> v.getPath().contains("DUtil")));
    }

    @Test
    public void aDownloadRunsToAFileWithProgressAndMovesToTheCachedList() throws Exception {
        P2pDownloadActivity downloads = download("1", "山海之间");
        // The latest toast must carry the queued text, and the pager must have opened on page 1,
        // the caching list.
        assertEquals("您正在使用流量下载，已加队列", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((ViewPager) downloads.findViewById(R.id.download_vp)).getCurrentItem());
        AppDriver.run(Duration.ofSeconds(1));
        List<String> caching = page(downloads, 1);
        // The caching row must show the running state text and the file name. The list's text is
        // passed as the failure message.
        assertTrue(caching.toString(), caching.contains(":下载中") && caching.contains("1_1.mp4"));
        waitUntilDone(downloads);
        // When done, the file has left the caching page and has the backend's full video size.
        // Another client asking the server must see 2 down points for user 1.
        assertFalse(page(downloads, 1).contains("1_1.mp4"));
        assertEquals(Backend.VIDEO_SIZE, file().length());
        assertTrue(AppDriver.ask("api.php/app/userInfo?uid=1").contains("\"down_points\":2"));
    }

    /** Of a series whose first episode plays, the two episodes downloaded are listed; all of them pause and resume at once, and one on its own. */
    @Test
    public void oneDownloadAndAllDownloadsPauseAndResume() throws Exception {
        // Category 1 holds the series, which plays its first episode by itself. Chooser places 1
        // and 2 queue 3_2 and 3_3, so 3_1 must not be among the downloads.
        P2pDownloadActivity downloads = download("1", 1, "小城故事", 1, 2);
        List<String> caching = page(downloads, 1);
        assertTrue(caching.toString(), caching.containsAll(Arrays.asList("3_2.mp4", "3_3.mp4")) && !caching.contains("3_1.mp4"));
        downloads.findViewById(R.id.ll_all_suspend).performClick();
        // Pausing all marks both rows as paused, and a second of running afterwards must leave the
        // file size unchanged.
        assertEquals(2, java.util.Collections.frequency(page(downloads, 1), ":已暂停"));
        long paused = file().length();
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals(paused, file().length());
        downloads.findViewById(R.id.ll_all_play).performClick();
        // After resume all, no row may show the paused text.
        assertEquals(0, java.util.Collections.frequency(page(downloads, 1), ":已暂停"));

        RecyclerView rows = downloads.findViewById(R.id.rlv_lv_listview);
        // Clicking the first row toggles that download alone: the first click pauses it and the
        // second click resumes it.
        rows.getChildAt(0).performClick();
        assertTrue(page(downloads, 1).contains(":已暂停"));
        paused = file().length();
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals(paused, file().length());
        rows.getChildAt(0).performClick();
        // Polls up to ten seconds until both episodes show on the cached page.
        for (int wait = 0; wait < 20 && !page(downloads, 0).containsAll(Arrays.asList("3_2.mp4", "3_3.mp4")); wait++) AppDriver.run(Duration.ofMillis(500));
        List<String> cached = page(downloads, 0);
        assertTrue(cached.toString(), cached.containsAll(Arrays.asList("3_2.mp4", "3_3.mp4")) && !cached.contains("3_1.mp4"));
        assertEquals(Backend.VIDEO_SIZE, file().length());
        // The first episode was only played, so no file may exist at the engine's download path
        // for its address.
        assertFalse(new File(com.p2p.base.P2PManager.getInstance().downloadPath(backend.baseUrl() + "video/3_1.mp4")).exists());
    }

    @Test
    public void aCachedFilmOpensItsDetail() throws Exception {
        P2pDownloadActivity downloads = download("1", "山海之间");
        waitUntilDone(downloads);
        // The cached page's view is a RecyclerView, and its first row is the one film downloaded.
        RecyclerView cached = (RecyclerView) ((android.support.v4.app.FragmentPagerAdapter) ((ViewPager) downloads.findViewById(R.id.download_vp))
                .getAdapter()).getItem(0).getView();
        cached.getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(downloads).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The detail screen is started with the film's id, 1, under the info extra.
        assertEquals("1", opened.getStringExtra("info"));
    }

    @Test
    public void deletingCachedFilmsRemovesTheirFilesAndRows() throws Exception {
        P2pDownloadActivity downloads = download("1", "山海之间");
        waitUntilDone(downloads);
        File file = file();
        // The submit button starts the edit screen, which must list the cached file.
        downloads.findViewById(R.id.tv_submit).performClick();
        Activity edit = AppDriver.openNext(downloads);
        assertTrue(AppDriver.texts(edit).contains("1_1.mp4"));
        // Selects all, deletes and confirms in the dialog. The file and the engine's record must
        // be gone, and the centre view must be showing.
        edit.findViewById(R.id.all_tv).performClick();
        edit.findViewById(R.id.del_tv).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.releativereconfirm).performClick();
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rl_center).getVisibility());
        assertTrue(com.p2p.base.P2PManager.getInstance().videos().stream().noneMatch(v -> v.getPath().equals(file.getPath())));
    }

    /** The old caching pages list the download while it runs and, once done, as cached; a cached row plays its file. */
    @Test
    public void theOldCachingPagesListTheDownloadAndACachedRowPlaysItsFile() throws Exception {
        // Only the side effects of the download are needed: the old pages read the same engine
        // state, so the returned screen is not kept.
        download("1", "山海之间");
        MyCachingPageActivity2 pages = Robolectric.buildActivity(MyCachingPageActivity2.class).setup().get();
        // Opens the caching tab; index 1 of oldPage is that tab's view.
        pages.findViewById(R.id.tv_news).performClick();
        AppDriver.run(Duration.ofSeconds(1));
        View caching = oldPage(pages, 1);
        assertTrue(AppDriver.texts(caching).toString(), AppDriver.texts(caching).containsAll(Arrays.asList("山海之间", ":下载中")));
        // Polls up to ten seconds for the finished state text on the caching page.
        for (int wait = 0; wait < 20 && !AppDriver.texts(caching).contains(":已完成"); wait++) AppDriver.run(Duration.ofMillis(500));

        // Builds a second instance of the pages, so that its cached list is filled with the
        // finished download.
        MyCachingPageActivity2 again = Robolectric.buildActivity(MyCachingPageActivity2.class).setup().get();
        ListView cached = oldPage(again, 0).findViewById(R.id.rlv_lv_listview);
        assertTrue(AppDriver.texts(cached).contains("山海之间"));
        // The server's config lets cached films play, as the welcome screen keeps it, on Wi-Fi.
        RuntimeEnvironment.getApplication().getSharedPreferences("localdefault", 0).edit().putString("isstart", "1").commit();
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        cached.performItemClick(cached.getChildAt(1), 1, 1);
        Intent opened = Shadows.shadowOf(again).getNextStartedActivity();
        // The detail must be started with type cache. Built from that intent, its player's source,
        // read by reflection, must be the downloaded file's path.
        assertEquals("cache", opened.getStringExtra("type"));
        Robolectric.buildActivity(VideoDetailActivity.class, opened).setup();
        assertEquals(file().getPath(), ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(VideoDetailActivity.videoView, "player"), "getSourceUrl"));
    }

    /**
     * Returns the view of the old screen's pager page: index 0 is the cached list and index 1 the
     * caching list, as the test uses them.
     */
    private static View oldPage(MyCachingPageActivity2 pages, int index) {
        return ((android.support.v4.app.FragmentPagerAdapter) ((ViewPager) pages.findViewById(R.id.myViewPager)).getAdapter()).getItem(index).getView();
    }

    /** The data-bound detail screen spends a download point and queues the episode being watched. */
    @Test
    public void theDataBoundScreenQueuesTheEpisodeBeingWatched() throws Exception {
        backend = AppDriver.startBackend();
        AppDriver.signIn("1");
        AppDriver.startToMain();
        // Built directly with the film's id and title extras, after startToMain has run the app's
        // start.
        Activity detail = Robolectric.buildActivity(com.cn.ixvatro.video7.amovie.VideoDetailActivity2.class,
                new Intent().putExtra("info", "1").putExtra("title", "山海之间")).setup().get();
        AppDriver.run(Duration.ofSeconds(3));
        detail.findViewById(R.id.download_iv).performClick();
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals("已加入到下载列表", ShadowToast.getTextOfLatestToast());
        // The queued file must be 1_1.mp4 in a DUtil folder, and afterwards the server must report
        // 2 down points for user 1.
        assertTrue(file().getPath().endsWith("/DUtil/1_1.mp4"));
        assertTrue(AppDriver.ask("api.php/app/userInfo?uid=1").contains("\"down_points\":2"));
    }

    /** A download through the download service shows its progress in a notification to the end; the task list lists it and cancels it. */
    @Test
    public void aServiceDownloadCompletesInItsNotificationAndTheTaskListCancelsIt() throws Exception {
        backend = AppDriver.startBackend();
        ServiceTaskActivity service = Robolectric.buildActivity(ServiceTaskActivity.class).setup().get();
        service.findViewById(R.id.start).performClick();
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls up to ten seconds until the text of notification 1 reads 100.0%.
        for (int wait = 0; wait < 20 && !"100.0%".equals(notificationText(notifications)); wait++) AppDriver.run(Duration.ofMillis(500));
        assertEquals("100.0%", notificationText(notifications));
        // The service's file is 24.mp4 in the DUtil folder of external storage, and its length
        // must equal the backend's video size.
        File file = new File(Environment.getExternalStorageDirectory() + "/DUtil/24.mp4");
        assertEquals(Backend.VIDEO_SIZE, file.length());

        TaskManageActivity tasks = Robolectric.buildActivity(TaskManageActivity.class).setup().get();
        AppDriver.run(Duration.ofMillis(500));
        // The content view's first child is the task list, and its first row is the finished
        // download.
        View row = ((RecyclerView) ((android.view.ViewGroup) tasks.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertTrue(AppDriver.texts(row).contains("24.mp4  下载完成"));
        // Cancelling the finished task deletes its file and changes the row's label to the
        // cancelled text.
        row.findViewById(R.id.cancel).performClick();
        AppDriver.run(Duration.ofMillis(200));
        assertFalse(file.exists());
        assertTrue(AppDriver.texts(row).contains("24.mp4  已取消"));
    }

    private static String notificationText(NotificationManager notifications) {
        Notification shown = Shadows.shadowOf(notifications).getNotification(1);
        // Gives null when no notification with id 1 is posted. If the text extra is missing,
        // String.valueOf gives the string "null" instead.
        return shown == null ? null : String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** The single download screen fetches its file in parts, holds while paused and completes on resume. */
    @Test
    public void theSingleDownloadPausesAndResumesToTheEnd() throws Exception {
        backend = AppDriver.startBackend();
        SingleTaskActivity single = Robolectric.buildActivity(SingleTaskActivity.class).setup().get();
        // Lets the download run for 0.7 s so that some parts arrive before it is paused.
        AppDriver.run(Duration.ofMillis(700));
        single.findViewById(R.id.pause).performClick();
        AppDriver.run(Duration.ofMillis(200));
        assertEquals("消消乐：暂停中...", ((TextView) single.findViewById(R.id.tip)).getText().toString());
        File file = new File(Environment.getExternalStorageDirectory() + "/DUtil/消消乐.apk");
        // Reads the progress at pause; a second later it must be unchanged.
        int progress = ((android.widget.ProgressBar) single.findViewById(R.id.progress_bar)).getProgress();
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals(progress, ((android.widget.ProgressBar) single.findViewById(R.id.progress_bar)).getProgress());
        single.findViewById(R.id.resume).performClick();
        // Polls up to ten seconds for the tip to show that the download is complete.
        for (int wait = 0; wait < 20 && !((TextView) single.findViewById(R.id.tip)).getText().toString().contains("下载完成"); wait++) AppDriver.run(Duration.ofMillis(500));
        assertEquals("消消乐：下载完成...", ((TextView) single.findViewById(R.id.tip)).getText().toString());
        assertEquals(Backend.VIDEO_SIZE, file.length());
    }
}
