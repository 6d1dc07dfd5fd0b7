/*
 * Binds each film to a row holding a list-mode player and a like count. A ViewHolder stored as the
 * row's tag lets recycled rows skip the findViewById calls. A tap on the like view reads the user
 * id from the userinfo preferences and passes it, with the film id and the row position, to
 * FoundPageActivity.addLike.
 */
package com.cn.ixvatro.video7.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.FoundPageActivity;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.UserFoundVideo;

import java.util.List;

/**
 * The found page's rows: each film's player, with its like count, which the signed-in user's tap
 * likes or takes back.
 */
public class FoundListViewAdapter extends BaseAdapter {

    private Context context;
    private List<MovieItem> movies;

    public FoundListViewAdapter(Context context, List<MovieItem> movies) {
        this.context = context;
        this.movies = movies;
    }

    @Override
    public int getCount() {
        return movies.size();
    }

    @Override
    public Object getItem(int position) {
        return movies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent and false gives the row its layout params without adding
            // it to the list, which the ListView does itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.found_list_item, parent, false);
            holder = new ViewHolder();
            holder.player = (UserFoundVideo) convertView.findViewById(R.id.found_player);
            holder.likeView = (TextView) convertView.findViewById(R.id.found_like);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MovieItem movie = movies.get(position);
        // setUp runs on every bind, so a recycled row's player is pointed at the new film's source
        // and name.
        holder.player.setUp(movie.getPlayer_src(), movie.getVod_name(), Jzvd.SCREEN_WINDOW_LIST);
        holder.likeView.setText(movie.getComment_up());
        // is_like is a string: only "1" marks the view selected, and anything else, including
        // null, leaves it unselected.
        holder.likeView.setSelected("1".equals(movie.getIs_like()));
        // A new listener on each bind captures this bind's movie and position, so a recycled row
        // never acts on the film it showed before.
        holder.likeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The id is "0" when no userid has been stored.
                String userId = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userid", "0");
                // The fourth argument is the constant "1" in this call.
                FoundPageActivity.addLike(context, userId, movie.getVod_id(), "1", position);
            }
        });
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; there is one per inflated row.
     */
    private static class ViewHolder {
        UserFoundVideo player;
        TextView likeView;
    }
}
