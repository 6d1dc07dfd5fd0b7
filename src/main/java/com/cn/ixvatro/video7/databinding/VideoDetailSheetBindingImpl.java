/*
 * Binds the detail sheet. Its title follows a LiveData in the model, its close image calls back
 * into the activity, and the view given to setView is applied to the mask frame through
 * BindingAdapters.UpdateSheetView. Each setter sets its own dirty bit and schedules a rebind, and
 * a change to the title LiveData does the same through onFieldChange. executeBindings updates only
 * the parts whose bits are set.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;
import com.cn.ixvatro.video7.amovie.utils.BindingAdapters;

public class VideoDetailSheetBindingImpl extends VideoDetailSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 hold id-only views; slots 1 to 3 are the title, close image and mask that
        // expressions touch, and slot 0 is the root.
        sViewsWithIds.put(R.id.rl_all, 4);
        sViewsWithIds.put(R.id.rl_all_info, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.view1, 7);
    }
    // views
    private final LinearLayout mboundView0;
    // listeners
    private SheetCloseListener mOnClickListener;

    public VideoDetailSheetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoDetailSheetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot; slot 0 observes the model's sheet_title LiveData.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutMask.setTag(null);
        this.imageClose.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks tested in executeBindings, so it rebuilds the
                // title, the close listener and the mask view.
                mDirtyFlags = 0x10L;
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
    public void setModel(VideoDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setView(android.view.View View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActivity(VideoDetailActivity2 Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSheetTitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSheetTitle(android.arch.lifecycle.MutableLiveData<java.lang.String> ModelSheetTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String sheetTitleGet = null;
        VideoDetailModel model = mModel;
        VideoDetailActivity2 activity = mActivity;
        android.view.View view = mView;
        android.arch.lifecycle.MutableLiveData<java.lang.String> sheetTitle = null;
        com.cn.ixvatro.video7.databinding.VideoDetailSheetBindingImpl.SheetCloseListener androidViewViewOnClickListener = null;

        // Bits: 0x1 title value, 0x2 model, 0x4 activity, 0x8 view, 0x10 invalidateAll. After
        // setView alone the flags are 0x8, so only the 0x18 branch runs and the title and listener
        // are left as they are.
        if ((dirtyFlags & 0x13L) != 0) {


                if (model != null) {
                    // read model.sheetTitle
                    sheetTitle = model.sheet_title;
                }
            // Moves the observer to the current model's sheet_title; with a null model the slot is
            // unregistered and the title text becomes null.
            updateLiveDataRegistration(0, sheetTitle);


                if (sheetTitle != null) {
                    // read model.sheetTitle value
                    sheetTitleGet = sheetTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null activity the listener local stays null, so the close image loses its
                // click listener in this pass.
                if (activity != null) {
                    // read activity::OnSheetClose
                    if (mOnClickListener == null) { mOnClickListener = new SheetCloseListener(); }
                    androidViewViewOnClickListener = mOnClickListener.setActivity(activity);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.UpdateSheetView(this.layoutMask, view);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.imageClose.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, sheetTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class SheetCloseListener implements android.view.View.OnClickListener{
        private VideoDetailActivity2 value;
        public SheetCloseListener setActivity(VideoDetailActivity2 value) {
            this.value = value;
            // Returns null for a null activity, so a caller installs no listener rather than one
            // with no target.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the activity's OnSheetClose.
            this.value.OnSheetClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id; variables arrive only through the typed setters.
        return false;
    }
}
