/*
 * Shows the type-3 tab of a paged viewing history: it requests rows for the stored user id, ten at
 * a time, and appends each page to a static list drawn by a HisListViewAdapter in a
 * NewRefreshListview. onViewCreated binds the views, and onActivityCreated, which relies on them,
 * resets the list to page 1, attaches the adapter and listeners, and sends the first request.
 * Pulling for more waits one second on a background thread, then posts to refreshHandler, which
 * moves to the next page and fetches it. isChecks flips selection mode by replacing the adapter,
 * and onResume loads EditActivity.items when the host activity's static flags request it.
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

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class FragmentPage3 extends Fragment implements HisListViewCallback {
    /**
     * Class-level list shared by every FragmentPage3; replaced in onActivityCreated and onResume
     * and appended to by each successful request.
     */
    public static List<MyLoveMovieInfo> hometotal = new ArrayList<>();
    public static ProgressBar progressBar;
    /**
     * Static, so each new view binding replaces the previous list view and adapter for all users
     * of the class.
     */
    public static NewRefreshListview listview;
    public static HisListViewAdapter adapter;
    /**
     * Passed to each adapter built in onActivityCreated and isChecks to choose whether rows are
     * selectable.
     */
    public static boolean select_flag = false;
    static Context mContext;
    String uid;
    private View view;
    private String TAG = "1234";
    private List<String> nameList;
    /**
     * page starts at 1 and number fixes the batch size at 10 rows per request.
     */
    int page = 1,number = 10;
    ImageView imagegif;
    RelativeLayout releativegif,rl_center;

    //刷新加载Handler
    private Handler refreshHandler = new Handler() {
        // The handler belongs to the thread that constructed the fragment, which lets the
        // background sleepers hand their work back to it.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Message 0 only stops the refresh indicator; the list's contents stay as they
                    // are.
                    listview.onRefreshFinished();
                    break;
                case 1:
                    // Advances the page before fetching, so the first load-more requests page 2;
                    // page restarts at 1 when the list is rebuilt, and results append.
                    page += 1;
                    GetHistoryJson(uid,page,number);
                    // The loading state is reset immediately after queuing the request, before its
                    // response arrives.
                    listview.resetLoadingState();
                    break;
            }
        }
    };

    //初始化
    private void initNameList() {
        nameList = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            nameList.add("APP名称" + (i + 1));
        }
    }

    public void GetHistoryJson(String uid,int page,int number) {
        // For uid "7", page 2 and number 10 the query becomes "?uid=7&page=2&limit=10&type=3".
        String href = ApiUrls.getLookVodLogUrl+"?uid="+uid+ "&page="+page+ "&limit="+number+ "&type=3";

        Log.i("json","GetHistoryJson"+href);
        RequestParams params = new RequestParams(href);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        // The loading overlay stays visible until onFinished hides it.
        releativegif.setVisibility(View.VISIBLE);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onCancelled(Callback.CancelledException arg0) {
                Log.i("json", "GetProtagonJson onCancelled");
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                Log.i("json", "GetProtagonJson onError");
                // After a failure the list reports everything loaded, which stops further paging.
                listview.showAllLoaded();
            }

            @Override
            public void onFinished() {
                Log.i("json", "GetProtagonJson onFinished");
                // onFinished follows success, error and cancellation alike, and toggles the empty
                // placeholder by the list's size at that moment.
                if (hometotal != null && hometotal.size() != 0) {
                    rl_center.setVisibility(View.GONE);
                } else {
                    rl_center.setVisibility(View.VISIBLE);
                }
                releativegif.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String arg0) {
                CommonJson4List commonJson = CommonJson4List.fromJson(arg0, MyLoveMovieInfo.class);
                // Rows are added to the end, so three pages of 10 leave 30 entries.
                hometotal.addAll(commonJson.getList());
                if (hometotal != null && hometotal.size() != 0) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    //编辑模式
    public boolean isChecks() {
        // Inverts the current selection mode and returns the new value.
        if (select_flag)
            select_flag = false;
        else
            select_flag = true;
        Log.i("mycahced", select_flag + "");

        // The flag only reaches the adapter through its constructor, so switching modes means
        // replacing the adapter on the list.
        adapter = new HisListViewAdapter(mContext, hometotal, select_flag, this);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return select_flag;
    }

    @Override
    public void issetall(boolean issetall) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        initNameList();
        // A new list and page 1 ensure that each activity creation starts paging from the
        // beginning.
        hometotal = new ArrayList<>();
        page = 1;
        adapter = new HisListViewAdapter(getActivity(), hometotal, select_flag, this);
        listview.setAdapter(adapter);
        listview.setRefreshAndLoadEnabled(false, true);
        listview.setOnRefreshListener(new NewRefreshListview.OnRefreshListener() {

            @Override
            public void onRefreshing() {
                //模拟刷新数据
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1 * 1000);
                            // The worker thread only sleeps and posts; all list updates happen
                            // when the handler runs.
                            refreshHandler.sendEmptyMessage(0);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
            @Override
            public void onLoading() {
                //模拟加载数据
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1 * 1000);
                            refreshHandler.sendEmptyMessage(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            }
        });

        SharedPreferences sp = getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // A missing stored id becomes "0" in the request.
        uid = sp.getString("userid","0");
        GetHistoryJson(uid,page,number);



        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position includes the list header, so index is position minus 1; header and footer
                // rows fall outside hometotal and are ignored.
                if (position - 1 < 0 || position - 1 >= hometotal.size()) return;
                // The tapped row's vod id and name are passed on to the detail screen.
                String vod_id = hometotal.get(position-1).getVod_info().getVod_id();
                VideoDetailActivity.startDetail(mContext, vod_id,hometotal.get(position-1).getVod_info().getVod_name());
            }
        });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflation happens only the first time; later calls return the cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.tab_fragment3, null);
        }

        // The cached view is removed from any earlier parent so it can be attached again.
        ViewGroup parent = (ViewGroup) view.getParent();

        if (parent != null) {
            parent.removeView(view);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("json2","onResume");
        // The swap needs both favTabVisible and newsTabVisible; it clears those two and editMode
        // so it runs once per raising of the flags.
        if ( HistoryPageActivity2.favTabVisible &&HistoryPageActivity2.newsTabVisible) {
            HistoryPageActivity2.newsTabVisible = false;
            HistoryPageActivity2.editMode = false;
            HistoryPageActivity2.favTabVisible = false;
            hometotal =  new ArrayList<>();
            // hometotal becomes the very list held in EditActivity.items rather than a copy.
            hometotal = EditActivity.items;
            // The adapter is built with selection off, whatever select_flag holds.
            adapter = new HisListViewAdapter(mContext, hometotal, false, this);
            listview.setAdapter(adapter);
            // An empty swapped-in list shows the placeholder; a non-empty one leaves it unchanged.
            if (hometotal == null || hometotal.size() == 0) {
                rl_center.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onActivityCreated uses these views at once, so they must be found here first.
        listview = (NewRefreshListview) view.findViewById(R.id.rlv_lv_listview);
        rl_center = (RelativeLayout) view.findViewById(R.id.rl_center);
        releativegif = (RelativeLayout) view.findViewById(R.id.releativegif);
        imagegif = (ImageView) view.findViewById(R.id.imagegif);
        // Starts the frame animation on the loading image; its start and end callbacks only log.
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
    }
}
