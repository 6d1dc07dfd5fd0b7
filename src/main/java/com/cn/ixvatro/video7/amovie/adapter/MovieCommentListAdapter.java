/*
 * ListView adapter for comment rows: it copies the comments into an observable list whose change
 * callback refreshes the list view. Each row's binding gets the comment, its position and the
 * activity stored by setCommentItemClickListener, which receives the row's click events.
 */
package com.cn.ixvatro.video7.amovie.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.databinding.CommentItemBinding;
import com.cn.ixvatro.video7.amovie.VideoDetailActivity2;
import com.cn.ixvatro.video7.gson.CommentListItem;

import java.util.List;

public class MovieCommentListAdapter extends BaseAdapter {
    /**
     * Owned copy: later changes to the constructor's list are not seen here.
     */
    private ObservableList<CommentListItem> data = new ObservableArrayList<>();
    private Activity ac;

    public MovieCommentListAdapter(List<CommentListItem> data) {
        this.data.addAll(data);
        // Registered after the first addAll, so filling the list at construction does not fire a
        // refresh.
        this.data.addOnListChangedCallback(new MovieCommentListChangeCallback(this));
    }

    public void UpdateItemList(List<CommentListItem> datas) {
        // clear then addAll fires two list events, and each one calls notifyDataSetChanged.
        data.clear();
        data.addAll(datas);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public CommentListItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentItemBinding b;
        View  v;
        // A fresh row keeps its binding in the view tag; a recycled row reads it back, so
        // inflation happens once per row view.
        if (convertView == null) {
            b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.movie_gridview_item_databinding, parent, false);
            v = b.getRoot();
            v.setTag(b);
        } else {
            b = (CommentItemBinding) convertView.getTag();
            v = convertView;
        }

        b.setCommentItem(data.get(position));
        // The stored Activity is cast to VideoDetailActivity2; any other Activity subclass throws
        // ClassCastException here.
        b.setActivity((VideoDetailActivity2) ac);
        b.setPosition(position);
        return v;
    }


    public void setCommentItemClickListener(Activity ac) {
        // Should be called before rows are drawn; getView passes this activity to every row.
        this.ac = ac;
    }
}
