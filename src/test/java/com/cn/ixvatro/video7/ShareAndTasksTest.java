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
        return start(button);
    }

    /** The app started as it is left, on the tab of the given button. */
    private Activity start(int button) throws Exception {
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
        assertTrue(new java.io.File(share.getCacheDir(), "photos/share_qr.png").length() > 0);
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) share.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        share.findViewById(R.id.spread_iv2).performClick();
        assertEquals("我在看好片，下载时填写邀请码 ABC123", clipboard.getText().toString());
        share.findViewById(R.id.releativecopy).performClick();
        assertEquals("ABC123", clipboard.getText().toString());
    }

    /** A visitor's share tab shows a QR of the invite address with no code, and no code rows; signed in from the task tab, the invite text holds the code. */
    @Test
    public void aVisitorGetsTheInviteAddressWithoutACodeAndTheCodeOnceSignedIn() throws Exception {
        Activity share = start(R.id.guide_store);
        assertEquals(View.GONE, share.findViewById(R.id.rl_share_content).getVisibility());
        assertEquals(View.GONE, share.findViewById(R.id.releativecopy).getVisibility());
        assertEquals(backend.baseUrl() + "/invite?code=", org.robolectric.util.ReflectionHelpers.getField(share, "inviteUrl"));
        assertTrue(((android.widget.ImageView) share.findViewById(R.id.rl_share_iv)).getDrawable() != null);

        main.findViewById(R.id.guide_cart).performClick();
        Activity login = AppDriver.openNext(main);
        ((android.widget.EditText) login.findViewById(R.id.userlogin_et)).setText("13800000000");
        ((android.widget.EditText) login.findViewById(R.id.first_userpass_et)).setText("123456");
        login.findViewById(R.id.rl_login_btn).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        AppDriver.backToMain();
        main.findViewById(R.id.guide_store).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("ABC123", ((TextView) share.findViewById(R.id.rl_share_content)).getText().toString());
        share.findViewById(R.id.spread_iv2).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) share.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("我在看好片，下载时填写邀请码 ABC123", clipboard.getText().toString());
    }

    /** The share sheet sends the saved QR image and the invite text to WeChat's friend and moments screens, and copies the text. */
    @Test
    public void theShareSheetSendsTheQrImageAndTheInviteText() throws Exception {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", 0).edit().putString("invitecode", "ABC123").commit();
        Activity share = tab(R.id.guide_store);
        android.content.Intent friend = shareWith(share, 0);
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", friend.getComponent().getClassName());
        assertEquals("我在看好片，下载时填写邀请码 ABC123", friend.getStringExtra(android.content.Intent.EXTRA_TEXT));
        android.net.Uri image = friend.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertTrue(share.getContentResolver().openInputStream(image).read() >= 0);
        android.content.Intent moments = shareWith(share, 1);
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", moments.getComponent().getClassName());
        assertEquals(image, moments.getParcelableExtra(android.content.Intent.EXTRA_STREAM));
        assertEquals("我在看好片，下载时填写邀请码 ABC123", moments.getStringExtra("Kdescription"));
        assertEquals(null, shareWith(share, 2));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) share.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("我在看好片，下载时填写邀请码 ABC123", clipboard.getText().toString());
    }

    /** Opens the share sheet, taps the target at the given place and gives the screen it started, if any. */
    private static android.content.Intent shareWith(Activity share, int target) throws InterruptedException {
        share.findViewById(R.id.spread_iv3).performClick();
        AppDriver.run(Duration.ofSeconds(1));
        RecyclerView targets = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rl_share_list);
        targets.getChildAt(target).performClick();
        AppDriver.run(Duration.ofSeconds(2));
        return org.robolectric.Shadows.shadowOf(share).getNextStartedActivity();
    }

    /** Users registered with the user's invite code show in My invites, newest first after a refresh; loading more keeps them. */
    @Test
    public void usersRegisteredWithTheInviteCodeShowInMyInvites() throws Exception {
        Activity tasks = tab(R.id.guide_cart);
        register("13700000001");
        tasks.findViewById(R.id.ll_yq).performClick();
        Activity invites = AppDriver.openNext(tasks);
        AppDriver.run(Duration.ofSeconds(2));
        android.widget.ListView list = invites.findViewById(R.id.rlv_lv_listview);
        assertTrue(AppDriver.rows(list).contains("13700000001"));
        register("13700000002");
        com.cn.ixvatro.video7.view.NewRefreshListview.OnRefreshListener pull = org.robolectric.util.ReflectionHelpers.getField(list, "refreshListener");
        pull.onRefreshing();
        AppDriver.run(Duration.ofSeconds(3));
        assertEquals(2, ((MyInviteActivity) invites).invites.size());
        assertEquals("13700000002", ((MyInviteActivity) invites).invites.get(0).getUinfo().getNickname());
        pull.onLoading();
        AppDriver.run(Duration.ofSeconds(3));
        assertEquals(2, ((MyInviteActivity) invites).invites.size());

        invites.findViewById(R.id.tv_myinvite).performClick();
        assertEquals(com.cn.ixvatro.video7.spreadshare.SpreadSharePageActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(invites).getNextStartedActivity().getComponent().getClassName());
    }

    /** Registers a phone in the stand-in with user 1's invite code, as a friend does. */
    private void register(String phone) throws Exception {
        AppDriver.ask("api.php/app/sendCode?pre=%2B86&phone=" + phone);
        AppDriver.ask("api.php/app/register?pre=%2B86&user_name=" + phone + "&user_pwd=abc123&invite_code=ABC123&verify=" + backend.sentCode("+86", phone));
    }

    /** The personal tab's points records show the unused points and each change with its cause. */
    @Test
    public void thePointsRecordsShowEachChange() throws Exception {
        Activity personal = tab(R.id.guide_ww);
        AppDriver.ask("api.php/app/addConvert?uid=1&cid=1");
        AppDriver.backToMain();
        personal.findViewById(R.id.rl_wytg).performClick();
        Activity records = AppDriver.openNext(personal);
        AppDriver.run(Duration.ofSeconds(2));
        assertEquals("50", ((TextView) records.findViewById(R.id.exchangenum)).getText().toString());
        java.util.List<String> rows = AppDriver.rows((android.widget.ListView) records.findViewById(R.id.rlv_lv_listview));
        assertTrue(rows.toString(), rows.contains("兑换免广告1天") && rows.contains("-50"));
    }

    /** The older share page shows the promotion tiers and hands the invite it was given on to the share screen. */
    @Test
    public void theOlderSharePageShowsTheTiersAndOpensTheShareScreen() throws Exception {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", 0).edit().putString("invitecode", "ABC123").commit();
        tab(R.id.guide_store);
        Activity page = org.robolectric.Robolectric.buildActivity(SpreadPageActivity.class).setup().get();
        AppDriver.run(Duration.ofSeconds(2));
        java.util.List<String> rows = AppDriver.rows((android.widget.ListView) page.findViewById(R.id.rlv_lv_listview));
        assertTrue(rows.toString(), rows.contains("推广达人") && rows.contains("推广20人") && rows.contains("ABC123"));
        page.findViewById(R.id.rl_ljtg).performClick();
        android.content.Intent next = org.robolectric.Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(backend.baseUrl() + "invite?code=ABC123", next.getStringExtra("img"));
        assertEquals("邀请好友注册，一起看好片", next.getStringExtra("localmsg"));
    }
}
