/*
 * Splash screen that waits for two separate conditions before moving on: runtime permissions
 * granted through PermissionHelper, and a working server reported by AppInitPresenter. onCreate
 * starts server selection and the permission check together. Each callback sets its own flag and
 * calls proceedIfReady, which posts WelcomeStartupTask one second later only when both flags are
 * true. After repeated permission results the failure layout is shown. The message receiver is
 * registered once the server is ready and unregistered in onDestroy.
 */
package com.cn.ixvatro.video7;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.permission.PermissionHelper;
import com.cn.ixvatro.video7.receiver.MessageReceiver;

public class WelcomeActivity extends BaseActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback,PermissionHelper.PermissionCallback, AppInitPresenter.ConfigView

{


    private TextView versionText;



    private MessageReceiver messageReceiver;


    private PermissionHelper permissionHelper;
    private AppInitPresenter appInitPresenter;

    /**
     * These two readiness flags must both be true before the startup task is posted, no matter
     * which callback arrives last.
     */
    private boolean isPermissionGranted = false;
    private boolean isDomainSuccess = false;


    private void proceedIfReady() {
        Log.i("TraceTest","PermissionCheckSucces:" + isPermissionGranted + " DomainSuccess:" + isDomainSuccess);
        if (!isPermissionGranted || !isDomainSuccess) return;
        // The startup task runs one second later, and each call made while both flags are true
        // posts another task.
        new android.os.Handler().postDelayed(new WelcomeStartupTask(this), 1000);
    }

    @Override
    public void showShareMessage(String msg) {
        versionText.setText(msg);
    }

    @Override
    public void onServerReady() {
        Log.i("TraceTest","OnDomainSuccess");
        isDomainSuccess = true;
        registerMessageReceiver();
        proceedIfReady();
        // Config loading starts only after the server is reported ready; if it fails, the server
        // error toast is shown.
        appInitPresenter.loadConfig();
    }

    @Override
    public void onConfigSuccess() {
    }

    @Override
    public void onConfigFailed() {
        showServerError();
    }

    /**
     * Number of permission retries left; onPermissionGranted resets it to 5.
     */
    private int failTime = 5;

    private View llPermissionFail;

    @Override
    public void onPermissionGranted(){
        failTime = 5;
        llPermissionFail.setVisibility(View.GONE);
        isPermissionGranted = true;
        proceedIfReady();
    }
    private void startDomainCheck() {
        if (llPermissionFail.getVisibility() == View.VISIBLE) {
            llPermissionFail.setVisibility(View.GONE);
        }
        // Clearing the flag makes proceedIfReady wait for a fresh grant from PermissionHelper.
        isPermissionGranted = false;
        permissionHelper.checkPermissions(appInitPresenter.getPermissions());
    }

    @Override
    public void onServerError() {
        showServerError();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 is the permission request, and grantResults are not inspected; the
        // helper checks again instead. Trace: starting at 5, the first five results each rerun the
        // check (5→4…1→0), and the sixth result shows the failure layout.
        if (requestCode == 100){
            if (failTime == 0){
                llPermissionFail.setVisibility(View.VISIBLE);
            }else {
                startDomainCheck();
                failTime--;
            }
        }
    }

    private void showSelectingChannelToast() {
        Toast.makeText(this, "正在为您选择加速通道", Toast.LENGTH_LONG).show();
        appInitPresenter.initServer();
        appInitPresenter.reportVersion();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_welcome);
        initHelpers();
        initViews();
        // Server selection starts before the permission check, so the two can finish in either
        // order.
        showSelectingChannelToast();
        startDomainCheck();
    }

    @Override
    protected void onDestroy() {
        android.support.v4.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        appInitPresenter.release();
        super.onDestroy();
    }

    private void initHelpers() {
        permissionHelper = new PermissionHelper(this, this);
        appInitPresenter = new AppInitPresenter(this);
    }

    private void initViews() {
        versionText = (TextView) findViewById(R.id.tv_version);
        llPermissionFail = findViewById(R.id.ll_permission_fail);
        llPermissionFail.setVisibility(View.GONE);
    }

    public void showServerError(){
        Toast.makeText(getApplicationContext(),R.string.server_error,Toast.LENGTH_LONG).show();
    }

    /**
     * Called from onServerReady, so the receiver exists only after the server has been reported
     * ready.
     */
    public void registerMessageReceiver() {
        messageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction("com.cn.ydbmedia.mahua.MESSAGE_RECEIVED_ACTION");
        android.support.v4.content.LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
    }
}
