/*
 * Fills one comment row from a CommentListItem and wires its like icon and reply area to the
 * detail screen. setCommentItem marks the binding dirty and requests a rebind, and executeBindings
 * later copies the avatar, name, text, time and up and down counts into the views and clears the
 * flag. Activity and position are only stored, so they take effect at the next rebind, and clicks
 * are wired only if an activity is set by then.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.gson.CommentListItem;
import com.cn.ixvatro.video7.view.CircleImageView;

import org.xutils.x;

/**
 * Binds a comment row (movie_gridview_item_databinding): the writer's avatar and name, the comment,
 * its time and its up and down counts.
 */
public class CommentItemBinding2 extends CommentItemBinding {
    // Whether a comment was set that the views do not show yet.
    private boolean dirty;

    public CommentItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads slots 1 through 21 of the array that mapBindings returns,
        // so the slot count passed here must cover them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, null));
    }

    private CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a fixed view type, so moving a view to another slot in the layout
        // makes a cast fail.
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (RelativeLayout) bindings[8], (RelativeLayout) bindings[9], (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[11], (RelativeLayout) bindings[12], (RelativeLayout) bindings[13],
                (RelativeLayout) bindings[14], (RelativeLayout) bindings[15], (RelativeLayout) bindings[16],
                (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20],
                (TextView) bindings[21]);
        setRootTag(root);
        // The first rebind with no comment set returns early and leaves the views untouched.
        invalidateAll();
    }

    @Override
    public void setActivity(VideoDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
    }

    @Override
    public void setCommentItem(CommentListItem commentItem) {
        this.commentItem = commentItem;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        CommentListItem item = commentItem;
        // The flag clears before the null check, so a null item still ends the pending state but
        // leaves the views as they were.
        dirty = false;
        if (item == null) return;
        x.image().bind(avatarView, item.getUser_header_img());
        textView1.setText(item.getComment_name());
        textView2.setText(item.getComment_content());
        textView3.setText(item.getComment_time());
        textView4.setText(item.getComment_up());
        textView5.setText(item.getComment_down());
        if (activity != null) {
            final VideoDetailActivity2 screen = activity;
            // A null position becomes row 0 for the like click.
            final int row = position == null ? 0 : position;
            // The lambdas capture this pass's item and row, so a new item reaches the clicks only
            // after another rebind.
            iconView1.setOnClickListener(v -> screen.OnDianZanClick(row, item));
            relativeLayout1.setOnClickListener(v -> screen.OnReplyItemClick(item));
        }
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
