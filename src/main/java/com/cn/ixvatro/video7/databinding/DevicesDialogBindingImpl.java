/*
 * Binds the devices dialog layout by finding the root and three id-bearing views once, at
 * construction. It keeps the usual dirty-flag cycle, but no view takes an expression value, so a
 * rebind only clears the flags. The activity and model setters just store their arguments.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;

public class DevicesDialogBindingImpl extends DevicesDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so these
        // fill slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_lv_devices, 1);
        sViewsWithIds.put(R.id.image_close, 2);
        sViewsWithIds.put(R.id.lv_devices, 3);
    }
    // views
    private final LinearLayout mboundView0;

    public DevicesDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DevicesDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is watched, so onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ListView) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(VideoDetailActivity2 Activity) {
        // Neither setter sets a dirty flag or requests a rebind, so a new activity or model causes
        // no pass.
        this.mActivity = Activity;
    }
    @Override
    public void setModel(VideoDetailModel Model) {
        this.mViewModel = Model;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so values reach this binding only through the typed
        // setters.
        return false;
    }
}
