/*
 * Click handler for one filter radio button in MoreTypeInfoListActivity. It stores the button's
 * label under this listener's key in the activity's request parameters, then reloads the list from
 * page 1.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

class FilterRadioClickListener implements View.OnClickListener {

    final MoreTypeInfoListActivity activity;
    final String key;

    FilterRadioClickListener(MoreTypeInfoListActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the clicked view to be a RadioButton; its label text, not its id,
        // becomes the value sent.
        RadioButton button = (RadioButton) v;
        String value = button.getText().toString();
        Log.i("rbbbb", button.isChecked() + value);
        button.getId();
        activity.requestParams.put(key, value);


        // true asks for a refresh, so the current list is replaced by the first page.
        activity.page = 1;
        activity.loadMovies(activity.userId, activity.page, activity.pageSize, true, activity.requestParams);

    }


}
