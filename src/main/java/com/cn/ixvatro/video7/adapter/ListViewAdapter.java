/*
 * Builds a vertical list where each row is one MovieInfo section: a title line above a
 * three-column grid of its MovieItem entries. getView reuses each row's MovieHolder through the
 * view tag, and setupData rebinds the title, picks the grid layout in setupChildView and attaches
 * the click handlers. When is_index is "0", odd rows show their first item as a large top picture
 * and the rest in the grid, while even rows put every item in the grid. Each grid cell is filled
 * by the adapter from BuildCommonAdapter, which formats play counts and rounds the tag background.
 * reflashHometotal swaps in new sections and asks the list to redraw.
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.MoreTypeInfoListActivity;
import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.cn.ixvatro.video7.circleviewpager.GlideRoundTransform;
import com.cn.ixvatro.video7.gson.MovieInfo;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.gson.Protagon;
import com.cn.ixvatro.video7.view.MyGridView;
import com.cn.ixvatro.video7.view.RoundBGRelativeLayout;
import com.cn.ixvatro.video7.view.ListAdapterBase;
import com.cn.ixvatro.video7.view.ViewHolder2;
import com.google.gson.Gson;
import com.p2p.base.P2PManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ListViewAdapter extends BaseAdapter {
    /**
     * Holds one entry per list row. The constructor keeps the caller's list object, so
     * reflashHometotal clears and refills that same list.
     */
    private List<MovieInfo> nameList = new ArrayList<>();
    private Context context;
    /**
     * Both values are forwarded unchanged as extras to MoreTypeInfoListActivity. is_index "0" also
     * turns on the alternating big-picture layout in setupChildView.
     */
    String tid = "", is_index = "";
    private int defaultItemCount = 1;
    private List<Protagon> protagon;
    private List<MovieItem> gussLoves;
    /**
     * Used only to write the section data as JSON to the debug log.
     */
    private final Gson gson;

    public ListViewAdapter(Context context, List<MovieInfo> nameList, String is_index, String tid) {
        this.context = context;
        this.nameList = nameList;
        this.is_index = is_index;
        this.tid = tid;
        gson = new Gson();
        Log.i("DebugGson", "data:" + gson.toJson(this.nameList));
    }

    @Override
    public int getCount() {
        // There is exactly one row per section, so an empty list gives an empty ListView.
        return nameList.size();
    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order and change when reflashHometotal
        // reorders the sections.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MovieHolder holder = null;
        // A new row is inflated and its view lookups cached only when the ListView has no recycled
        // row to hand back.
        if (convertView == null) {
            holder = new MovieHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_rlv_gridview, parent, false);
            holder.setupview(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MovieHolder) convertView.getTag();
        }

        // Binding runs for new and recycled rows alike, so a recycled row gets this position's
        // title, grid adapter and listeners.
        holder.setupData(position, nameList.get(position));
        return convertView;
    }

    /**
     * RemoveDefault hides the given view and shows the loading layout, and StartDefault below does
     * the reverse.
     */
    private void RemoveDefault(LinearLayout mLoading_view, View inflate) {
        inflate.setVisibility(View.GONE);
        mLoading_view.setVisibility(View.VISIBLE);
    }

    private void StartDefault(LinearLayout mLoading_view, View inflate) {
        inflate.setVisibility(View.VISIBLE);
        mLoading_view.setVisibility(View.GONE);
    }


        /**
         * Caches one row's child views so that findViewById runs once per inflated row rather than
         * on every bind.
         */
        private class MovieHolder {
            private LinearLayout rl_hyp, rv_more, success_view;
            private ImageView image_gv_top;
            private TextView tv_gv_title, tv_gv_content;
            private RelativeLayout rl_rlv_gridview_top;
            private MyGridView rlv_gridview;
            private RelativeLayout rl_yy_gridview, rl_title;
            private MyGridView yy_gridview;
            private TextView more_tv, title_tv;
            private View loading_view;

            public void setupview(View v) {
                loading_view = v.findViewById(R.id.in_loading_view);
                success_view = (LinearLayout) v.findViewById(R.id.ll_success_root);
                rl_title = (RelativeLayout) v.findViewById(R.id.rl_title);
                rl_yy_gridview = (RelativeLayout) v.findViewById(R.id.rl_yy_gridview);
                more_tv = (TextView) v.findViewById(R.id.more_tv);
                yy_gridview = (MyGridView) v.findViewById(R.id.yy_gridview);
                rl_hyp = (LinearLayout) v.findViewById(R.id.rl_hyp);
                rv_more = (LinearLayout) v.findViewById(R.id.rv_more);
                rl_rlv_gridview_top = (RelativeLayout) v.findViewById(R.id.rl_rlv_gridview_top);
                image_gv_top = (ImageView) v.findViewById(R.id.image_gv_top);
                tv_gv_title = (TextView) v.findViewById(R.id.tv_gv_title);
                tv_gv_content = (TextView) v.findViewById(R.id.tv_gv_content);

                title_tv = (TextView) v.findViewById(R.id.title_tv);

                rlv_gridview = (MyGridView) v.findViewById(R.id.rlv_gridview);
                // The grid always uses three columns, so six items fill two full lines.
                rlv_gridview.setNumColumns(3);
            }

            /**
             * Builds the cell adapter for a grid. For each item it shows name, picture and score,
             * then the blurb when it is non-empty, otherwise the formatted play count. It adds a
             * tag label and colour only when they are present.
             */
            private ListAdapterBase<MovieItem> BuildCommonAdapter(List<MovieItem> list) {
                return new ListAdapterBase<MovieItem>(context, list, R.layout.listitem_rlv_item_gridview) {
                    @Override
                    public void convert(ViewHolder2 holder, MovieItem item) {
                        holder.setText2(R.id.dl_tv_title, item.getVod_name());
                        holder.setImageWithPlaceholder(R.id.dl_iv_image, item.getVod_pic());
                        holder.setText2(R.id.dl_tv_label, item.getVod_score());
                        // An item whose blurb is "" shows its play count instead, for example
                        // "123456" becomes "12.35万次播放".
                        if (!item.getVod_blurb().equals("")) {
                            holder.setText2(R.id.dl_tv_content, item.getVod_blurb());
                        } else {
                            holder.setText2(R.id.dl_tv_content, formatPlayCount(item.getPlayer_count()));

                        }
                        if (!TextUtils.isEmpty(item.getTag_name())) {
                            holder.setText2(R.id.dl_tv_remark, item.getTag_name());
                        }
                        if (!TextUtils.isEmpty(item.getTag_color())) {
                            // tag_color must be a string that Color.parseColor accepts, such as
                            // "#RRGGBB", or the call throws IllegalArgumentException.
                            holder.setBackgroundColor2(R.id.rl_remak, Color.parseColor(item.getTag_color()));
                            // The rounded corners are made by repainting the coloured background
                            // into a bitmap sized from drawableToBitmap's measurement, then
                            // replacing the background with the rounded copy.
                            RoundBGRelativeLayout rpl = ((RoundBGRelativeLayout) holder.findView(R.id.rl_remak));

                            //得到这个视图的背景
                            Drawable bg = rpl.getBackground();
                            //用这个背景 生成一张原图
                            Bitmap oldBitmap = drawableToBitmap(rpl, bg);
                            //画四个圆角 生成一张新图
                            Bitmap bitmap = rpl.makeRoundBitmap(oldBitmap, oldBitmap.getWidth(), oldBitmap.getHeight());
                            // 把背景设置为生成的图
                            Drawable drawable = new BitmapDrawable(bitmap);
                            rpl.setBackgroundDrawable(drawable);

                        }

                        // Tapping a cell's picture opens the detail screen with that item's vod id
                        // and name.
                        holder.findView(R.id.dl_iv_image).setOnClickListener(new
                                View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String vod_id = item.getVod_id();
                                        if (P2PManager.isEnabled()) {
                                            VideoDetailActivity.startDetail(context, vod_id, item.getVod_name());
                                        } else {
                                            VideoDetailActivity.startDetail(context, vod_id, item.getVod_name());
                                        }
                                    }
                                });


                    }
                };
            }

            /**
             * Chooses how a section's items are split between the top picture block and the grid.
             * A null or empty list leaves every view in the row as it was.
             */
            private void setupChildView(final int position, final List<MovieItem> movielist) {

                if (movielist != null && movielist.size() > 0) {
                    // The top block is hidden first because rows are recycled, and only odd rows
                    // in index mode turn it back on.
                    rl_rlv_gridview_top.setVisibility(View.GONE);
                    if (is_index.equals("0")) {
                        // 奇数位置用带大图的单独布局，偶数位置用普通布局
                        int area = position % 2;
                        /**
                         * 单独布局
                         * */
                        if (area != 0) {
                            // The top image block is shown again for odd rows.
                            rl_rlv_gridview_top.setVisibility(View.VISIBLE);
                            rl_hyp.setVisibility(View.VISIBLE);
                            rv_more.setVisibility(View.VISIBLE);
                            // The header block always describes the section's first item.
                            tv_gv_title.setText(movielist.get(0).getVod_name());
                            tv_gv_content.setText(movielist.get(0).getVod_content());
                            rl_rlv_gridview_top.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Logs the row position and its items as JSON when the header
                                    // is tapped.
                                    Log.i("DebugGson","pos:"+position+" gson:"+gson.toJson(movielist));
                                    String vod_id = movielist.get(0).getVod_id();
                                    VideoDetailActivity.startDetail(context, vod_id, movielist.get(0).getVod_name());
                                }
                            });
                            // Loads the first item's picture through the Glide request built by
                            // Glide.with, with an error drawable and rounded corners.
                            RequestBuilder<Drawable> builder = Glide.with(context)
                                    .load(movielist.get(0).getVod_pic());
                            builder.apply(RequestOptions.errorOf(R.drawable.bannererror));
                            builder.apply(RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL));
                            // CenterCrop runs before GlideRoundTransform, so the corners are
                            // rounded on the already cropped image.
                            builder.apply(new RequestOptions().transforms(new CenterCrop(), new GlideRoundTransform(context)));
                            builder.into(image_gv_top);
                            // With exactly one item, that item appears only in the header and the
                            // grid keeps whatever adapter it had before.
                            if (movielist.size() > 1) {
                                List<MovieItem> newlist = new ArrayList();
                                // Copies items from index 1 onward so the header item is not
                                // repeated. For example, 7 items give 1 header and 6 grid cells.
                                for (int i = 1; i < movielist.size(); i++) {
                                    newlist.add(movielist.get(i));
                                }
                                ListAdapterBase<MovieItem> adapter = BuildCommonAdapter(newlist);
                                rlv_gridview.setAdapter(adapter);
                            }
                        } else {
                            /**
                             * 普通布局
                             * */
                            ListAdapterBase<MovieItem> adapter = BuildCommonAdapter(movielist);
                            rlv_gridview.setAdapter(adapter);
                        }
                    } else {
                        // Outside index mode every row puts all its items in the grid.
                        rl_rlv_gridview_top.setVisibility(View.GONE);
                        ListAdapterBase<MovieItem> adapter = BuildCommonAdapter(movielist);
                        rlv_gridview.setAdapter(adapter);
                    }
                }
            }

            /**
             * Binds one section to the cached views. The yy grid is always hidden and the title
             * always shown, then the grid is filled and the three click targets are wired to this
             * position and section.
             */
            public void setupData(final int pos, final MovieInfo movie) {
                rl_yy_gridview.setVisibility(View.GONE);
                rl_title.setVisibility(View.VISIBLE);
                title_tv.setText(movie.getContent());

                setupChildView(pos, movie.getItem());

                // Forwards taps to the external listener with the row position and section id. The
                // tap does nothing when no listener has been set.
                rl_hyp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(view, pos, movie.getId());
                        }
                    }
                });

                /* 更多 整个item */
                rv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Opens MoreTypeInfoListActivity for this section with type "all", passing
                        // is_index and tid through.
                        Intent prelv = new Intent();
                        prelv.putExtra("content", movie.getContent());
                        prelv.putExtra("id", movie.getId());
                        prelv.putExtra("type", "all");
                        prelv.putExtra("is_index", is_index);
                        prelv.putExtra("tid", tid);
                        prelv.putExtra("adapter", "adapter");
                        prelv.setClass(context, MoreTypeInfoListActivity.class);
                        context.startActivity(prelv);
                    }
                });

                // Makes the same request as rv_more, but it reads the section from nameList at tap
                // time instead of the captured movie, and it adds "from" = 1.
                more_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent prelv = new Intent();
                        prelv.putExtra("content", nameList.get(pos).getContent());
                        prelv.putExtra("id", nameList.get(pos).getId());
                        prelv.putExtra("type", "all");
                        prelv.putExtra("from", 1);
                        prelv.putExtra("is_index", is_index);
                        prelv.putExtra("tid", tid);
                        prelv.putExtra("adapter", "adapter");
                        prelv.setClass(context, MoreTypeInfoListActivity.class);
                        context.startActivity(prelv);
                    }
                });


            }
        }

        /**
         * 按视图测量出的宽高把 Drawable 画成 Bitmap
         */
        public static Bitmap drawableToBitmap(RelativeLayout v, Drawable gd) {
            //去测量这个view的高宽

            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // Both specs are UNSPECIFIED with size 0, so the view reports its natural content
            // size, not its size on screen.
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            v.measure(w, h);
            //拿到这个视图的宽高
            int height = v.getMeasuredHeight();
            int width = v.getMeasuredWidth();

            // getOpacity returns -1 (PixelFormat.OPAQUE) for an opaque drawable, which gets
            // RGB_565. Any other value gets ARGB_8888 so transparency survives.
            int opacity = gd.getOpacity();
            // A view that measures 0 wide or high makes createBitmap throw
            // IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(width, height, opacity != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // The bounds are set before drawing so that the drawable fills the whole bitmap.
            gd.setBounds(0, 0, width, height);
            gd.draw(canvas);
            return bitmap;
        }

        /**
         * Expects a decimal integer string, and Integer.valueOf throws NumberFormatException
         * otherwise. Counts under 10000 come back as the raw string plus "次播放". Larger counts are
         * shown in units of 10000 with two decimals: 123456 gives 12.3456 + 0.005 = 12.3506, which
         * rounds half-up to 12.35, then "12.35万次播放".
         */
        private String formatPlayCount(String count) {
            int PlayCount = Integer.valueOf(count);
            if (PlayCount < 10000) {
                return count + "次播放";
            } else {
                Double ScaleCount = (double) PlayCount / 10000 + 0.005;
                Double PlayScale = new BigDecimal(ScaleCount).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                return PlayScale + "万次播放";
            }
        }

        private static class ViewHolder {
            TextView name;
            ImageView image;
            Button download;
        }

    /**
     * Copies the new sections into the existing list object, or into a fresh one if the field is
     * null, and then redraws all rows.
     */
    public void reflashHometotal(List<MovieInfo> nameList) {
        if (this.nameList != null) {
            this.nameList.clear();
            this.nameList.addAll(nameList);
            notifyDataSetChanged();
        } else {
            this.nameList = new ArrayList<>();
            this.nameList.addAll(nameList);
            notifyDataSetChanged();
        }
    }
    /**
     * Receives taps on a row's rl_hyp block and nothing else.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        /**
         * Receives the tapped view, the row position and the section id from MovieInfo.getId.
         */
        void onItemClick(View view, int position, String id);
    }
}
