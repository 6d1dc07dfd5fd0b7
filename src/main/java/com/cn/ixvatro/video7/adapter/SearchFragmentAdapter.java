/*
 * Fills ranked search-result rows from SerachVod records: name, tag text, 1-based rank, a search
 * icon chosen by rank, a coloured tag background and a trend icon chosen by sort_number. When a
 * tag has both text and colour, getView paints the colour onto li_info, turns that background into
 * a bitmap with drawableToBitmap, passes it to the layout's makeRoundBitmap and installs the
 * result as the new background. drawableToBitmap measures the layout with unbounded specs, so the
 * bitmap takes the size the layout wants for its content.
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.SerachVod;
import com.cn.ixvatro.video7.view.RoundBGRelativeLayout;

import java.util.List;

public class SearchFragmentAdapter extends BaseAdapter {
    private Context context;
    private List<SerachVod> nameList;

    public SearchFragmentAdapter(Context context, List<SerachVod> nameList) {
        this.context = context;
        this.nameList = nameList;
    }

    /**
     * 获取元素的个数
     */
    @Override
    public int getCount() {
        // A null list counts as empty.
        return nameList == null ? 0 : nameList.size();
    }

    /**
     * 获取某个元素
     */
    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    /**
     * 获取元素的id
     */
    @Override
    public long getItemId(int position) {
        return position;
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
        ViewHolder holder;
        // Inflate and cache the child views only when there is no row to recycle; otherwise reuse
        // the ViewHolder stored in the tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_searchafraadapter, parent, false);
            holder = new ViewHolder();
            holder.textname = (TextView) convertView.findViewById(R.id.textname);
            holder.textindfo = (TextView) convertView.findViewById(R.id.textindfo);
            holder.textnum = (TextView) convertView.findViewById(R.id.textnum);
            holder.li_info = (RoundBGRelativeLayout) convertView.findViewById(R.id.li_info);
            holder.rl_num = (RelativeLayout) convertView.findViewById(R.id.rl_num);
            holder.sr_image = (ImageView) convertView.findViewById(R.id.sr_image);
            holder.imag_serach = (ImageView) convertView.findViewById(R.id.imag_serach);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textname.setText(nameList.get(position).getVod_name());
        holder.textindfo.setText(nameList.get(position).getTag_name());
        // Rank is 1-based: position 0 shows "1".
        holder.textnum.setText("" + (position + 1));
        // Positions 0 to 4, the first five ranks, get rseach; all later rows get hsearch.
        if (position <= 4) {
            holder.imag_serach.setImageDrawable(context.getResources().getDrawable(R.drawable.rseach));
        } else {
            holder.imag_serach.setImageDrawable(context.getResources().getDrawable(R.drawable.hsearch));
        }
        // getTag_name and getTag_color must be non-null here; if either is empty the background is
        // set fully transparent ("#00000000").
        if (nameList.get(position).getTag_name().length() == 0 || nameList.get(position).getTag_color().length() == 0) {
            holder.li_info.setBackgroundColor(Color.parseColor("#" + "00000000"));
        } else {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the tag colour must be a "#RRGGBB" or "#AARRGGBB" value or a colour name it knows.
            holder.li_info.setBackgroundColor(Color.parseColor(nameList.get(position).getTag_color()));
            // getBackground now returns the colour drawable just set, and that drawable is the one
            // copied into a bitmap.
            Drawable drawable = holder.li_info.getBackground();
            Bitmap bitmap = drawableToBitmap(holder.li_info, drawable);
            Bitmap bitmap2 = holder.li_info.makeRoundBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight());
            BitmapDrawable bg = new BitmapDrawable(bitmap2);
            holder.li_info.setBackgroundDrawable(bg);
        }
        // "0", "1" and "2" pick serachdown, searchheng and searchtop; any other value leaves
        // sr_image's background as it was, which on a recycled row is the previous row's icon.
        if (nameList.get(position).getSort_number().equalsIgnoreCase("0")) {
            holder.sr_image.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.serachdown));
        } else if (nameList.get(position).getSort_number().equalsIgnoreCase("1")) {
            holder.sr_image.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.searchheng));
        } else if (nameList.get(position).getSort_number().equalsIgnoreCase("2")) {
            holder.sr_image.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.searchtop));
        }
        return convertView;
    }

    /**
     * Renders drawable into a new bitmap the size of ll_lin. Both measure specs are UNSPECIFIED
     * with size 0, so measure reports the size the layout wants for its content, and that size
     * serves both as the bitmap size and as the drawable bounds. A non-opaque drawable gets
     * ARGB_8888 to keep its alpha; an opaque one gets RGB_565. Bitmap.createBitmap throws
     * IllegalArgumentException if either measured dimension is 0.
     */
    public Bitmap drawableToBitmap(RelativeLayout ll_lin, Drawable drawable) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        //重新设置布局的大小
        ll_lin.measure(w, h);
        //重新获取布局的宽和高
        int height = ll_lin.getMeasuredHeight();
        int width = ll_lin.getMeasuredWidth();
        Bitmap bitmap = Bitmap.createBitmap(width,
                height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must cover the whole bitmap before draw, since a drawable paints only inside its
        // bounds.
        drawable.setBounds(0, 0, width, height);

        drawable.draw(canvas);

        return bitmap;
    }

    /*
     * ViewHolder静态类
     */
    private static class ViewHolder {

        ImageView sr_image, imag_serach;//图片
        TextView textname, textindfo, textnum;
        RoundBGRelativeLayout li_info;//影片状态
        RelativeLayout rl_num;//数字
    }


}
