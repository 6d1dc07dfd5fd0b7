/*
 * Declares the base binding for one entry of a TV selection list. The constructor keeps the view
 * that shows the entry's number, and three protected variables hold the entry's Dianshijubean, the
 * detail model and the activity. Concrete subclasses implement the setters that store these
 * values.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;
import com.cn.ixvatro.video7.gson.Dianshijubean;

public abstract class TvSelectionBaseBinding extends ViewDataBinding {

    protected TvSelectionBaseBinding(Object bindingComponent, View root_, int localFieldCount
        , AppCompatTextView numberView) {
        super(bindingComponent, root_, localFieldCount);
        this.numberView = numberView;
    }

    public final AppCompatTextView numberView;

    /**
     * These are filled only through the abstract setters. Note that setVideoDetailModel writes the
     * field named model.
     */
    protected Dianshijubean tvItem;
    protected VideoDetailModel model;
    protected VideoDetailActivity2 activity;

    public abstract void setTvItem(Dianshijubean TvItem);
    public abstract void setVideoDetailModel(VideoDetailModel VideoDetailModel);
    public abstract void setActivity(VideoDetailActivity2 Activity);
}
