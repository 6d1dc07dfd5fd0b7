/*
 * Holds typed references to the six views of a bottom bar layout, so callers can reach them
 * without lookups. It declares no binding variables, so concrete subclasses only locate the views
 * and pass them up.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractVideoBottomBarBinding extends ViewDataBinding{
    public final ImageView downloadIv;
    public final ImageView loveIv;
    public final RelativeLayout sendLayout;
    public final LinearLayout bottomLayout;
    public final EditText sayEditText;
    public final TextView sendTextView;

    /**
     * Subclasses pass the views already found in the inflated layout. The fields are final, so
     * they are set once here and never rebound.
     */
    protected AbstractVideoBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView downloadIv, ImageView loveIv, RelativeLayout sendLayout,
                                            LinearLayout bottomLayout, EditText sayEditText, TextView sendTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadIv = downloadIv;
        this.loveIv = loveIv;
        this.sendLayout = sendLayout;
        this.bottomLayout = bottomLayout;
        this.sayEditText = sayEditText;
        this.sendTextView = sendTextView;
    }
}
