/*
 * Stand-in for the othershe BaseRecyclerViewAdapter library's OnItemChildClickListener (not served by
 * any registry): hears a click on a view inside a row.
 */
package com.othershe.baseadapter.interfaces;

import com.othershe.baseadapter.ViewHolder;

public interface OnItemChildClickListener<T> {
    void onItemChildClick(ViewHolder viewHolder, T data, int position);
}
