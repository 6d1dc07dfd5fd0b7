package com.cn.ixvatro.video7;

import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.Timer;

/**
 * Base of the app's screens: back pressed twice within two seconds leaves the app.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Static, so a first back press on any screen arms leaving for all screens at once.
     */
    static boolean isExit = false;
    static boolean hasTask = false;

    /** The device id on SDKs before 9 (Context.getDeviceId of newer SDKs keeps the old name taken). */
    public static String getAndroidId() {
        return Settings.Secure.getString(App.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Whether a user (not a visitor) is signed in.
     */
    protected boolean isLogin() {
        return getSharedPreferences("userinfo", MODE_PRIVATE).getBoolean("isLogin", false);
    }

    /**
     * A phone number for showing, as the screens that override this mask it: the fourth to seventh
     * characters become '*' (13812345678 becomes 138****5678); six or fewer characters, or null, stay.
     */
    public String maskPhoneNumber(String phone) {
        // Seven characters keep the first three and get four stars, so 1234567 becomes 123****.
        if (TextUtils.isEmpty(phone) || phone.length() <= 6) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // A first press only warns, and a press while isExit is still set closes every tracked
        // screen.
        if (!isExit) {
            isExit = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            if (!hasTask) {
                new Timer().schedule(new BaseActivityFlagResetTask(this), 2000);
            }
        } else {
            MyApplication.getInstance().finishAll();
        }
        // Returning true without calling super keeps back from closing this screen, even on the
        // warning press.
        return true;
    }
}
