/*
 * Handles a tap in MainActivity's device list. The tapped ClingDevice becomes ClingManager's
 * selected device. If it wraps an underlying device, the current URL is played and the device list
 * is hidden.
 */
package com.cn.ixvatro.video7;

import android.view.View;
import android.widget.AdapterView;

import com.cn.ixvatro.video7.dlna.ClingDevice;
import com.cn.ixvatro.video7.dlna.ClingManager;
import com.cn.ixvatro.video7.dlna.Utils;

class MainDeviceItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity mainActivity;

    MainDeviceItemClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        ClingDevice device = MainActivity.deviceAdapter.getItem(position);

        // Nothing happens when Utils.isNull flags the item. When only the inner device is flagged,
        // the selection is still stored but playback does not start.
        if (!Utils.isNull(device)) {

            ClingManager.getInstance().setSelectedDevice(device);
            if (!Utils.isNull(device.getDevice())) {

                mainActivity.playUrl(MainActivity.currentUrl);
                MainActivity.deviceListLayout.setVisibility(View.GONE);

            }
        }
    }

}
