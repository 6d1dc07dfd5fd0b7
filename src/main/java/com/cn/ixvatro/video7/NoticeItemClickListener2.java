/*
 * Click handler that opens NoticeWebviewActivity for one notice and then dismisses the notice
 * dialog of the activity held by the given UpdateHandler. The title and content are fixed when the
 * listener is built.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

class NoticeItemClickListener2 implements View.OnClickListener {
   final UpdateHandler updateHandler;
   final String title;
   final String content;

   NoticeItemClickListener2(UpdateHandler handler, String title, String content) {
      this.updateHandler = handler;
      this.title = title;
      this.content = content;
   }

   @Override
   public void onClick(View view) {
      Intent innerintent = new Intent();
      innerintent.putExtra("title", this.title);
      innerintent.putExtra("content", this.content);
      // The content string is sent under both the "content" and "info" keys.
      innerintent.putExtra("info", this.content);
      innerintent.setClass(this.updateHandler.activity, NoticeWebviewActivity.class);
      this.updateHandler.activity.startActivity(innerintent);
      this.updateHandler.activity.noticeDialog.dismiss();
   }
}
