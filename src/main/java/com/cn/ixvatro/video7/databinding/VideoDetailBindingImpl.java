/*
 * Binds the video detail page. It finds the root, the layoutRoot frame, a coordinator layout and a
 * recycler view, and holds the included input bar's binding. The view model, activity, header and
 * bottom view setters each set a dirty bit and schedule a rebind. executeBindings forwards the
 * view model and activity to the input bar, wires the recycler's touch handling, header and bottom
 * view through BindingAdapters, and then runs the input bar's pending bindings. The footer and
 * edit text setters only store their values.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.utils.BindingAdapters;
import com.cn.ixvatro.video7.amovie.viewmodel.VideoDetailViewModel;

public class VideoDetailBindingImpl extends VideoDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five binding slots; the setIncludes call says that the view in slot 2 contains the input
        // bar layout, whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            2
            , new String[] {"layout_video_inputbar_databing"}
            , new int[] {4}
            , new int[] {R.layout.layout_video_inputbar_databing});
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final CoordinatorLayout mboundView2;
    private final AbstractVideoInputBarBinding mLayoutInputbar;
    private final RecyclerView mRecyclerView;

    public VideoDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData is observed here, so only the setters and invalidateAll
        // trigger passes.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mLayoutInputbar = (AbstractVideoInputBarBinding) bindings[4];
        // Makes the input bar report its rebind requests through this binding, so both update in
        // the same pass.
        setContainedBinding(this.mLayoutInputbar);
        this.mRecyclerView = (RecyclerView) bindings[3];
        this.mRecyclerView.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask tested in executeBindings, so it forces a full pass;
                // the child is invalidated too, so its own views also refresh.
                mDirtyFlags = 0x80L;
        }
        mLayoutInputbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the input bar counts as pending work here as well.
        if (mLayoutInputbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(VideoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBottomView(View BottomView) {
        this.mBottomView = BottomView;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setFooterView(View FooterView) {
        // Stores only; no dirty bit is set, and executeBindings never reads the footer or the edit
        // text.
        this.mFooterView = FooterView;
    }
    @Override
    public void setHeaderView(View HeaderView) {
        this.mHeaderView = HeaderView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setActivity(VideoDetailActivity2 Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setEditText(EditText EditText) {
        this.mEditText = EditText;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the input bar binding the same lifecycle owner as this one.
        mLayoutInputbar.setLifecycleOwner(lifecycleOwner);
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
        VideoDetailViewModel viewModel = mViewModel;
        VideoDetailActivity2 activity = mActivity;
        View headerView = mHeaderView;
        View bottomView = mBottomView;

        // Bits: 0x1 view model, 0x2 activity, 0x10 header, 0x40 bottom view, 0x80 invalidateAll.
        // After only setHeaderView the flags are 0x10, so only the 0x90 branch runs and the
        // recycler's header is replaced.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mLayoutInputbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.mLayoutInputbar.setActivity(activity);
            // The activity goes to both the input bar and the recycler's touch handler, so both
            // depend on one bit.
            BindingAdapters.onItemOnTouch(this.mRecyclerView, activity);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            BindingAdapters.setHeaderView(this.mRecyclerView, headerView);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            BindingAdapters.setBottomView(this.mRecyclerView, bottomView);
        }
        // Runs last, so the view model and activity passed above are already in place when the
        // input bar binds.
        executeBindingsOn(this.mLayoutInputbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
