/*
 * Declares the film introduction layout's binding: final references to its grid, text and
 * container views, an abstract model setter and a model getter. The subclass looks the views up
 * and passes them in constructor order. The six expression-bound text views are kept in the fields
 * declared after the constructor.
 */
package com.cn.ixvatro.video7.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;
import com.cn.ixvatro.video7.view.MyGridView;

public abstract class VideoDetailInfoBinding extends ViewDataBinding {

    public final MyGridView centerLastGv;
    public final TextView centerLastTv;
    public final TextView centerTitleTv;
    public final TextView daoyanLastTv;
    public final RelativeLayout rlCenter;
    public final RelativeLayout rlCenterTitle;
    public final RelativeLayout rlDaoyan;
    public final RelativeLayout rlLastTitle;
    public final RelativeLayout rlVideoButtom;
    public final TextView rlVideoButtomTv;
    public final RelativeLayout rlYanyuan;
    public final View view2;
    public final TextView yanyuanLastTv;

    /**
     * Argument order must match the subclass's super call exactly; most views share the TextView
     * or RelativeLayout type, so a swap would still compile.
     */
    protected VideoDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyGridView centerLastGv
        , TextView centerLastTv
        , TextView videoPlayCountTv
        , TextView centerTitleTv
        , TextView daoyanLastTv
        , RelativeLayout rlCenter
        , RelativeLayout rlCenterTitle
        , RelativeLayout rlDaoyan
        , RelativeLayout rlLastTitle
        , RelativeLayout rlVideoButtom
        , TextView videoDesTv
        , TextView rlVideoButtomTv
        , RelativeLayout rlYanyuan
        , TextView videoDirectorTv
        , TextView videoGenreTv
        , TextView videoScoreTv
        , TextView videoStarringTv
        , View view2
        , TextView yanyuanLastTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLastGv = centerLastGv;
        this.centerLastTv = centerLastTv;
        // Parameters videoPlayCountTv, videoDesTv, videoDirectorTv, videoGenreTv, videoScoreTv and
        // videoStarringTv are stored as lookCountTv, contentTv, directorTv, classTv, scoreTv and
        // actorTv.
        this.lookCountTv = videoPlayCountTv;
        this.centerTitleTv = centerTitleTv;
        this.daoyanLastTv = daoyanLastTv;
        this.rlCenter = rlCenter;
        this.rlCenterTitle = rlCenterTitle;
        this.rlDaoyan = rlDaoyan;
        this.rlLastTitle = rlLastTitle;
        this.rlVideoButtom = rlVideoButtom;
        this.rlVideoButtomTv = rlVideoButtomTv;
        this.rlYanyuan = rlYanyuan;
        this.contentTv = videoDesTv;
        this.directorTv = videoDirectorTv;
        this.classTv = videoGenreTv;
        this.scoreTv = videoScoreTv;
        this.actorTv = videoStarringTv;
        this.view2 = view2;
        this.yanyuanLastTv = yanyuanLastTv;
    }
    /**
     * Declared after the constructor but still final, so the constructor's assignment is its only
     * value.
     */
    public final TextView lookCountTv;
    public abstract void setModel(VideoDetailModel Model);
    protected VideoDetailModel mModel;

    /**
     * Returns the model the last setModel stored, or null until then.
     */
    public VideoDetailModel getModel() {
        return mModel;
    }
    public final TextView actorTv;
    public final TextView contentTv;
    public final TextView classTv;
    public final TextView directorTv;
    public final TextView scoreTv;
}
