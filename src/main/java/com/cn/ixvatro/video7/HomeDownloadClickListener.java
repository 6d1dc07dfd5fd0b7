/*
 * Opens the P2P download screen from the home page, but only when the visitorid stored in the
 * private userinfo preferences equals "0", ignoring case. Any other value sends the user to
 * LoginActivity instead, including the default "1" used when nothing is stored. On API 23 and
 * above it first checks read and write external storage permissions. If they are not all granted,
 * it shows an app-settings dialog asking the user to enable them in settings, and the download
 * screen is not started.
 */
package com.cn.ixvatro.video7;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import com.cn.ixvatro.video7.download.P2pDownloadActivity;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

class HomeDownloadClickListener implements View.OnClickListener {
    final HomePageActivity activity;

    HomeDownloadClickListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences pref = activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String visitorid = pref.getString("visitorid", "1");

        Intent intent = new Intent();
        if (!visitorid.equalsIgnoreCase("0")) {
            intent.setClass(activity.getApplicationContext(), LoginActivity.class);
            activity.startActivity(intent);
        }else {

            // Below API 23 storage permissions are granted at install time, so the screen starts
            // without a runtime check.
            if (Build.VERSION.SDK_INT >= 23) {
                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(activity, perms)) {
                    intent.setClass(activity.getApplicationContext(), P2pDownloadActivity.class);
                    activity.startActivity(intent);
                } else {
                    String[] perms1 = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(activity);
                    builder.setTitle("申请权限");
                    builder.setRationale("打开该栏目，需要用到读写权限，请前往后台设置");
                    builder.build().show();
                }
            } else {
                intent.setClass(activity.getApplicationContext(), P2pDownloadActivity.class);
                activity.startActivity(intent);
            }
        }
    }
}
