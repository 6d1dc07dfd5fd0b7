/*
 * Item click handler for the personal page's loved-movie grid. It reads the clicked entry by
 * position from PersonalPageActivity's static lovedMovies list. It opens VideoDetailActivity with
 * that video's id and name. If the entry has no video info, a long toast is shown instead.
 */
package com.cn.ixvatro.video7;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;

class LoveItemClickListener implements AdapterView.OnItemClickListener
{
    final PersonalPageActivity activity;

    LoveItemClickListener(PersonalPageActivity activity)
    {
        this.activity = activity;
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // A null or empty list makes the click do nothing.
        if (PersonalPageActivity.lovedMovies == null || PersonalPageActivity.lovedMovies.size() == 0)
            return;
        // The position is used directly as a list index, so the grid's adapter must follow the
        // order of lovedMovies.
        if (PersonalPageActivity.lovedMovies.get(position).getVod_info() != null) {
            String vodId = PersonalPageActivity.lovedMovies.get(position).getVod_info().getVod_id();
            VideoDetailActivity.startDetail(activity, vodId,
                    PersonalPageActivity.lovedMovies.get(position).getVod_info().getVod_name());
        } else {
            Toast.makeText(activity.getApplicationContext(), "该视频已下架", Toast.LENGTH_LONG).show();
        }

    }
}
