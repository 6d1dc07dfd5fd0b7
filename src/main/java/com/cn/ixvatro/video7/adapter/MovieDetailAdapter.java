/*
 * Feeds a list with a single row that holds a horizontal RecyclerView of the movies in gussLoves,
 * drawn by MovieLoveAdapter. RefreshGussLoves replaces the list's contents in place and notifies,
 * so the next getView builds a fresh RecyclerView over the same list object. Item clicks in the
 * inner adapter are passed up unchanged to the listener set through setOnItemClickListener.
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.MovieItem;

import java.util.ArrayList;
import java.util.List;

public class MovieDetailAdapter extends BaseAdapter{

	private Context context;
	private List<MovieItem> gussLoves;

	public MovieDetailAdapter(Context context, List<MovieItem> gussLoves) {
		super();
		this.context = context;
		this.gussLoves = gussLoves;
	}
	/**
	 * Returns without change on null input, and an empty input only clears the stored list.
	 * Contents are copied into the existing list rather than replacing the reference, so the list
	 * object the adapter holds stays the same.
	 */
	public void RefreshGussLoves(List<MovieItem> guessLoves){
		if (guessLoves == null){
			return;
		}
		if (this.gussLoves == null || guessLoves.size() ==0){
			guessLoves = new ArrayList<MovieItem>();
		}
		gussLoves.clear();
		this.gussLoves.addAll(guessLoves);
		notifyDataSetChanged();
	}
	/**
	 * Does not call notifyDataSetChanged, so the row stays as drawn until something else notifies.
	 */
	public void clearItems(){
		gussLoves.clear();
	}
	@Override
	public int getCount() {
		// Counts one row whenever the list exists, even when it is empty; that row then shows a
		// RecyclerView with no adapter.
		if(gussLoves == null) return 0;
		else return 1;
	}

	@Override
	public Object getItem(int position) {
		return gussLoves.get(position);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// Only row 0 is built. The layout is inflated anew on every call and the recycled view is
		// ignored, so a new MovieLoveAdapter is created each time.
		if (position < 1){
			view = LayoutInflater.from(context).inflate(
					R.layout.recyclerview_list, parent, false);
			RecyclerView rv = (RecyclerView)view.findViewById(R.id.jingxuan_list);
			LinearLayoutManager layoutManager = new LinearLayoutManager(context);
			//设置布局管理器
			layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			rv.setLayoutManager(layoutManager);
			if(gussLoves != null && gussLoves.size() > 0){
				//设置适配器
				final MovieLoveAdapter adapter = new MovieLoveAdapter(context,gussLoves);
				rv.setAdapter(adapter);
				adapter.setOnItemClickListener(new MovieLoveAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(View view, String id, String name) {
						if(onItemClickListener != null){
							onItemClickListener.onItemClick(view, id, name);
						}
					}
				});
			}
        }
        return view;
	}

	public interface OnItemClickListener{
		public void onItemClick(View view, String id, String vod_Name);
	}
	private OnItemClickListener onItemClickListener;
	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	private static class ViewHolder {
		ImageView image;
		TextView name;
        Button download;
    }
	
}
