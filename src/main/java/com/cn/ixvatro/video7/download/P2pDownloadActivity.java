/*
 * Shows cached and in-progress downloads on two tabbed pages fed by shared LiveData lists.
 * onCreate builds the pages around a DownloadLists instance, registers a broadcast receiver and
 * binds P2pDownloadService. Once the service connects, it is set up for the stored user, given the
 * current download queue and started. Its broadcasts replace both lists through the receiver,
 * while onResume refreshes them straight from P2PManager. The engine is paused and resumed with
 * the screen, and onDestroy unregisters the receiver, stops updates and unbinds, in that order.
 */
package com.cn.ixvatro.video7.download;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.EditCacheActivity;
import com.cn.ixvatro.video7.download.service.P2pDownloadService;
import com.cn.ixvatro.video7.download.ui.CompletedVideosFragment;
import com.cn.ixvatro.video7.download.ui.DownloadingVideosFragment;
import com.cn.ixvatro.video7.gson.DownloadInfo;
import com.p2p.P2PClass;
import com.p2p.base.P2PManager;
import com.p2p.base.P2PVideo;

import java.util.ArrayList;
import java.util.List;

public class P2pDownloadActivity extends FragmentActivity implements TabLayout.OnTabSelectedListener,View.OnClickListener{
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private RelativeLayout headLayout;
    private View submitView;
    //下载列表数据
    private DownloadLists downloadLists;
    private DownloadBroadcastReceiver receiver;
    private DownloadPagerAdapter pagerAdapter;
    // Polls the engine while this screen is open and broadcasts what it finds to the receiver.
    private P2pDownloadService progressService;
    /**
     * Runs on the main thread some time after bindService returns, so progressService stays null
     * until then.
     */
    private final ServiceConnection progressConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            progressService = ((P2pDownloadService.LocalBinder) binder).getService();
            // The user id comes from the "userinfo" preferences and falls back to "0" when none is
            // stored.
            progressService.initForUser(getSharedPreferences("userinfo", MODE_PRIVATE).getString("userid", "0"));
            progressService.attachP2pClass(new P2PClass());
            // Every video already queued in the manager is handed to the service before updates
            // start. With no download info, updates start with nothing added.
            DownloadInfo downloadInfo = P2PManager.getInstance().getDownloadInfo();
            if (downloadInfo != null) {
                for (P2PVideo video : downloadInfo.getDownloadList()) {
                    progressService.addDownload(video);
                }
            }
            progressService.startProgressUpdates();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared so that onDestroy skips stopProgressUpdates on a service that has gone away.
            progressService = null;
        }
    };

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions match page indices: 0 is the completed list and 1 is the downloading list.
        viewPager.setCurrentItem(tab.getPosition(),true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_p2p_download_activity);
        // Created before bindViews because createFragments hands its LiveData fields to the
        // fragments.
        downloadLists = new DownloadLists();
        // Initialised here so that refreshLists in onResume can read its download info.
        P2PManager.getInstance().init();
        bindViews();
        // BIND_AUTO_CREATE creates the service if it is not running, and the connection callback
        // does the rest.
        bindService(new Intent(this, P2pDownloadService.class), progressConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver was registered in setupPager during onCreate, so each create is matched
        // here.
        unregisterDownloadReceiver();
        // Null when the service never connected, in which case this screen started no updates.
        if (progressService != null) progressService.stopProgressUpdates();
        unbindService(progressConnection);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the whole engine while the screen is hidden, and onResume resumes it.
        P2PManager.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lists are reloaded before the engine resumes, so a returning screen shows current
        // data before the next broadcast arrives.
        refreshLists();
        P2PManager.getInstance().resume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_image_head:
                finish();
                break;
            case R.id.tv_submit:
                openEditCache();
                break;
        }
    }

    /**
     * 数据绑定标签和数据
     */
    private void bindViews() {
        //通过加在布局文件获取表单的内容
        viewPager = (ViewPager) findViewById(R.id.download_vp);
        //通过加在布局文件获取标签的内容
        tabLayout = (TabLayout) findViewById(R.id.download_tab);
        headLayout = (RelativeLayout) findViewById(R.id.rl_image_head);
        submitView = findViewById(R.id.tv_submit);
        //调用setupPager函数
        setupPager();
    }

    /**
     * 把标签和表单对接起来
     * 让后注册广播接收器
     */
    private void setupPager() {
        //新建一个tabSelect对象，新建标签要素
        TabLayout.Tab tabSelect = tabLayout.newTab();
        //设置其标题为“已缓存”
        tabSelect.setText("已缓存");
        //添加标签
        tabLayout.addTab(tabSelect);
        //新建一个tabNoSelect对象
        TabLayout.Tab tabNoSelect = tabLayout.newTab();
        //设置其标题为“正在缓存”
        tabNoSelect.setText("正在缓存");
        //添加标签
        tabLayout.addTab(tabNoSelect);
        //给表单设置页面切换监听，同步标签
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        //给标签设置选择监听
        tabLayout.addOnTabSelectedListener(this);
        //新建一个适配器对象pagerAdapter
        pagerAdapter = new DownloadPagerAdapter(getSupportFragmentManager(), createFragments());
        //将其添加给表单
        viewPager.setAdapter(pagerAdapter);

        // Both views route to onClick: the head area finishes the activity and the submit view
        // opens the cache editor.
        headLayout.setOnClickListener(this);
        submitView.setOnClickListener(this);

        // An optional "index" extra picks the starting page, defaulting to 0 (completed), and the
        // tab follows through the page change listener.
        if (getIntent().getExtras() != null) {
            int selected = getIntent().getExtras().getInt("index", 0);
            //将其设置成当前点击页数
            viewPager.setCurrentItem(selected);
        }

        registerDownloadReceiver();
    }

    private void registerDownloadReceiver() {
        receiver = new DownloadBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        // Only the service's progress action is listened for.
        filter.addAction(P2pDownloadService.checkDownloadAction);
        registerReceiver(receiver, filter);
    }

    private void refreshLists() {
        DownloadInfo downloadInfo = P2PManager.getInstance().getDownloadInfo();  // 获取下载信息
        // Without download info, both lists keep their previous values.
        if (downloadInfo == null) {
            return;
        }
        // setValue needs the main thread, which onResume runs on.
        downloadLists.downloadingVideos.setValue(downloadInfo.getDownloadList());
        downloadLists.completedVideos.setValue(downloadInfo.getCompleteList());
    }


    private void unregisterDownloadReceiver() {
        unregisterReceiver(receiver);
    }

    private List<Fragment> createFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        // This order must match the tab order set in setupPager: completed first, downloading
        // second.
        fragmentList.add(CompletedVideosFragment.newInstance(downloadLists.completedVideos));
        fragmentList.add(DownloadingVideosFragment.newInstance(downloadLists.downloadingVideos));
        return fragmentList;
    }

    private void openEditCache() {
        Intent intent = new Intent();
        intent.setClass(this, EditCacheActivity.class);
        startActivity(intent);
    }

    // 内部类，广播接收器
    protected class DownloadBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                //获得正在下载的列表信息
                ArrayList<P2PVideo> downloadingVideos = intent.getParcelableArrayListExtra("Download_Info");
                //获得完成下载的列表信息
                ArrayList<P2PVideo> completedVideos = intent.getParcelableArrayListExtra("Complete_Info");
                // Receiver callbacks run on the main thread, so setValue is allowed here and
                // observers see each broadcast.
                downloadLists.downloadingVideos.setValue(downloadingVideos);
                downloadLists.completedVideos.setValue(completedVideos);
            }
        }
    }
}
