/*
 * Robolectric tests that walk the app's account screens against a backend started for each test.
 * They type into fields with setText, tap views, and check toasts, finished screens, the
 * "userinfo" preferences and what the backend itself answers through AppDriver.ask. Each test
 * reaches its starting point through one helper: personalTab for a visitor, loginScreen on top of
 * it, or settings, which signs user 1 in before the app starts. Screens started for a result are
 * built with Robolectric from the recorded intent, and their results are handed back with
 * receiveResult. The backend is stopped after every test.
 */
package com.cn.ixvatro.video7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.view.Tools.CountryItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.Backend;

/**
 * The account: log in, register, country code, forgotten and changed password, profile, settings
 * and the user protocol, from the personal tab.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private Backend backend;
    /**
     * Set only by personalTab, and so also by loginScreen and settings. Tests that go back to the
     * main screen read its current tab through this field.
     */
    private MainActivity main;

    @After
    public void stop() {
        // A test can fail before it starts the backend, leaving this null.
        if (backend != null) backend.stop();
    }

    /**
     * The same preferences the app writes its user data to, read from the application so they can
     * still be checked after the screens that wrote them have finished.
     */
    private static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /** Taps a view and lets the network answer. */
    private static void tap(Activity screen, int view) throws InterruptedException {
        screen.findViewById(view).performClick();
        // Two seconds of AppDriver.run follow the click. Taps that need no answer from the network
        // use performClick alone.
        AppDriver.run(Duration.ofSeconds(2));
    }

    /** The app started by a visitor, on its personal tab. */
    private Activity personalTab() throws Exception {
        backend = AppDriver.startBackend();
        main = AppDriver.startToMain();
        main.findViewById(R.id.guide_ww).performClick();
        AppDriver.run(Duration.ofSeconds(1));
        // After the guide_ww tap and one second of running, the main screen's current tab is taken
        // as the personal tab.
        return AppDriver.tab(main);
    }

    /** The login screen, reached from the personal tab. */
    private LoginActivity loginScreen() throws Exception {
        Activity personal = personalTab();
        personal.findViewById(R.id.rl_login_iv).performClick();
        return (LoginActivity) AppDriver.openNext(personal);
    }

    /** The settings screen of user 1, signed in, reached from the personal tab. */
    private Activity settings() throws Exception {
        // signIn runs before personalTab starts the app, so the app starts already signed in.
        AppDriver.signIn();
        Activity personal = personalTab();
        personal.findViewById(R.id.right_iv).performClick();
        Activity setup = AppDriver.openNext(personal);
        AppDriver.run(Duration.ofSeconds(1));
        return setup;
    }

    /** A verification code sent from a screen to the phone, as its owner reads it. */
    private String sendCode(Activity screen, String phone) throws InterruptedException {
        tap(screen, R.id.rl_sendcode);
        // The success toast is checked first, so a refused send fails here rather than where the
        // code is used.
        assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());
        // The code comes from the backend's record of what it sent to +86 and this number, and is
        // typed in as a user would type it.
        return backend.sentCode("+86", phone);
    }

    private static String login(String phone, String password) throws java.io.IOException {
        // Asks the backend directly, bypassing the screens; %2B86 is "+86" URL-encoded. The tests
        // read "code":1 in the answer as an accepted login.
        return AppDriver.ask("api.php/app/login?user_name=" + phone + "&user_pwd=" + password + "&pre=%2B86");
    }

    /** A visitor logs in from the personal tab; the tab then shows the user's profile. */
    @Test
    public void aVisitorLogsInFromThePersonalTabAndTheTabShowsTheProfile() throws Exception {
        LoginActivity login = loginScreen();
        // The empty form is refused first, then a wrong password, which leaves the screen open.
        tap(login, R.id.rl_login_btn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.userlogin_et, "13800000000");
        type(login, R.id.first_userpass_et, "000000");
        tap(login, R.id.rl_login_btn);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // 13800000000 with 123456 is user 1: the login screen finishes and visitorid becomes "0".
        type(login, R.id.first_userpass_et, "123456");
        tap(login, R.id.rl_login_btn);
        assertTrue(login.isFinishing());
        assertEquals("0", user().getString("visitorid", ""));
        assertEquals("1", user().getString("userid", ""));
        AppDriver.backToMain();
        Activity personal = AppDriver.tab(main);
        // The login row is hidden and the tab shows the backend's profile of user 1. visitorid is
        // still "0" after the tab reloads.
        assertEquals(View.GONE, personal.findViewById(R.id.linearlogin).getVisibility());
        assertEquals("小明", text(personal, R.id.person_name_iv));
        assertEquals("LV2", text(personal, R.id.text_dengji));
        assertEquals("100", text(personal, R.id.person_film_number));
        assertEquals("3/3", text(personal, R.id.person_down_number));
        assertEquals("0", user().getString("visitorid", ""));
    }

    /** A visitor sent from the task tab to log in comes back to the task tab. */
    @Test
    public void aVisitorSentToLoginByTheTaskTabComesBackToIt() throws Exception {
        backend = AppDriver.startBackend();
        // A local variable that shadows the field, which this test leaves null.
        MainActivity main = AppDriver.startToMain();
        // The guide_cart tap opens the login screen directly from the main screen.
        main.findViewById(R.id.guide_cart).performClick();
        LoginActivity login = (LoginActivity) AppDriver.openNext(main);
        type(login, R.id.userlogin_et, "13800000000");
        type(login, R.id.first_userpass_et, "123456");
        tap(login, R.id.rl_login_btn);
        assertTrue(login.isFinishing());
        AppDriver.backToMain();
        // "tab2" is the task tab's tag; the main screen is on it after the login.
        assertEquals("tab2", main.getTabHost().getCurrentTabTag());
    }

    /** A new user registers on the login screen's register page, after its own refusals, and is signed in. */
    @Test
    public void aNewUserRegistersOnOnePageAndIsSignedIn() throws Exception {
        Activity personal = personalTab();
        personal.findViewById(R.id.rl_regist_iv).performClick();
        LoginActivity register = (LoginActivity) AppDriver.openNext(personal);
        assertEquals("注册", text(register, R.id.rl_login_tv));
        type(register, R.id.userlogin_et, "13700000000");
        // The refusals come in order: first a three-letter password, outside the 6 to 12 range,
        // then two passwords that differ.
        type(register, R.id.first_userpass_et, "abc");
        type(register, R.id.second_userpass_et, "abc");
        tap(register, R.id.rl_login_btn);
        assertEquals("请输入6到12位密码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.first_userpass_et, "abc123");
        type(register, R.id.second_userpass_et, "abc124");
        tap(register, R.id.rl_login_btn);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.second_userpass_et, "abc123");
        type(register, R.id.code_et, sendCode(register, "13700000000"));
        // The agreement box starts ticked. This tap unticks it, so the login button is refused,
        // and the next tap ticks it again.
        register.findViewById(R.id.noticecheck).performClick();
        tap(register, R.id.rl_login_btn);
        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast());
        register.findViewById(R.id.noticecheck).performClick();
        tap(register, R.id.rl_login_btn);

        assertTrue(register.isFinishing());
        assertEquals("0", user().getString("visitorid", ""));
        assertEquals("13700000000", user().getString("username", ""));
        // The new account logs in on the server with the password typed.
        assertTrue(login("13700000000", "abc123").contains("\"code\":1"));
    }

    /** An invite link opens the register page with its code, which the new user registers with. */
    @Test
    public void anInviteLinkRegistersTheNewUserWithItsCode() throws Exception {
        backend = AppDriver.startBackend();
        // The link carries the invite code as a query parameter of the data URI, plus the "main"
        // extra. The register screen is built from this intent directly.
        Intent link = new Intent().putExtra("main", "main").setData(Uri.parse(backend.baseUrl() + "invite?code=ABC123"));
        LoginActivity register = Robolectric.buildActivity(LoginActivity.class, link.setClass(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        // The code from the link fills the invite field before anything is typed.
        assertEquals("ABC123", text(register, R.id.invitecode_et));
        type(register, R.id.userlogin_et, "13600000000");
        type(register, R.id.first_userpass_et, "abc123");
        type(register, R.id.second_userpass_et, "abc123");
        type(register, R.id.code_et, sendCode(register, "13600000000"));
        tap(register, R.id.rl_login_btn);
        assertTrue(register.isFinishing());
        // The new user's server record names the invite code.
        assertTrue(AppDriver.ask("api.php/app/userInfo?uid=" + user().getString("userid", "")).contains("\"invited_by\":\"ABC123\""));
    }

    /** A new user registers in two steps, the invite code row opened by its arrow, and is signed in. */
    @Test
    public void aNewUserRegistersInTwoStepsAndIsSignedIn() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.rl_register_tv).performClick();
        // The register link closes the login screen and opens the first step.
        assertTrue(login.isFinishing());
        Activity first = AppDriver.openNext(login);
        first.findViewById(R.id.rl_login_btn).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(first, R.id.userlogin_et, "13500000001");
        // The invite row stays hidden until its arrow, relt_code, is tapped.
        assertEquals(View.GONE, first.findViewById(R.id.rl_code).getVisibility());
        first.findViewById(R.id.relt_code).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.rl_code).getVisibility());
        type(first, R.id.usercode_et, "ABC123");
        // A plain click, with no time run, opens the second step.
        first.findViewById(R.id.rl_login_btn).performClick();

        Activity second = AppDriver.openNext(first);
        // The country code, four spaces, then the number with its middle four digits masked:
        // 13500000001 shows as 135****0001.
        assertEquals("+86    135****0001", text(second, R.id.textphone));
        type(second, R.id.code_et, sendCode(second, "13500000001"));
        type(second, R.id.pass_et, "pass123");
        tap(second, R.id.commit);
        assertTrue(second.isFinishing());
        assertEquals("0", user().getString("visitorid", ""));
        assertEquals("13500000001", user().getString("username", ""));
        // The invite code typed on the first step reaches the server record.
        assertTrue(AppDriver.ask("api.php/app/userInfo?uid=" + user().getString("userid", "")).contains("\"invited_by\":\"ABC123\""));
    }

    /** A country picked by its letter on the side bar gives its code back to the login screen. */
    @Test
    public void aCountryPickedFromTheListGivesItsCodeToTheLoginScreen() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.usercountry_tv).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(login).getNextStartedActivityForResult();
        // 12 is the request code the login screen uses for the country picker; the picker is built
        // from that intent.
        assertEquals(12, asked.requestCode);
        Activity country = Robolectric.buildActivity(CountryActivity.class, asked.intent).setup().get();
        AppDriver.run(Duration.ofMillis(300));
        ListView list = country.findViewById(R.id.country_lv_list);
        // Ends as the adapter position of the row named 日本, found by walking the list.
        int japan = 0;
        while (!((CountryItem) list.getAdapter().getItem(japan)).name.equals("日本")) japan++;
        // Each row's first child shows the letter of its group, so this reads the letter that
        // Japan is listed under.
        String letter = ((TextView) ((ViewGroup) list.getAdapter().getView(japan, null, list)).getChildAt(0)).getText().toString();
        View bar = country.findViewById(R.id.country_sidebar);
        // The side bar is split into 27 equal bands, A to Z and then #, and y aims at the middle
        // of the letter's band: index 17 on a bar 540 pixels high gives 17.5 × 540 / 27 = 350.
        float y = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter) + 0.5f) * bar.getHeight() / 27;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        AppDriver.run(Duration.ofMillis(300));
        int first = list.getFirstVisiblePosition();
        // The touch scrolls the list so that its first visible row begins that letter's group.
        assertEquals(letter, ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());
        // getChildAt counts only the visible rows, so Japan's row is at its position minus the
        // first visible position.
        list.performItemClick(list.getChildAt(japan - first), japan, japan);

        assertTrue(country.isFinishing());
        // The picker's result is passed back to the login screen by hand.
        Shadows.shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, Shadows.shadowOf(country).getResultIntent());
        assertEquals("日本", text(login, R.id.textcountery));
        assertEquals("+81", text(login, R.id.usercountry_tv));
        // After a pick, the login screen shows the country name and its code and hides imageview.
        assertEquals(View.GONE, login.findViewById(R.id.imageview).getVisibility());
        type(login, R.id.userlogin_et, "13800000000");
        type(login, R.id.first_userpass_et, "123456");
        tap(login, R.id.rl_login_btn);
        // The number that logs in under +86 is unknown under +81, so the picked code is sent with
        // the login.
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
    }

    /** A forgotten password is reset with the code sent to the phone, and the new one logs in. */
    @Test
    public void aForgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.userlogin_et, "13800000000");
        login.findViewById(R.id.rl_forget_tv).performClick();
        Activity forget = AppDriver.openNext(login);
        // The forget screen gets the number typed on the login screen, shown masked.
        assertEquals("138****0000", text(forget, R.id.textphone));
        type(forget, R.id.code_et, sendCode(forget, "13800000000"));
        type(forget, R.id.pass_et, "new123");
        type(forget, R.id.newpass_et, "new124");
        tap(forget, R.id.edit_iv);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Different passwords are refused and the screen stays open.
        assertFalse(forget.isFinishing());
        type(forget, R.id.newpass_et, "new123");
        tap(forget, R.id.edit_iv);
        assertTrue(forget.isFinishing());

        // The login screen is still open underneath, and the reset password now logs user 1 in.
        type(login, R.id.first_userpass_et, "new123");
        tap(login, R.id.rl_login_btn);
        assertTrue(login.isFinishing());
        assertEquals("1", user().getString("userid", ""));
    }

    /** A signed-in user changes the password from the account page of the settings. */
    @Test
    public void aSignedInUserChangesThePassword() throws Exception {
        Activity setup = settings();
        setup.findViewById(R.id.rl_zhgl).performClick();
        Activity account = AppDriver.openNext(setup);
        assertEquals("138****0000", text(account, R.id.textphone));
        account.findViewById(R.id.rl_password).performClick();
        Activity modify = AppDriver.openNext(account);
        type(modify, R.id.code_et, sendCode(modify, "13800000000"));
        type(modify, R.id.pass_et, "abc1234");
        type(modify, R.id.newpass_et, "ABC1234");
        tap(modify, R.id.edit_iv);
        // Passwords that differ only in case are refused, with this screen's own wording.
        assertEquals("两次密码不相同，请重新输入", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.newpass_et, "abc1234");
        tap(modify, R.id.edit_iv);
        assertTrue(modify.isFinishing());
        assertTrue(login("13800000000", "abc1234").contains("\"code\":1"));
        // The server now accepts only the new password.
        assertTrue(login("13800000000", "123456").contains("密码错误"));
    }

    /** Nickname and sex change, on the profile screen, its sex dialog and the sex screen, and show when it opens again. */
    @Test
    public void nicknameAndSexChangeAndShowAgain() throws Exception {
        Activity setup = settings();
        setup.findViewById(R.id.rl_top).performClick();
        Activity profile = AppDriver.openNext(setup);
        assertEquals("小明", text(profile, R.id.qchc_info_tv));
        profile.findViewById(R.id.rl_dqbb).performClick();
        // Item 0 of the sex dialog is saved on the server at once, as user_sex "0", before edit_iv
        // is tapped.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AppDriver.run(Duration.ofSeconds(1));
        assertTrue(AppDriver.ask("api.php/app/userInfo?uid=1").contains("\"user_sex\":\"0\""));
        tap(profile, R.id.edit_iv);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        profile.findViewById(R.id.newdqbb_info_tv).performClick();
        AppDriver.run(Duration.ofMillis(300));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        profile.findViewById(R.id.rl_qchc).performClick();
        Activity nick = AppDriver.openNext(profile);
        // The nickname screen, opened from the profile, saves the new nickname and finishes.
        type(nick, R.id.edit_nick, "大明");
        tap(nick, R.id.edit_iv);
        assertTrue(nick.isFinishing());

        // The sex screen is built directly, with the current value "0" as its extra; mancheck and
        // then edit_iv save the new choice.
        Activity sex = Robolectric.buildActivity(SexActivity.class, new Intent().putExtra("sex", "0")).setup().get();
        sex.findViewById(R.id.mancheck).performClick();
        tap(sex, R.id.edit_iv);
        assertTrue(sex.isFinishing());

        setup.findViewById(R.id.rl_top).performClick();
        Activity again = AppDriver.openNext(setup);
        // A fresh profile screen shows the saved nickname and sex, and the server holds the new
        // nickname.
        assertEquals("大明", text(again, R.id.qchc_info_tv));
        assertEquals("男", text(again, R.id.dqbb_info_tv));
        assertTrue(AppDriver.ask("api.php/app/userInfo?uid=1").contains("\"user_nick_name\":\"大明\""));
    }

    /** A picked photo, saved on the preview screen, is uploaded; its address is the user's picture. */
    @Test
    public void aPickedPhotoBecomesTheUsersPicture() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity setup = settings();
        setup.findViewById(R.id.rl_top).performClick();
        Activity profile = AppDriver.openNext(setup);
        profile.findViewById(R.id.rl_top).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choosePhoto).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A real 64 by 64 PNG is written to the files folder, and its URI is returned as the
        // picked image.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shadows.shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Picking opens the preview screen for a result. The screen is built from that intent, its
        // 保存 button is found by its text, and its result is handed back to the profile.
        ShadowActivity.IntentForResult preview = Shadows.shadowOf(profile).getNextStartedActivityForResult();
        Activity previewScreen = Robolectric.buildActivity(PreviewActivity.class, preview.intent).setup().get();
        AppDriver.withText(previewScreen.getWindow().getDecorView(), "保存").performClick();
        Shadows.shadowOf(profile).receiveResult(preview.intent, Shadows.shadowOf(previewScreen).getResultCode(), Shadows.shadowOf(previewScreen).getResultIntent());
        // Two seconds let the upload and what follows it finish before the checks.
        AppDriver.run(Duration.ofSeconds(2));

        String picture = user().getString("userheaderimg", "");
        // The stored picture address lies under the backend's upload folder, and its name starts
        // with user 1's id and an underscore.
        assertTrue(picture, picture.startsWith(backend.baseUrl() + "upload/1_"));
        assertTrue(AppDriver.ask("api.php/app/userInfo?uid=1").contains(picture));
        // Fetching the picture by its path relative to the base address gives a non-empty body.
        assertTrue(AppDriver.ask(picture.substring(backend.baseUrl().length())).length() > 0);
    }

    /** The settings show the cache and clear it, name the newer version, open the protocol and log out to a visitor. */
    @Test
    public void settingsClearTheCacheShowTheVersionAndLogOut() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        // 100 KB of zeros in the cache folder, so clearing the cache must change the size shown.
        java.nio.file.Files.write(cached.toPath(), new byte[100 * 1024]);
        Activity setup = settings();
        String before = text(setup, R.id.qchc_info_tv);
        setup.findViewById(R.id.rl_qchc).performClick();
        // The tap clears the cache at once: the file is gone and the size text differs from
        // before.
        assertFalse(cached.exists());
        assertFalse(before.equals(text(setup, R.id.qchc_info_tv)));
        // The version row shows the text that offers a newer version.
        assertEquals("点击下载最新版本", text(setup, R.id.dqbb_info_tv));
        setup.findViewById(R.id.rl_yhxy).performClick();
        // Only the started intent is checked; the protocol screen itself is not built.
        assertEquals(UserProtocolWebviewActivity.class.getName(), Shadows.shadowOf(setup).getNextStartedActivity().getComponent().getClassName());

        setup.findViewById(R.id.rl_ljtg).performClick();
        assertTrue(setup.isFinishing());
        // Logging out removes visitorid altogether instead of setting it to a value.
        assertFalse(user().contains("visitorid"));
        AppDriver.backToMain();
        Activity personal = AppDriver.tab(main);
        assertEquals(View.VISIBLE, personal.findViewById(R.id.linearlogin).getVisibility());
    }

    /** The user protocol, opened from the login screen, shows the server's page. */
    @Test
    public void theUserProtocolShowsTheServersPage() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.usernotice).performClick();
        UserProtocolWebviewActivity protocol = (UserProtocolWebviewActivity) AppDriver.openNext(login);
        AppDriver.run(Duration.ofSeconds(1));
        WebView page = protocol.findViewById(R.id.webview);
        // The page reaches the WebView through loadDataWithBaseURL, and its data holds a sentence
        // of the server's protocol text.
        assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("使用本应用即表示您同意遵守本协议"));
    }
}
