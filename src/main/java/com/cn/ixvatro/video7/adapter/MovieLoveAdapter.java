/*
 * Shows MovieItem entries as tiles in a RecyclerView, each with a title, tag text and a poster
 * loaded through xUtils. The constructor reads the screen metrics once and hands them to every
 * holder. Each holder sizes its tile to a quarter of the screen width, with a poster 1.48 times as
 * tall as it is wide. Taps are caught in the holder and passed on, with the item's id and name, to
 * the listener given to setOnItemClickListener. If no listener has been set, taps do nothing.
 */
package com.cn.ixvatro.video7.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.util.ScreenAdapter;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MovieLoveAdapter extends RecyclerView.Adapter<MovieLoveAdapter.Myholder> {
    private Context context;
    private List<MovieItem> nameList = null;
    /**
     * Screen metrics are read once at construction and shared by every holder created afterwards
     * to size its tile.
     */
    private DisplayMetrics dm;

    public MovieLoveAdapter(Context context, List<MovieItem> nameList) {
        this.context = context;
        this.nameList = nameList;
        dm = ScreenAdapter.getScreenMetrics(context);
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives itemView layout params built by
        // the parent, which setupImageSize then edits.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_love_recycer, parent, false);
        Myholder holder = new Myholder(v, dm);
        return holder;
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position itself, so it names a slot in the list rather than a
        // particular MovieItem.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String id, String name);
    }

    /**
     * This field is read at tap time, not at bind time, so a listener set after holders already
     * exist still receives their taps.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(final Myholder holder, int position) {
        holder.dl_tv_title.setText(nameList.get(position).getVod_name());
        holder.dl_tv_content.setText(nameList.get(position).getVod_tag());
        // The same drawable is shown while loading and on failure. Centre crop fills the image
        // view that setupImageSize has fixed in size.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setFadeIn(true) //淡入
                .setFailureDrawableId(R.drawable.home_item_icon)//加载失败的图片
                .setLoadingDrawableId(R.drawable.home_item_icon)//加载中的图片
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setUseMemCache(true) //使用内存缓存
                .build();
        x.image().bind(holder.dl_iv_image, nameList.get(position).getVod_pic(), imageOptions);

    }


    @Override
    public int getItemCount() {
        return nameList.size();
    }


    class Myholder extends RecyclerView.ViewHolder {
        public ImageView dl_iv_image;
        public TextView dl_tv_title;
        public TextView dl_tv_content;
        public TextView dl_tv_label;


        public Myholder(final View itemView, DisplayMetrics dm) {
            super(itemView);
            dl_tv_title = (TextView) itemView.findViewById(R.id.dl_tv_title);
            dl_tv_content = (TextView) itemView.findViewById(R.id.dl_tv_content);
            dl_tv_label = (TextView) itemView.findViewById(R.id.dl_tv_label);
            dl_iv_image = (ImageView) itemView.findViewById(R.id.dl_iv_image);

            // This must run after dl_iv_image has been looked up, because setupImageSize reads
            // that view's layout params.
            setupImageSize(itemView);
            //添加点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取数据中存储的数据id
                    String id = nameList.get(getLayoutPosition()).getVod_id();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, nameList.get(getLayoutPosition()).getVod_id(), nameList.get(getLayoutPosition()).getVod_name());
                    }
                }
            });
        }

        private void setupImageSize(View itemView) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // With a 1080 px wide screen, each tile is 1080 / 4 = 270 px wide.
            layoutParams.width = dm.widthPixels / 4;

            ViewGroup.LayoutParams lp = dl_iv_image.getLayoutParams();
            lp.width = dm.widthPixels / 4;
            // The integer division happens first: 270 * 1.48 = 399.6, which the cast truncates to
            // a 399 px poster height.
            lp.height = (int) (dm.widthPixels / 4 * 1.48);
        }
    }
}
