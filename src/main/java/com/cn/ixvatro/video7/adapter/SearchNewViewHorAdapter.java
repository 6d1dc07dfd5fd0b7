/*
 * Holds its own list of MovieItem entries, filled by addData and emptied by clear, each of which
 * calls notifyDataSetChanged so the attached list view redraws. getView builds each row from a
 * title, a formatted play count, a rating score, a poster loaded through xUtils, and up to four
 * tag buttons taken from the comma-separated vod_tag. formatCount shows counts of 10000 and above
 * in units of 万, rounded to two decimals.
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.RoundImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class SearchNewViewHorAdapter extends BaseAdapter {
    private Context context;
    private List<MovieItem> nameList;

    public SearchNewViewHorAdapter(Context context) {
        this.context = context;
        // Created here and never reassigned, so clear and addData always work on this list and
        // getCount's null check never applies.
        nameList = new ArrayList<MovieItem>();
    }

    /**
     * 获取元素的个数
     */
    @Override
    public int getCount() {
        return nameList == null ? 0 : nameList.size();
    }

    /**
     * 获取某个元素
     */
    @Override
    public Object getItem(int position) {
        // Takes a position of the list view, whose refresh header is at position 0, so the entry
        // shown at position p is p - 1.
        return nameList.get(position - 1);
    }
    /**
     * Empties the list in place and redraws the view with no rows.
     */
    public void clear() {
        nameList.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取元素的id
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends rather than replaces, so repeated calls add each new page of results to the end;
     * addAll throws on a null list.
     */
    public void addData(List<MovieItem> list) {
        nameList.addAll(list);
        notifyDataSetChanged();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Holder lookup follows the usual pattern: inflate and cache on a null convertView,
        // otherwise read the tag.
        ViewHolder holder;

            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.search_video_listview_item, parent, false);
                holder = new ViewHolder();
                holder.image_iv = (RoundImageView) convertView.findViewById(R.id.image_iv);
                holder.dl_tv_title = (TextView) convertView.findViewById(R.id.dl_tv_title);
                holder.ll_tag = (LinearLayout) convertView.findViewById(R.id.rl_tag);
                holder.rb_tag1 = (RadioButton) convertView.findViewById(R.id.rb_tag1);
                holder.rb_tag2 = (RadioButton) convertView.findViewById(R.id.rb_tag2);
                holder.rb_tag3 = (RadioButton) convertView.findViewById(R.id.rb_tag3);
                holder.rb_tag4 = (RadioButton) convertView.findViewById(R.id.rb_tag4);
                holder.movie_number = (TextView) convertView.findViewById(R.id.movie_number);
                holder.tv_pf = (TextView) convertView.findViewById(R.id.tv_pf);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.dl_tv_title.setText(nameList.get(position).getVod_name());
            // Example: a look_count of "123456" shows as "播放:12.35万次"; values under 10000 appear
            // unchanged.
            holder.movie_number.setText("播放:" + formatCount(nameList.get(position).getLook_count()) + "次");
            holder.tv_pf.setText("豆瓣评分：" + nameList.get(position).getVod_score());

        ImageOptions options = new ImageOptions.Builder()
                .setFadeIn(true)  //设置图片加载效果(淡入)
                .build();
        // Only fade-in is set, so there is no loading or failure placeholder and no memory-cache
        // option.
        x.image().bind(holder.image_iv, nameList.get(position).getVod_pic(), options);
            // getVod_tag must be non-null; split never returns null, and an empty string yields
            // one empty element, so rb_tag1 then shows with empty text.
            String[] tags = nameList.get(position).getVod_tag().split(",");
            // Each button shows only when there are more tags than its index; "a,b,c" shows
            // rb_tag1 to rb_tag3. All buttons are hidden first, so recycled rows keep no old tags.
            holder.rb_tag1.setVisibility(View.GONE);
            holder.rb_tag2.setVisibility(View.GONE);
            holder.rb_tag3.setVisibility(View.GONE);
            holder.rb_tag4.setVisibility(View.GONE);
            if (tags != null && tags.length > 0) {
                holder.rb_tag1.setVisibility(View.VISIBLE);
                holder.rb_tag1.setText(tags[0]);
                if (tags.length > 1) {
                    holder.rb_tag2.setVisibility(View.VISIBLE);
                    holder.rb_tag2.setText(tags[1]);
                    if (tags.length > 2) {
                        holder.rb_tag3.setVisibility(View.VISIBLE);
                        holder.rb_tag3.setText(tags[2]);
                        if (tags.length > 3) {
                            holder.rb_tag4.setVisibility(View.VISIBLE);
                            holder.rb_tag4.setText(tags[3]);
                        }
                    }

                }
            }

        return convertView;
    }

    /*
     * ViewHolder静态类
     */
    private static class ViewHolder {
        TextView dl_tv_title,tv_pf;//标题 评分
        TextView movie_number;//播放次数
        RoundImageView image_iv;//图片
        LinearLayout ll_tag;
        RadioButton rb_tag1,rb_tag2,rb_tag3,rb_tag4;
    }

    /**
     * 格式化播放次数
     * **/
    private String formatCount(String original) {
        // Integer.valueOf throws NumberFormatException for null, non-numeric or out-of-int-range
        // strings, so look_count must be a plain integer.
        int count = Integer.valueOf(original);
        if (count < 10000) {
            // Below 10000 the caller's string is returned as it is, keeping its original
            // formatting.
            return original;
        } else {
            Double total = Double.valueOf(count);
            Double tenThousands = total / 10000;
            // 0.005 is added before rounding half-up to two places, so any fraction past the
            // second decimal pushes it up: 12341 gives 1.2341, then 1.2391, then 1.24; 123456
            // gives 12.3456, then 12.3506, then 12.35.
            tenThousands = tenThousands + 0.005D;
            BigDecimal decimal = new BigDecimal(tenThousands);
            Double rounded = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            // Concatenating a Double uses Double.toString, which drops trailing zeros: 122960
            // becomes 12.301, rounds to 12.30 and prints as "12.3万".
            String formatted = "" + rounded + "万";
            return formatted;
        }
    }
}
