package com.cn.ixvatro.video7.dlna;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The list of renderers to cast to, by name.
 */
public class DevicesAdapter extends ArrayAdapter<ClingDevice> {

    public DevicesAdapter(Context context) {
        // Each row shows the renderer's toString, its name.
        super(context, android.R.layout.simple_list_item_1);
    }
}
