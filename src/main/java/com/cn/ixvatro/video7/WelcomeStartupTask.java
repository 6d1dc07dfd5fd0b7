/*
 * Startup step for WelcomeActivity. It initialises the P2P manager, then opens the detail screen
 * for a film named by the launch link or, with no link, the main screen. Either way it then
 * finishes the welcome activity.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.net.Uri;

import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.p2p.base.P2PManager;

class WelcomeStartupTask implements Runnable {

   final WelcomeActivity welcomeActivity;
    WelcomeStartupTask(WelcomeActivity welcomeActivity) {
      this.welcomeActivity = welcomeActivity;
   }

   public void run() {

       P2PManager.init();

      welcomeActivity.getIntent().getData();
      Uri data = welcomeActivity.getIntent().getData();

       // 通过链接启动时直接打开影片详情
       if (data != null) {
         // Taken from the vod_id query parameter; a link without it passes null to startDetail.
         String vodId = data.getQueryParameter("vod_id");
         Intent intent = new Intent();
         intent.putExtra("info", vodId);
         intent.putExtra("title", "");
         VideoDetailActivity.startDetail(welcomeActivity, vodId, "");

      } else {
         Intent mainIntent = new Intent(welcomeActivity, MainActivity.class);
         welcomeActivity.startActivity(mainIntent);
      }

       // Runs in both branches, so the welcome screen is closed whichever screen was opened.
       welcomeActivity.finish();

   }
}
