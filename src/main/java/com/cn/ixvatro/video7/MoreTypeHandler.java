/*
 * Runs work for the category movie list on the handler's thread, chosen by the message code. Code
 * 0 builds one filter row per entry in classTypes. It splits each entry's comma-separated values,
 * puts a default value into requestParams under the entry's key, adds tag views and then loads the
 * first page of movies. Code 1 ends the list's refresh state. Code 2 advances the page, loads it
 * and resets the loading state.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.LinearLayout;

import com.cn.ixvatro.mala.R;

class MoreTypeHandler extends Handler {
    final MoreTypeInfoListActivity activity;

    MoreTypeHandler(MoreTypeInfoListActivity moreTypeInfoListActivity) {
        this.activity=moreTypeInfoListActivity;

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:

                //加载分类筛选项

                for(int x=0;x<activity.classTypes.size();x++) {
                    Log.i("json",activity.classTypes.get(x).getV());
                    // For example, a value string "a,b,c" becomes three options, each shown as a
                    // tag under the key from getK().
                    String[] categoryTemp = activity.classTypes.get(x).getV().split(",");
                    LinearLayout scrollView = (LinearLayout) activity.headerView.findViewById(R.id.hscrollerview);

                    if(categoryTemp.length>0){
                        // The first option is the default filter value for this key.
                        activity.requestParams.put(activity.classTypes.get(x).getK(),categoryTemp[0]);


                        // When the starting intent carries a "content" extra equal (ignoring case)
                        // to one of the options, that option replaces the default for this key.
                        for(int y=0;y<categoryTemp.length;y++){

                            Intent intent = activity.getIntent();

                            if(intent.hasExtra("content")) {
                                String content = intent.getStringExtra("content");
                                if (content.equalsIgnoreCase(categoryTemp[y])) {
                                    Log.i("json", "content" + content);
                                    activity.requestParams.put(activity.classTypes.get(x).getK(),categoryTemp[y]);

                                }
                            }
                        }
                    }
                    activity.addTagViews(scrollView, categoryTemp, activity.classTypes.get(x).getK());
                }

                // Only one request is sent, after every key in requestParams has a value.
                activity.loadMovies(activity.userId, activity.page, activity.pageSize, false, activity.requestParams);
                break;

            case 1:
                //刷新完成后重置状态
                activity.listView.onRefreshFinished();
                break;

            case 2:
                //加载更多完成重置状态
                activity.page++;
                activity.loadMovies(activity.userId, activity.page, activity.pageSize, false, activity.requestParams);
                activity.listView.resetLoadingState();

                break;
            default:
                break;
        }

    }
}
