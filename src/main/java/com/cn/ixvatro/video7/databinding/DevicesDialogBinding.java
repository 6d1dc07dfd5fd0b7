/*
 * Declares the views a devices dialog exposes to code: a close image, a device list and its
 * container. It also declares abstract setters through which a subclass receives the detail
 * activity and model into the protected fields.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;

public abstract class DevicesDialogBinding extends ViewDataBinding {

    public final ImageView imageClose;
    public final ListView lvDevices;
    public final RelativeLayout rlDevices;

    /**
     * The views arrive already looked up by the subclass, which also states how many observable
     * fields the base class must track.
     */
    protected DevicesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageClose
        , ListView lvDevices
        , RelativeLayout rlDevices
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.lvDevices = lvDevices;
        this.rlDevices = rlDevices;
    }
    public abstract void setActivity(VideoDetailActivity2 Activity);
    public abstract void setModel(VideoDetailModel Model);
    protected VideoDetailModel mViewModel;
    protected VideoDetailActivity2 mActivity;
}
