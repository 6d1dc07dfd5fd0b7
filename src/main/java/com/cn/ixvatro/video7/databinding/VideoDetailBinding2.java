/*
 * Binds the movie detail screen to a VideoDetailModel and its activity. Fourteen views are mapped
 * from the root. Three LiveData fields of the model (movieinfo, comment_count and gussLoves_list)
 * are observed in slots 0, 1 and 2, and three reusable click listeners forward taps to activity
 * methods. Setters and LiveData callbacks OR bits into one dirty mask. executeBindings snapshots
 * and clears the mask, computes only the values whose inputs changed, then applies each group of
 * views under the same mask used to compute its values.
 */
package com.cn.ixvatro.video7.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.model.VideoDetailModel;
import com.cn.ixvatro.video7.amovie.utils.BindingAdapters;
import com.cn.ixvatro.video7.gson.DetailMovie;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.LabelsView;

import java.util.List;

public class VideoDetailBinding2 extends VideoDetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView tagNameView;
    private final RecyclerView movieSelectionList;
    private final LabelsView tagLabels;
    private final LinearLayout guessLoveLayout;
    private final RecyclerView guessLoveList;
    private final TextView movieTitleView;
    private final TextView movieIntroButton;
    private final TextView sourceCountView;
    private final TextView playCountView;
    private final TextView movieClassView;
    private final TextView commentCountView;
    private final LinearLayout tvSelectColumn;
    private final TextView tvSelectionButton;
    // listeners
    private MovieIntroClickListener movieIntroListener;
    private TvSelectionClickListener tvSelectionListener;
    private GuessLoveClickListener guessLoveListener;

    /**
     * The bits are 0x1 for movieinfo, 0x2 for comment_count, 0x4 for gussLoves_list, 0x8 for the
     * model, 0x10 for the activity and 0x20 for a full rebind. Every composite mask in
     * executeBindings is a union of these bits.
     */
    private long dirtyFlags = -1L;

    public VideoDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // The view indices are: 0 root, 1 tag name, 2 title, 3 intro button, 4 source count, 5
        // play count, 6 class, 7 comment count, 8 TV select column, 9 TV selection button, 10
        // movie selection list, 11 tag labels, 12 guess-love layout and 13 guess-love list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private VideoDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots are reserved, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 3
        );
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        tagNameView = (TextView) bindings[1];
        this.tagNameView.setTag(null);
        movieSelectionList = (RecyclerView) bindings[10];
        this.movieSelectionList.setTag(null);
        tagLabels = (LabelsView) bindings[11];
        this.tagLabels.setTag(null);
        guessLoveLayout = (LinearLayout) bindings[12];
        this.guessLoveLayout.setTag(null);
        guessLoveList = (RecyclerView) bindings[13];
        this.guessLoveList.setTag(null);
        movieTitleView = (TextView) bindings[2];
        this.movieTitleView.setTag(null);
        movieIntroButton = (TextView) bindings[3];
        this.movieIntroButton.setTag(null);
        sourceCountView = (TextView) bindings[4];
        this.sourceCountView.setTag(null);
        playCountView = (TextView) bindings[5];
        this.playCountView.setTag(null);
        movieClassView = (TextView) bindings[6];
        this.movieClassView.setTag(null);
        commentCountView = (TextView) bindings[7];
        this.commentCountView.setTag(null);
        tvSelectColumn = (LinearLayout) bindings[8];
        this.tvSelectColumn.setTag(null);
        tvSelectionButton = (TextView) bindings[9];
        this.tvSelectionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of every mask tested in executeBindings, so a full rebind
            // recomputes and reapplies all views.
            dirtyFlags = 0x20L;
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
    public void setActivity(VideoDetailActivity2 Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x10 reaches the click listeners, the selection list, the tag list and the
            // guess-love list, since all of these take the activity. It does not reach the plain
            // text views.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setModel(VideoDetailModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x8 is in every mask except 0x30, because all three LiveData come from the model
            // and must be registered against the new one.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is movie info, 1 is
        // comment count and 2 is the guess-love list.
        switch (localFieldId) {
            case 0 :
                return onMovieInfoChanged((android.arch.lifecycle.MutableLiveData<DetailMovie>) object, fieldId);
            case 1 :
                return onCommentCountChanged((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onGuessLoveListChanged((android.arch.lifecycle.MutableLiveData<List<MovieItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onMovieInfoChanged(android.arch.lifecycle.MutableLiveData<DetailMovie> MovieInfo, int fieldId) {
        switch (fieldId) {
            // Only the whole-value change id 0 is handled. It marks bit 0x1, and returning true
            // requests a rebind.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }
    private boolean onCommentCountChanged(android.arch.lifecycle.MutableLiveData<String> CommentCount, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }
    private boolean onGuessLoveListChanged(android.arch.lifecycle.MutableLiveData<List<MovieItem>> GuessLoveList, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 4L;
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
        VideoDetailModel model = this.model;
        VideoDetailActivity2 activity = this.activity;
        String sourceCountText;
        int tagNameVisibility;
        String commentCount;
        String vodTag;
        String tagColor;
        String tagName;
        DetailMovie movie;
        String playCountText;
        String vodName;
        String vodClass;
        List<MovieItem> guessLoves;

        // 0x3f is the union of all six bits. With none set, every value stays null and nothing
        // below is applied.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x39 covers movie info, model, activity and full rebind. The activity bit is
            // included because the movie also feeds the selection list and tag list bindings,
            // which take the activity.
            if ((dirtyFlags & 0x39L) != 0) {
                LiveData<DetailMovie> movieInfo = (model != null) ? model.movieinfo : null;
                updateLiveDataRegistration(0, movieInfo);
                movie = (movieInfo != null) ? movieInfo.getValue() : null;
                // Mask 0x29 drops the activity bit. For example, setActivity alone gives 0x10:
                // 0x39 matches and the movie is read for the lists, but 0x29 is zero, so the text
                // views keep their content.
                long movieFlags = dirtyFlags & 0x29L;
                if (movieFlags != 0) {
                    String lookCount;
                    String vodScore;
                    if (movie != null) {
                        lookCount = movie.getLook_count();
                        tagColor = movie.getTag_color();
                        vodScore = movie.getVod_score();
                        tagName = movie.getTag_name();
                        vodName = movie.getVod_name();
                        vodClass = movie.getVod_class();
                    } else {
                        lookCount = null;
                        vodScore = null;
                        tagColor = null;
                        tagName = null;
                        vodName = null;
                        vodClass = null;
                    }
                    // Both texts are built by appending a string resource to the count or score
                    // taken from the movie.
                    playCountText = lookCount + playCountView.getResources().getString(com.cn.ixvatro.mala.R.string.play_count);
                    sourceCountText = vodScore + sourceCountView.getResources().getString(com.cn.ixvatro.mala.R.string.vd_source_number);
                    boolean noTagName = tagName == null;
                    if (movieFlags != 0) {
                        dirtyFlags |= noTagName ? 0x80L : 0x40L;
                    }
                    // the tag label is hidden when the movie has no tag name
                    tagNameVisibility = noTagName ? View.GONE : View.VISIBLE;
                } else {
                    // These are placeholders. They would only be applied under mask 0x29, which is
                    // zero on this branch.
                    playCountText = null;
                    sourceCountText = null;
                    tagNameVisibility = 0;
                    tagColor = null;
                    tagName = null;
                    vodName = null;
                    vodClass = null;
                }
                // vodTag is read whenever 0x39 matches, because the tag list is applied under that
                // same mask.
                vodTag = (movie != null) ? movie.getVod_tag() : null;
            } else {
                movie = null;
                playCountText = null;
                tagNameVisibility = 0;
                vodTag = null;
                sourceCountText = null;
                tagColor = null;
                tagName = null;
                vodName = null;
                vodClass = null;
            }
            // Mask 0x2a covers comment count, model and full rebind. For example, a comment_count
            // update sets only 0x2: 0x39 and 0x3c fail, and only the comment count view is
            // rewritten.
            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData<String> modelCommentCount = (model != null) ? model.comment_count : null;
                updateLiveDataRegistration(1, modelCommentCount);
                commentCount = (modelCommentCount != null) ? modelCommentCount.getValue() : null;
            } else {
                commentCount = null;
            }
            // Mask 0x3c adds the activity bit to the list, model and full-rebind bits, because the
            // guess-love adapter call takes the activity.
            if ((dirtyFlags & 0x3cL) != 0) {
                LiveData<List<MovieItem>> modelGussLovesList = (model != null) ? model.gussLoves_list : null;
                updateLiveDataRegistration(2, modelGussLovesList);
                guessLoves = (modelGussLovesList != null) ? modelGussLovesList.getValue() : null;
            } else {
                guessLoves = null;
            }
        } else {
            tagName = null;
            vodName = null;
            vodClass = null;
            movie = null;
            playCountText = null;
            vodTag = null;
            guessLoves = null;
            tagColor = null;
            sourceCountText = null;
            tagNameVisibility = 0;
            commentCount = null;
        }
        MovieIntroClickListener movieIntroClick;
        GuessLoveClickListener guessLoveClick;
        TvSelectionClickListener tvSelectionClick;
        // Listeners are bound to views only under 0x30. When 0x3d matches but 0x30 does not, the
        // null values computed here are never applied.
        if ((dirtyFlags & 0x3dL) != 0) {
            // With a null activity, all three listeners stay null, and the 0x30 block below then
            // removes the click listeners from the views.
            if ((dirtyFlags & 0x30L) != 0 && activity != null) {
                if (movieIntroListener == null) {
                    movieIntroListener = new MovieIntroClickListener();
                }
                // setActivity returns the listener itself here because the activity was already
                // checked to be non-null. It returns null only for a null activity.
                movieIntroClick = movieIntroListener.setActivity(activity);
                if (guessLoveListener == null) {
                    guessLoveListener = new GuessLoveClickListener();
                }
                guessLoveClick = guessLoveListener.setActivity(activity);
                if (tvSelectionListener == null) {
                    tvSelectionListener = new TvSelectionClickListener();
                }
                tvSelectionClick = tvSelectionListener.setActivity(activity);
            } else {
                tvSelectionClick = null;
                movieIntroClick = null;
                guessLoveClick = null;
            }
        } else {
            guessLoveClick = null;
            movieIntroClick = null;
            tvSelectionClick = null;
        }
        // This uses the same mask as the value computation, so every value applied here was
        // computed in this pass and is not a placeholder.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tagNameView, tagName);
            this.tagNameView.setVisibility(tagNameVisibility);
            BindingAdapters.setTagName(this.tagNameView, tagColor);
            TextViewBindingAdapter.setText(this.movieTitleView, vodName);
            TextViewBindingAdapter.setText(this.sourceCountView, sourceCountText);
            TextViewBindingAdapter.setText(this.playCountView, playCountText);
            TextViewBindingAdapter.setText(this.movieClassView, vodClass);
            BindingAdapters.ShowTvSelectColumn(this.tvSelectColumn, movie);
        }
        // The selection list and tag list receive the activity as well as the movie data, which is
        // why they use the wider 0x39 mask.
        if ((dirtyFlags & 0x39L) != 0) {
            BindingAdapters.UpdateMovieSelectionList(this.movieSelectionList, movie, activity);
            BindingAdapters.setTagList(this.tagLabels, vodTag, activity);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.guessLoveLayout.setOnClickListener(guessLoveClick);
            this.movieIntroButton.setOnClickListener(movieIntroClick);
            this.tvSelectionButton.setOnClickListener(tvSelectionClick);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The guess-love list is refreshed when its LiveData, the model or the activity
            // changes. The list may be null.
            BindingAdapters.setGussLoveView(this.guessLoveList, guessLoves, activity);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.commentCountView, commentCount);
        }
    }
    // Listener Stub Implementations
    public static class MovieIntroClickListener implements View.OnClickListener{
        /**
         * Holds the activity most recently passed to setActivity. onClick uses it without a null
         * check, and the binding attaches this listener only after a setActivity call with a
         * non-null activity.
         */
        private VideoDetailActivity2 activity;
        public MovieIntroClickListener setActivity(VideoDetailActivity2 activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.activity.OnMovieIntroClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as MovieIntroClickListener, but forwards clicks to
     * OnTVSelectionClick.
     */
    public static class TvSelectionClickListener implements View.OnClickListener{
        private VideoDetailActivity2 activity;
        public TvSelectionClickListener setActivity(VideoDetailActivity2 activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.activity.OnTVSelectionClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as MovieIntroClickListener, but forwards clicks to
     * OnGuessloveClick.
     */
    public static class GuessLoveClickListener implements View.OnClickListener{
        private VideoDetailActivity2 activity;
        public GuessLoveClickListener setActivity(VideoDetailActivity2 activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.activity.OnGuessloveClick(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns false for every id, so values are supplied only through setActivity and
        // setModel.
        return false;
    }
}
