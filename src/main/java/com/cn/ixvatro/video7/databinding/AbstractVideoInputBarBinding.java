/*
 * Base for an input bar binding. It exposes six views as final fields and keeps two binding
 * variables, an activity and a view model. Subclasses assign the variables through the abstract
 * setters, so they can mark the matching bindings dirty and schedule a rebind.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.viewmodel.VideoDetailViewModel;

public abstract class AbstractVideoInputBarBinding extends ViewDataBinding{
    public final ImageView downloadIv;
    public final ImageView favoriteIv;

    public final RelativeLayout sendLayout;


    public final LinearLayout bottomLayout;

    public final EditText inputEditText;

    public final TextView sendTextView;

    // variables
    protected VideoDetailActivity2 activity;
    /**
     * InputTextCallback reads this field to find where typed text is written back; it stays null
     * until setViewModel is called.
     */
    protected VideoDetailViewModel viewModel;

    protected AbstractVideoInputBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView downloadIv
            , ImageView favoriteIv, RelativeLayout sendLayout, LinearLayout bottomLayout, EditText inputEditText, TextView sendTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadIv = downloadIv;
        this.favoriteIv = favoriteIv;
        this.sendLayout = sendLayout;
        this.bottomLayout = bottomLayout;
        this.inputEditText = inputEditText;
        this.sendTextView = sendTextView;
    }

    public abstract void setActivity(VideoDetailActivity2 activity);
    public abstract void setViewModel(VideoDetailViewModel viewModel);
}
