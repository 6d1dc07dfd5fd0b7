/*
 * Message hub screen. The notice entry opens NoticePageActivity, and the feedback entry's clicks
 * go to MyMessageFeedListener.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.cn.ixvatro.mala.R;

public class MyMessageActivity extends BaseActivity {

    /**
     * noticeLayout and noticeButton are looked up with the same id, so both refer to one view.
     */
    RelativeLayout noticeButton, commentLayout, feedLayout, noticeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mymessage);

        // 通知入口
        noticeLayout = (RelativeLayout) findViewById(R.id.linearnotice);
        // 通知入口
        noticeButton = (RelativeLayout) findViewById(R.id.linearnotice);
        // 评论入口
        commentLayout = (RelativeLayout) findViewById(R.id.linearcomment);
        // 反馈入口
        feedLayout = (RelativeLayout) findViewById(R.id.linearfeed);

        // The notice entry opens the notices.
        noticeLayout.setOnClickListener(v -> startActivity(new Intent(this, NoticePageActivity.class)));

        // The listener receives this activity so it can start screens from it.
        feedLayout.setOnClickListener(new MyMessageFeedListener(this));

    }
}
