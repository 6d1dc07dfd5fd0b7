/*
 * Binds a list of MyLoveMovieInfo records to rows of layout_personhis_item for a list view. The
 * caller supplies and owns the list; the adapter keeps the reference and reads it on every
 * getView, so later changes to it show once notifyDataSetChanged is called. Each row reads its
 * data through getVod_info(): the poster is loaded by xUtils, the title is always set, and the
 * episode text only for entries whose is_movie is "0".
 */
package com.cn.ixvatro.video7.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class PersonHisAdapter extends BaseAdapter {
	private Context context;
	private List<MyLoveMovieInfo> nameList;

	public PersonHisAdapter(Context context,List<MyLoveMovieInfo> nameList){
		this.context = context;
		this.nameList = nameList;
	}

	/**
	 * 获取元素的个数
	 */
	@Override
	public int getCount() {
		 // A null list counts as empty, so the view shows no rows instead of failing.
		 return nameList == null ? 0:nameList.size();
	}

	/**
	 * 获取某个元素
	 */
	@Override
	public Object getItem(int position) {
		// Reads the list directly, so the position must lie between 0 and getCount() - 1.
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
	 * 
	 * @see android.widget.Adapter#getView(int, android.view.View,
	 * android.view.ViewGroup) (non-Javadoc)
	 */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// A null convertView means there is no row to recycle: inflate one and cache its child
		// views in a ViewHolder tag so later binds skip findViewById.
		if(null == convertView){
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_personhis_item, parent,false);
			holder  = new ViewHolder();
			holder.personheadicon_iv = (ImageView) convertView.findViewById(R.id.personfilm_iv);
			holder.personhistory_title = (TextView) convertView.findViewById(R.id.personhistory_title);
			holder.personhistory_content = (TextView) convertView.findViewById(R.id.personhistory_content);
			holder.personhistory_time = (TextView) convertView.findViewById(R.id.personhistory_time);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// Logs the poster URL under the tag "json", with "tupian" appended, on every bind.
		Log.i("json",nameList.get(position).getVod_info().getVod_pic() + "tupian");
		//设置图片加载属性
		ImageOptions options = new ImageOptions.Builder()
				.setFadeIn(true)  //设置图片加载效果(淡入)
				.setFailureDrawableId(R.drawable.bannererror)//加载失败图片
				.setLoadingDrawableId(R.drawable.bannererror)//正在加载图片
				.setUseMemCache(true)//设置使用缓存
				.build();
		// Bound on every call, including for recycled rows, so xUtils replaces the previous row's
		// image; bannererror shows while loading and on failure.
		x.image().bind(holder.personheadicon_iv,nameList.get(position).getVod_info().getVod_pic(),options);
		// The episode text is cleared first and set only when is_movie is "0", so other rows show
		// no episode text.
		holder.personhistory_time.setText("");
		// A null is_movie leaves the cleared text empty instead of throwing.
		if(nameList.get(position).getVod_info().getIs_movie()!=null){
			if(nameList.get(position).getVod_info().getIs_movie().equalsIgnoreCase("0")){
				holder.personhistory_time.setText(nameList.get(position).getVod_info().getVod_number());
			}
		}
		holder.personhistory_title.setText(nameList.get(position).getVod_info().getVod_name());
		return convertView;
	}

	/*
	 * ViewHolder静态类
	 */
	private static class ViewHolder {

		ImageView personheadicon_iv;//影片图片
		TextView personhistory_title, personhistory_content,personhistory_time;//标题 内容 播放时间
	}

}
