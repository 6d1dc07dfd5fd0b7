/*
 * Binds one TV selection entry. The number view shows the item's number, and its background
 * receives both this item and the model's current selection. The root layout gets a ClickListener
 * built around this binding, whose callback onItemClick passes the item to the activity. Setters
 * and a LiveData observer each OR a bit into one dirty mask under synchronized(this).
 * executeBindings copies and clears the mask, then refreshes only the views whose bits are set.
 * The model's current_selection is registered as local field 0, so a new selection re-runs the
 * background binding without any setter call.
 */
package com.cn.ixvatro.video7.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;
import com.cn.ixvatro.video7.amovie.utils.BindingAdapters;
import com.cn.ixvatro.video7.b.a.ClickListener;
import com.cn.ixvatro.video7.gson.Dianshijubean;

public class TvSelectionItemBinding extends TvSelectionBaseBinding implements ClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * The bits are 0x1 for a new current-selection value, 0x2 for the model, 0x4 for the item, 0x8
     * for the activity and 0x10 for a full rebind. The initial -1 marks everything pending until
     * invalidateAll narrows it.
     */
    private long dirtyFlags = -1L;

    public TvSelectionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root layout and index 1 is the number view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private TvSelectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observed slot, which executeBindings uses for
        // current_selection.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            );
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x10 attaches the click listener, so invalidateAll is the one path that
            // sets it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTvItem(Dianshijubean TvItem) {
        this.tvItem = TvItem;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setVideoDetailModel(VideoDetailModel VideoDetailModel) {
        this.model = VideoDetailModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setActivity(VideoDetailActivity2 Activity) {
        this.activity = Activity;
        synchronized(this) {
            // No mask tested in executeBindings contains bit 0x8, so a new activity updates no
            // view. onItemClick reads the field at the moment of the click instead.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the current_selection LiveData registered in executeBindings, and no
        // other id is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCurrentSelection((android.arch.lifecycle.MutableLiveData<Dianshijubean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCurrentSelection(android.arch.lifecycle.MutableLiveData<Dianshijubean> ModelCurrentSelection, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change that a LiveData update reports. It marks bit
            // 0x1, and returning true requests a rebind.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Dianshijubean modelCurrentSelectionValue = null;
        String tvItemTvNumber = null;
        Dianshijubean tvItem = this.tvItem;
        VideoDetailModel model = this.model;
        VideoDetailActivity2 activity = this.activity;
        LiveData<Dianshijubean> modelCurrentSelection = null;

        // Mask 0x17 covers the selection, model, item and full-rebind bits. Registering slot 0
        // again here makes the observer follow the model: a new model moves it to that model's
        // current_selection, and a null model unregisters it.
        if ((dirtyFlags & 0x17L) != 0) {
                modelCurrentSelection = ((model != null) ? model.current_selection : null);
                updateLiveDataRegistration(0, modelCurrentSelection);
                modelCurrentSelectionValue = ((modelCurrentSelection != null) ? modelCurrentSelection.getValue() : null);
                // For example, after setTvItem the flags are 0x4, so 0x17 and 0x14 both match and
                // the number is read. After a selection change they are 0x1, only 0x17 matches,
                // and just the background is refreshed.
                if ((dirtyFlags & 0x14L) != 0 && tvItem != null) {
                    tvItemTvNumber = tvItem.getTv_number();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // If tvItem is null, the number view is set to null text.
            TextViewBindingAdapter.setText(this.numberView, tvItemTvNumber);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // This runs on any item, model or selection change. It receives the selected value and
            // this entry's item, and either of them may be null.
            BindingAdapters.SetSelectionBackground(this.numberView, modelCurrentSelectionValue, tvItem);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        Dianshijubean tvItem = this.tvItem;
        VideoDetailActivity2 activity = this.activity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.OnSelectTvSelection(tvItem);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns false for every id, so values are supplied only through the three typed
        // setters.
        return false;
    }
}
