/*
 * Lists notices page by page in a list with refresh and load-more. onCreate binds the adapter over
 * noticeItems and requests the first page through loadNotices. The refresh, item-click and back
 * listeners and NoticePageHandler all receive this activity, so they share noticeItems, pageIndex
 * and the adapter.
 */
package com.cn.ixvatro.video7;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.RelativeLayout;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.NoticeListViewAdapter;
import com.cn.ixvatro.video7.gson.Noticeitem;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class NoticePageActivity extends BaseActivity {
    // 视图和状态
    NewRefreshListview listView;       // 列表视图控件
    NoticeListViewAdapter adapter;    //  通知列表适配器
    RelativeLayout headLayout;
    // 消息列表
    List<Noticeitem> noticeItems = new ArrayList<Noticeitem>();

    /**
     * Page numbers start at 1; pageType is sent as page_type on every request.
     */
    int pageIndex = 1;           // 当前页索引
    int pageSize = 10;           //  每页大小
    String pageType = "1";

    // 消息处理器
    Handler messageHandler = new NoticePageHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_notice);

        listView = (NewRefreshListview) findViewById(R.id.rlv_lv_listview);
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);

        adapter = new NoticeListViewAdapter(NoticePageActivity.this, noticeItems);
        listView.setAdapter(adapter);
        // Both pull-to-refresh and load-more are enabled; both are reported to the listener set
        // next.
        listView.setRefreshAndLoadEnabled(true, true);
        listView.setOnRefreshListener(new NoticeRefreshListener(this));


        headLayout.setOnClickListener(new NoticeBackListener(this));

        // The first page is requested only after the adapter is attached.
        loadNotices(pageIndex, pageSize, pageType);

        listView.setOnItemClickListener(new NoticeItemClickListener(this));


    }


    public void loadNotices(int pageNum, int pageSize, String typeId) {


        // For example, page 1, size 10 and type "1" give ?page=1&limit=10&page_type=1 after
        // noticeListUrl.
        String url =ApiUrls.noticeListUrl + "?page=" + pageNum + "&limit=" + pageSize + "&page_type=" + typeId;

        Log.i("json", "GetGussLoveJson" + url);
        RequestParams requestParams = new RequestParams(url);
        requestParams.addQueryStringParameter("username", "abc");
        requestParams.addQueryStringParameter("password", "123");

        // GET request; NoticeListCallback receives this activity so it can apply the reply.
        x.http().get(requestParams, new NoticeListCallback(this));


    }


}
