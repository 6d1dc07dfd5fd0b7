/*
 * Opens a destination for a tapped slide in the carousel, chosen by the slide's link type. Type
 * "1" opens its link with a VIEW intent. Type "2" opens the video detail page with its vid and
 * link name. Type "3" opens the type list with its fid. Type "4" opens the channel detail page
 * with fields from its iid. Any other type, or an empty slide list, does nothing.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.net.Uri;

import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.cn.ixvatro.video7.circleviewpager.CircleViewPager;
import com.cn.ixvatro.video7.gson.SlideshowList;

import java.util.List;

// 轮播图点击事件
class SlideshowPageClickListener implements CircleViewPager.OnPageClickListener {
    private final ChannelDataHandler owner;

    SlideshowPageClickListener(ChannelDataHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onPageClick(int position) {
        // Any exception, such as a position outside the list or a null link type, is printed and
        // the tap is ignored.
        try {
            List<SlideshowList> slideshowInfoList = owner.activity.viewPager.getList();
            if (slideshowInfoList.size() > 0) {
                // Link types are compared as strings, ignoring case.
                if (slideshowInfoList.get(position).getLink_type().equalsIgnoreCase("1")) {
                    Uri otherPageUri = Uri.parse(slideshowInfoList.get(position).getLink());
                    Intent viewIntent = new Intent("android.intent.action.VIEW", otherPageUri);
                    owner.activity.context.startActivity(viewIntent);
                } else if (slideshowInfoList.get(position).getLink_type().equalsIgnoreCase("2")) {
                    // 点击跳转详情页面，并传vid
                    String vid = slideshowInfoList.get(position).getVid();
                    VideoDetailActivity.startDetail(owner.activity.context, vid, slideshowInfoList.get(position).getLink_name());
                } else if (slideshowInfoList.get(position).getLink_type().equalsIgnoreCase("3")) {
                    Intent intent = new Intent();
                    // The id is always "0" and type is "part"; the slide's fid travels under
                    // "content".
                    intent.putExtra("id", "0");
                    intent.putExtra("content", slideshowInfoList.get(position).getFid());
                    intent.putExtra("type", "part");
                    intent.setClass(owner.activity.context, MoreTypeInfoListActivity.class);
                    owner.activity.context.startActivity(intent);
                } else if (slideshowInfoList.get(position).getLink_type().equalsIgnoreCase("4")) {
                    Intent intent = new Intent();
                    // For type "4", id, desc, imgbg and content are all read from the slide's iid
                    // object.
                    intent.putExtra("id", slideshowInfoList.get(position).getIid().getId());
                    intent.putExtra("desc", slideshowInfoList.get(position).getIid().getDesc());
                    intent.putExtra("imgbg", slideshowInfoList.get(position).getIid().getBig_img());
                    intent.putExtra("content", slideshowInfoList.get(position).getIid().getContent());
                    intent.setClass(owner.activity.context, ChannelDetailPageActivity.class);
                    owner.activity.context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
