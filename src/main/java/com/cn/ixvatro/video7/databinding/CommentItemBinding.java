/*
 * Declares the base binding for a comment row. The constructor passes the binding component, root
 * view and observed-field count to ViewDataBinding and keeps one final reference per child view.
 * Three protected variables hold the hosting activity, the row position and the comment item. A
 * concrete subclass must implement the three setters that fill those variables and apply them to
 * the views.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.gson.CommentListItem;
import com.cn.ixvatro.video7.view.CircleImageView;

public abstract class CommentItemBinding extends ViewDataBinding {

    /**
     * Each view argument is stored unchanged in the field of the same name, so a subclass must
     * pass its views in exactly this parameter order. Swapping two arguments of the same type
     * still compiles but wires the wrong view.
     */
    protected CommentItemBinding(Object bindingComponent, View root_, int localFieldCount
        , CircleImageView avatarView, ImageView iconView1, ImageView iconView2, ImageView iconView3
        , TextView textView1, TextView textView2, TextView textView3, RelativeLayout relativeLayout1
        , RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5
        , RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9
        , TextView textView4, TextView textView5, TextView textView6, TextView textView7
        , TextView textView8) {
        super(bindingComponent, root_, localFieldCount);
        this.avatarView = avatarView;
        this.iconView1 = iconView1;
        this.iconView2 = iconView2;
        this.iconView3 = iconView3;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout9 = relativeLayout9;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    /**
     * The views are public final, so code holding the binding can reach any child view directly,
     * without looking it up in the layout again.
     */
    public final CircleImageView avatarView;

    public final ImageView iconView1;

    public final ImageView iconView2;

    public final ImageView iconView3;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final RelativeLayout relativeLayout1;

    public final RelativeLayout relativeLayout2;

    public final RelativeLayout relativeLayout3;

    public final RelativeLayout relativeLayout4;

    public final RelativeLayout relativeLayout5;

    public final RelativeLayout relativeLayout6;

    public final RelativeLayout relativeLayout7;

    public final RelativeLayout relativeLayout8;

    public final RelativeLayout relativeLayout9;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    /**
     * The bound variables are protected and have no getters here, so only subclasses read them,
     * after the matching abstract setter has stored a value.
     */
    protected VideoDetailActivity2 activity;
    protected Integer position;
    protected CommentListItem commentItem;

    /**
     * The setters are abstract because a subclass decides how a stored value reaches the views and
     * when a rebind is requested.
     */
    public abstract void setActivity(VideoDetailActivity2 Activity);
    public abstract void setPosition(Integer Position);
    public abstract void setCommentItem(CommentListItem CommentItem);
}
