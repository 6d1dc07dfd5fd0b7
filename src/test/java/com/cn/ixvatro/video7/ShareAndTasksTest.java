package com.cn.ixvatro.video7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

/**
 * The task tab: its list, the daily sign-in, each task's way to its tab, and the points exchange.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShareAndTasksTest {
    private Backend backend;
    private MainActivity main;

    @After
    public void stop() {
        if (backend != null) backend.stop();
    }

    /** The app started by user 1, signed in, on the tab of the given button. */
    private Activity tab(int button) throws Exception {
        AppDriver.signIn();
        backend = AppDriver.startBackend();
        main = AppDriver.startToMain();
        main.findViewById(button).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        return AppDriver.tab(main);
    }

    /** The row of the task list whose name is the given one. */
    private static View task(Activity tasks, String name) {
        RecyclerView list = tasks.findViewById(R.id.task_lv_listview);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) return row;
        }
        throw new AssertionError("no task " + name);
    }

    private static String button(Activity tasks, String name) {
        return ((TextView) task(tasks, name).findViewById(R.id.bt_do)).getText().toString();
    }

    /** The task list shows; a sign-in raises the points once and is refused the second time that day; the other tasks lead to their tabs. */
    @Test
    public void theDailySignInCountsOnceAndTheOtherTasksLeadToTheirTabs() throws Exception {
        Activity tasks = tab(R.id.guide_cart);
        assertEquals("签到", button(tasks, "每日签到"));
        assertEquals("5", ((TextView) task(tasks, "每日签到").findViewById(R.id.tv_jiangli)).getText().toString());
        assertEquals("(3/3)", ((TextView) task(tasks, "观看影片").findViewById(R.id.tv_quota)).getText().toString());

        task(tasks, "每日签到").findViewById(R.id.bt_do).performClick();
        AppDriver.run(Duration.ofSeconds(3));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已完成", button(tasks, "每日签到"));
        assertTrue(AppDriver.ask("api.php/app/userInfo?uid=1").contains("\"points\":105"));
        task(tasks, "每日签到").findViewById(R.id.bt_do).performClick();
        AppDriver.run(Duration.ofSeconds(3));
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.ask("api.php/app/userInfo?uid=1").contains("\"points\":105"));

        task(tasks, "分享好友").findViewById(R.id.bt_do).performClick();
        assertEquals("tab1", main.getTabHost().getCurrentTabTag());
        main.findViewById(R.id.guide_cart).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        task(tasks, "观看影片").findViewById(R.id.bt_do).performClick();
        assertEquals("tab0", main.getTabHost().getCurrentTabTag());
    }

    /** An exchange with enough points is accepted, lowers the points and moves to the bought grid; one with too few is refused with the server's message. */
    @Test
    public void anExchangeIsAcceptedWithEnoughPointsAndRefusedWithTooFew() throws Exception {
        Activity tasks = tab(R.id.guide_cart);
        tasks.findViewById(R.id.tv_dh).performClick();
        Activity exchange = AppDriver.openNext(tasks);
        AppDriver.run(Duration.ofSeconds(2));
        View offers = exchange.findViewById(R.id.rlv_nogridview);
        assertEquals(java.util.Arrays.asList("免广告1天", "投屏特权7天"), names(offers));

        buy(offers, "免广告1天");
        assertEquals(java.util.Arrays.asList("免广告1天"), names(exchange.findViewById(R.id.rlv_gridview)));
        assertTrue(AppDriver.ask("api.php/app/userInfo?uid=1").contains("\"points\":50"));
        buy(exchange.findViewById(R.id.rlv_nogridview), "投屏特权7天");
        assertEquals("金币不足，无法兑换", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.ask("api.php/app/userInfo?uid=1").contains("\"points\":50"));
    }

    /** The item names a grid of exchange items shows: bought ones by their title, offers by their name. */
    private static java.util.List<String> names(View grid) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < ((android.view.ViewGroup) grid).getChildCount(); i++) {
            View item = ((android.view.ViewGroup) grid).getChildAt(i);
            TextView name = item.findViewById(grid.getId() == R.id.rlv_gridview ? R.id.history_title : R.id.noextext);
            names.add(name.getText().toString());
        }
        return names;
    }

    /** Taps the offer with the given name and confirms its dialog. */
    private static void buy(View offers, String name) throws InterruptedException {
        View row = AppDriver.withText(offers, name);
        while (row.getId() != R.id.rl_noexchange) row = (View) row.getParent();
        row.performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.releativereconfirm).performClick();
        AppDriver.run(Duration.ofSeconds(2));
    }

    /** A signed-in user's share tab shows the invite code and a QR of the invite address; the QR is saved, the invite text and the code copied. */
    @Test
    public void theShareTabShowsTheInviteCodeSavesTheQrAndCopies() throws Exception {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", 0).edit().putString("invitecode", "ABC123").commit();
        Activity share = tab(R.id.guide_store);
        assertEquals("ABC123", ((TextView) share.findViewById(R.id.rl_share_content)).getText().toString());
        assertEquals(backend.baseUrl() + "invite?code=ABC123", org.robolectric.util.ReflectionHelpers.getField(share, "inviteUrl"));
        assertTrue(((android.widget.ImageView) share.findViewById(R.id.rl_share_iv)).getDrawable() != null);

        share.findViewById(R.id.spread_iv1).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("二维码已保存，快去分享吧", ShadowToast.getTextOfLatestToast());
        assertTrue(new java.io.File(share.getCacheDir(), "share_qr.png").length() > 0);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) share.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        share.findViewById(R.id.spread_iv2).performClick();
        assertEquals("我在看好片，下载时填写邀请码 ABC123", clipboard.getText().toString());
        share.findViewById(R.id.releativecopy).performClick();
        assertEquals("ABC123", clipboard.getText().toString());
    }
}
