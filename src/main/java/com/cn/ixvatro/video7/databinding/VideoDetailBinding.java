/*
 * Declares the video detail page's binding: one public root frame, plus abstract setters for the
 * view model, header, footer, bottom view, edit text and activity. The subclass keeps their values
 * in the protected fields. The binding also holds the introduction sheet's binding, which is not
 * part of any rebind.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.viewmodel.VideoDetailViewModel;

public abstract class VideoDetailBinding extends ViewDataBinding {

    public final FrameLayout layoutRoot;

    protected VideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }
    public abstract void setViewModel(VideoDetailViewModel ViewModel);
    public abstract void setFooterView(View FooterView);
    public abstract void setEditText(EditText EditText);
    public abstract void setHeaderView(View HeaderView);
    public abstract void setBottomView(View BottomView);
    public abstract void setActivity(VideoDetailActivity2 Activity);
    /**
     * Returns whatever the subclass's setViewModel last stored, or null before the first call.
     */
    public VideoDetailViewModel getViewModel() {
        return mViewModel;}
    protected VideoDetailViewModel mViewModel;
    protected EditText mEditText;
    protected View mFooterView;
    protected VideoDetailActivity2 mActivity;
    protected View mHeaderView;
    protected View mBottomView;
    protected VideoDetailInfoBinding mIntroBinding;

    /**
     * The binding of the film's introduction sheet, once it was shown.
     */
    public VideoDetailInfoBinding getIntroBinding() {
        return mIntroBinding;
    }

    /**
     * Only stores the reference; it sets no dirty flag and requests no rebind.
     */
    public void setIntroBinding(VideoDetailInfoBinding introBinding) {
        mIntroBinding = introBinding;
    }
}
