/*
 * Handles the "guess you like" reply. On success the body is parsed into a CommonJson4List of
 * MovieItem, and its list goes to the activity's movieDetailAdapter through RefreshGussLoves. The
 * cancel, error and success paths each clear activity.loadingGuess, so another request can start;
 * onFinished hides the loading indicator.
 */
package com.cn.ixvatro.video7.amovie_old;

import android.util.Log;
import android.widget.Toast;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.gson.CommonJson4List;
import com.cn.ixvatro.video7.gson.MovieItem;

import org.xutils.common.Callback;

class GuessLoveCallback implements Callback.CommonCallback<String> {
    final VideoDetailActivity activity;

    GuessLoveCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(CancelledException ex) {
        Log.i("json", "GetGussLoveJson onCancelled");
        activity.loadingGuess = false;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        Log.i("json", "GetGussLoveJson onError");
        activity.showError(ex.getMessage());
        activity.loadingGuess = false;
    }

    @Override
    public void onFinished() {
        Log.i("json", "GetGussLoveJson onFinished");
        activity.hideLoading();
    }

    @Override
    public void onSuccess(String result) {
        CommonJson4List<MovieItem> commonJson = CommonJson4List.fromJson(result, MovieItem.class);

        Log.e("guesslove", result);
        try {
            // A null commonJson makes getList throw NullPointerException, as does any null
            // dereference inside RefreshGussLoves. Both become a data_error toast, and
            // loadingGuess is still reset below.
            activity.movieDetailAdapter.RefreshGussLoves(commonJson.getList());
        } catch (NullPointerException e) {
            String str = activity.getResources().getString(R.string.data_error);
            Toast.makeText(activity, str, Toast.LENGTH_LONG).show();
        }

        activity.loadingGuess = false;//加载完成，改回标志
    }
}
