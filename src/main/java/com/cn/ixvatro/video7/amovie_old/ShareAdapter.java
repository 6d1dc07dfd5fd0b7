/*
 * RecyclerView adapter for share targets. Each row shows a ShareItem's icon and title, and a click
 * reports that row's position and target string to the ShareCallback given at construction. The
 * constructor copies the caller's items into the adapter's own list, so later adds or removes on
 * the caller's list do not show here.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.ixvatro.mala.R;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareViewHolder> {

    final ShareCallback callback;

    /**
     * Package-visible so ShareItemClickListener can read each item's target.
     */
    List<ShareItem> items = new ArrayList<>();

    public ShareAdapter(List<ShareItem> items, ShareCallback callback) {
        this.callback = callback;
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        holder.icon.setImageResource(items.get(position).iconRes);
        holder.name.setText(items.get(position).title);
        // A new listener per bind captures the position at bind time, so a rebind replaces the
        // older listener.
        holder.itemView.setOnClickListener(new ShareItemClickListener(this, position));
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot false lets RecyclerView add the row itself while the parent still supplies
        // layout params.
        return new ShareViewHolder(inflater.inflate(R.layout.layout_share_item, parent, false));
    }

    public static class ShareItem {
        private int iconRes;
        private String title;
        /**
         * Package-visible, unlike iconRes and title, so the click listener can pass it to the
         * callback.
         */
        String target;

        public ShareItem(int iconRes, String title, String target) {
            this.iconRes = iconRes;
            this.title = title;
            this.target = target;
        }
    }

    public interface ShareCallback {
        void onShareSelected(int position, String target);
    }
}
