/*
 * A ListView with a pull-to-refresh header and a load-more footer, each measured once and hidden
 * by a top padding of minus its own height. While position 0 is visible, dispatchTouchEvent tracks
 * a downward drag, moves the header through the normal, release and refreshing states, and calls
 * onRefreshing on release. onScroll records whether the last position is visible, and
 * onScrollStateChanged then shows the footer and calls onLoading. Both features are off until
 * setRefreshAndLoadEnabled is called, and the owner answers each callback with onRefreshFinished
 * or resetLoadingState to hide the header or footer and re-arm it.
 */
package com.cn.ixvatro.video7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cn.ixvatro.mala.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 自定义listview，支持下拉刷新和加载更多
 */
public class NewRefreshListview extends ListView implements
		AbsListView.OnScrollListener {

	private View headerView;// 下拉刷新
	private int startY;

	/**
	 * A top padding of -headerHeight hides the header fully, and 0 shows all of it.
	 */
	private int headerHeight;
	private ImageView arrowView, headerProgress;
	private TextView stateText;
	private TextView lastUpdateText;
	private Animation flipUpAnimation, flipDownAnimation;

	private final int STATE_NORMAL = 0;// 正常
	private final int STATE_PULL_RELEASE = 1;// 松开刷新
	private final int STATE_REFRESHING = 2;// 正在刷新
	/**
	 * Only the touch handler advances the state, and only onRefreshFinished leaves REFRESHING.
	 */
	private int state = STATE_NORMAL;

	private View footerView;
	private int footerHeight;
	ProgressBar footerProgress;
	private TextView footerText;

	private int firstVisibleItem;
	private boolean atBottom = false;// 滚动条是否到底
	/**
	 * Set when load-more fires and cleared only by resetLoadingState, so onLoading cannot fire
	 * again before the owner answers.
	 */
	private boolean isLoading = false;// 是否正在加载
	/**
	 * Cleared once a pull crosses the release point; onRefreshFinished leaves it false, so
	 * load-more stays off until the next ACTION_UP in the normal state.
	 */
	private boolean pullEnabled = true;// 是否允许加载更多（下拉刷新时关闭）
	/**
	 * Both flags start false, so neither gesture does anything until setRefreshAndLoadEnabled is
	 * called.
	 */
	private boolean canRefresh;// 设置下拉刷新是否使用

	private boolean canLoadMore;// 设置加载更多是否使用

	public NewRefreshListview(Context context, AttributeSet attrs) {
		super(context, attrs);

		initHeader();
		initFooter();
		setOnScrollListener(this);// 监听滚动状态改变
	}

	private void initAnimations() {
		// flipUp turns the arrow half a turn about its centre and flipDown continues to -360, so
		// the arrow ends at its starting angle; fillAfter keeps each end angle.
		flipUpAnimation = new RotateAnimation(0f, -180f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		flipUpAnimation.setDuration(500);
		flipUpAnimation.setFillAfter(true);

		flipDownAnimation = new RotateAnimation(-180f, -360f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		flipDownAnimation.setDuration(500);
		flipDownAnimation.setFillAfter(true);
	}

	/**
	 * 初始化脚布局
	 */
	private void initFooter() {
		footerView = View.inflate(getContext(), R.layout.listview_footer, null);
		// Unspecified measure specs give the natural height, which is reused as the hiding
		// padding.
		footerView.measure(0, 0);// 测量高度
		footerHeight = footerView.getMeasuredHeight();
		footerView.setPadding(0, -footerHeight, 0, 0);

		footerText = (TextView) footerView.findViewById(R.id.textviewmore);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.moreprogress);
		addFooterView(footerView);
	}

	/**
	 * 初始化头部刷新
	 */
	private void initHeader() {
		headerView = View.inflate(getContext(), R.layout.listview_header, null);
		// 初始化下拉刷新的控件
		arrowView = (ImageView) headerView
				.findViewById(R.id.iv_listview_header_arrow);
		headerProgress = (ImageView) headerView
				.findViewById(R.id.pb_listview_header);
		FrameAnimator.playAnimation(R.drawable.loadinganim, headerProgress,
				new NewRefreshListviewStartRunnable(this),
				new NewRefreshListviewEndRunnable(this));
		stateText = (TextView) headerView
				.findViewById(R.id.tv_listview_header_state);
		lastUpdateText = (TextView) headerView
				.findViewById(R.id.tv_listview_header_last_update_time);

		// 基于当前时间显示最后更新时间
		lastUpdateText.setText("最后更新: " + getLastUpdateTime());
		headerView.measure(0, 0);// 测量高度
		headerHeight = headerView.getMeasuredHeight();
		headerView.setPadding(0, -headerHeight, 0, 0);
		addHeaderView(headerView);

		initAnimations();
	}

	/**
	 * 获取当前时间作为最后更新时间
	 */
	private String getLastUpdateTime() {
		SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
		Date date = new Date(System.currentTimeMillis());
		String time = format.format(date);
		return time;
	}

	/**
	 * 更新下拉刷新控件状态
	 */
	private void updateHeaderState() {
		// The refreshing branch swaps the arrow for headerProgress, and onRefreshFinished swaps
		// them back.
		switch (state) {
		case STATE_NORMAL:
			stateText.setText("下拉刷新");
			arrowView.startAnimation(flipDownAnimation);
			break;

		case STATE_PULL_RELEASE:
			stateText.setText("松开刷新");
			arrowView.startAnimation(flipUpAnimation);
			break;

		case STATE_REFRESHING:
			arrowView.clearAnimation();
			arrowView.setVisibility(View.GONE);
			headerProgress.setVisibility(View.VISIBLE);
			stateText.setText("正在刷新中...");
			break;
		}

	}

	public void resetLoadingState() {
		footerView.setPadding(0, -footerHeight, 0, 0);
		isLoading = false;
	}

	public void onRefreshFinished() {
		headerView.setPadding(0, -headerHeight, 0, 0);// 隐藏控件
		// 恢复控件状态
		arrowView.setVisibility(View.VISIBLE);
		headerProgress.setVisibility(View.GONE);
		stateText.setText("下拉刷新");
		lastUpdateText.setText("最后更新: " + getLastUpdateTime());
		state = STATE_NORMAL;// 恢复原状态
	}

	/**
	 * Only the footer's text and spinner change here; the padding and isLoading stay as they are
	 * until resetLoadingState.
	 */
	public void showAllLoaded() {
		footerProgress.setVisibility(View.GONE);
		footerText.setText("已经全部加载完毕");
	}

	public void showBottomReached() {
		footerProgress.setVisibility(View.GONE);
		footerText.setText("我是有底线的");
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startY = (int) ev.getY();
			break;

		case MotionEvent.ACTION_MOVE:
			int endY = (int) ev.getY();
			// Halving makes the header follow at half the finger's speed: with headerHeight 120, a
			// 300 px drag gives diff 150 and paddingTop 30, past the release point, while a 200 px
			// drag gives -20 and keeps or returns the state to NORMAL.
			int diff = (endY - startY) / 2;
			Log.i("abouttag", diff + "diff--" + endY);
			int paddingTop = -headerHeight + diff;
			if (firstVisibleItem == 0 && -headerHeight < paddingTop && canRefresh) {
				if (diff > 0) {
					if ((paddingTop > 0) && (state == STATE_NORMAL)) {
						pullEnabled = false;
						Log.i("RefreshListView", "松开刷新");
						state = STATE_PULL_RELEASE;
						updateHeaderState();
					} else if ((paddingTop < 0) && (state == STATE_PULL_RELEASE)) {
						Log.i("RefreshListView", "下拉刷新");
						state = STATE_NORMAL;
						updateHeaderState();

					}
					// 添加填充值
					headerView.setPadding(0, paddingTop, 0, 0);
					// Skipping super keeps the list from scrolling while the header is being
					// pulled.
					return true;// 自行处理
				}
			}
			break;
		// A release while REFRESHING changes nothing, and the header stays open until
		// onRefreshFinished.
		case MotionEvent.ACTION_UP:
			// 用户松手，开始刷新
			if ((state == STATE_PULL_RELEASE) && canRefresh) {
				pullEnabled = false;
				Log.i("RefreshListView", "刷新数据.");
				headerView.setPadding(0, 0, 0, 0);
				state = STATE_REFRESHING;// 正在刷新
				updateHeaderState();
				if (refreshListener != null) {
					refreshListener.onRefreshing();// 调用外部方法刷新数据
				}
			} else if ((state == STATE_NORMAL) && canRefresh) {
				pullEnabled = true;
				headerView.setPadding(0, -headerHeight, 0, 0);// 隐藏控件
			}
			break;

		default:
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;
		// totalItemCount includes the header and footer, so this turns true once the footer's
		// position is on screen.
		if (getLastVisiblePosition() == (totalItemCount - 1)) {
			atBottom = true;
		} else {
			atBottom = false;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Fires when the list settles or flings at the bottom and no load is running.
		if ((scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING)
				&& atBottom
				&& !isLoading
				&& canLoadMore
				&& pullEnabled) {
			isLoading = true;
			Log.i("RefreshListView", "加载更多数据");
			footerView.setPadding(0, 0, 0, 0);// 显示控件
			// Jumps to the end so the revealed footer is on screen.
			this.setSelection(getCount());// 跳到脚布局
			if (refreshListener != null) {
				refreshListener.onLoading();// 调用外部方法加载更多
			}
		}
	}

	private OnRefreshListener refreshListener;

	public void setOnRefreshListener(OnRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	public void setRefreshAndLoadEnabled(boolean canRefresh, boolean canLoadMore) {
		this.canRefresh = canRefresh;
		this.canLoadMore = canLoadMore;
	}

	/**
	 * 下拉刷新的接口
	 */
	public interface OnRefreshListener {
		public void onRefreshing();

		public void onLoading();
	}

}
