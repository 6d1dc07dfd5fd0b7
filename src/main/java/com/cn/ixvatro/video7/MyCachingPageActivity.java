/*
 * Binds to the UPnP service and listens for playback broadcasts, turning each into a Handler
 * message that updates a shared play-control state and shows a toast. The receiver maps four
 * actions to codes 161 to 164, and the handler sets state 1, 2 or 3 for playing, paused or
 * stopped. onCreate sets the static context, attaches the device listener, binds the service and
 * registers the receiver. onDestroy unbinds, unregisters, and destroys the ClingManager and
 * ClingDeviceList singletons.
 */
package com.cn.ixvatro.video7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.dlna.BrowseRegistryListener;
import com.cn.ixvatro.video7.dlna.ClingDeviceList;
import com.cn.ixvatro.video7.dlna.ClingManager;
import com.cn.ixvatro.video7.dlna.ClingPlayControl;
import com.cn.ixvatro.video7.dlna.ClingUpnpService;
import com.cn.ixvatro.video7.view.NewRefreshListview;

public class MyCachingPageActivity extends BaseActivity  implements View.OnClickListener {
    /**
     * Static, so it holds the latest created instance and can be read from other classes.
     */
    public static Context context;
    NewRefreshListview listView;
    RelativeLayout backLayout;
    private ServiceConnection serviceConnection = new UpnpServiceConnection(this);
    private Handler handler = new PlaybackHandler();
    private BroadcastReceiver receiver;
    BrowseRegistryListener browseListener=new BrowseRegistryListener();
    /**
     * Static and shared by every instance; its state is written only from the handler.
     */
    public static ClingPlayControl playControl = new ClingPlayControl();

    private final class PlaybackHandler extends Handler {
        public void handleMessage(Message paramAnonymousMessage) {
            super.handleMessage(paramAnonymousMessage);
            // Codes not listed return without a toast; only 165 leaves the switch and reaches the
            // failure toast below.
            switch (paramAnonymousMessage.what) {
                default:
                    return;
                case 161:
                    Log.i("foundpage","Execute PLAY_ACTION");
                    Toast.makeText(getApplicationContext(), "正在投放", Toast.LENGTH_SHORT).show();
                    // The state numbers follow the logged actions: 1 for play, 2 for pause, 3 for
                    // stop.
                    MyCachingPageActivity.playControl.setCurrentState(1);
                    return;
                case 162:
                    Log.i("foundpage","Execute PAUSE_ACTION");
                    MyCachingPageActivity.playControl.setCurrentState(2);
                    return;
                case 163:
                    Log.i("foundpage","Execute STOP_ACTION");
                    MyCachingPageActivity.playControl.setCurrentState(3);
                    return;
                case 164:
                    Log.i("foundpage", "Execute TRANSITIONING_ACTION");
                    Toast.makeText(getApplicationContext(), "正在连接", Toast.LENGTH_SHORT).show();
                    return;
                case 165:
                    Log.e("foundpage", "Execute ERROR_ACTION");
            }
            Toast.makeText(getApplicationContext(), "投放失败", Toast.LENGTH_SHORT).show();
        }
    }

    private class PlaybackReceiver extends BroadcastReceiver {
        public void onReceive(Context paramAnonymousContext, Intent paramAnonymousIntent) {
            String str = paramAnonymousIntent.getAction();
            Log.e("foundpage", "Receive playback intent:" + str);
            // Unknown actions send no message; the filter built in registerPlaybackReceiver limits
            // delivery to these four.
            if ("com.cn.ydbmedia.mahua.action.playing".equals(str)) {
                MyCachingPageActivity.this.handler.sendEmptyMessage(161);
            }else if ("com.cn.ydbmedia.mahua.action.paused_playback".equals(str)) {
                MyCachingPageActivity.this.handler.sendEmptyMessage(162);
            }else if ("com.cn.ydbmedia.mahua.action.stopped".equals(str)) {
                MyCachingPageActivity.this.handler.sendEmptyMessage(163);
            }else if ("com.cn.ydbmedia.mahua.action.transitioning".equals(str)) {
                MyCachingPageActivity.this.handler.sendEmptyMessage(164);
            }
        }
    }

    /**
     * 绑定Upnp Service
     */
    private void bindUpnpService(){
        bindService(new Intent(this, ClingUpnpService.class),
                serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * The actions added here must match the strings compared in onReceive, or a broadcast is
     * either not delivered or ignored.
     */
    private void registerPlaybackReceiver()
    {
        receiver = new PlaybackReceiver();
        final  IntentFilter filter= new IntentFilter();
        filter.addAction("com.cn.ydbmedia.mahua.action.playing");
        filter.addAction("com.cn.ydbmedia.mahua.action.paused_playback");
        filter.addAction("com.cn.ydbmedia.mahua.action.stopped");
        filter.addAction("com.cn.ydbmedia.mahua.action.transitioning");
        this.registerReceiver(receiver, filter);
    }
    public void setDeviceListener(){
        // Device list changes from the browse listener are passed to a listener that is given this
        // activity.
        this.browseListener.setOnDeviceListChangedListener(new MyCachingDeviceListener(this));
    }
    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.rl_image_head){
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mycaching);
        context=this;
        listView=(NewRefreshListview)findViewById(R.id.rlv_lv_listview);

        backLayout=(RelativeLayout) findViewById(R.id.rl_image_head);

        backLayout.setOnClickListener(this);
        setDeviceListener();
        // The bind and the registration done here are each undone in onDestroy, which would fail
        // to unregister if the receiver had not been registered.
        bindUpnpService();
        registerPlaybackReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(serviceConnection);
        unregisterReceiver(receiver);
        ClingManager.getInstance().destroy();
        ClingDeviceList.getInstance().destroy();
    }
}
