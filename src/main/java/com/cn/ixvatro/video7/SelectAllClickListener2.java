/*
 * Toggles select-all on the MyLovePageActivity list, using the button label as its state. When the
 * label reads "全选" (select all), reloadPending becomes true and the label changes to "取消全选".
 * Otherwise both are reversed. checkAllMode is set true on every click, and the adapter is then
 * refreshed.
 */
package com.cn.ixvatro.video7;

import android.view.View;

class SelectAllClickListener2 implements View.OnClickListener {
    final MyLovePageActivity activity;

    SelectAllClickListener2(MyLovePageActivity a){
        activity=a;
    }

    @Override
    public void onClick(View v) {
        MyLovePageActivity.checkAllMode = true;
        if (MyLovePageActivity.selectAllText.getText().toString().equalsIgnoreCase("全选")) {
            MyLovePageActivity.reloadPending = true;
            MyLovePageActivity.selectAllText.setText("取消全选");
        } else {
            MyLovePageActivity.reloadPending = false;
            MyLovePageActivity.selectAllText.setText("全选");
        }
        activity.adapter.notifyDataSetChanged();
    }
}
