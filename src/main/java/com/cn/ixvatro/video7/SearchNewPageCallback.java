/*
 * Handles one search results page for SearchNewPageActivity. The JSON is parsed into MovieItem
 * rows and appended to the list adapter when one exists. The center layout is then shown only
 * while the adapter holds at least one row. Errors, cancellation and completion are only logged.
 */
package com.cn.ixvatro.video7;

import android.util.Log;
import android.view.View;

import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MovieItem;

import org.xutils.common.Callback;

class SearchNewPageCallback implements Callback.CommonCallback<String> { final SearchNewPageActivity activity;
       SearchNewPageCallback(SearchNewPageActivity activity1){
            activity = activity1;
        }

        @Override
        public void onSuccess(String s) {
            CommonJson4List myListJson = CommonJson4List.fromJson(s, MovieItem.class);
            Log.i("json","" + myListJson.getList().size() + "----json22");
            // Appending lets successive pages build up in the same list instead of replacing
            // earlier results.
            if (activity.getListAdapter() != null) {
                activity.getListAdapter().addData(myListJson.getList());
            }
            // Visibility depends on the total count in activity.adapter after the append, not on
            // the size of this response; zero rows hides the layout.
            if (activity.adapter.getCount()>0){
                activity.centerLayout.setVisibility(View.VISIBLE);
            }else {
                activity.centerLayout.setVisibility(View.GONE);
            }
        }




        @Override
        public void onError(Throwable throwable, boolean b) {
            Log.i("json","onError");
        }

        @Override
        public void onCancelled(CancelledException e) {
            Log.i("json","onCancelled");
        }

        @Override
        public void onFinished() {
            Log.i("json","onFinished");
        }
    }
