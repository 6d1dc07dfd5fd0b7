/*
 * Static data-binding adapters push movie-detail data into views: tag labels, colour fills,
 * favorite and like icons, episode, recommendation and comment lists, images loaded through
 * xUtils, and header and footer views of a detail RecyclerView. Several adapters take the host
 * Activity and cast it to listener interfaces or reach into its binding and view model, so that
 * activity must implement those interfaces. Most list adapters reuse an adapter already set on the
 * view and create one only on the first bind, so later binds update data in place.
 * SetSelectionBackground and SetupGuessLoveItem carry no binding annotation and are ordinary
 * static calls.
 */
package com.cn.ixvatro.video7.amovie.utils;

import android.app.Activity;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.App;
import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.amovie.adapter.LovesMoviesAdapter;
import com.cn.ixvatro.video7.amovie.adapter.MovieCommentListAdapter;
import com.cn.ixvatro.video7.amovie.adapter.TVSelectionAdapter;
import com.cn.ixvatro.video7.amovie.adapter.VideoDetailAdapter;
import com.cn.ixvatro.video7.gson.CommentListItem;
import com.cn.ixvatro.video7.gson.DetailMovie;
import com.cn.ixvatro.video7.gson.Dianshijubean;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.LabelsView;
import com.cn.ixvatro.video7.view.MyGridView;
import com.cn.ixvatro.video7.view.util.ScreenAdapter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class BindingAdapters {




    //影视简介页面，Tag 标签列表
     @BindingAdapter("android:tag_list")
     public static void setTagList(View view, String  data, Activity activity){

         // A null string leaves the view untouched, and any view that is not a LabelsView is
         // ignored as well.
         if( data ==null)
             return;

         if(view instanceof LabelsView){

            LabelsView labelsView = (LabelsView) view;

            String[] tags = data.split(",");

            ArrayList<String> labels = new ArrayList<>();

            // At most six tags are shown; for example "a,b,c,d,e,f,g,h" yields a to f, while "a,b"
            // yields just two labels.
            if(tags.length >=6){
                for( int i=0; i<6; i++){
                    labels.add(tags[i]);
                }
            }else{

                for(int i=0; i< tags.length; i++){
                    labels.add(tags[i]);
                }
            }
            labelsView.setLabelTextColor(R.color.ptc);

            labelsView.setLabelBackgroundResource(R.drawable.bg_xuanji);

            // The provider returns each tag string unchanged as the label text.
            labelsView.setLabels( labels, new LabelsView.LabelTextProvider<String>() {

                @Override
                public CharSequence getLabelText(TextView label, int position, String data) {

                    return data;

                }
            });
           //如果所在Activity 是影片详情页，设置点击事件
            if( activity instanceof VideoDetailActivity2){

                // The introduction sheet's binding exists only once it was opened; its model is the
                // screen's own.
                ((VideoDetailActivity2)activity).getBinding().getViewModel().getModel().tag_list.setValue(labels);

                // The cast throws ClassCastException unless the detail activity implements
                // LabelsView.LabelClickListener.
                labelsView.setOnLabelClickListener((LabelsView.LabelClickListener) activity);
            }
      }
    }


    //影视简介页面 ，设置剧情 tag 背景颜色
    @BindingAdapter("plot_data")
    public static void setTagName(View view, String color ){

        // The value must be a form Color.parseColor accepts, such as "#FF8800", or it throws
        // IllegalArgumentException. The view's background must be a GradientDrawable, or the cast
        // throws ClassCastException.
        if(color !=null)
        ((GradientDrawable)view.getBackground()).setColor( Color.parseColor(color));

    }


    // 非电视剧时隐藏选集栏
    @BindingAdapter("showTvSelect")
    public static void ShowTvSelectColumn( View view, DetailMovie movie) {

        if (movie == null)
            return;

        // Only is_tv equal to 1 keeps the column. Nothing here sets the view back to VISIBLE, so
        // in that case the visibility from the layout stands.
        if (movie.getIs_tv() != 1) {

            view.setVisibility(View.GONE);
        }
    }



    //当电影处于收藏状态时，更换ICON 图标 当播放页面需要显示收藏图标时，使用
    @BindingAdapter("isFavorited")
    public static  void  SetFavoriteIcon(ImageView v, Boolean isFavorited){
        // Comparing through Boolean.TRUE treats a null binding value as not favorited instead of
        // failing on unboxing.
        if(Boolean.TRUE.equals(isFavorited)){
            v.setImageResource(R.drawable.spbf_icon61);
        }else{
            v.setImageResource(R.drawable.spbf_icon6);
        }
    }

    //选集按钮，当前集数与选中集数相同时高亮显示
    public static void SetSelectionBackground(AppCompatTextView view, Dianshijubean item, Dianshijubean selected){

        if(item != null && selected != null){

            // Episode numbers are compared ignoring case. If either bean is null, the view keeps
            // whatever colours it had.
            if(item.getTv_number().equalsIgnoreCase(selected.getTv_number())){
                view.setTextColor(view.getContext().getResources().getColor(R.color.white));
                view.setBackgroundResource(R.drawable.bg_xuanjiselcet);
            }else{
                view.setTextColor(view.getContext().getResources().getColor(R.color.ptt));
                view.setBackgroundResource(R.drawable.bg_xuanji);
            }
        }
    }

    //猜你喜欢条目，宽为屏幕宽度的四分之一，高为宽的 1.48 倍
    public static void SetupGuessLoveItem(View view, MovieItem item){

        DisplayMetrics metrics = ScreenAdapter.getScreenMetrics(App.getAppContext());

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        int widthPixels = metrics.widthPixels;

        layoutParams.width = widthPixels / 4;

        // Width is divided by 4 in integers before scaling. A 1080 px screen gives width 270 and
        // height 270 × 1.48 = 399.6, truncated to 399. The LayoutParams object is changed in
        // place.
        layoutParams.height = (int) ((double) (widthPixels / 4) * 1.48);
    }

    //影视简介页面， 点赞图标更换
    @BindingAdapter("dianzan_up")
    public static void SwitchDianzanUpIcon(ImageView v, String zan_number){

        // With the literal first, a null count falls into the else branch and shows spbf_icon8;
        // only "1" shows spbf_icon81.
        if( "1".equalsIgnoreCase(zan_number)){
            v.setBackgroundDrawable(v.getContext().getResources().getDrawable(R.drawable.spbf_icon81));
        }else{
            v.setBackgroundDrawable(v.getContext().getResources().getDrawable(R.drawable.spbf_icon8));
        }

    }

    //影视简介页面， 点赞图标更换
    @BindingAdapter("dianzan_down")
    public static void SwitchDianzanDownIcon(ImageView v, String cai_number){

        // The method is called on cai_number itself, so the value must not be null. "1" shows
        // spbf_icon9 and anything else shows spbf_icon91.
        if(cai_number.equalsIgnoreCase("1") ){

            v.setBackgroundDrawable(v.getContext().getResources().getDrawable(R.drawable.spbf_icon9));

        }else{
            v.setBackgroundDrawable(v.getContext().getResources().getDrawable(R.drawable.spbf_icon91));
        }

    }



    @BindingAdapter("android:setCommentUserIcon")
    public static void setCommentUserIcon( View v, String imgurl){

        // Avatars are clipped to a circle, show bannererror while loading and wd_img1_with_bg on
        // failure, and are kept in the memory cache.
        ImageOptions options = new ImageOptions.Builder()
                .setFadeIn(true)
                .setFailureDrawableId(R.drawable.wd_img1_with_bg)
                .setCircular(true)
                .setLoadingDrawableId(R.drawable.bannererror)
                .setUseMemCache(true)
                .build();
        // The bound view must be an ImageView, or the cast fails.
        x.image().bind((ImageView)v, imgurl, options);

    }

    @BindingAdapter("android:bottomSheet")
    public static void onItemOnTouch(View view, Activity activity){
        if(activity instanceof VideoDetailActivity2){

            // The detail activity must implement View.OnTouchListener; other activities get no
            // touch handling.
            view.setOnTouchListener((View.OnTouchListener) activity);
        }
    }

    @BindingAdapter("android:moviehintdialog")
    public static void UpdateMovieSelectionList( RecyclerView rv, DetailMovie data, Activity activity){

        if ( data == null)
            return;

        // The RecyclerView's adapter must be null or a TVSelectionAdapter. The first bind creates
        // it with the activity, and later binds only replace its player list.
        TVSelectionAdapter adapter = (TVSelectionAdapter) rv.getAdapter();

        if(adapter == null){

            TVSelectionAdapter TVAdapter = new TVSelectionAdapter(data.getPlayer_list_tv(), activity);

            rv.setAdapter(TVAdapter);
        }else{
            adapter.UpdatePlayerList( data.getPlayer_list_tv());
        }
    }



    @BindingAdapter("android:moviehintlove")
    public static void setGussLoveView(View view, List<MovieItem> mData, Activity activity){

         // Unlike the other list adapters, this one builds a new LovesMoviesAdapter on every bind,
         // so each update replaces the whole adapter.
         if(view instanceof RecyclerView && activity instanceof VideoDetailActivity2){

            LovesMoviesAdapter adapter = new LovesMoviesAdapter(mData, (VideoDetailActivity2)activity);

            // The activity must implement LovesMoviesAdapter.OnItemClickListener for this cast to
            // work.
            adapter.setOnItemListener((LovesMoviesAdapter.OnItemClickListener)activity);

            ((RecyclerView)view).setAdapter(adapter);
         }
    }

    @BindingAdapter("android:moviehincomment")
    public static  void  setCommentList( MyGridView gdView, List<CommentListItem> list, Activity activity){


        // The grid's adapter must be null or a MovieCommentListAdapter. A null list leaves the
        // grid as it is.
        MovieCommentListAdapter listAdapter = (MovieCommentListAdapter) gdView.getAdapter();

        if(list !=null) {

            if (listAdapter ==null){

                MovieCommentListAdapter adapter = new MovieCommentListAdapter( list);
                adapter.setCommentItemClickListener(activity);

                gdView.setAdapter(adapter);

            }else{
                listAdapter.UpdateItemList(list);
            }

        }
    }


    @BindingAdapter("android:hotcomment")
    public static  void  setHotCommentList( MyGridView gdView, List<CommentListItem> list, Activity activity){

        // Same flow as setCommentList: the first non-null list creates the adapter with the
        // activity as click listener, and later lists refresh it.
        MovieCommentListAdapter listAdapter = (MovieCommentListAdapter) gdView.getAdapter();

        if(list !=null) {

            if (listAdapter ==null){

                MovieCommentListAdapter adapter = new MovieCommentListAdapter( list);
                adapter.setCommentItemClickListener(activity);

                gdView.setAdapter(adapter);

            }else{
                listAdapter.UpdateItemList(list);
            }

        }
    }

    //编辑评论窗口监听
    @BindingAdapter("android:onEditorListener")
    public static void setOnEditorListener(EditText edt, Activity activity){

        // The cast runs before any type check, so every activity bound here must implement
        // TextView.OnEditorActionListener. Only the detail screen also gets the EditText stored on
        // its binding.
        edt.setOnEditorActionListener( (TextView.OnEditorActionListener)activity);

        if(activity instanceof VideoDetailActivity2){
            ((VideoDetailActivity2)activity).getBinding().setEditText(edt);
        }
    }

    @BindingAdapter("android:imageview")
    public static void setImageView( View view, String url){

        // The bound view must be an ImageView, or the cast fails.
        android.widget.ImageView imageView = (android.widget.ImageView) view;

        ImageOptions options = new ImageOptions.Builder()
                .setFadeIn(true)
                .setFailureDrawableId(R.drawable.smallerror)
                .setLoadingDrawableId(R.drawable.home_item_icon)
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setUseMemCache(true)
                .build();

        x.image().bind(imageView, url,options);
    }

    @BindingAdapter("android:setHeaderView")
    public static void setHeaderView(View view, View headerView){

        if(view instanceof RecyclerView){

            RecyclerView rv =(RecyclerView)view;

            VideoDetailAdapter adapter = (VideoDetailAdapter) rv.getAdapter();

            if(adapter ==null){
                adapter = new VideoDetailAdapter();
                rv.setAdapter(adapter);
            }

            // Each bind inserts its header at position 0, ahead of anything already added,
            // including headers from earlier binds.
            adapter.addView(0, headerView);


        }

    }

    @BindingAdapter("android:setBottomView")
    public static void setBottomView( View view, View bottomView){

        if(view instanceof RecyclerView ){

            RecyclerView rv =(RecyclerView)view;

            VideoDetailAdapter adapter = (VideoDetailAdapter) rv.getAdapter();

            if(adapter ==null){
                adapter = new VideoDetailAdapter();
                rv.setAdapter(adapter);
            }

            // Inserting at the current item count appends the view after every existing item.
            adapter.addView( adapter.getItemCount(),bottomView);
        }
    }


    @BindingAdapter("android:sheetView")
    public static void UpdateSheetView(FrameLayout layout, View view){

        if(view ==null)
            return;
        // The old child is removed first so the layout holds only the new view; a null view keeps
        // the current content.
        layout.removeAllViews();
        layout.addView(view);

    }



}
