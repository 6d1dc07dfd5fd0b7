/*
 * Stand-in for the othershe BaseRecyclerViewAdapter library's CommonBaseAdapter (not served by any
 * registry): a RecyclerView adapter of one row layout, filled by convert for each item.
 */
package com.othershe.baseadapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.othershe.baseadapter.ViewHolder;

import java.util.List;

public abstract class CommonBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected final Context mContext;
    protected final List<T> mDatas;
    protected final boolean mOpenLoadMore;

    public CommonBaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        this.mContext = context;
        this.mDatas = datas;
        this.mOpenLoadMore = isOpenLoadMore;
    }

    protected abstract void convert(ViewHolder holder, T data);

    protected abstract int getItemLayoutId();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
