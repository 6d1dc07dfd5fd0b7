/*
 * Opens MoreTypeInfoListActivity for the category at the captured position. It passes the category
 * name as "content", its type id as "id" and the fixed value "all" as "type". The entry is looked
 * up when clicked, so whatever indexTypeList holds at that position at that moment is used.
 */
package com.cn.ixvatro.video7;

import android.content.Intent;
import android.view.View;

class TypeItemClickListener2 implements View.OnClickListener {
    final HomeTypeItemClickListener2 listener;
    final int position;

    TypeItemClickListener2(HomeTypeItemClickListener2 homeTypeItemClickListener2, int i) {
        this.listener = homeTypeItemClickListener2;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("content", HomePageActivity.indexTypeList.get(this.position).getType_name());
        intent.putExtra("id", HomePageActivity.indexTypeList.get(this.position).getType_id());
        intent.putExtra("type", "all");
        // Launched from HomePageActivity.appContext rather than from the clicked view's context.
        intent.setClass(HomePageActivity.appContext, MoreTypeInfoListActivity.class);
        HomePageActivity.appContext.startActivity(intent);
    }
}
