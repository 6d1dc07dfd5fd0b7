/*
 * Shows downloads still in progress and moves them to the finished list when they complete.
 * Pending entries come from the "mycaching" key of the "movieinfo" store. Each entry is paired
 * with a DownloadData record, reused from Db or newly built, and both lists go to
 * MyCachingListViewAdapter on a RecyclerView. The play-all and pause-all buttons call
 * DownloadManger to resume or pause each url. A static Runnable redraws the adapter every 1500 ms
 * until onDestroy stops it. updateDownloadInfo moves a finished url into the "mycached" list that
 * MyCachingFragment1 reads, and deletes its Db record.
 */
package com.cn.ixvatro.video7.mycaching;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.MyCachingPageActivity2;
import com.cn.ixvatro.video7.adapter.MyCachingListViewAdapter;
import com.cn.ixvatro.video7.dao.data.DownloadData;
import com.cn.ixvatro.video7.dao.db.Db;
import com.cn.ixvatro.video7.dao.download.DownloadManger;

import java.util.ArrayList;
import java.util.List;

public class MyCachingFragment2 extends Fragment {
    private String TAG = "1234";

    /**
     * Set in onActivityCreated; every static method here dereferences it.
     */
    static Context mContext;
    /**
     * The "movieinfo" store, set in onActivityCreated. onDisplay, onResume and the play-all button
     * all read it, so they depend on that method having run.
     */
    static ListDataSave dataSave;
    static ListDataSave dataSave2;
    public static ProgressBar progressBar;
    public static MyCachingListViewAdapter adapter;
    private static RecyclerView listview;
    private static List<MovieBean> finishlistBean;
    /**
     * Pending entries shown on screen. updateDownloadInfo removes matching entries from this list
     * in place.
     */
    public static List<MovieBean> newlistBean;
    /**
     * One DownloadData per distinct pending url, built in the same order as newlistBean and passed
     * to the adapter together with it.
     */
    public static List<DownloadData> datas = new ArrayList<>();
    private ArrayList<MovieBean> listBean;
    /**
     * Computed once when the class loads. It is the directory given to every DownloadData built
     * here.
     */
    public static String path = Environment.getExternalStorageDirectory() + "/DUtil/";
    RelativeLayout ll_all_play;
    RelativeLayout ll_all_suspend;
    static RelativeLayout rl_center;
    public static boolean select_flag = false;
    static LinearLayout ll_title_select;
    private View view;


    /**
     * Returns "" when there is no connected active network or the network is neither Wi-Fi nor
     * mobile, and "WIFI" for Wi-Fi. For mobile, known subtype ids map to "2G", "3G" or "4G". For
     * example, NETWORK_TYPE_LTE gives "4G" and NETWORK_TYPE_EDGE gives "2G".
     */
    public  static String GetNetworkType() {
        String strNetworkType = "";
        ConnectivityManager connManager = (ConnectivityManager) mContext.getSystemService (mContext.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo ();
        if ( networkInfo != null && networkInfo.isConnected ()) {
            if ( networkInfo.getType () == ConnectivityManager.TYPE_WIFI ) {
                strNetworkType = "WIFI";
            } else if ( networkInfo.getType () == ConnectivityManager.TYPE_MOBILE ) {
                // Starts from the subtype name, so an unmapped subtype still reports its name
                // instead of "".
                String _strSubTypeName = networkInfo.getSubtypeName ();
                strNetworkType = _strSubTypeName;

                Log.e ("cocos2d-x", "Network getSubtypeName : " + _strSubTypeName);


                int networkType = networkInfo.getSubtype ();
                switch ( networkType ) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        strNetworkType = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        strNetworkType = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        strNetworkType = "4G";
                        break;
                    default:
                        // Reached only for subtype ids not listed above. These three names,
                        // matched case-insensitively, count as "3G"; any other name is returned as
                        // is.
                        if ( _strSubTypeName.equalsIgnoreCase ("TD-SCDMA") || _strSubTypeName.equalsIgnoreCase ("WCDMA") || _strSubTypeName.equalsIgnoreCase ("CDMA2000") ) {
                            strNetworkType = "3G";
                        }
                }

                Log.e ("cocos2d-x", "Network getSubtype : " + Integer.valueOf (networkType).toString ());
            }
        }

        Log.e ("cocos2d-x", "Network Type : " + strNetworkType);

        return strNetworkType;
    }

    /**
     * Flips selection mode like MyCachingFragment1.isChecks and rebuilds the adapter from the
     * current datas and newlistBean. The last two arguments are always false and true.
     */
    public static boolean isChecks() {
        if (select_flag) {
            select_flag = false;
        } else {
            select_flag = true;
        }
        Log.i("mycahce", "" + select_flag);
        adapter = new MyCachingListViewAdapter(mContext, datas, newlistBean, select_flag, false, true);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return select_flag;

    }

    /**
     * Reloads only newlistBean and the placeholder. It does not rebuild datas or the adapter.
     */
    public static void onDisplay() {
        newlistBean = new ArrayList<MovieBean>();
        newlistBean = dataSave.getDataList("mycaching", MovieBean.class);
        if (newlistBean == null || newlistBean.size() == 0) {
            rl_center.setVisibility(View.VISIBLE);
        } else {
            rl_center.setVisibility(View.GONE);
        }

    }

    /**
     * Moves every pending entry whose url equals the given url, ignoring case, from the
     * "mycaching" list to the "mycached" list. It then writes both lists back and deletes the
     * url's Db record. For example, pending [a, b, c] with url b leaves pending [a, c] and appends
     * b to the finished list. If two entries share the url, both move.
     */
    public static void updateDownloadInfo(final String url) {
        MovieBean bean = new MovieBean();
        List<MovieBean> resultData = new ArrayList<>();
        finishlistBean = new ArrayList<>();
        // This local store and the local list on the next line hide the static fields. The lists
        // are read fresh from storage, so the static list is reached through the class name below.
        ListDataSave dataSave = new ListDataSave(mContext, "movieinfo");
        List<MovieBean> newlistBean = dataSave.getDataList("mycaching", MovieBean.class);
        dataSave2 = new ListDataSave(mContext, "movieinfoed");
        finishlistBean = dataSave2.getDataList("mycached", MovieBean.class);
        for (int i = 0; i < newlistBean.size(); i++) {
            if (newlistBean.get(i).getUrl().equalsIgnoreCase(url)) {
                MovieBean finishbean = newlistBean.get(i);
                finishlistBean.add(finishbean);
                // The match is also removed from the static list so the placeholder check below
                // sees the new count. Removal is by url, because the static list holds objects read
                // earlier and MovieBean does not override equals.
                for (int j = MyCachingFragment2.newlistBean.size() - 1; j >= 0; j--) {
                    if (MyCachingFragment2.newlistBean.get(j).getUrl().equalsIgnoreCase(url)) {
                        MyCachingFragment2.newlistBean.remove(j);
                    }
                }
            } else {
                resultData.add(newlistBean.get(i));
            }
        }
        // setDataList clears each file before writing. When resultData is empty, the "movieinfo"
        // file is left empty.
        dataSave = new ListDataSave(mContext, "movieinfo");
        dataSave.setDataList("mycaching", resultData);
        dataSave2 = new ListDataSave(mContext, "movieinfoed");
        dataSave2.setDataList("mycached", finishlistBean);
        Db.getInstance(mContext).deleteData(url);
        // Uses the static list, which has already lost the moved entries, to decide between the
        // placeholder and the title bar.
        if (MyCachingFragment2.newlistBean == null || MyCachingFragment2.newlistBean.size() == 0) {
            rl_center.setVisibility(View.VISIBLE);
            ll_title_select.setVisibility(View.GONE);

        } else {
            rl_center.setVisibility(View.GONE);
            ll_title_select.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Builds the list, adapter and button listeners only when the stored pending list is
     * non-empty. Otherwise it just hides the title bar and sets no adapter or listeners.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        newlistBean = new ArrayList<MovieBean>();
        finishlistBean = new ArrayList<>();
        dataSave = new ListDataSave(mContext, "movieinfo");
        newlistBean = dataSave.getDataList("mycaching", MovieBean.class);
        datas = new ArrayList<>();
        if (newlistBean != null && newlistBean.size() > 0) {
            ll_title_select.setVisibility(View.VISIBLE);
            for (int i = 0; i < newlistBean.size(); i++) {
                String url = newlistBean.get(i).getUrl();
                Log.i("mycahce", "url" + url);
                // The display name is the movie name plus the url's extension. For example, name
                // "Clip" with a url ending in "/v.mp4" gives "Clip.mp4". Each url must contain a
                // '.', because lastIndexOf returns -1 otherwise and substring(-1) throws.
                String moviename = newlistBean.get(i).getName() + url.substring(url.lastIndexOf("."), url.length());
                String moviepic = newlistBean.get(i).getPic();
                Log.i("mycahce", url);
                Log.i("mycahce", moviename);
                Log.i("mycahce", datas.size() + "size front");

                // Reuses the record saved in Db for this url when one exists. Otherwise it builds
                // a new DownloadData from the url, the download directory, the display name and
                // the picture.
                if (Db.getInstance(mContext).getData(url) != null) {
                    Log.i("mycahce", "Db.getInstance(mContext).getData(url)" + Db.getInstance(mContext).getData(url).getUrl());
                    if (!datas.contains(Db.getInstance(mContext).getData(url))) {
                        datas.add(Db.getInstance(mContext).getData(url));
                    }

                } else {
                    Log.i("mycahce", "new DownloadData(url,path , moviename)" + new DownloadData(url, path, moviename,moviepic).getUrl());
                    if (!datas.contains(new DownloadData(url, path, moviename,moviepic))) {
                        datas.add(new DownloadData(url, path, moviename,moviepic));
                    }
                }
            }
            Log.i("mycahce", datas.size() + "size");

            // The adapter receives both the DownloadData list and the bean list built in parallel
            // with it.
            adapter = new MyCachingListViewAdapter(getActivity(), datas, newlistBean, select_flag, false, true);
            if(newlistBean==null|| newlistBean.size()==0){
                rl_center.setVisibility(View.VISIBLE);

            }else{
                rl_center.setVisibility(View.GONE);


            }
            LinearLayoutManager layoutManagerNew = new LinearLayoutManager(mContext);
            layoutManagerNew.setOrientation(OrientationHelper.VERTICAL);
            listview.setLayoutManager(layoutManagerNew);
            listview.setAdapter(adapter);
            ll_all_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Play-all reads the stored pending list again before resuming, while
                    // pause-all below uses the in-memory newlistBean as it stands.
                    newlistBean = dataSave.getDataList("mycaching", MovieBean.class);
                    for (int i = 0; i < newlistBean.size(); i++) {
                        DownloadManger.getInstance(mContext).resume(newlistBean.get(i).getUrl());
                    }
                }
            });

            ll_all_suspend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    for (int i = 0; i < newlistBean.size(); i++) {
                        DownloadManger.getInstance(mContext).pause(newlistBean.get(i).getUrl());
                    }
                }
            });
        } else {
            ll_title_select.setVisibility(View.GONE);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView");

        // The inflated view is kept and reused across onCreateView calls; unlike
        // MyCachingFragment1, it is not detached from a previous parent.
        if (view == null) {
            view = inflater.inflate(R.layout.tab_fragment2, null);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Handler and runnable are static, so this drops every pending post of the refresh loop
        // for the class.
        mHandler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds only when the activity is on the completed tab and editing. Clearing isEditing
        // makes this happen once per edit. The rebuild matches onActivityCreated without touching
        // the listeners or the title bar.
        if (MyCachingPageActivity2.isCompleteTab && MyCachingPageActivity2.isEditing) {
            MyCachingPageActivity2.isEditing = false;
            newlistBean = new ArrayList<MovieBean>();
            newlistBean = dataSave.getDataList("mycaching", MovieBean.class);
            datas = new ArrayList<>();
            for (int i = 0; i < newlistBean.size(); i++) {
                String url = newlistBean.get(i).getUrl();
                Log.i("mycahce", "url" + url);
                String moviename = newlistBean.get(i).getName() + url.substring(url.lastIndexOf("."), url.length());
                String moviepic = newlistBean.get(i).getPic();
                Log.i("mycahce", url);
                Log.i("mycahce", moviename);
                Log.i("mycahce", datas.size() + "size front");

                if (Db.getInstance(mContext).getData(url) != null) {
                    Log.i("mycahce", "Db.getInstance(mContext).getData(url)" + Db.getInstance(mContext).getData(url).getUrl());
                    if (!datas.contains(Db.getInstance(mContext).getData(url))) {
                        datas.add(Db.getInstance(mContext).getData(url));
                    }

                } else {
                    Log.i("mycahce", "new DownloadData(url,path , moviename)" + new DownloadData(url, path, moviename,moviepic).getUrl());
                    if (!datas.contains(new DownloadData(url, path, moviename,moviepic))) {
                        datas.add(new DownloadData(url, path, moviename,moviepic));
                    }
                }
            }
            Log.i("mycahce", datas.size() + "size");

            adapter = new MyCachingListViewAdapter(getActivity(), datas, newlistBean, select_flag, false, true);
            if (newlistBean == null || newlistBean.size() == 0) {
                rl_center.setVisibility(View.VISIBLE);
            } else {
                rl_center.setVisibility(View.GONE);

            }
            LinearLayoutManager layoutManagerNew = new LinearLayoutManager(mContext);
            layoutManagerNew.setOrientation(OrientationHelper.VERTICAL);
            listview.setLayoutManager(layoutManagerNew);
            listview.setAdapter(adapter);
        }
    }

    private static Handler mHandler = new Handler();
    /**
     * Redraws the adapter and then re-posts itself 1500 ms later. Each onViewCreated starts
     * another chain of posts, and only removeCallbacks in onDestroy ends them.
     */
    static Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //每次执行时，都使用Handler对象调用postDelayed()
            //使这个Runnable对象添加到队列中
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            mHandler.postDelayed(this, 1500);
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listview = (RecyclerView) view.findViewById(R.id.rlv_lv_listview);
        rl_center = (RelativeLayout) view.findViewById(R.id.rl_center);
        ll_all_play = (RelativeLayout) view.findViewById(R.id.ll_all_play);
        ll_all_suspend = (RelativeLayout) view.findViewById(R.id.ll_all_suspend);
        ll_title_select = (LinearLayout) view.findViewById(R.id.ll_title_select);
        // The first refresh runs 2000 ms after the view is created.
        mHandler.postDelayed(runnable, 2000);
    }

}
