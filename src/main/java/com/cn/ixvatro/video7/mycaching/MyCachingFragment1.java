/*
 * Shows the list of finished downloads. The list is read from the "mycached" key of the
 * "movieinfoed" store and shown through MyCachedListViewAdapter on a NewRefreshListview. A centre
 * placeholder appears when the list is empty, and tapping an item opens VideoDetailActivity with
 * its id, path and name. Views, list and adapter sit in static fields so that the static isChecks
 * and onDisplay, called from other classes, can rebuild the list. Those methods work only after
 * onViewCreated has set the views and onActivityCreated has set mContext.
 */
package com.cn.ixvatro.video7.mycaching;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.MyCachingPageActivity2;
import com.cn.ixvatro.video7.adapter.MyCachedListViewAdapter;
import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.cn.ixvatro.video7.view.NewRefreshListview;

import java.util.ArrayList;
import java.util.List;

public class MyCachingFragment1 extends Fragment {
    private String TAG = "1234";

    /**
     * Set in onActivityCreated; the static methods need it before they run.
     */
    static Context mContext;
    static ListDataSave dataSave;
    public static ProgressBar progressBar;
    public static MyCachedListViewAdapter adapter;
    /**
     * Replaced on every reload. The click listener reads this field at tap time, so it always
     * indexes the list loaded most recently.
     */
    public static List<MovieBean> newlistBean = new ArrayList<>();
    private static NewRefreshListview listview;
    static RelativeLayout rl_center;
    private ArrayList<MovieBean> listBean;
    private View view;
    /**
     * Passed to each adapter built here, so selection mode survives a reload.
     */
    public static boolean select_flag=false;



    /**
     * Flips selection mode and builds a new adapter instead of updating the old one, then returns
     * the new state. For example, false becomes true, and every row is rebuilt in select mode.
     */
    public static boolean isChecks() {
        if (select_flag){
            select_flag=false;
        }else {
            select_flag=true;
        }
        Log.i("mycahced",""+select_flag);
        adapter=new MyCachedListViewAdapter(mContext,newlistBean,select_flag);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return select_flag;

    }
    /**
     * Reloads the finished list from storage and rebuilds the adapter unconditionally, unlike
     * onResume, which reloads only when the activity flag is set.
     */
    public static void onDisplay() {
        newlistBean = new ArrayList<MovieBean>();
        dataSave = new ListDataSave(mContext, "movieinfoed");
        newlistBean = dataSave.getDataList("mycached", MovieBean.class);
        Log.i("isall",newlistBean.size()+"size");
        adapter = new MyCachedListViewAdapter(mContext, newlistBean,select_flag);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // getDataList never returns null, so in practice only an empty list shows the placeholder.
        if(newlistBean==null|| newlistBean.size()==0){
            rl_center.setVisibility(View.VISIBLE);
        }else{
            rl_center.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getContext();
        newlistBean = new ArrayList<MovieBean>();
        dataSave = new ListDataSave(mContext, "movieinfoed");
        newlistBean = dataSave.getDataList("mycached", MovieBean.class);
        adapter = new MyCachedListViewAdapter(getActivity(), newlistBean,select_flag);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Positions are shifted by one because the refresh list view takes position 0 for
                // its header. Item i maps to index i - 1; header and footer rows are ignored.
                if (i - 1 < 0 || i - 1 >= newlistBean.size()) return;
                // The id goes in the "info" extra and the stored path in "infourl", and "type" is
                // set to "cache".
                String url = newlistBean.get(i - 1).getId();
                Log.i("json2", url + "__" + newlistBean.get(i - 1).getName());
                Log.i("json2", url + "__" + newlistBean.get(i - 1).getPath());
                Intent j = new Intent(getActivity(), VideoDetailActivity.class);
                j.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                j.putExtra("type", "cache");
                j.putExtra("info", url);
                j.putExtra("infourl", newlistBean.get(i - 1).getPath());
                j.putExtra("title",newlistBean.get(i - 1).getName());
                startActivity(j);
            }
        });
        if(newlistBean==null|| newlistBean.size()==0){
            rl_center.setVisibility(View.VISIBLE);
        }else{
            rl_center.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView");

        // The inflated view is kept and reused. It is detached from any old parent before being
        // returned, because handing back a view that still has a parent makes the framework throw
        // IllegalStateException.
        if (view == null) {
            view = inflater.inflate(R.layout.tab_fragment1, null);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the activity reports the show-all state, and clears its completed-tab
        // flag first.
        if (MyCachingPageActivity2.isShowingAll == true) {
            MyCachingPageActivity2.isCompleteTab = false;

            Log.i("isall",MyCachingPageActivity2.isShowingAll+"size"+MyCachingPageActivity2.isEditing);
            newlistBean = new ArrayList<MovieBean>();
            dataSave = new ListDataSave(mContext, "movieinfoed");
            newlistBean = dataSave.getDataList("mycached", MovieBean.class);
            Log.i("isall",newlistBean.size()+"size");
            adapter = new MyCachedListViewAdapter(getActivity(), newlistBean,select_flag);
            listview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            if(newlistBean==null|| newlistBean.size()==0){
                rl_center.setVisibility(View.VISIBLE);
            }else{
                rl_center.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Kept in static fields, so the static methods act on the view that was created most
        // recently.
        listview = (NewRefreshListview) view.findViewById(R.id.rlv_lv_listview);
        rl_center = (RelativeLayout) view.findViewById(R.id.rl_center);
        listview.setHeaderDividersEnabled(false);
    }
}
