/*
 * Base for a video detail content binding. It keeps seventeen view references as final fields and
 * two binding variables, an activity and a model, which subclasses set through the abstract
 * setters. Subclasses locate the views, pass them to the constructor once, and drive rebinds from
 * the two variables.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;
import com.cn.ixvatro.video7.view.MyGridView;

public abstract class VideoDetailContentBinding extends ViewDataBinding{
    public final RelativeLayout moreCommentLayout;
    /**
     * CommentVideoDetailBinding fills hotCommentGrid with other_comment_list and commentGrid with
     * comment_list.
     */
    public final MyGridView hotCommentGrid;
    public final MyGridView commentGrid;
    public final LinearLayout centerLayout;
    public final LinearLayout replyLayout;
    public final TextView commentCountText;
    public final ImageView moreIcon;
    public final ImageView moreCommentIcon;
    public final TextView moreText;

    public final TextView movieNameText;

    public final TextView movieNumberText;
    public final RelativeLayout moreLayout;
    public final RelativeLayout movieIntroLayout;
    public final TextView newHotCommentText;
    public final TextView hotCommentText;
    public final RelativeLayout titleLayout;
    public final RelativeLayout topLayout;

    /**
     * Stays null until setActivity runs. CommentVideoDetailBinding passes it to the grid adapters
     * even when it is null.
     */
    protected VideoDetailActivity2 activity;

    /**
     * Stays null until setModel runs; a null model leaves every bound value null.
     */
    protected VideoDetailModel model;
    /**
     * Parameters follow a different order from the fields: newHotCommentText and hotCommentText
     * come before moreLayout. Callers must pass views in parameter order, not field order.
     */
    protected VideoDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RelativeLayout moreCommentLayout, MyGridView hotCommentGrid,
                                        MyGridView commentGrid, LinearLayout centerLayout,
                                        LinearLayout replyLayout, TextView commentCountText,
                                        ImageView moreIcon, ImageView moreCommentIcon, TextView moreText,
                                        TextView movieNameText, TextView movieNumberText, TextView newHotCommentText,
                                        TextView hotCommentText, RelativeLayout moreLayout, RelativeLayout movieIntroLayout,
                                        RelativeLayout titleLayout,RelativeLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreCommentLayout = moreCommentLayout;
        this.hotCommentGrid = hotCommentGrid;
        this.commentGrid = commentGrid;
        this.centerLayout = centerLayout;
        this.replyLayout = replyLayout;
        this.commentCountText = commentCountText;
        this.moreIcon = moreIcon;
        this.moreCommentIcon = moreCommentIcon;
        this.moreText = moreText;
        this.movieNameText = movieNameText;
        this.movieNumberText = movieNumberText;
        this.newHotCommentText = newHotCommentText;
        this.hotCommentText = hotCommentText;
        this.moreLayout = moreLayout;
        this.movieIntroLayout = movieIntroLayout;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
    }
    public abstract void setActivity(VideoDetailActivity2 activity);
    public abstract void setModel(VideoDetailModel model);
}
