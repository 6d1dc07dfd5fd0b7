/*
 * Fragment listing the videos for one tag id passed as the "tid" argument. newInstance packs the
 * id into the arguments. onCreateView inflates the layout once and reuses it, and onViewCreated
 * binds the views and starts the loading animation. onActivityCreated then builds the adapter and
 * requests page 1 with 10 items. loadSearchResults shows the loading overlay, and
 * SearchResultCallback fills results and hides the overlay. saveHistory prepends a term to the
 * comma-separated "history" preference.
 */
package com.cn.ixvatro.video7;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.adapter.SearchFragmentAdapter;
import com.cn.ixvatro.video7.gson.SerachVod;
import com.cn.ixvatro.video7.view.FrameAnimator;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ApiUrls;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class SearchResultFragment extends Fragment {
    String typeId;
    RelativeLayout loadingLayout;
    ImageView loadingImage;
    /**
     * Kept across view recreations, so the layout is inflated only once per fragment instance.
     */
    private View rootView;

    public NewRefreshListview resultListView;
    public SearchFragmentAdapter resultAdapter;
    /**
     * Reassigned in onActivityCreated just before the adapter is built. SearchResultCallback reads
     * this field, so it adds to the same list the adapter was given.
     */
    public List<SerachVod> results = new ArrayList<>();

    SharedPreferences historyPrefs;

    /**
     * Puts the new term first. With saved "a,b" and text "c", the stored value becomes "c,a,b".
     * With nothing saved, the default "" gives "c,". Duplicates are kept. historyPrefs is set in
     * onActivityCreated, so this must not run before then.
     */
    final void saveHistory(String text) {
        String string = getContext().getSharedPreferences("history", Context.MODE_PRIVATE).getString("history", "");
        String[] split = string.split(",");
        StringBuilder stringBuilder = new StringBuilder(text);
        int size = split.length - 1;
        for (int i = 0; i < size; i++, size--) {
            String t = split[size];
            split[size] = split[i];
            split[i] = t;
        }
        StringBuilder append = stringBuilder.append("," + string);
        historyPrefs.edit().putString("history", append.toString()).commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        results = new ArrayList<>();

        resultAdapter = new SearchFragmentAdapter(getActivity(), results);
        resultListView.setAdapter(resultAdapter);
        // Pull-to-refresh and load-more are both disabled, so only the single request made below
        // fills the list.
        resultListView.setRefreshAndLoadEnabled(false, false);


        historyPrefs = getContext().getSharedPreferences("history", Context.MODE_PRIVATE);

        Bundle arguments = getArguments();
        // getArguments() is null unless the fragment was created with arguments, as newInstance
        // does. Without them this line throws NullPointerException.
        typeId = arguments.getString("tid");
        // onViewCreated has already run by now, so loadingLayout, which loadSearchResults makes
        // visible, is bound.
        loadSearchResults(typeId, 1, 10);
        resultListView.setOnItemClickListener(new SearchItemClickListener2(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_searchfragment, null);
        }
        // Detaches the reused view from its previous parent. Adding a view that still has a parent
        // throws IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resultListView = (NewRefreshListview) view.findViewById(R.id.rlv_lv_listview);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.releativegif);
        loadingImage = (ImageView) view.findViewById(R.id.imagegif);
        // The start and end runnables receive this fragment so they can act on it when the
        // animation begins and ends.
        FrameAnimator.playAnimation(R.drawable.loadinganim, loadingImage, new SearchStartRunnable(this), new SearchEndRunnable(this));
    }

    public static SearchResultFragment newInstance(String tid) {
        Bundle args = new Bundle();
        args.putString("tid", tid);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The key is appended unencoded. Example: tid "5", page 1, limit 10 gives
     * "?tid=5&page=1&limit=10" after getSearchTagListUrl. The overlay is shown here and hidden in
     * the callback's onFinished.
     */
    public void loadSearchResults(String key, int page, int perCount) {
        String url = ApiUrls.getSearchTagListUrl + "?tid=" + key + "&page=" + page + "&limit=" + perCount;
        Log.i("json", "GetHistoryJson" + url);
        RequestParams params = new RequestParams(url);
        params.addQueryStringParameter("username", "abc");
        params.addQueryStringParameter("password", "123");
        loadingLayout.setVisibility(View.VISIBLE);
        x.http().get(params, new SearchResultCallback(this));
    }
}
