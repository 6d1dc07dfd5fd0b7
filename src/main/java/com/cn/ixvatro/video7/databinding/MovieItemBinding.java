/*
 * Declares the shared binding for a movie row. It holds a picture view, a tag view and a name view
 * plus the MovieItem they show, and subclasses store the item through setMovieItem and apply it to
 * those views.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.ixvatro.video7.gson.MovieItem;

public abstract class MovieItemBinding extends ViewDataBinding {

    protected MovieItemBinding(Object bindingComponent, View root_, int localFieldCount
        , ImageView picView, TextView tagView, TextView nameView) {
        super(bindingComponent, root_, localFieldCount);
        this.picView = picView;
        this.tagView = tagView;
        this.nameView = nameView;
    }

    public final ImageView picView;

    public final TextView tagView;

    public final TextView nameView;

    protected MovieItem movieItem;

    public abstract void setMovieItem(MovieItem MovieItem);

    /**
     * Returns whatever the last setMovieItem call stored, or null if it was never called.
     */
    public MovieItem getMovieItem() {
        return movieItem;
    }
}
