package com.cn.ixvatro.video7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.cn.ixvatro.video7.download.P2pDownloadActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.List;

import backend.Backend;

/**
 * Downloads of films, from a film's detail screen to the cached list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DownloadsTest {
    private Backend backend;
    private P2pDownloadActivity downloads;

    /** The downloads screen polls until it is gone; the next test's screen is another. */
    @After
    public void stop() {
        if (downloads != null) ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(downloads, "progressService"), "stopProgressUpdates");
        if (backend != null) backend.stop();
    }

    /** A signed-in user opens a film and downloads its first episode; the downloads screen opens. */
    private P2pDownloadActivity download(String user, String title) throws Exception {
        backend = AppDriver.startBackend();
        AppDriver.signIn(user);
        VideoDetailActivity detail = AppDriver.openFilm(0, title, () -> {
        });
        detail.findViewById(R.id.download_iv).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        Shadows.shadowOf(chooser).clickOnItem(0);
        AppDriver.run(Duration.ofSeconds(1));
        Intent opened = Shadows.shadowOf(detail).peekNextStartedActivity();
        if (opened == null) return null;
        downloads = (P2pDownloadActivity) AppDriver.openNext(detail);
        AppDriver.run(Duration.ofMillis(500));
        return downloads;
    }

    /** What the page of the downloads screen shows: 0 the cached list, 1 the caching list. */
    private static List<String> page(P2pDownloadActivity downloads, int index) throws InterruptedException {
        ViewPager pager = downloads.findViewById(R.id.download_vp);
        pager.setCurrentItem(index, false);
        AppDriver.run(Duration.ofMillis(200));
        return AppDriver.texts(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView());
    }

    /** The engine's file of the download. */
    private static File file() {
        return new File(com.p2p.base.P2PManager.getInstance().videos().get(0).getPath());
    }

    private static void waitUntilDone(P2pDownloadActivity downloads) throws InterruptedException {
        for (int wait = 0; wait < 20 && !page(downloads, 0).contains("1_1.mp4"); wait++) AppDriver.run(Duration.ofMillis(500));
    }

    @Test
    public void aVisitorIsSentToLoginToDownload() throws Exception {
        backend = AppDriver.startBackend();
        VideoDetailActivity detail = AppDriver.openFilm(0, "山海之间", () -> {
        });
        detail.findViewById(R.id.download_iv).performClick();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutDownloadPointsTheDownloadIsRefused() throws Exception {
        assertEquals(null, download("2", "山海之间"));
        assertTrue(AppDriver.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("积分不足，无法缓存"));
        assertTrue(com.p2p.base.P2PManager.getInstance().getDownloadInfo().getDownloadList().stream().noneMatch(v -> v.getPath().contains("DUtil")));
    }

    @Test
    public void aDownloadRunsToAFileWithProgressAndMovesToTheCachedList() throws Exception {
        P2pDownloadActivity downloads = download("1", "山海之间");
        assertEquals("您正在使用流量下载，已加队列", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((ViewPager) downloads.findViewById(R.id.download_vp)).getCurrentItem());
        AppDriver.run(Duration.ofSeconds(1));
        List<String> caching = page(downloads, 1);
        assertTrue(caching.toString(), caching.contains(":下载中") && caching.contains("1_1.mp4"));
        waitUntilDone(downloads);
        assertFalse(page(downloads, 1).contains("1_1.mp4"));
        assertEquals(Backend.VIDEO_SIZE, file().length());
        assertTrue(AppDriver.ask("api.php/app/userInfo?uid=1").contains("\"down_points\":2"));
    }

    @Test
    public void oneDownloadAndAllDownloadsPauseAndResume() throws Exception {
        P2pDownloadActivity downloads = download("1", "山海之间");
        page(downloads, 1);
        RecyclerView rows = downloads.findViewById(R.id.rlv_lv_listview);
        rows.getChildAt(0).performClick();
        assertTrue(page(downloads, 1).contains(":已暂停"));
        long paused = file().length();
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals(paused, file().length());

        rows.getChildAt(0).performClick();
        AppDriver.run(Duration.ofSeconds(1));
        assertTrue(file().length() > paused);

        downloads.findViewById(R.id.ll_all_suspend).performClick();
        assertTrue(page(downloads, 1).contains(":已暂停"));
        paused = file().length();
        AppDriver.run(Duration.ofSeconds(1));
        assertEquals(paused, file().length());
        downloads.findViewById(R.id.ll_all_play).performClick();
        waitUntilDone(downloads);
        assertEquals(Backend.VIDEO_SIZE, file().length());
    }

    @Test
    public void aCachedFilmOpensItsDetail() throws Exception {
        P2pDownloadActivity downloads = download("1", "山海之间");
        waitUntilDone(downloads);
        RecyclerView cached = (RecyclerView) ((android.support.v4.app.FragmentPagerAdapter) ((ViewPager) downloads.findViewById(R.id.download_vp))
                .getAdapter()).getItem(0).getView();
        cached.getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(downloads).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("info"));
    }

    @Test
    public void deletingCachedFilmsRemovesTheirFilesAndRows() throws Exception {
        P2pDownloadActivity downloads = download("1", "山海之间");
        waitUntilDone(downloads);
        File file = file();
        downloads.findViewById(R.id.tv_submit).performClick();
        Activity edit = AppDriver.openNext(downloads);
        assertTrue(AppDriver.texts(edit).contains("1_1.mp4"));
        edit.findViewById(R.id.all_tv).performClick();
        edit.findViewById(R.id.del_tv).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.releativereconfirm).performClick();
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rl_center).getVisibility());
        assertTrue(com.p2p.base.P2PManager.getInstance().videos().stream().noneMatch(v -> v.getPath().equals(file.getPath())));
    }
}
