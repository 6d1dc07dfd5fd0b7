/*
 * Shows the user's viewing history in a paged list: it reads the saved user id, fetches ten
 * records per page from the look-log endpoint, appends each page to hometotal, and opens a detail
 * screen when a row is tapped. Most state is static: the list view, adapter, record list, uid and
 * selection flags. Each onActivityCreated or adapter rebuild therefore replaces what an earlier
 * instance set. isChecks toggles a select mode that lets rows be marked, and delHisInfo sends the
 * marked vids to the server and drops them locally once the server answers with code 1.
 */
package com.cn.ixvatro.video7.historyfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.EditActivity;
import com.cn.ixvatro.video7.HistoryPageActivity2;
import com.cn.ixvatro.video7.adapter.HisListViewAdapter;
import com.cn.ixvatro.video7.adapter.HisListViewCallback;
import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;
import com.cn.ixvatro.video7.view.FrameAnimator;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class FragmentPage1 extends Fragment implements HisListViewCallback{
    ImageView imagegif;
    RelativeLayout rl_center,releativegif;
    private View view;
    private String TAG = "1234";
    /**
     * Static, so it points at the view from whichever instance last ran onViewCreated; the
     * handlers and callbacks below use that one.
     */
    public static NewRefreshListview listview;
    private List<String> nameList;
    /**
     * Paging state for GetHistoryJson: page starts at 1 and number stays at 10, so after two loads
     * the request carries page=3&limit=10.
     */
    int page =1;
    int number = 10;
    static String uid;
    /**
     * Filled by delHisInfo with the unchecked records and kept as a field, so the asynchronous
     * success callback can still read them.
     */
    static List<MyLoveMovieInfo> delhometotal;
    /**
     *历史记录列表
     */
    public static List<MyLoveMovieInfo> hometotal = new ArrayList<>();
    static Context mContext;
    public static HisListViewAdapter adapter;
    public static ProgressBar progressBar;
    /**
     * Message 1 only redraws the list. The adapter it uses is whatever the static field holds when
     * the message is handled, so onActivityCreated must have set it first.
     */
    public static Handler nohandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    public static boolean select_flag = false;
    public static boolean isall = false;

    /**
     * Sets isall and redraws through the current static adapter; a call made before
     * onActivityCreated finds adapter still null.
     */
    public static void setall(Boolean b) {
        isall = b;
        adapter.notifyDataSetChanged();

    }
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView");
        //优化TabFragment
        if (view == null) {
            view = inflater.inflate(R.layout.tab_fragment3, null);
        }
        // A view can have only one parent, so the cached view is detached from its old container
        // before being returned. On first inflation with a null root it has no parent, and this
        // step is skipped.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listview = (NewRefreshListview) view.findViewById(R.id.rlv_lv_listview);
        releativegif = (RelativeLayout) view.findViewById(R.id.releativegif);
        imagegif = (ImageView) view.findViewById(R.id.imagegif);
        // Starts the loading animation as soon as the view exists; the two runnables only log when
        // it starts and ends.
        FrameAnimator.playAnimation(R.drawable.loadinganim, imagegif, new Runnable() {
            @Override
            public void run() {
                Log.d("", "start");
            }
        }, new Runnable() {
            @Override
            public void run() {
                Log.d("", "end");
            }
        });
        rl_center = (RelativeLayout) view.findViewById(R.id.rl_center);
    }
    @Override
    public void onActivityCreated(  Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Resets selection, the record list and paging on each activity creation, because the
        // static fields may still hold values from an earlier instance.
        select_flag = false;
        mContext = getContext();
        /**
         *历史记录列表
         */
        hometotal = new ArrayList<MyLoveMovieInfo>();
        page = 1;
        adapter = new HisListViewAdapter(getActivity(), hometotal, select_flag, this);
        listview.setAdapter(adapter);
        /**
         * listview的刷新分页
         */
        listview.setRefreshAndLoadEnabled(false,true);
        // Both paths wait one second on a new thread, then post to refreshHandler, so the list
        // changes run on the thread that created that handler.
        listview.setOnRefreshListener(new NewRefreshListview.OnRefreshListener() {
            @Override
            public void onRefreshing() {
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            refreshHandler.sendEmptyMessage(0);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
            @Override
            public void onLoading() {
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            refreshHandler.sendEmptyMessage(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });//获取每页10条视频
        /**
         * 获取缓存的uid
         */
        SharedPreferences preferences = getActivity().getSharedPreferences("userinfo",Context.MODE_PRIVATE);
        // "0" is used when no id has been saved, and it is then sent as the uid.
        uid = preferences.getString("userid","0");
        /**
         * 获取历史影片记录json
         */
        GetHistoryJson(uid, page, number);
        /**
         *点击跳入详情
         */
        listview.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row positions are one ahead of hometotal indexes, hence the minus one; header and
                // footer rows fall outside hometotal and are ignored.
                if (position - 1 < 0 || position - 1 >= hometotal.size()) return;
                String vod_id = hometotal.get(position - 1).getVod_info().getVod_id();
                VideoDetailActivity.startDetail(mContext,vod_id,hometotal.get(position-1).getVod_info().getVod_name());
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.i("json2", "onResume");
        /**
         * 控制界面的显示
         */
        if(HistoryPageActivity2.hotTabVisible&&HistoryPageActivity2.newsTabVisible){
            HistoryPageActivity2.newsTabVisible = false;
            HistoryPageActivity2.editMode= false;
            HistoryPageActivity2.favTabVisible= false;
            hometotal = new ArrayList<MyLoveMovieInfo>();
            // This replaces the list just created only when the shared list is not null.
            if (EditActivity.items != null) {
                hometotal = EditActivity.items;
            }
            // The new adapter is built with selection off, while select_flag keeps its previous
            // value.
            adapter = new HisListViewAdapter(mContext, hometotal, false, this);
            listview.setAdapter(adapter);
            // This only shows the empty view; a non-empty list leaves rl_center as it was.
            if (hometotal == null || hometotal.size() == 0) {
                rl_center.setVisibility(View.VISIBLE);
            }
        }

    }
    /**
     * 下拉刷新
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    listview.onRefreshFinished();
                    break;
                /**
                 * 上拉加载更多
                 */
                case 1:
                    // page is raised before the request, so the first load after page 1 asks for
                    // page 2. resetLoadingState runs at once, without waiting for the response.
                    page++;
                    GetHistoryJson(uid, page, number);
                    listview.resetLoadingState();
                    break;
            }
        }
    };
    /**
     * 获取历史影片记录JSON
     */
    public void GetHistoryJson(String Stringkeyword, int offset, int pagecount) {
        // With uid "0" and page 2 the appended query is "?uid=0&page=2&limit=10&type=1";
        // Stringkeyword supplies the uid value.
        String url = ApiUrls.getLookVodLogUrl+"?uid="+Stringkeyword+"&page="+offset+"&limit="+pagecount+"&type=1";
        Log.i("json", "GetHistoryJson" + url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        // Shown for the length of the request and hidden again in onFinished.
        releativegif.setVisibility(View.VISIBLE);
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CommonJson4List json = CommonJson4List.fromJson(result, MyLoveMovieInfo.class);
                // Pages are appended, not replaced, so after pages 1 and 2 hometotal holds up to
                // 20 records in arrival order.
                hometotal.addAll(json.getList());
                if (hometotal == null || hometotal.size() == 0) {
                    rl_center.setVisibility(View.VISIBLE);
                } else {
                    rl_center.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("json", "GetProtagonJson onError" + ex);
                // The page counter stays at the value onLoading gave it.
                listview.showAllLoaded();
            }            @Override
            public void onCancelled(CancelledException cex) {
                Log.i("json", "GetProtagonJson onCancelled");
            }
            // Runs after success or error alike, so the empty view and the loading indicator end
            // in a state that matches hometotal's size.
            @Override
            public void onFinished() {
                Log.i("json", "GetProtagonJson onFinished");
                if (hometotal == null || hometotal.size() == 0) {
                    rl_center.setVisibility(View.VISIBLE);
                } else {
                    rl_center.setVisibility(View.GONE);
                }
                releativegif.setVisibility(View.GONE);
            }        });
    }
    @Override
    public void issetall(boolean isall) {

    }
    /**
     * 删除服务器的历史记录
     **/
    public void delHisInfo() {
        String url = ApiUrls.delLookVodUrl;
        delhometotal = new ArrayList<MyLoveMovieInfo>();
        String vid = "";
        // Splits hometotal in one pass: checked records add their vid to a comma list, and
        // unchecked ones go to delhometotal in their original order. For example, checked vids 12
        // and 34 give vid "12,34," with a trailing comma.
        for (int i = 0; i < hometotal.size(); i++) {
            if (hometotal.get(i).isCheak()) {
                vid += hometotal.get(i).getVid() + ",";
            } else {
                delhometotal.add(hometotal.get(i));
            }
        }
        // The local list is replaced once the server confirms the delete.
        Log.i("json", "delHisInfo" + url + "vid:" + vid);
        // With nothing checked, vid stays empty, no request is sent, and the list and select mode
        // stay unchanged.
        if (vid.length() != 0) {
            RequestParams params = new RequestParams(url);
            params.addQueryStringParameter("uid", uid);
            params.addQueryStringParameter("vid", vid);
            x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.i("json", "delHisInfo onSuccess");
                    JSONObject json = JSON.parseObject(result);
                    // Any code other than "1" leaves hometotal, the selection and the adapter as
                    // they were.
                    if (json.getString("code").equalsIgnoreCase("1")) {
                        select_flag = false;
                        // hometotal now points at the kept records, and a new adapter with
                        // selection off is built over that same list.
                        hometotal = delhometotal;
                        adapter = new HisListViewAdapter(mContext, delhometotal, select_flag, FragmentPage1.this);
                        listview.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        Toast.makeText(mContext, "删除历史记录成功", Toast.LENGTH_LONG).show();
                    }
                }
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.i("json", "delHisInfo onError");
                }                @Override
                public void onCancelled(CancelledException cex) {
                    Log.i("json", "delHisInfo onCancelled");
                }
                @Override
                public void onFinished() {
                    Log.i("json", "delHisInfo onFinished");
                }            });
        }
    }
    /**
     * 切换选择模式
     **/
    public boolean isChecks() {
        // Flips select_flag; the flag is passed to the adapter's constructor, so a new adapter is
        // built and set to show the change. For example, false becomes true, and true is returned.
        if (select_flag) {
            select_flag = false;
        } else {
            select_flag = true;
        }
        Log.i("json", select_flag + "");
        adapter = new HisListViewAdapter(mContext, hometotal, select_flag, this);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return select_flag;
    }

}
