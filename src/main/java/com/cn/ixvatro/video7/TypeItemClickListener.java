/*
 * Opens MoreTypeInfoListActivity for the category at a fixed position. It passes the category's
 * name, id and index flag, plus the fixed values "all" and "home". The position is stored when
 * HomeTypeItemClickListener creates this listener.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

import com.cn.ixvatro.video7.gson.NewIndextype;

class TypeItemClickListener implements View.OnClickListener {
    private final int position;
    private final HomeTypeItemClickListener owner;

    TypeItemClickListener(HomeTypeItemClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // indexTypes is read when the click happens, so the stored position must still be in range
        // of the current list; get throws otherwise.
        intent.putExtra("content", HomeFragmentActivity_bak.indexTypes.get(position).getType_name());
        intent.putExtra("tid", HomeFragmentActivity_bak.indexTypes.get(position).getType_id());
        intent.putExtra("is_index", HomeFragmentActivity_bak.indexTypes.get(position).getIs_index());
        intent.putExtra("type", "all");
        intent.putExtra("home", "home");
        intent.setClass(HomeFragmentActivity_bak.activityContext,MoreTypeInfoListActivity.class);
        this.owner.handler.activity.startActivity(intent);
    }
}
