/*
 * Shows the movie list as one row that holds a three-column grid. Each cell, built through
 * ListAdapterBase, shows the movie's class and name and a poster; tapping the poster opens
 * VideoDetailActivity for that movie's id and name. A fresh grid adapter is created over the same
 * nameList on every bind of the row.
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.cn.ixvatro.video7.gson.CommentListItem;
import com.cn.ixvatro.video7.gson.MovieItem;
import com.cn.ixvatro.video7.view.MyGridView;
import com.cn.ixvatro.video7.view.ListAdapterBase;
import com.cn.ixvatro.video7.view.ViewHolder2;

import java.util.List;

/**
 * A single row shows the whole nameList in a three-column grid, so the row count is one when the
 * list has items and zero otherwise.
 */
public class MovieListViewAdapter extends BaseAdapter{

	private Context context;
	/**
	 * Read by both the outer row count and each grid cell; a null list gives zero rows.
	 */
	private List<MovieItem> nameList;
	private List<CommentListItem> commentList;
	
	public MovieListViewAdapter(Context context, List<MovieItem> nameList) {
		super();
		this.context = context;
		this.nameList = nameList;
		commentList = commentList;
	}

	public MovieListViewAdapter(Context context, List<MovieItem> nameList,
								List<CommentListItem> commentList) {
		super();
		this.context = context;
		this.nameList = nameList;
		this.commentList = commentList;
	}

	@Override
	public int getCount() {
		if(nameList == null) return 0;
		return nameList.isEmpty() ? 0 : 1;
	}

	/**
	 * With a single row, position 0 returns the first movie, not the whole list.
	 */
	@Override
	public Object getItem(int position) {
		return nameList.get(position);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	class guessloveadapter extends BaseAdapter{
		@Override
		public int getCount() {
			return nameList.size();
		}

		@Override
		public Object getItem(int i) {
			return null;
		}

		@Override
		public long getItemId(int i) {
			return 0;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			view= LayoutInflater.from(context).inflate(R.layout.listitem_rlv_gridview, viewGroup,false);
			return null;
		}
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		// Child views are inflated and cached only for a new row; a recycled row reuses its holder
		// from the tag.
		if (null == view) {
			view = LayoutInflater.from(context).inflate(
					R.layout.listitem_rlv_gridview, parent, false);
			holder = new ViewHolder();
            holder.rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
			holder.rl_yy_gridview = (RelativeLayout) view.findViewById(R.id.rl_yy_gridview);
			holder.more_tv = (TextView) view.findViewById(R.id.more_tv);
            holder.yy_gridview = (MyGridView) view.findViewById(R.id.rlv_gridview);
            holder.rl_hyp = (LinearLayout) view.findViewById(R.id.rl_hyp);
            holder.rv_more = (LinearLayout) view.findViewById(R.id.rv_more);
			view.setTag(holder);
        } else {
			holder = (ViewHolder) view.getTag();
        }
		// Reset on each bind, so a recycled view always ends up with the title hidden and three
		// columns.
		holder.rl_title.setVisibility(View.GONE);
        holder.yy_gridview.setNumColumns(3);
        // Always true when getView is reached, since getCount returns 0 for an empty list. A new
        // grid adapter is set on each bind so the cells follow the current nameList.
        if(nameList.size() > 0){
            holder.rl_hyp.setVisibility(View.VISIBLE);
            holder.rv_more.setVisibility(View.VISIBLE);
            holder.yy_gridview.setAdapter(new ListAdapterBase<MovieItem>(context, nameList, R.layout.listitem_rlv_item_gridview) {

                @Override
                public void convert(ViewHolder2 holder, final MovieItem item) {

                    // The title is class and name joined by a middle dot, so class Action and name
                    // Foo give "Action·Foo". The content text is filled in but its view is hidden.
                    holder.setText2(R.id.dl_tv_title, item.getVod_class() + "·" + item.getVod_name());
                    holder.setText2(R.id.dl_tv_content, item.getVod_content());
                    holder.findView(R.id.dl_tv_content).setVisibility(View.GONE);
                    holder.setImageWithPlaceholder(R.id.dl_iv_image, item.getVod_pic());
                    // Tapping the poster opens the detail screen with this movie's vod id and
                    // name.
                    holder.findView(R.id.dl_iv_image).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            String id = item.getVod_id();
							VideoDetailActivity.startDetail(MovieListViewAdapter.this.context, id,item.getVod_name());
                        }
                    });
					holder.findView(R.id.dl_tv_content).setVisibility(View.GONE);

				}
            });
        }

		return view;
	}
	
	private static class ViewHolder {

		RelativeLayout rl_title;
		RelativeLayout rl_yy_gridview;
		TextView more_tv;
		MyGridView yy_gridview;
        LinearLayout rl_hyp;
        LinearLayout rv_more;
    }

}
