/*
 * Turns numbered messages into updates of the home page's static list view. Code 0 ends a refresh
 * and code 1 ends a load-more. Codes 3 and 4 both rebuild the adapter from
 * HomePageActivity.movieInfoList and attach it. Code 2 and any other code do nothing.
 */
package com.cn.ixvatro.video7;

import android.os.Handler;
import android.os.Message;

import com.cn.ixvatro.video7.adapter.ListViewAdapter;

// 首页列表消息对象
final class HomePageHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 下拉刷新
                HomePageActivity.refreshListView.onRefreshFinished();
                break;
            case 1:
                // 上拉加载更多
                HomePageActivity.refreshListView.resetLoadingState();
                break;
            case 2:
                break;
            case 3:
                // 设置界面
                HomePageActivity.listAdapter = new ListViewAdapter(HomePageActivity.appContext, HomePageActivity.movieInfoList,
                        "", "");
                HomePageActivity.refreshListView.setAdapter(HomePageActivity.listAdapter);
                break;
            case 4:
                // 通知视图
                HomePageActivity.listAdapter = new ListViewAdapter(HomePageActivity.appContext, HomePageActivity.movieInfoList,
                        "", "");
                HomePageActivity.refreshListView.setAdapter(HomePageActivity.listAdapter);
                break;
            default:
                break;
        }
    }
}
