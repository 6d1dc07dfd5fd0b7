/*
 * Shows the feedback message screen, with a back header and an entry to the user's own feedback,
 * each wired to its listener in onCreate.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.cn.ixvatro.mala.R;

public class FeedMessageActivity extends BaseActivity {

    RelativeLayout headLayout;
    RelativeLayout myFeedLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_feedmessage);

        headLayout = (RelativeLayout) this.findViewById(R.id.rl_image_head);
        myFeedLayout = (RelativeLayout) this.findViewById(R.id.rl_myfeed);
        // Both listeners get this activity so they can finish it or start other screens from it.
        headLayout.setOnClickListener(new BackClickListener2(this));
        myFeedLayout.setOnClickListener(new FeedbackClickListener(this));
    }
}
