/*
 * Shows the home screen's type tabs as plain TextViews built in code: orange at the public index
 * selcet and dark grey otherwise. Taps are handed to a listener with the tab's current adapter
 * position. Colours are set only in onBindViewHolder, so after changing selcet the caller has to
 * trigger a rebind, for example through UpdateTabData or notifyDataSetChanged.
 */
package com.cn.ixvatro.video7.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.ixvatro.video7.gson.NewIndextype;
import com.cn.ixvatro.video7.view.util.DensityUtil;

import java.util.List;

/**
 * The home screen's row of type tabs; the tab at selcet is highlighted.
 */
public class HomeTypeAdapter extends RecyclerView.Adapter<HomeTypeAdapter.TabHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private List<NewIndextype> types;
    private OnItemClickListener onItemClickListener;
    /**
     * The highlighted tab's index; it starts at 0 and is never changed inside this adapter.
     */
    public int selcet;

    public HomeTypeAdapter(Context context, List<NewIndextype> types) {
        this.context = context;
        this.types = types;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Swaps in the new list and rebinds every tab, which also repaints the highlight.
     */
    public void UpdateTabData(List<NewIndextype> types) {
        this.types = types;
        notifyDataSetChanged();
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tab = new TextView(context);
        // The padding is 12dp at the sides and 6dp at the top and bottom, converted to pixels for
        // the screen. The sp text size follows the user's font setting.
        int padding = DensityUtil.dipToPx(context, 12);
        tab.setPadding(padding, padding / 2, padding, padding / 2);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return new TabHolder(tab);
    }

    @Override
    public void onBindViewHolder(final TabHolder holder, int position) {
        TextView tab = (TextView) holder.itemView;
        tab.setText(types.get(position).getType_name());
        // With selcet set to 2, only the third tab is orange; a selcet outside the list leaves
        // every tab grey.
        tab.setTextColor(position == selcet ? Color.parseColor("#FF8C00") : Color.DKGRAY);
        tab.setOnClickListener(v -> {
            // getAdapterPosition is read at tap time rather than the bound position, so it stays
            // correct after items move. It is -1 (NO_POSITION) while a layout is pending.
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tabs, so the adapter can be attached before the types arrive.
        return types == null ? 0 : types.size();
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        TabHolder(View itemView) {
            super(itemView);
        }
    }
}
