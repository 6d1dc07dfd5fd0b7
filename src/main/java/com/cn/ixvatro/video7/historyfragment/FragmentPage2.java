/*
 * Shows one tab of a paged viewing history: it fetches entries of type 2 for the saved user id
 * from a web endpoint and appends them to a static list, which a HisListViewAdapter renders in a
 * NewRefreshListview. Views are bound in onViewCreated, then onActivityCreated resets the list and
 * page, wires the adapter and listeners, and fires the first request, so the binding must come
 * first. A load-more gesture waits one second on a worker thread and posts to refreshHandler,
 * which advances the page and fetches the next batch. isChecks toggles a selection mode by
 * rebuilding the adapter, and onResume swaps in EditActivity.items when the host activity's static
 * flags call for it.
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

public class FragmentPage2 extends Fragment implements HisListViewCallback {
    /**
     * Static, so this list is one instance shared with any other FragmentPage2 and with code that
     * reads it by class name; onActivityCreated and onResume replace it, and onSuccess appends to
     * whichever list is current.
     */
    public static List<MyLoveMovieInfo> hometotal = new ArrayList<>();
    public static ProgressBar progressBar;
    /**
     * Static view references are overwritten by each onViewCreated, so they point at the most
     * recently created view.
     */
    public static NewRefreshListview listview;
    public static HisListViewAdapter adapter;
    /**
     * Selection-mode state passed into every adapter built by onActivityCreated and isChecks;
     * onResume ignores it and builds a non-selecting adapter.
     */
    public static boolean select_flag = false;
    static Context mContext;
    String uid;
    private View view;
    private String TAG = "1234";
    private List<String> nameList;
    /**
     * page is the 1-based page sent to the server and number the page size, giving batches of 10
     * rows.
     */
    int page = 1,number = 10;
    ImageView imagegif;
    /**
     * releativegif is the loading overlay holding the animated image; rl_center is the placeholder
     * shown when hometotal is empty.
     */
    RelativeLayout releativegif,rl_center;

    //刷新加载Handler
    private Handler refreshHandler = new Handler() {
        // Built with the default constructor, the handler runs on the thread that created the
        // fragment, so the sleeping worker threads can post here and the list view is touched only
        // on that thread.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Message 0 comes from the refresh thread and only ends the refresh indicator;
                    // no data is reloaded.
                    listview.onRefreshFinished();
                    break;
                case 1:
                    // Advances the page before fetching, so the first load-more requests page 2
                    // after the initial page 1; page is reset only when the list is recreated, so
                    // results append onto hometotal.
                    page += 1;
                    Log.i("json",page+"page");
                    GetHistoryJson(uid,page,number);
                    // Called right after the request is queued, not when it returns, so the list
                    // accepts another load-more gesture while the fetch is still in flight.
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

    /**
     * Takes page and number as arguments rather than reading the fields, so callers choose the
     * page; results go into hometotal through the callbacks below.
     */
    public void GetHistoryJson(String uid,int page,int number) {
        // With uid "0", page 1 and number 10 this yields the base URL plus
        // "?uid=0&page=1&limit=10&type=2".
        String href = ApiUrls.getLookVodLogUrl+"?uid="+uid+ "&page="+page+ "&limit="+number+ "&type=2";

        Log.i("json","GetHistoryJson"+href);
        RequestParams params = new RequestParams(href);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        // The overlay is shown before the request starts and hidden in onFinished.
        releativegif.setVisibility(View.VISIBLE);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onCancelled(Callback.CancelledException arg0) {
                Log.i("json", "GetProtagonJson onCancelled");
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                Log.i("json", "GetProtagonJson onError");
                // On error the list is marked fully loaded, so no further load-more requests
                // follow the failure.
                listview.showAllLoaded();
            }

            @Override
            public void onFinished() {
                Log.i("json", "GetProtagonJson onFinished");
                // onFinished runs once the request ends, whatever the outcome, so the placeholder
                // always reflects the list's final size: hidden if any rows exist, shown if none.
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
                // Each page is appended, so after pages 1 and 2 with 10 rows each the list holds
                // 20 entries.
                hometotal.addAll(commonJson.getList());
                if (hometotal != null && hometotal.size() != 0) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    //编辑模式
    public boolean isChecks() {
        // Flips the flag: false becomes true and true becomes false.
        if (select_flag)
            select_flag = false;
        else
            select_flag = true;
        Log.i("mycahced", select_flag + "");

        // A new adapter is built because the selection flag is passed at construction; setting it
        // on the list view redraws every row in the new mode.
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
        Log.i("json2", "onActivityCreated");
        initNameList();
        mContext = getActivity();
        // Starts a fresh list and restarts paging at 1, so returning to this fragment does not
        // append onto old results.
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
                            // The one-second pause runs on a new thread so the UI thread is not
                            // blocked; only the posted message touches the list.
                            Thread.sleep(1 * 1000);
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
        // Falls back to "0" when no user id has been saved under "userinfo".
        uid = sp.getString("userid","0");
        GetHistoryJson(uid,page,number);



        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Subtracts 1 because position counts the list's header row; hometotal index 0 is
                // list position 1. Header and footer rows fall outside hometotal and are ignored.
                if (position - 1 < 0 || position - 1 >= hometotal.size()) return;
                // hometotal index is position minus 1; its vod id and name open the detail screen.
                String vod_id = hometotal.get(position-1).getVod_info().getVod_id();
                Log.i("json",hometotal.get(position-1).getVod_info().getVod_name()+"info");
                VideoDetailActivity.startDetail(mContext, vod_id,hometotal.get(position-1).getVod_info().getVod_name());
            }
        });



    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("json2","onCreate");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across calls, so the same layout is reused when the fragment's
        // view is recreated.
        if (view == null) {
            view = inflater.inflate(R.layout.tab_fragment3, null);
        }

        // A reused view may still be attached to its previous container; it is detached first,
        // because a view cannot be added to a second parent.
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
        // Runs only when both host flags are set; clearing them means the swap happens once per
        // time they are raised.
        if (HistoryPageActivity2.editMode && HistoryPageActivity2.newsTabVisible ) {
            HistoryPageActivity2.newsTabVisible = false;
            HistoryPageActivity2.hotTabVisible = false;
            HistoryPageActivity2.favTabVisible = false;
            hometotal = new ArrayList<>();
            // hometotal now refers to the same list object as EditActivity.items, so changes made
            // through either are seen by both.
            hometotal = EditActivity.items;
            adapter = new HisListViewAdapter(mContext, hometotal, false, this);
            listview.setAdapter(adapter);
            // The placeholder is only shown here, never hidden, so a non-empty swap leaves
            // rl_center as it was.
            if (hometotal == null || hometotal.size() == 0) {
                rl_center.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("json2","onstart");
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("json2","onViewCreated");
        // These lookups must run before onActivityCreated, which uses listview and the overlay
        // right away.
        listview = (NewRefreshListview) view.findViewById(R.id.rlv_lv_listview);
        rl_center = (RelativeLayout) view.findViewById(R.id.rl_center);
        releativegif = (RelativeLayout) view.findViewById(R.id.releativegif);
        imagegif = (ImageView) view.findViewById(R.id.imagegif);
        // The loading animation plays on imagegif; the two callbacks only log its start and end.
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
