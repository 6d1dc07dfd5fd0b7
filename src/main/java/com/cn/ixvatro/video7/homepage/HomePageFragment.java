/*
 * Shows one home page tab: a movie list headed by an auto-scrolling banner, with a HomePresenter
 * doing the loading, caching and decisions. onCreate builds the presenter from the arguments that
 * newInstance set. initView inflates the banner header and binds the views, then loadData asks the
 * presenter to show cached data or load it. The presenter calls back through the overridden show
 * and open methods to update views or start activities. List and banner clicks go back to the
 * presenter. Home data is cached when the view is torn down, and requests are cancelled when the
 * fragment is destroyed.
 */
package com.cn.ixvatro.video7.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;

import com.cn.ixvatro.mala.R;
import com.cn.ixvatro.video7.BaseFragment;
import com.cn.ixvatro.video7.MoreTypeInfoListActivity;
import com.cn.ixvatro.video7.adapter.ListViewAdapter;
import com.cn.ixvatro.video7.amovie_old.VideoDetailActivity;
import com.cn.ixvatro.video7.circleviewpager.CircleViewPager;
import com.cn.ixvatro.video7.gson.MovieInfo;
import com.cn.ixvatro.video7.gson.SlideshowList;
import com.cn.ixvatro.video7.view.MyGridView;
import com.cn.ixvatro.video7.view.NewRefreshListview;
import com.cn.ixvatro.video7.view.util.ScreenAdapter;
import com.google.gson.Gson;

import java.util.List;

/**
 * Serves as the presenter's view and as the click listener for both banner pages and list rows,
 * registered in initBanner and initListAdapter.
 */
public class HomePageFragment extends BaseFragment implements HomeView,
        HomeMarker,
        CircleViewPager.OnPageClickListener, ListViewAdapter.OnItemClickListener {

    private HomePresenter presenter;
    private Context context;

    private MyGridView gridView;
    private NewRefreshListview listView;
    private FrameLayout headerContainer;
    private View headerView;
    private ViewGroup indicatorLayout;
    private CircleViewPager bannerPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    private void initListAdapter() {
        // No adapter is built until the presenter holds a movie list, and no second adapter is
        // made once one is set.
        if (presenter.getMovies() == null) return;
        if (getListAdapter() == null) {
            ListViewAdapter listAdapter;
            listAdapter = new ListViewAdapter(context, presenter.getMovies(), presenter.getIsIndex(),presenter.getTid());
            listAdapter.setOnItemClickListener(this);
            listView.setAdapter(listAdapter);
            // Pull-to-refresh and load-more are both turned off for this list.
            listView.setRefreshAndLoadEnabled(false, false);
        }
    }

    private void initBanner() {
        bannerPager.setIndicator(R.drawable.xtt, R.drawable.xto);
        bannerPager.setDotWidth(8.0F);
        bannerPager.setIndicatorGravity(CircleViewPager.IndicatorGravity.CENTER);
        bannerPager.isShowIndicator(true);
        bannerPager.setInterval(3000);
        bannerPager.setOnPageClickListener(this);
        // Banner pages advance every 3000 ms and are built by IndexHolderCreator given this
        // fragment.
        bannerPager.setHolderCreator(new IndexHolderCreator(this));
    }


    // Banner height keeps a 16:9 ratio to the screen width
    private int getBannerHeight() {
        // Example: a 1080-pixel-wide screen gives 1080 / 1.7777778 = 607.5, truncated to 607
        // pixels.
        return (int) (ScreenAdapter.getScreenMetrics(getContext()).widthPixels / 1.7777778f);
    }


    private ListViewAdapter getListAdapter() {
        if (listView.getAdapter() == null) return null;
        // Because a header was added, the ListView wraps the adapter in a HeaderViewListAdapter,
        // so the ListViewAdapter is unwrapped here; this cast needs the header added before
        // setAdapter.
        return (ListViewAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
    }

    @Override
    public void initView(View view) {
        Log.i("RayHomePage", "index:" + presenter.getIndex() + "initView");
        getLayoutInflater();
        // Inflated without attaching, and before bindViews, which looks up the banner and
        // indicator inside headerView.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.recyclerpagerheader, listView, false);
        bindViews(view);
    }

    @Override
    public void loadData() {
        Log.i("RayHomePage", "index:" + presenter.getIndex() + "initData");
        presenter.showCachedOrLoad();
    }

    @Override
    public void onRefresh() {
        Log.i("RayHomePage", "index:" + presenter.getIndex() + "refreshData");
        fetchData();
    }

    public void fetchData() {
        Log.i("RayHomePage", "index:" + presenter.getIndex() + "fetchData");
        presenter.loadSlideshowFromNetwork();
        // Refresh reloads both the slideshow and the list through the presenter, using the
        // fragment's tid and isindex.
        presenter.loadHomePage(1, 9, null,presenter.getTid(), presenter.getIsIndex());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built from the newInstance arguments, so it exists before initView and loadData, which
        // log through it.
        presenter = new HomePresenter(getArguments(), this);
        Log.i("RayHomePage", "index:" + presenter.getIndex() + "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests are cancelled only when the fragment itself is destroyed, not when only its
        // view is.
        presenter.disposeRequests();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("RayHomePage", "index:" + presenter.getIndex() + "onDestroyView");
        // The presenter outlives the view, so caching here keeps the data for a later view.
        presenter.cacheHomeData();
    }


    @Override
    public void onItemClick(View view, int position, final String tid) {
        // The row's data number and tid go through the same loadHomePage call as refresh, with 0
        // in place of 1.
        int vid = presenter.getMovies().get(position).getData_number();
        presenter.loadHomePage(0, vid, tid, presenter.getTid(), presenter.getIsIndex());
    }

    @Override
    public void onPageClick(int position) {
        List<SlideshowList> list = bannerPager.getList();
        if (position > list.size()) return;
        if (list != null) {
            SlideshowList slideshow = list.get(position);
            // The presenter decides what to open for the clicked slide.
            presenter.emitSlideshow(slideshow);
        }
    }


    private void bindViews(View view) {
        gridView = (MyGridView) view.findViewById(R.id.yy_gridview);
        listView = (NewRefreshListview) view.findViewById(R.id.rv_listview);
        bannerPager = (CircleViewPager) headerView.findViewById(R.id.bannerPager);
        indicatorLayout = (ViewGroup) headerView.findViewById(R.id.indicator);

        headerContainer = new FrameLayout(getContext());
        // ListView layout params give the dark container full width and the banner height,
        // whatever headerView's own layout asks for.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getBannerHeight());
        headerContainer.setLayoutParams(params);
        headerContainer.setBackgroundColor(Color.parseColor("#434343"));
        headerContainer.addView(headerView);

        // Added before initListAdapter sets the adapter, which getListAdapter relies on.
        listView.addHeaderView(headerContainer);

        initListAdapter();
        initBanner();
    }
    /**
     * Arguments survive fragment recreation and reach the presenter in onCreate.
     */
    public static HomePageFragment newInstance(String tid, String isindex, int index) {
        HomePageFragment data = new HomePageFragment();
        Bundle args = new Bundle();
        args.putString("tid", tid);
        args.putString("isindex", isindex);
        args.putInt("index", index);
        data.setArguments(args);
        return data;
    }

    @Override
    public void showMovies(int page, List<MovieInfo> list) {
        Gson gson = new Gson();
        // A null list leaves the movies and views as they were.
        if(list==null) return;
        presenter.setMovies(list);
        ListViewAdapter listAdapter = getListAdapter();
        // The adapter exists only if movies were present when views were bound; otherwise only the
        // presenter's list changes.
        if (listAdapter != null) listAdapter.reflashHometotal(presenter.getMovies());
        listView.requestLayout();
    }

    @Override
    public void showSlideshow(List<SlideshowList> list) {
        // Gives the pager this tab's index along with the new slides.
        bannerPager.setIndex(presenter.getIndex());
        bannerPager.setList(list);
        listView.requestLayout();
    }


    @Override
    public void showSlideshowError() {

    }

    @Override
    public void openUri(Uri uri) {
        // ACTION_VIEW lets the system pick an app that handles the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getContext().startActivity(intent);
    }

    @Override
    public void openSlideshowItem(SlideshowList slide) {
        VideoDetailActivity.startDetail(getContext(), slide.getVid(), slide.getLink_name());
    }

    @Override
    public void openIntent(Intent intent) {
        // Whatever the intent held, its target becomes MoreTypeInfoListActivity; its extras are
        // kept.
        intent.setClass(getContext(), MoreTypeInfoListActivity.class);
        getContext().startActivity(intent);
    }


}
