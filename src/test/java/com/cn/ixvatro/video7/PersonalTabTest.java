/*
 * Robolectric tests that drive the personal tab and the screens it opens against a local backend
 * started through AppDriver, checking both what the views show and what the backend reports
 * afterwards. Each test builds its own starting state. personalTab logs watched films for user 1
 * with backend requests before the main screen starts, so the tab's first fetch already sees them.
 * open and deleteAll chain a tap, openNext and a timed run, so each next screen has its data
 * before the asserts. The backend field is shared with the @After method, which stops whichever
 * backend the test started last.
 */
package com.cn.ixvatro.video7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

/**
 * The personal tab: profile, points and recent films, and the watch history.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {
    /**
     * Assigned by personalTab or directly by a test; stop() checks it for null, so a test that
     * fails before starting a backend still tears down without a NullPointerException.
     */
    private Backend backend;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    /** The app started, on its personal tab; user 1 has watched the given films first, in order. */
    private Activity personalTab(String... watched) throws Exception {
        // The backend has to be up before the watch records are sent and before the main screen
        // starts, because both talk to it.
        backend = AppDriver.startBackend();
        // Each film is logged with number=1 in argument order; the recent-films test logs 1 then 3
        // and expects vid 3 at grid position 0, so the later record is listed first.
        for (String vid : watched) AppDriver.ask("api.php/app/addLookLog?uid=1&vid=" + vid + "&number=1");
        MainActivity main = AppDriver.startToMain();
        // The two-second run lets the tab's data requests finish before AppDriver.tab hands back
        // the activity of the tab now shown.
        main.findViewById(R.id.guide_ww).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        return AppDriver.tab(main);
    }

    /** Taps a view of a screen and opens the screen it starts, once its data came. */
    private static Activity open(Activity from, int view) throws InterruptedException {
        from.findViewById(view).performClick();
        // openNext gives the activity the click started; the run after it lets that screen load,
        // so callers can assert on its lists at once.
        Activity next = AppDriver.openNext(from);
        AppDriver.run(Duration.ofSeconds(2));
        return next;
    }

    /** On a list's edit screen, selects every row, deletes and confirms; returns the edit screen. */
    private static Activity deleteAll(Activity list) throws InterruptedException {
        // Order matters: tv_submit opens the edit screen, all_tv selects every row, del_tv raises
        // the confirmation dialog, and releativereconfirm in the latest dialog confirms it.
        Activity edit = open(list, R.id.tv_submit);
        edit.findViewById(R.id.all_tv).performClick();
        edit.findViewById(R.id.del_tv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.releativereconfirm).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        return edit;
    }

    /** A visitor sees the login bar and the device is registered; a signed-in user sees the profile and recent films. */
    @Test
    public void theTabShowsAVisitorTheLoginBarAndAUserTheProfileAndRecentFilms() throws Exception {
        // Without signIn the app starts as a visitor; the device id it stores under
        // userinfo/userid must already exist on the backend as a user whose name starts with
        // visitor.
        Activity visitor = personalTab();
        assertEquals(View.VISIBLE, visitor.findViewById(R.id.linearlogin).getVisibility());
        String device = RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userid", "");
        assertTrue(AppDriver.ask("api.php/app/userInfo?uid=" + device).contains("\"user_name\":\"visitor"));
        // Stopped by hand because personalTab below starts a second backend and overwrites the
        // field; @After then stops only that second one.
        backend.stop();

        AppDriver.signIn();
        Activity personal = personalTab("1", "3");
        assertEquals(View.GONE, personal.findViewById(R.id.linearlogin).getVisibility());
        assertEquals("小明", ((TextView) personal.findViewById(R.id.person_name_iv)).getText().toString());
        assertEquals("LV2", ((TextView) personal.findViewById(R.id.text_dengji)).getText().toString());
        GridView recent = personal.findViewById(R.id.rlv_gridview);
        assertEquals(View.VISIBLE, recent.getVisibility());
        assertEquals("[小城故事, 山海之间]", AppDriver.texts(recent).toString());
        // Position 0 holds vid 3, the film logged last, and the detail screen receives that id in
        // the info extra.
        recent.performItemClick(recent.getChildAt(0), 0, 0);
        Intent detail = Shadows.shadowOf(personal).getNextStartedActivity();
        assertEquals("3", detail.getStringExtra("info"));
    }

    /** The history lists the films watched; the edit screen deletes the selected ones after its confirmation. */
    @Test
    public void theHistoryListsWatchedFilmsAndDeletesTheSelected() throws Exception {
        AppDriver.signIn();
        Activity personal = personalTab("1", "3", "5");
        Activity history = open(personal, R.id.rl_lsjl);
        ListView list = history.findViewById(R.id.rlv_lv_listview);
        // containsAll is used, so neither row order nor any other text in the rows affects the
        // check.
        assertTrue(AppDriver.rows(list).containsAll(java.util.Arrays.asList("追光者", "小城故事", "山海之间")));

        // With nothing selected, delete only shows a toast; this first edit screen is left open,
        // and deleteAll opens a fresh one from the history.
        open(history, R.id.tv_submit).findViewById(R.id.del_tv).performClick();
        assertEquals("暂未选中需要删除的视频", ShadowToast.getTextOfLatestToast());
        Activity edit = deleteAll(history);
        // rl_center becoming visible marks the emptied list; the backend query then confirms that
        // no vod_info entry is left for user 1.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rl_center).getVisibility());
        assertFalse(AppDriver.ask("api.php/app/getLookVodLog?uid=1").contains("vod_info"));
    }

    /** The favourites list the films made favourites; the edit screen takes back the selected ones. */
    @Test
    public void favouritesListTheFilmsAndDeleteTheSelected() throws Exception {
        AppDriver.signIn();
        Activity personal = personalTab();
        // The favourites are added after the tab has loaded; they still appear because open() has
        // the list screen fetch its own data.
        AppDriver.ask("api.php/app/addVodLove?uid=1&vid=2");
        AppDriver.ask("api.php/app/addVodLove?uid=1&vid=6");
        Activity loves = open(personal, R.id.rl_wdxh);
        assertTrue(AppDriver.rows(loves.findViewById(R.id.rlv_lv_listview)).containsAll(java.util.Arrays.asList("夜行列车", "迷雾小镇")));

        deleteAll(loves);
        assertFalse(AppDriver.ask("api.php/app/getVodLove?uid=1").contains("vod_info"));
    }

    /** A notice in the list opens its page; a signed-in user's read is recorded. */
    @Test
    public void aNoticeOpensItsPageAndItsReadIsRecorded() throws Exception {
        AppDriver.signIn();
        Activity personal = personalTab();
        Activity notices = open(personal, R.id.gmail_iv);
        ListView list = notices.findViewById(R.id.rlv_lv_listview);
        // withText may return a view nested inside a row, so the loop climbs to the list's direct
        // child; its adapter position is the child index plus the first visible position, e.g.
        // child 2 with first visible 5 gives position 7.
        View row = AppDriver.withText(list, "欢迎使用");
        while (row.getParent() != list) row = (View) row.getParent();
        list.performItemClick(row, list.indexOfChild(row) + list.getFirstVisiblePosition(), 0);
        Activity notice = AppDriver.openNext(notices);
        AppDriver.run(Duration.ofSeconds(1));
        android.webkit.WebView page = notice.findViewById(R.id.webview);
        // The notice page loads a backend-served file named after the notice id.
        assertEquals(backend.baseUrl() + "page/notice1.html", Shadows.shadowOf(page).getLastLoadedUrl());
        // The read is checked in the backend's notices_read records, not on screen.
        assertTrue(backend.list("notices_read").contains("\"nid\":\"1\""));
    }

    /** Help lists its answers; feedback, after the code's own checks, is sent with its kind. */
    @Test
    public void helpListsItsAnswersAndFeedbackIsSent() throws Exception {
        AppDriver.signIn();
        Activity personal = personalTab();
        Activity help = open(personal, R.id.releativehelp);
        assertTrue(AppDriver.rows(help.findViewById(R.id.rlv_lv_listview)).contains("如何缓存影片？"));
        Activity feedback = open(help, R.id.rl_myfeed);
        feedback.findViewById(R.id.rl_commit).performClick();
        // An empty description is refused by a toast before any request is sent.
        assertEquals("请输入描述内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.yjfk_et)).setText("播放卡顿");
        ((EditText) feedback.findViewById(R.id.yjfk_qq)).setText("12345");
        ((EditText) feedback.findViewById(R.id.yjfk_email)).setText("user@");
        feedback.findViewById(R.id.rl_commit).performClick();
        // With a description and a QQ number filled in, the malformed address "user@" is what the
        // second refusal names.
        assertEquals("请输入正确的邮箱号", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.yjfk_email)).setText("user@mail.example");
        // The chosen kind reaches the backend as sid "1,", an id followed by a comma, as the
        // stored suggestion asserted below shows.
        View kind = AppDriver.withText(feedback.findViewById(R.id.rlv_gridview), "播放问题");
        kind.performClick();
        feedback.findViewById(R.id.rl_commit).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // After a successful send the feedback screen closes itself.
        assertTrue(feedback.isFinishing());
        assertTrue(backend.list("suggestions").contains("\"content\":\"播放卡顿\",\"qq\":\"12345\",\"email\":\"user@mail.example\",\"sid\":\"1,\""));
    }

    /** The subscription and casting help rows open the pages the server names, which it serves. */
    @Test
    public void theSubscriptionAndCastingRowsOpenTheirPages() throws Exception {
        Activity personal = personalTab();
        for (String[] row : new String[][]{{"dy", "订阅我们"}, {"tp", "投屏助手"}}) {
            // row[0] both picks the tapped row and names the page file, e.g. "tp" expects
            // page/tp.html.
            personal.findViewById(row[0].equals("dy") ? R.id.releativeding : R.id.releativetou).performClick();
            Activity page = AppDriver.openNext(personal);
            AppDriver.run(Duration.ofSeconds(1));
            assertEquals(row[1], ((TextView) page.findViewById(R.id.tv_center)).getText().toString());
            String address = Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            assertEquals(backend.baseUrl() + "page/" + row[0] + ".html", address);
            // The base URL is stripped because AppDriver.ask takes a path relative to the backend;
            // the page must come back as HTML.
            assertTrue(AppDriver.ask(address.substring(backend.baseUrl().length())).contains("<html>"));
        }
    }

    /** The chat group row opens the group's link; the scan row asks for the camera and opens the scanner once it is allowed. */
    @Test
    public void theChatGroupLinkOpensAndTheScannerStarts() throws Exception {
        Activity personal = personalTab();
        personal.findViewById(R.id.releativephtato).performClick();
        AppDriver.run(Duration.ofSeconds(1));
        Intent link = Shadows.shadowOf(personal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://chat.example/group/mala", link.getDataString());

        while (Shadows.shadowOf(personal).getNextStartedActivityForResult() != null) continue;
        personal.findViewById(R.id.releativescan).performClick();
        // The scan tap first records a start for result with code 101, the same code that is then
        // passed to onRequestPermissionsResult.
        assertEquals(101, Shadows.shadowOf(personal).getNextStartedActivityForResult().requestCode);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The grant is applied and the result delivered by hand; only after this does the screen
        // start the scanner for result with code 1028.
        personal.onRequestPermissionsResult(101, new String[] {android.Manifest.permission.CAMERA}, new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = Shadows.shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(1028, scan.requestCode);
        assertEquals(com.google.zxing.activity.CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
    }

    /** Five quick taps on the debug trigger show the server and build. */
    @Test
    public void fiveTapsOnTheDebugTriggerShowTheServer() throws Exception {
        Activity personal = personalTab();
        // All five taps happen back to back with no run in between, so they count as quick taps.
        for (int tap = 0; tap < 5; tap++) personal.findViewById(R.id.v_debug_trigger).performClick();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(Shadows.shadowOf(dialog).getMessage().toString().startsWith("server: " + backend.baseUrl()));
    }

    /** The message screens nothing starts open: messages lead to feedback, whose screen lists the kinds from the stand-in. */
    @Test
    public void theMessageScreensOpenAndLeadToFeedback() throws Exception {
        AppDriver.signIn();
        // Here signIn comes before the backend starts, and MyMessageActivity is built directly
        // rather than reached by a tap.
        backend = AppDriver.startBackend();
        Activity messages = org.robolectric.Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        assertEquals(NoticePageActivity.class, open(messages, R.id.linearnotice).getClass());
        Activity feedback = open(messages, R.id.linearfeed);
        assertTrue(AppDriver.texts(feedback.findViewById(R.id.rlv_gridview)).containsAll(java.util.Arrays.asList("播放问题", "功能建议", "其他")));
        Activity feedMessages = org.robolectric.Robolectric.buildActivity(FeedMessageActivity.class).setup().get();
        feedMessages.findViewById(R.id.rl_myfeed).performClick();
        assertEquals(FeedBackPageActivity.class.getName(), Shadows.shadowOf(feedMessages).getNextStartedActivity().getComponent().getClassName());
        // Built only to check that this screen sets up without throwing.
        org.robolectric.Robolectric.buildActivity(UserCenterPageActivity.class).setup();
    }

    /** The home tab's history shows every film watched, then films and series on their own tabs. */
    @Test
    public void theHomeTabsHistoryShowsFilmsAndSeriesOnTheirTabs() throws Exception {
        AppDriver.signIn();
        backend = AppDriver.startBackend();
        AppDriver.ask("api.php/app/addLookLog?uid=1&vid=1&number=1");
        // vid 3 is logged with number=2 and vid 1 with number=1; after tv_fav only the vid 3 film
        // stays on the shown page.
        AppDriver.ask("api.php/app/addLookLog?uid=1&vid=3&number=2");
        Activity home = AppDriver.tab(AppDriver.startToMain());
        Activity history = open(home, R.id.rl_hs_iv);
        android.support.v4.view.ViewPager pager = history.findViewById(R.id.myViewPager);
        assertTrue(shownPage(pager).containsAll(java.util.Arrays.asList("山海之间", "小城故事")));
        history.findViewById(R.id.tv_fav).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        assertTrue(shownPage(pager).contains("小城故事"));
        assertFalse(shownPage(pager).contains("山海之间"));
    }

    /**
     * A ViewPager lays its pages side by side at left = position × width, so the shown page is the
     * child at currentItem × width; item 1 of a 360-pixel pager sits at left 360. If no child
     * matches, an AssertionError is thrown.
     */
    private static java.util.List<String> shownPage(android.support.v4.view.ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) return AppDriver.texts(pager.getChildAt(i));
        }
        throw new AssertionError("no page shown");
    }
}
