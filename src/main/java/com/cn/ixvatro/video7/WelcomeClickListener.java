/*
 * Handles a tap on the welcome screen. If the domain is not ready, it shows a server message from
 * urlPrefs. If the domain is ready and the welcome preference is_integral is "1", it loads sign-in
 * history for the stored user and then branches on linkType. Type "1" submits a sign-in and opens
 * link in an external viewer. Type "2" opens a video detail screen, and type "3" opens a category
 * list; both then finish the welcome screen. The behavior depends on the activity's fields
 * domainReady, adTimer, linkType, link and lastUrl, and on the "welcome" and "userinfo"
 * preferences.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.p2p.base.P2PManager;

class WelcomeClickListener implements View.OnClickListener {
    final WelcomeActivity_bak welcomeActivity;

    WelcomeClickListener(WelcomeActivity_bak welcomeactivity) {
        welcomeActivity = welcomeactivity;
    }

    public void onClick(View view) {
        SharedPreferences prefs = welcomeActivity.getSharedPreferences("welcome", Context.MODE_PRIVATE);
        // is_integral defaults to "0", so with no stored value nothing happens and the timer keeps
        // running.
        String isIntegral = prefs.getString("is_integral", "0");
        prefs.getString("id", "0");
        if (welcomeActivity.domainReady) {
            Intent intent;
            // The ad timer is stopped first, only when this tap navigates, so it cannot fire a second
            // navigation after this tap.
            if (welcomeActivity.adTimer != null && isIntegral.equalsIgnoreCase("1")
                    && (welcomeActivity.linkType.equalsIgnoreCase("1")
                    || welcomeActivity.linkType.equalsIgnoreCase("2")
                    || welcomeActivity.linkType.equalsIgnoreCase("3")))
                welcomeActivity.adTimer.cancel();
            if (isIntegral.equalsIgnoreCase("1")) {
                // A missing user id falls back to "0", and that value is still passed on.
                String userId = welcomeActivity.getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userid", "0");
                welcomeActivity.loadSignInHistory(userId);
                if (welcomeActivity.linkType.equalsIgnoreCase("1")) {
                    welcomeActivity.submitSignIn(welcomeActivity.lastUrl, userId);
                    Log.i("json", welcomeActivity.link + "linkurl");
                    // A null or empty link skips opening the viewer, but the sign-in is already
                    // submitted. This branch does not finish the activity.
                    if (welcomeActivity.link != null && welcomeActivity.link.length() != 0) {
                        Uri uri = Uri.parse(welcomeActivity.link);
                        intent = new Intent("android.intent.action.VIEW", uri);
                        welcomeActivity.startActivity(intent);
                    }
                } else if (welcomeActivity.linkType.equalsIgnoreCase("2")) {
                    // P2PManager.isEnabled() chooses between the two detail screens. Both receive
                    // the same extras.
                    if (P2PManager.isEnabled()) {
                        intent = new Intent(welcomeActivity, VideoDetailActivity2.class);
                    } else {
                        intent = new Intent(welcomeActivity, VideoDetailActivity.class);
                    }
                    // With FLAG_ACTIVITY_NEW_TASK, the detail screen starts in a new task if one
                    // is needed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("welcome", "welcome");
                    // The video id and title come from the "welcome" preferences, with defaults
                    // "0" and "".
                    intent.putExtra("info", prefs.getString("vid", "0"));
                    intent.putExtra("title", prefs.getString("linkname", ""));
                    welcomeActivity.startActivity(intent);
                    // Finishing here keeps the back button from returning to the welcome screen.
                    welcomeActivity.finish();
                } else if (welcomeActivity.linkType.equalsIgnoreCase("3")) {
                    intent = new Intent();
                    intent.putExtra("welcome", "welcome");
                    // The id extra is always "0" in this branch. The content and tid extras come
                    // from the stored fid and tid.
                    intent.putExtra("id", "0");
                    intent.putExtra("content", prefs.getString("fid", ""));
                    intent.putExtra("type", "all");
                    intent.putExtra("tid", prefs.getString("tid", ""));
                    // is_index is "1" only when tid is exactly "22". For example, tid "22" gives
                    // "1", while tid "5" or a missing tid gives "0".
                    if (prefs.getString("tid", "").equalsIgnoreCase("22")) {
                        intent.putExtra("is_index", "1");
                    } else {
                        intent.putExtra("is_index", "0");
                    }
                    intent.setClass(welcomeActivity, MoreTypeInfoListActivity.class);
                    welcomeActivity.startActivity(intent);
                    welcomeActivity.finish();
                } else {
                    welcomeActivity.linkType.equalsIgnoreCase("4");
                }
            }
        } else {
            welcomeActivity.urlPrefsEditor = welcomeActivity.getApplicationContext().getSharedPreferences("urllinks", Context.MODE_PRIVATE).edit();
            // If no maincontent has been stored, the built-in default text is shown instead.
            String message = welcomeActivity.urlPrefs.getString("maincontent", "\u5F53\u524D\u670D\u52A1\u5668\u4E0D\u53EF\u7528");
            Toast.makeText(welcomeActivity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }
}
