/*
 * Binds an input bar to a VideoDetailViewModel and a VideoDetailActivity2. The model's favorite
 * flag and input text LiveData drive the favorite icon and the edit text, and the activity backs
 * the download and favorite click handlers. A text watcher sends typed text back through
 * InputTextCallback. Setters and LiveData callbacks only set bits in mDirtyFlags; executeBindings
 * snapshots the bits and touches only the affected views. Bits are 0x1 favorite, 0x2 input text,
 * 0x4 view model, 0x8 activity and 0x10 full invalidation.
 */
package com.cn.ixvatro.video7.databinding;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;
import com.cn.ixvatro.video7.amovie.utils.BindingAdapters;
import com.cn.ixvatro.video7.amovie.viewmodel.VideoDetailViewModel;

public class VideoInputBarBinding extends AbstractVideoInputBarBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 6 are found by these view ids; slots 1 to 3 are the tagged edit text, favorite
     * icon and download icon, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_video_buttom, 4);
        sViewsWithIds.put(R.id.rl_send, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
    }
    /**
     * Created on the first pass with a non-null activity and reused; each rebind only swaps the
     * activity they forward to.
     */
    private DownloadClickListener mDownloadClick;
    private AddFavoriteClickListener mAddFavoriteClick;
    // Inverse Binding Event Handlers
    private InverseBindingListener mInputTextCallback = new InputTextCallback(this);
    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;

    public VideoInputBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideoInputBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the favorite LiveData and slot 1 watches the input text
        // LiveData.
        super(bindingComponent, root, 2
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (EditText) bindings[1]
                , (TextView) bindings[6]
        );
        this.downloadIv.setTag(null);
        this.favoriteIv.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.inputEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the only bit that installs the text watcher, so the pass after construction
            // is the one that connects typed text to the model.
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
    public void setActivity(VideoDetailActivity2 Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(VideoDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavorite((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeInputText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A favorite change sets bit 0x1, which reaches only the favorite icon step.
     */
    private boolean onChangeFavorite(MutableLiveData<Boolean> ModelFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Typing comes back here through InputTextCallback, sets bit 0x2 and leads to setText with
     * identical text, which TextViewBindingAdapter skips.
     */
    private boolean onChangeInputText(MutableLiveData<String> ModelInputText, int fieldId) {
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
        // Snapshot and clear under the lock, so bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        VideoDetailViewModel ViewModel = viewModel;
        // activity
        VideoDetailActivity2 Activity = activity;
        // model.favorite.getValue()
        java.lang.Boolean ModelFavoriteGetValue = null;
        // viewModel.model.inputboxText.getValue()
        java.lang.String ViewModelModelInputboxTextGetValue = null;
        // activity.OnDownloadVodClick
        DownloadClickListener AndroidViewViewOnClickListener = null;
        // activity.OnAddfavoriteClick
        AddFavoriteClickListener AndroidViewViewOnClickListener1 = null;

        // 0x17 is every bit except the activity bit; getModel is called only then, and once for
        // both LiveData steps.
        if ((dirtyFlags & 0x17L) != 0) {
            // viewModel.model
            VideoDetailModel ViewModelModel = null;
            if (ViewModel != null) {
                ViewModelModel = ViewModel.getModel();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // model.favorite
                LiveData<Boolean> ModelFavorite = null;
                if (ViewModelModel != null) {
                    ModelFavorite = ViewModelModel.globallove;
                }
                // A null source unregisters the previous observer, so a replaced model stops
                // posting favorite changes.
                updateLiveDataRegistration(0, ModelFavorite);
                if (ModelFavorite != null) {
                    ModelFavoriteGetValue = ModelFavorite.getValue();
                }
            }
            // Example: typing sets bit 0x2. 0x2 & 0x15 is 0 and 0x2 & 0x16 is nonzero, so only the
            // input text is re-read and re-registered.
            if ((dirtyFlags & 0x16L) != 0) {
                // viewModel.model.inputboxText
                LiveData<String> ViewModelModelInputboxText = null;
                if (ViewModelModel != null) {
                    ViewModelModelInputboxText = ViewModelModel.inputbox_text;
                }
                updateLiveDataRegistration(1, ViewModelModelInputboxText);
                if (ViewModelModelInputboxText != null) {
                    ViewModelModelInputboxTextGetValue = ViewModelModelInputboxText.getValue();
                }
            }
        }
        // With a null activity both listeners stay null, and the block below installs null,
        // removing the click handlers.
        if (((dirtyFlags & 0x18L) != 0) && Activity != null) {
            AndroidViewViewOnClickListener = (mDownloadClick == null) ? (mDownloadClick = new DownloadClickListener()) : mDownloadClick;
            AndroidViewViewOnClickListener = AndroidViewViewOnClickListener.withActivity(Activity);

            AndroidViewViewOnClickListener1 = (mAddFavoriteClick == null) ? (mAddFavoriteClick = new AddFavoriteClickListener()) : mAddFavoriteClick;
            AndroidViewViewOnClickListener1 = AndroidViewViewOnClickListener1.withActivity(Activity);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.downloadIv.setOnClickListener(AndroidViewViewOnClickListener);
            this.favoriteIv.setOnClickListener(AndroidViewViewOnClickListener1);
            BindingAdapters.setOnEditorListener(this.inputEditText, Activity);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The favorite value is null when any link from view model to LiveData value is
            // missing.
            BindingAdapters.SetFavoriteIcon(this.favoriteIv, ModelFavoriteGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.inputEditText, ViewModelModelInputboxTextGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installs mInputTextCallback as the listener notified on text changes; the other
            // three hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, mInputTextCallback);
        }
    }
    // Listener Stub Implementations
    public static class DownloadClickListener implements android.view.View.OnClickListener{
        private VideoDetailActivity2 activity;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the download icon to the activity last passed to withActivity.
            this.activity.OnDownloadVodClick(arg0);
        }
        /**
         * Returns null for a null activity, so setOnClickListener receives null rather than a
         * listener without a target.
         */
        public DownloadClickListener withActivity(VideoDetailActivity2 activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
    }
    public static class AddFavoriteClickListener implements android.view.View.OnClickListener{
        private VideoDetailActivity2 activity;
        @Override
        public void onClick(android.view.View arg0) {
            this.activity.OnAddfavoriteClick(arg0);
        }
        public AddFavoriteClickListener withActivity(VideoDetailActivity2 activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
