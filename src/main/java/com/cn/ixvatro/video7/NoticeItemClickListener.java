package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class NoticeItemClickListener implements AdapterView.OnItemClickListener {
    final NoticePageActivity noticeActivity;

    NoticeItemClickListener(NoticePageActivity noticepageactivity) {
        noticeActivity = noticepageactivity;
    }

    /**
     * Position i is shifted by one, so position 0 (a header row) is not mapped to an item; header
     * and footer rows fall outside the notices and are ignored.
     */
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        if (i - 1 < 0 || i - 1 >= noticeActivity.noticeItems.size()) return;
        Intent intent = new Intent();
        intent.putExtra("notice", "notice");
        // The item is fetched again for each extra; all three come from the same entry.
        intent.putExtra("title", noticeActivity.noticeItems.get(i - 1).getTitle());
        intent.putExtra("content", noticeActivity.noticeItems.get(i - 1).getInfo());
        intent.putExtra("id", noticeActivity.noticeItems.get(i - 1).getId());
        intent.setClass(noticeActivity, NoticeWebviewActivity.class);
        noticeActivity.startActivity(intent);
    }
}
