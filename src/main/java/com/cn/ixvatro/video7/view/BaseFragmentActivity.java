/*
 * Intercepts the back key: the first press shows a toast, and only a press while isPending is set
 * closes the screen. Other keys go to the default handling.
 */
package com.cn.ixvatro.video7.view;

import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.Timer;

/**
 * Base of fragment screens: back pressed twice within two seconds closes the screen.
 */
public class BaseFragmentActivity extends FragmentActivity {
    /**
     * These flags are static, so every screen built on this class shares them.
     */
    static boolean isPending = false;
    static boolean isTimeout = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (!isPending) {
            isPending = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            if (!isTimeout) {
                new Timer().schedule(new FlagResetTask(this), 2000);
            }
        } else {
            finish();
        }
        return true;
    }
}
