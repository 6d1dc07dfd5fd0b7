/*
 * Locates the views of a bottom bar layout for AbstractVideoBottomBarBinding and does nothing
 * more. It declares no variables and observes nothing, so each binding pass only clears its dirty
 * flags. It still follows the rebind protocol, starting with one pending pass that leaves the
 * views unchanged.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;

public class VideoBottomBarBinding extends AbstractVideoBottomBarBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 are found by these view ids; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_video_buttom, 1);
        sViewsWithIds.put(R.id.say_et, 2);
        sViewsWithIds.put(R.id.rl_send, 3);
        sViewsWithIds.put(R.id.tv_send, 4);
        sViewsWithIds.put(R.id.love_iv, 5);
        sViewsWithIds.put(R.id.download_iv, 6);
    }
    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;

    public VideoBottomBarBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoBottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no observed sources.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (EditText) bindings[2]
                , (TextView) bindings[4]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag and stores this binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; it just keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Consumes the flags under the lock; no view depends on them, so nothing else happens.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
