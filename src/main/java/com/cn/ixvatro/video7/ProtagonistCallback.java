/*
 * Fills the personal page's loved-movie row. onSuccess parses the reply as a CommonJson4List of
 * MyLoveMovieInfo and appends it to PersonalPageActivity's static lovedMovies list; it does not
 * replace the list. onFinished then hides the loading animation. If the list is null or empty, it
 * hides the grid. Otherwise it binds a new PersonHisAdapter and sizes the grid as a single
 * horizontal row.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.cn.ixvatro.video7.adapter.PersonHisAdapter;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MyLoveMovieInfo;

import org.xutils.common.Callback;

class ProtagonistCallback implements Callback.CommonCallback<String>
{
    @Override
    public void onCancelled(Callback.CancelledException cex) {
        Log.i("json", "GetProtagonJson onCancelled");
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetProtagonJson onError"+ex);
    }

    @Override
    public void onFinished() {
        activity.gifLayout.setVisibility(View.GONE);


        if(PersonalPageActivity.lovedMovies == null || PersonalPageActivity.lovedMovies.size() == 0)
        {
            activity.gridView.setVisibility(View.GONE);
        }
        else {
            Log.i("json", "GetProtagonJson onFinished"+PersonalPageActivity.lovedMovies.size());
            activity.gridView.setVisibility(View.VISIBLE);

            activity.historyAdapter = new PersonHisAdapter(activity,PersonalPageActivity.lovedMovies);
            activity.gridView.setAdapter(activity.historyAdapter);
            activity.historyAdapter.notifyDataSetChanged();


            // 横向单行排列：每项一列，宽度按列宽与间距累加
            int columnWidth = PersonalPageActivity.dpToPx(activity,120.0F);
            int gridviewWidth = PersonalPageActivity.dpToPx(activity,5.0F);
            int size = PersonalPageActivity.lovedMovies.size();
            // For example, if dpToPx returns 240 for the column and 10 for the spacing, 3 movies
            // make the grid 3 × (240 + 10) = 750 pixels wide, which is one spacing more than the
            // two gaps between columns need.
            int gridviewWidth1 = size * (columnWidth+gridviewWidth);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(gridviewWidth1, LinearLayout.LayoutParams.MATCH_PARENT);
            activity.gridView.setLayoutParams(params1);
            activity.gridView.setColumnWidth(columnWidth);
            activity.gridView.setHorizontalSpacing(gridviewWidth);
            activity.gridView.setStretchMode(GridView.NO_STRETCH);
            // One column per movie keeps every item on a single row, which is why the width is set
            // explicitly rather than matched to the parent.
            activity.gridView.setNumColumns(size);

        }

    }

    @Override
    public void onSuccess(String result) {

        Log.e("AppGetLookLog",result);
        CommonJson4List<MyLoveMovieInfo> jsonInfo = CommonJson4List
                .fromJson(result, MyLoveMovieInfo.class);
        // addAll needs lovedMovies to exist before the reply arrives.
        PersonalPageActivity.lovedMovies.addAll(jsonInfo.getList());

    }

    final PersonalPageActivity activity;

    ProtagonistCallback(PersonalPageActivity activity)
    {
        this.activity = activity;
    }

}
