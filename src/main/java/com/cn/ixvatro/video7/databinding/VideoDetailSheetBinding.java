/*
 * Declares the detail sheet's binding: public references to its containers, the mask frame, the
 * close image, the title text and a divider. It also declares abstract setters for the model, the
 * activity and a content view, whose values the subclass keeps in the protected fields.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;

public abstract class VideoDetailSheetBinding extends ViewDataBinding {

    public final RelativeLayout layoutAll;
    public final RelativeLayout layoutAllInfo;
    public final RelativeLayout layoutTitle;

    /**
     * Holds the last view passed to setView, which the subclass hands to the mask frame during a
     * rebind.
     */
    protected android.view.View mView;
    /**
     * Parameter order must match the subclass's super call; the final fields declared below are
     * all assigned here.
     */
    protected VideoDetailSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutAll
        , RelativeLayout layoutAllInfo
        , RelativeLayout layoutTitle
        , FrameLayout layoutMask
        , ImageView imageClose
        , TextView textTitle
        , View view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAll = layoutAll;
        this.layoutAllInfo = layoutAllInfo;
        this.layoutTitle = layoutTitle;
        this.layoutMask = layoutMask;
        this.imageClose = imageClose;
        this.textTitle = textTitle;
        // The view1 parameter is kept as viewDivider.
        this.viewDivider = view1;
    }
    public final ImageView imageClose;
    public final TextView textTitle;
    public final View viewDivider;
    public abstract void setModel(VideoDetailModel Model);
    public abstract void setView(android.view.View View);
    protected VideoDetailModel mModel;
    protected VideoDetailActivity2 mActivity;
    public abstract void setActivity(VideoDetailActivity2 Activity);
    public final FrameLayout layoutMask;
}
