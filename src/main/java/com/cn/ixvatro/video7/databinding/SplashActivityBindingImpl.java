/*
 * Drives the splash screen's single image from a view model, whose state LiveData holds a value
 * that carries a count LiveData. Setting the view model, or a change reported by either LiveData,
 * sets a dirty bit and schedules a rebind. executeBindings then walks view model, state, state
 * value, count and count value, re-registering observers on both LiveData objects as it goes. It
 * hands the final Integer to SplashBindingAdapters.bindImage together with the image view.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cn.ixvatro.video7.welcome.SplashActivity;
import com.cn.ixvatro.video7.welcome.binding.SplashBindingAdapters;
import com.cn.ixvatro.video7.welcome.model.SplashState;
import com.cn.ixvatro.video7.welcome.viewmodel.SplashViewModel;

public class SplashActivityBindingImpl extends SplashActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;

    public SplashActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SplashActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 observes the count LiveData and slot 1 observes the state
        // LiveData.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces a full pass, because every branch in executeBindings tests
                // mask 0x17, which includes it.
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
    public void setActivity(SplashActivity Activity) {
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; notifyPropertyChanged tells listeners on this
            // binding which variable id changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number tells which LiveData reported: a change to state sets 0x2 and a
                // change to count sets 0x1.
                return onChangeViewModelCount((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelState((android.arch.lifecycle.MutableLiveData<SplashState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        // Field id 0 is the whole-value change a LiveData reports; any other id returns false, and
        // no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(android.arch.lifecycle.MutableLiveData<SplashState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.Integer viewModelCountGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        android.arch.lifecycle.MutableLiveData<SplashState> viewModelState = null;
        SplashViewModel viewModel = mViewModel;
        SplashState viewModelStateGet = null;

        // Mask 0x17 covers count 0x1, state 0x2, view model 0x4 and invalidateAll 0x10, so any one
        // of them rereads the whole chain.
        if ((dirtyFlags & 0x17L) != 0) {


                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
            // Pointing slot 1 at the current state LiveData drops the observer on any earlier one;
            // a null argument leaves the slot unobserved.
            updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state value
                    viewModelStateGet = viewModelState.getValue();
                }


                if (viewModelStateGet != null) {
                    // read viewModel.state value .count
                    viewModelCount = viewModelStateGet.count;
                }
            // When the state's value changes to one holding a different count LiveData, this moves
            // slot 0 to the new object, so later count changes still arrive.
            updateLiveDataRegistration(0, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.state value .count value
                    viewModelCountGet = viewModelCount.getValue();
                }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Receives null whenever any link of the chain is null, for example before the view
            // model is set or while the state has no value.
            SplashBindingAdapters.bindImage(this.mboundView1, viewModelCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the activity and view model can be set only through their
        // typed setters.
        return false;
    }
}
