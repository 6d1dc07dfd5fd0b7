/*
 * Binds a MovieItem to a recommendation row. The public constructor maps four views out of the
 * root layout, and setMovieItem stores the item and marks it dirty. Later, executeBindings pushes
 * the item's picture, tag and name into the inherited views and hands the whole item to a layout
 * adapter. A single long of dirty bits, guarded by synchronized(this), is shared by the setter,
 * invalidateAll and the rebind pass. No observable is registered, so changes inside an item that
 * is already set only appear after another setMovieItem or invalidateAll.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.video7.amovie.utils.BindingAdapters;
import com.cn.ixvatro.video7.gson.MovieItem;

public class GuessLoveItemBinding extends MovieItemBinding {

    /**
     * Both tables are null, which tells mapBindings that the layout has no included layouts and no
     * extra views looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    // views
    private final RelativeLayout itemLayout;

    /**
     * Bit 0x1 means the movie item changed and bit 0x4 means a full rebind. Starting at -1 sets
     * every bit, so hasPendingBindings reports true even before the constructor's invalidateAll
     * runs.
     */
    private long dirtyFlags = -1L;

    public GuessLoveItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 4 views, indexed as the private constructor expects: 0 is the item
        // layout, 1 the picture, 2 the name and 3 the tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private GuessLoveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.picView.setTag(null);
        this.tagView.setTag(null);
        this.nameView.setTag(null);
        itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any pending bits with 0x4. That value still
            // passes the 0x5 checks in executeBindings, so everything is refreshed.
            dirtyFlags = 0x4L;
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
    public void setMovieItem(MovieItem MovieItem) {
        this.movieItem = MovieItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about property id 6. requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, because localFieldCount is 0 and so no observable is ever
        // registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter that runs during the pass
            // sets fresh bits and triggers another rebind, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MovieItem movieItem = this.movieItem;
        String movieItemVodName = null;
        String movieItemVodPic = null;
        String movieItemVodTag = null;

        // Mask 0x5 covers the item bit and the full-rebind bit. For example, after setMovieItem
        // the flags are 0x1, and 0x1 & 0x5 is nonzero. A null item then sends null to all three
        // views.
        if ((dirtyFlags & 0x5L) != 0) {
                movieItemVodPic = movieItem == null ? null : movieItem.getVod_pic();
                movieItemVodName = movieItem == null ? null : movieItem.getVod_name();
                movieItemVodTag = movieItem == null ? null : movieItem.getVod_tag();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageView(this.picView, movieItemVodPic);
            TextViewBindingAdapter.setText(this.tagView, movieItemVodTag);
            TextViewBindingAdapter.setText(this.nameView, movieItemVodName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The layout receives the whole item, which may be null, after its child views have
            // been filled.
            BindingAdapters.SetupGuessLoveItem(this.itemLayout, movieItem);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns false for every id, so the item can only be supplied through setMovieItem.
        return false;
    }
}
