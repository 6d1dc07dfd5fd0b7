/*
 * Fills the film introduction's text views from a VideoDetailModel. setModel stores the model,
 * sets bit 0x1 and schedules a rebind. executeBindings then reads the model's DetailMovie once and
 * writes six derived strings: play count, description, director, genre, score and starring. No
 * LiveData is observed, so changes inside the model appear only after another setModel or
 * invalidateAll.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;
import com.cn.ixvatro.video7.gson.DetailMovie;
import com.cn.ixvatro.video7.view.MyGridView;

public class VideoDetailInfoBindingImpl extends VideoDetailInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry ids but no expressions get slots 7 to 19; slots 1 to 6 are the
        // expression-bound text views and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_center, 7);
        sViewsWithIds.put(R.id.rl_center_title, 8);
        sViewsWithIds.put(R.id.center_title_tv, 9);
        sViewsWithIds.put(R.id.rl_last_title, 10);
        sViewsWithIds.put(R.id.center_last_tv, 11);
        sViewsWithIds.put(R.id.center_last_gv, 12);
        sViewsWithIds.put(R.id.rl_daoyan, 13);
        sViewsWithIds.put(R.id.daoyan_last_tv, 14);
        sViewsWithIds.put(R.id.rl_yanyuan, 15);
        sViewsWithIds.put(R.id.yanyuan_last_tv, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.rl_video_buttom, 18);
        sViewsWithIds.put(R.id.rl_video_buttom_tv, 19);
    }
    // views
    private final LinearLayout mboundView0;

    public VideoDetailInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root, six bound text views and thirteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private VideoDetailInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field, matched by position to the base constructor's parameters: 1 lookCountTv,
        // 2 scoreTv, 3 classTv, 4 directorTv, 5 actorTv, 6 contentTv.
        super(bindingComponent, root, 0
            , (MyGridView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[17]
            , (TextView) bindings[16]
            );
        // Clearing the tags on the root and the six bound text views drops the markers used while
        // mapping the views.
        this.lookCountTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentTv.setTag(null);
        this.directorTv.setTag(null);
        this.classTv.setTag(null);
        this.scoreTv.setTag(null);
        this.actorTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidateAll bit. Together with the model bit 0x1 it forms mask 0x3,
                // the only mask tested, so either bit rewrites all six views.
                mDirtyFlags = 0x2L;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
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
        java.lang.String vodDirector = null;
        java.lang.String vodScore = null;
        DetailMovie detailMovie = null;
        java.lang.String vodName = null;
        java.lang.String lookCountGetLookCountGetLookCountGetLookCountGetLookCount = null;
        java.lang.String vodActor = null;
        java.lang.String vodContent = null;
        VideoDetailModel model = mModel;
        java.lang.String vodContentModelDetailMovieGetVodContent = null;
        java.lang.String vodScoreModelDetailMovieGetVodScore = null;
        java.lang.String lookCountGetLookCount = null;
        java.lang.String modelGetDetailMovieGetVodClassReplace = null;

        // With a null model or a null DetailMovie, every value read below stays null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // read model.detailMovie
                    detailMovie = model.getDetailMovie();
                }


                // Despite its name, vodName receives getVod_class and feeds only the genre view.
                // String concatenation never yields null, so a null score becomes the fixed prefix
                // followed by the text null. A count of 120 becomes 120 followed by the suffix,
                // and the description gets the same prefix as the score.
                if (detailMovie != null) {
                    // read model.detailMovie.vodScore
                    vodScore = detailMovie.getVod_score();
                    // read model.detailMovie.vodClass
                    vodName = detailMovie.getVod_class();
                    // read model.detailMovie.vodContent
                    vodContent = detailMovie.getVod_content();
                    // read model.detailMovie.vodActor
                    vodActor = detailMovie.getVod_actor();
                    // read model.detailMovie.lookCount
                    lookCountGetLookCountGetLookCountGetLookCountGetLookCount = detailMovie.getLook_count();
                    // read model.detailMovie.vodDirector
                    vodDirector = detailMovie.getVod_director();
                }


                // read ("豆瓣 ") + (model.detailMovie.vodScore)
                vodScoreModelDetailMovieGetVodScore = ("豆瓣 ") + (vodScore);
                // read ("豆瓣 ") + (model.detailMovie.vodContent)
                vodContentModelDetailMovieGetVodContent = ("豆瓣 ") + (vodContent);
                // read (model.detailMovie.lookCount) + ("次播放")
                lookCountGetLookCount = (lookCountGetLookCountGetLookCountGetLookCountGetLookCount) + ("次播放");
                // Only the genre is null-checked: a genre of "a,b" becomes "a/b", and a null genre
                // leaves the genre view's text null.
                if (vodName != null) {
                    // read (model.detailMovie.vodClass).replace(",", "/")
                    modelGetDetailMovieGetVodClassReplace = (vodName).replace(",", "/");
                }
        }
        // Uses the same mask as above, so views are written only in passes that just recomputed
        // the values; in other passes the locals are still null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lookCountTv, lookCountGetLookCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, vodContentModelDetailMovieGetVodContent);
            // Director and starring are shown as read, with no prefix or suffix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.directorTv, vodDirector);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classTv, modelGetDetailMovieGetVodClassReplace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTv, vodScoreModelDetailMovieGetVodScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actorTv, vodActor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so the model can be set only through setModel.
        return false;
    }
}
