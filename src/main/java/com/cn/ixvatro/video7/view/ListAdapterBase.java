/*
 * Generic list adapter that inflates rows through ViewHolder2 and leaves binding to subclasses
 * through convert. While the data list is empty, it reports three placeholder rows, each bound
 * with a null item, so convert must accept null. reflashData replaces the contents in place and
 * notifies the list.
 */
package com.cn.ixvatro.video7.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class ListAdapterBase<T> extends BaseAdapter
{

    protected LayoutInflater mInflater;
    protected Context mContext;
    protected List<T> mDatas;
    protected final int mItemLayoutId;
    private int defaultItemCount = 3; //默认的item数量

    public ListAdapterBase(Context context, List<T> mDatas, int itemLayoutId)
    {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;

    }

    public abstract void convert(ViewHolder2 helper, T item);

    @Override
    public int getCount()
    {
        // Example: an empty list gives 3 rows, and a list of 5 items gives 5.
        return mDatas.size() <= 0 ? defaultItemCount : mDatas.size();
    }

    @Override
    public T getItem(int position)
    {
        // Returns null for placeholder rows instead of indexing an empty list.
        return mDatas.size() <= 0 ? null : mDatas.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder2 viewHolder = null;
        // convert runs for every row, whether newly inflated or recycled, so each row shows the
        // item at its current position.
        if (convertView == null)
        {

            viewHolder = getViewHolder(position, convertView,
                    parent);
            convert(viewHolder, getItem(position));
        } else
        {
            viewHolder = (ViewHolder2) convertView.getTag();
            convert(viewHolder, getItem(position));
        }

        return viewHolder.getConvertView();

    }

    private ViewHolder2 getViewHolder(int position, View convertView,
                                      ViewGroup parent)
    {
        return ViewHolder2.get(mContext, convertView, parent, mItemLayoutId,
                position);
    }

    public void reflashData(List<T> mData)
    {
        // The new items are copied into the held list instead of replacing it, so the
        // constructor's list must be non-null and mutable; passing that same list here would clear
        // it before addAll and leave it empty.
        if (null != mDatas && mDatas.size() != 0)
            mDatas.clear();
        mDatas.addAll(mData);
        this.notifyDataSetChanged();
    }
}
