/*
 * Handles taps on the home banner. The tapped slide is read from the static
 * HomePageActivity.circleViewPager list, and the action depends on its link type. Type "1" opens
 * the slide's link in a viewer for that URI. Type "2" opens VideoDetailActivity with the slide's
 * vid and name. Type "3" opens MoreTypeInfoListActivity for the slide's fid. Type "4", or any
 * other value, does nothing. Each intent starts from the static HomePageActivity.appContext. Any
 * exception, such as a position past the end of the list, is caught and printed, so that tap has
 * no effect.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.net.Uri;

import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.cn.ixvatro.video7.circleviewpager.CircleViewPager;
import com.cn.ixvatro.video7.gson.SlideshowList;
import com.p2p.base.P2PManager;

import java.util.List;

class HomeBannerClickListener implements CircleViewPager.OnPageClickListener {
    final HomeMessageHandler2 owner;

    HomeBannerClickListener(HomeMessageHandler2 homeMessageHandler2) {
        this.owner = homeMessageHandler2;
    }

    @Override
    public void onPageClick(int position) {
        // 轮播图片的点击事件
        try {
            List<SlideshowList> mlist = HomePageActivity.circleViewPager.getList();
            // An empty list skips all handling.
            if (mlist.size() > 0) {
                // The link type is compared without regard to case. If the type is null, the
                // exception that follows lands in the catch below.
                if (mlist.get(position).getLink_type().equalsIgnoreCase("1")) {
                    // 打开网址
                    Uri uri = Uri.parse(mlist.get(position).getLink());
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    HomePageActivity.appContext.startActivity(it);
                } else if (mlist.get(position).getLink_type().equalsIgnoreCase("2")) {
                    // 打开视频
                    String vid = mlist.get(position).getVid();
                    // Either result of the readiness check opens the same detail screen with the
                    // same arguments.
                    if (P2PManager.isReady()) {
                        VideoDetailActivity.startDetail(
                                HomePageActivity.appContext, vid, mlist
                                        .get(position).getLink_name());
                    } else {
                        VideoDetailActivity.startDetail(
                                HomePageActivity.appContext, vid, mlist
                                        .get(position).getLink_name());
                    }
                } else if (mlist.get(position).getLink_type()
                        .equalsIgnoreCase("3")) {
                    // 打开分类
                    Intent intent = new Intent();
                    // The category screen gets id "0", the slide's fid as content, and type
                    // "part".
                    intent.putExtra("id", "0");
                    intent.putExtra("content", mlist.get(position)
                            .getFid());
                    intent.putExtra("type", "part");
                    intent.setClass(HomePageActivity.appContext,
                            MoreTypeInfoListActivity.class);
                    HomePageActivity.appContext.startActivity(intent);
                } else if (mlist.get(position).getLink_type()
                        .equalsIgnoreCase("4")) {
                }
            }
        } catch (Exception e) {
            // Failures are only printed, and the banner stays on the current page.
            e.printStackTrace();
        }
    }
}
