/*
 * Stand-in for the othershe BaseRecyclerViewAdapter library's CommonBaseAdapter (not served by any
 * registry): a RecyclerView adapter of one row layout, filled by convert for each item.
 */
package com.othershe.baseadapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnItemChildClickListener;

import java.util.List;

public abstract class CommonBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected final Context mContext;
    protected final List<T> mDatas;
    protected final boolean mOpenLoadMore;
    private final SparseArray<OnItemChildClickListener<T>> childClickListeners = new SparseArray<>();

    public CommonBaseAdapter(Context context, List<T> datas, boolean isOpenLoadMore) {
        this.mContext = context;
        this.mDatas = datas;
        this.mOpenLoadMore = isOpenLoadMore;
    }

    protected abstract void convert(ViewHolder holder, T data);

    protected abstract int getItemLayoutId();

    /**
     * Hears clicks on the view of the given id in every row.
     */
    public void setOnItemChildClickListener(int viewId, OnItemChildClickListener<T> listener) {
        childClickListeners.put(viewId, listener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(getItemLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position));
        for (int i = 0; i < childClickListeners.size(); i++) {
            final OnItemChildClickListener<T> listener = childClickListeners.valueAt(i);
            holder.setOnClickListener(childClickListeners.keyAt(i), v -> listener.onItemChildClick(holder,
                    mDatas.get(holder.getAdapterPosition()), holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the data rows and never reads mOpenLoadMore, so no load-more footer row is
        // added; the library's adapter, with load-more turned on and data present, counts one
        // footer row more.
        return mDatas.size();
    }
}
