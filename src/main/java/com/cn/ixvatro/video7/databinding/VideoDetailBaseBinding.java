/*
 * Base binding that holds no views, only an activity and a model; subclasses store both through
 * the abstract setters and schedule their own rebinds.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;

public abstract class VideoDetailBaseBinding extends ViewDataBinding{

    protected VideoDetailActivity2 activity;

    protected VideoDetailModel model;

    protected VideoDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setActivity(VideoDetailActivity2 activity);
    public abstract void setModel(VideoDetailModel model);
}
