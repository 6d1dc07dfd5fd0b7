/*
 * Binds the comment section of a video detail screen to a VideoDetailModel and a
 * VideoDetailActivity2: the model's comment text and comment list are observed as LiveData, and
 * the activity backs three click listeners. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots the bits and updates only the
 * views whose inputs changed. Bits are 0x1 comment text, 0x2 comment list, 0x4 model, 0x8 activity
 * and 0x10 full invalidation, which the constructor sets so the first pass refreshes everything.
 */
package com.cn.ixvatro.video7.databinding;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;
import com.cn.ixvatro.video7.amovie.utils.BindingAdapters;
import com.cn.ixvatro.video7.gson.CommentListItem;
import com.cn.ixvatro.video7.view.MyGridView;

import java.util.List;

public class CommentVideoDetailBinding extends VideoDetailContentBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 17 of the bindings array are found through these view ids; slots 1 to 6 are the
     * tagged views that take part in bindings, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.rl_more, 8);
        sViewsWithIds.put(R.id.more_tv, 9);
        sViewsWithIds.put(R.id.more_iv, 10);
        sViewsWithIds.put(R.id.ll_rp, 11);
        sViewsWithIds.put(R.id.rl_title_name, 12);
        sViewsWithIds.put(R.id.movie_name, 13);
        sViewsWithIds.put(R.id.movie_number, 14);
        sViewsWithIds.put(R.id.ll_center, 15);
        sViewsWithIds.put(R.id.rl_movie_jj, 16);
        sViewsWithIds.put(R.id.more_ivcomment, 17);
    }
    private final RelativeLayout mRootLayout;
    /**
     * Click listeners are created on the first pass that has a non-null activity and are reused
     * afterwards; only their activity reference is replaced.
     */
    private MoreCommentClickListener mMoreCommentClick;
    private NewHotCommentClickListener mNewHotCommentClick;
    private HotCommentClickListener mHotCommentClick;
    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public CommentVideoDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CommentVideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[5]
                , (MyGridView) bindings[1]
                , (MyGridView) bindings[4]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[6]
                , (ImageView) bindings[10]
                , (ImageView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[7]
        );
        // Clears the tags that mapBindings used to locate the bound views.
        this.moreCommentLayout.setTag(null);
        this.hotCommentGrid.setTag(null);
        this.commentGrid.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.commentCountText.setTag(null);
        this.newHotCommentText.setTag(null);
        this.hotCommentText.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x10, which every mask in executeBindings includes,
            // so the next pass redoes all views and re-registers both LiveData sources.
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
    public void setModel(VideoDetailModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentMsg((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeCommentList((MutableLiveData<List<CommentListItem>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that a LiveData reports, marks bit 0x1.
     */
    private boolean onChangeCommentMsg(MutableLiveData<String> ViewModelModelCommentMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which reaches only the list re-read and the grid step of the next pass.
     */
    private boolean onChangeCommentList(MutableLiveData<List<CommentListItem>> ViewModelModelCommentList, int fieldId) {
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
        // Flags are read and cleared under the same lock the setters use, so a change arriving
        // during this pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        VideoDetailModel Model = model;
        // activity
        VideoDetailActivity2 Activity = activity;
        // model.commentMsg.getValue()
        java.lang.String ViewModelModelCommentMsgGetValue = null;
        // model.commentList.getValue()
        java.util.List<CommentListItem> ModelCommentListCommentListJavaLangObjectNullModelCommentListCommentList = null;
        // activity.OnNewHotCommentClick
        NewHotCommentClickListener AndroidViewViewOnClickListener = null;
        // activity != null
        boolean ActivityJavaLangObjectNull = false;
        MoreCommentClickListener AndroidViewViewOnClickListener1 = null;
        HotCommentClickListener AndroidViewViewOnClickListener2 = null;

        // 0x1f covers every bit; inside, each LiveData is fetched and registered only when its own
        // bits are set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // model.commentMsg
                LiveData<String> ViewModelModelCommentMsg = null;
                if (Model != null) {
                    ViewModelModelCommentMsg = Model.comment_msg;
                }
                // Registering a null source drops the observer of the previous model, so a
                // replaced or cleared model stops triggering rebinds.
                updateLiveDataRegistration(0, ViewModelModelCommentMsg);
                if (ViewModelModelCommentMsg != null) {
                    ViewModelModelCommentMsgGetValue = ViewModelModelCommentMsg.getValue();
                }
            }
            // 0x1e covers the list, model, activity and full-invalidation bits, so the list is
            // re-read whenever the grids must be rebound.
            if ((dirtyFlags & 0x1eL) != 0) {
                // model.commentList
                LiveData<List<CommentListItem>> ViewModelModelCommentList = null;
                if (Model != null) {
                    ViewModelModelCommentList = Model.comment_list;
                }
                updateLiveDataRegistration(1, ViewModelModelCommentList);
                if (ViewModelModelCommentList != null) {
                    ModelCommentListCommentListJavaLangObjectNullModelCommentListCommentList = ViewModelModelCommentList.getValue();
                }
            }
        }
        // 0x18 lies inside 0x1e, so listeners are built on a full invalidation or a new activity;
        // with a null activity all three stay null.
        if (((dirtyFlags & 0x1eL) != 0) && ((dirtyFlags & 0x18L) != 0)) {
            ActivityJavaLangObjectNull = (Activity) != (null);
            if (ActivityJavaLangObjectNull) {
                AndroidViewViewOnClickListener = (mNewHotCommentClick == null) ? (mNewHotCommentClick = new NewHotCommentClickListener()) : mNewHotCommentClick;
                AndroidViewViewOnClickListener = AndroidViewViewOnClickListener.withActivity(Activity);

                AndroidViewViewOnClickListener1 = (mMoreCommentClick == null) ? (mMoreCommentClick = new MoreCommentClickListener()) : mMoreCommentClick;
                AndroidViewViewOnClickListener1 = AndroidViewViewOnClickListener1.withActivity(Activity);

                AndroidViewViewOnClickListener2 = (mHotCommentClick == null) ? (mHotCommentClick = new HotCommentClickListener()) : mHotCommentClick;
                AndroidViewViewOnClickListener2 = AndroidViewViewOnClickListener2.withActivity(Activity);
            }
        }
        // With a null activity the null listeners are installed here, removing the click handlers
        // of the three views.
        if ((dirtyFlags & 0x18L) != 0) {
            this.moreCommentLayout.setOnClickListener(AndroidViewViewOnClickListener1);
            this.newHotCommentText.setOnClickListener(AndroidViewViewOnClickListener);
            this.hotCommentText.setOnClickListener(AndroidViewViewOnClickListener2);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Both grids receive the same list; a null list or null activity is passed through to
            // the adapters as is.
            // The hot grid shows other_comment_list, which the model sets with each comment page.
            BindingAdapters.setHotCommentList(this.hotCommentGrid, Model == null ? null : Model.other_comment_list.getValue(), Activity);
            BindingAdapters.setCommentList(this.commentGrid, ModelCommentListCommentListJavaLangObjectNullModelCommentListCommentList, Activity);
        }
        // Example: a new comment text sets bit 0x1. 0x1 & 0x15 is nonzero while 0x1 & 0x1e is 0,
        // so only this text view is updated.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, ViewModelModelCommentMsgGetValue);
        }
    }
    // Listener Stub Implementations
    public static class MoreCommentClickListener implements android.view.View.OnClickListener{
        private VideoDetailActivity2 activity;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity last passed to withActivity.
            this.activity.onMoreCommentClick(arg0);
        }
        /**
         * Returns null for a null activity, so the caller can hand the result straight to
         * setOnClickListener.
         */
        public MoreCommentClickListener withActivity(VideoDetailActivity2 activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
    }
    /**
     * Same pattern as MoreCommentClickListener: one reused instance, rebound to the current
     * activity, forwarding to OnNewHotCommentClick.
     */
    public static class NewHotCommentClickListener implements android.view.View.OnClickListener{
        private VideoDetailActivity2 activity;
        @Override
        public void onClick(android.view.View arg0) {
            this.activity.OnNewHotCommentClick(arg0);
        }
        public NewHotCommentClickListener withActivity(VideoDetailActivity2 activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
    }
    /**
     * Forwards clicks on the hot comment text to OnHotHotCommentClick and is rebound like the
     * other two listeners.
     */
    public static class HotCommentClickListener implements android.view.View.OnClickListener{
        private VideoDetailActivity2 activity;
        @Override
        public void onClick(android.view.View arg0) {
            this.activity.OnHotHotCommentClick(arg0);
        }
        public HotCommentClickListener withActivity(VideoDetailActivity2 activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
    }

    /**
     * Always returns false, so no variable can be set by id; callers use setActivity and setModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
