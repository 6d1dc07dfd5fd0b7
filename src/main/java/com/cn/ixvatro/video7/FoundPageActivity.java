/*
 * Runs the discovery feed and the DLNA casting controls on one screen. onCreate starts a loading
 * animation, sets up a refreshable list with a search header over a static movie list, and loads
 * the first page of 10 items through FoundListCallback. It binds ClingUpnpService, feeds found
 * devices into a device list, and registers a receiver whose playback broadcasts become codes 161
 * to 164 for PlayStateHandler, which updates the shared play control state. onDestroy undoes the
 * binding and registration and destroys the Cling singletons. Several fields are static and shared
 * with helper classes, so a new instance resets them in onCreate.
 */
package com.cn.ixvatro.video7;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.Jzvd;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.FoundListViewAdapter;
import com.cn.ixvatro.video7.dlna.BrowseRegistryListener;
import com.cn.ixvatro.video7.dlna.ClingDevice;
import com.cn.ixvatro.video7.dlna.ClingDeviceList;
import com.cn.ixvatro.video7.dlna.ClingManager;
import com.cn.ixvatro.video7.dlna.ClingPlayControl;
import com.cn.ixvatro.video7.dlna.ClingUpnpService;
import com.cn.ixvatro.video7.dlna.DevicesAdapter;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.CircleRelativeLayout;
import com.cn.ixvatro.video7.view.FoundNewRefreshListview;
import com.cn.ixvatro.video7.view.FrameAnimator;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

//发现
public class FoundPageActivity extends BaseActivity {

    //加载圆圈界面
    public RelativeLayout loadingLayout;
    //加载图片GIF
    ImageView loadingGif;
    //刷新ListView
    FoundNewRefreshListview refreshListView;
    //ListadapterViewAdapter
    static FoundListViewAdapter listAdapter;
    //圆角矩形布局
    CircleRelativeLayout circleLayout;
    //搜索布局
    TextView searchText;
    //播放信息
    static List<MovieItem> movies = new ArrayList<>();
    //对话框
    AlertDialog dialog = null;
    //用户标识
    String userId = "0";
    //页码，默认为1
    int page = 1;
    //程序Handler
    Handler handler = new FoundPageHandler(this);



    //DLNA相关定义


    public static ClingPlayControl playControl = new ClingPlayControl();

    /**
     * 上下文环境
     */
    public static Context context;
    /**
     * 设备列表布局
     */
    public static RelativeLayout devicesLayout;
    /**
     * Static so the device-list listener and other classes can refresh it; onCreate replaces it
     * with a DevicesAdapter.
     */
    public static ArrayAdapter<ClingDevice> deviceAdapter;
    ListView devicesList;
    /**
     * 投放状态处理
     */
    private Handler playStateHandler = new PlayStateHandler();
    /**
     * Its device-change listener is set in onCreate, before the service is bound.
     */
    BrowseRegistryListener registryListener = new BrowseRegistryListener();
    /**
     * The connection passed to bindService in onCreate and to unbindService in onDestroy.
     */
    private ServiceConnection serviceConnection = new UpnpServiceConnection2(this);


    /**
     * Created and registered in onCreate and unregistered in onDestroy; the pair must stay
     * balanced or unregisterReceiver throws.
     */
    private BroadcastReceiver receiver;
    /**
     * 主程序
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_found);
        // context is static, so it points to the newest instance until another onCreate replaces
        // it.
        context = this;

        SharedPreferences sp = getSharedPreferences("userinfo",
                Context.MODE_PRIVATE);


        userId = sp.getString("userid", "0");
        //刷新ListView绑定
        refreshListView = (FoundNewRefreshListview) this.findViewById(R.id.rlv_lv_listview);

        //TEST DLNA
        devicesLayout = (RelativeLayout) this.findViewById(R.id.rl_lv_devices);
        // List that shows DLNA devices, filled through deviceAdapter.
        devicesList = (ListView) this.findViewById(R.id.lv_devices);
        //TEST DLNA DONE

        //动态加载信息
        loadingGif = (ImageView) this.findViewById(R.id.imagegif);
        // loadMovies makes this layout visible, so it must be bound before the first load below.
        loadingLayout = (RelativeLayout) this.findViewById(R.id.releativegif);
        // Plays the loading drawable in the GIF view, with the two runnables passed as its start
        // and end hooks.
        FrameAnimator.playAnimation(R.drawable.loadinganim, loadingGif, new FoundPageStartLogRunnable(this), new FoundPageEndLogRunnable(this));

        //自定义加载列表初始化
        movies.clear();
        // movies is static and is cleared just above, so items from an earlier instance do not
        // reappear in the new adapter.
        listAdapter = new FoundListViewAdapter(FoundPageActivity.this, movies);

        //绑定Listadapter
        refreshListView.setAdapter(listAdapter);
        //刷新监听（刷新ListView）
        refreshListView.setRefreshEnabled(true, true);
        // Pull-to-refresh and load-more are both enabled; the listener handles them through this
        // activity.
        refreshListView.setOnRefreshListener(new FoundPageRefreshListener(this));

        LayoutInflater inflater = getLayoutInflater();

        //初始化顶部搜索+圆角矩形展示布局
        View headerView = LayoutInflater.from(this).inflate(R.layout.found_top, refreshListView, false);
        //初始化圆角矩形
        circleLayout = (CircleRelativeLayout) headerView.findViewById(R.id.rl_tz);
        //搜索监听
        searchText = (TextView) headerView.findViewById(R.id.top_et);
        //搜索绑定事件
        searchText.setOnClickListener(new FoundSearchClickListener(this));
        // The header is inflated without being attached, then added here so it scrolls as the
        // first list row.
        refreshListView.addHeaderView(headerView);

        //加载数据
        loadMovies(page, 10, userId, false);

        //TEST DLNA
        deviceAdapter = new DevicesAdapter(context);
        devicesList.setAdapter(deviceAdapter);
        registryListener.setOnDeviceListChangedListener(new FoundDeviceListListener(this));
        // BIND_AUTO_CREATE starts the UPnP service if it is not already running.
        bindService(new Intent(this, ClingUpnpService.class), serviceConnection, BIND_AUTO_CREATE);
        receiver = new PlaybackReceiver();
        IntentFilter filter = new IntentFilter();
        // The four actions must match the strings checked in PlaybackReceiver, or broadcasts are
        // never delivered there.
        filter.addAction("com.cn.ydbmedia.mahua.action.playing");
        filter.addAction("com.cn.ydbmedia.mahua.action.paused_playback");
        filter.addAction("com.cn.ydbmedia.mahua.action.stopped");
        filter.addAction("com.cn.ydbmedia.mahua.action.transitioning");
        registerReceiver(receiver, filter);
        //TEST DLNA DONE
        Log.i("foundpage", "onCreate");


    }


    /**
     * 退出时解绑服务并释放DLNA资源
     */
    @Override
    protected void onDestroy() {
        // Teardown mirrors onCreate: unbind, unregister, then destroy the Cling manager and device
        // list singletons.
        super.onDestroy();
        Log.i("foundpage", "onDestroy");
        // Stop the server when the activity is destroyed
        unbindService(serviceConnection);
        unregisterReceiver(receiver);

        // This will stop the UPnP service if nobody else is bound to it
        ClingManager.getInstance().destroy();
        ClingDeviceList.getInstance().destroy();
    }
    /**
     * 返回键退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back finishes all tracked activities and kills the process, so the app exits instead of
        // going to an earlier screen.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            MyApplication.getInstance().finishAll();
            android.os.Process.killProcess(android.os.Process.myPid());
            this.finish();
        }
        // Other keys get no handling here, since super is not called and false is returned.
        return false;
    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.i("foundpage", "onPause");
        // Stops any playing Jzvd video when this screen goes to the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("foundpage", "onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("foundpage", "onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("foundpage", "onStop");
    }

    /**
     * 点赞功能
     *
     * @param context
     * @param uid
     * @param vid
     * @param type
     * @param position
     */
    public static void addLike(Context context, String uid, String vid, String type, int position) {
        // Static so list rows can call it with their own context; the callback gets the position
        // to update that row.
        String url = ApiUrls.addLikeUrl;
        Log.i("json", "AddLikeInfo " + url);
        RequestParams params2 = new RequestParams(url);

        params2.addQueryStringParameter("uid", uid);
        params2.addQueryStringParameter("vid", vid);
        params2.addQueryStringParameter("type", type);

        x.http().post(params2, new AddLikeCallback(position, context));
    }

    /**
     * 加载Found列表信息,填充内容
     *
     * @param page
     * @param num
     * @param id
     * @param refresh
     */
    public void loadMovies(int page, int num, final String id, boolean refresh) {
        loadingLayout.setVisibility(View.VISIBLE);
        // Page, limit and uid go in the URL itself, and the extra parameters below are added on
        // top of it; page 1 with num 10 asks for the first ten items.
        String url = ApiUrls.findListUrl + "?page=" + page + "&limit=" + num + "&uid=" + id;
        Log.i("dianzan", url + "url");
        RequestParams params1 = new RequestParams(url);
        params1.addQueryStringParameter("username", "abc");
        params1.addQueryStringParameter("password", "123");
        // refresh is passed on so the callback can tell a refresh from an appended page.
        x.http().get(params1, new FoundListCallback(FoundPageActivity.this, refresh));
    }

    /**
     * Hands the renderer's playback broadcasts to the play state handler.
     */
    private class PlaybackReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Maps each known action to a code: playing 161, paused 162, stopped 163,
            // transitioning 164; other actions are ignored.
            if ("com.cn.ydbmedia.mahua.action.playing".equals(action)) {
                playStateHandler.sendEmptyMessage(161);
            } else if ("com.cn.ydbmedia.mahua.action.paused_playback".equals(action)) {
                playStateHandler.sendEmptyMessage(162);
            } else if ("com.cn.ydbmedia.mahua.action.stopped".equals(action)) {
                playStateHandler.sendEmptyMessage(163);
            } else if ("com.cn.ydbmedia.mahua.action.transitioning".equals(action)) {
                playStateHandler.sendEmptyMessage(164);
            }
        }
    }

    /**
     * 播放处理
     */
    private final class PlayStateHandler extends Handler {
        /**
         * Created from the activity's field initializer, so it runs on the thread that built the
         * activity.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 161:
                    Log.i("foundpage", "Execute PLAY_ACTION");
                    Toast.makeText(getApplicationContext(), "正在投放", Toast.LENGTH_SHORT).show();
                    // Codes 161 to 163 set play control states 1, 2 and 3 in turn; 164 and 165
                    // only show a toast.
                    playControl.setCurrentState(1);
                    break;
                case 162:
                    Log.i("foundpage", "Execute PAUSE_ACTION");
                    playControl.setCurrentState(2);
                    break;
                case 163:
                    Log.i("foundpage", "Execute STOP_ACTION");
                    playControl.setCurrentState(3);
                    break;
                case 164:
                    Log.i("foundpage", "Execute TRANSITIONING_ACTION");
                    Toast.makeText(getApplicationContext(), "正在连接", Toast.LENGTH_SHORT).show();
                    break;
                // No broadcast above maps to 165, so it is only reached if something else sends
                // that code.
                case 165:
                    Log.e("foundpage", "Execute ERROR_ACTION");
                    Toast.makeText(getApplicationContext(), "投放失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
