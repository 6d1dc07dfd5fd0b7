/*
 * Wraps a ViewPager and a row of dot ImageViews in one FrameLayout. setList (or setPages) installs
 * the data, builds one dot per item, marks the first and schedules turnPage on the main-thread
 * handler, which advances one page per interval and wraps to the first. Every page change, by hand
 * or by timer, re-marks the dots. The HolderCreator must be set before setList, since the adapter
 * asks it for a holder per page, and dot images and width should be set first too, as the dots are
 * built and first marked there.
 */
package com.cn.ixvatro.video7.circleviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: pages that turn by themselves every interval and wrap around, with a row of dots that
 * marks the page shown. A click on a page tells its position in the list.
 */
public class CircleViewPager<T> extends FrameLayout {

    public enum IndicatorGravity {
        LEFT, CENTER, RIGHT
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<T> list = new ArrayList<>();
    private HolderCreator holderCreator;
    private OnPageClickListener onPageClickListener;
    private int selectedDot;
    private int normalDot;
    private float dotWidth = 8;
    private boolean showIndicator = true;
    private int interval = 3000;
    private int index;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // Reposts itself only while there are at least two pages, so a list of one or none
            // ends the loop; with 3 pages, item 2 goes to (2 + 1) % 3 = 0. The interval is read at
            // each repost, so setInterval takes effect from the next turn.
            if (list.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % list.size());
                handler.postDelayed(this, interval);
            }
        }
    };

    public CircleViewPager(Context context) {
        this(context, null);
    }

    public CircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Lifts the dots 8 dp above the bottom edge.
        params.bottomMargin = dp(8);
        addView(indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    private int dp(float value) {
        return com.cn.ixvatro.video7.view.util.DensityUtil.dipToPx(getContext(), value);
    }

    public void setIndicator(int selectedRes, int normalRes) {
        this.selectedDot = selectedRes;
        this.normalDot = normalRes;
    }

    public void setDotWidth(float dotWidth) {
        this.dotWidth = dotWidth;
    }

    public void setIndicatorGravity(IndicatorGravity gravity) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        // LEFT and RIGHT map to those gravities; anything else, null included, centres the row,
        // and BOTTOM is kept in each case.
        int horizontal = gravity == IndicatorGravity.LEFT ? Gravity.LEFT
                : gravity == IndicatorGravity.RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        params.gravity = Gravity.BOTTOM | horizontal;
        indicator.setLayoutParams(params);
    }

    public void isShowIndicator(boolean show) {
        this.showIndicator = show;
        // Sets the visibility at once, even for a single page; the next setList recomputes it and
        // hides the row when there are fewer than two items.
        indicator.setVisibility(show ? VISIBLE : GONE);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        this.onPageClickListener = listener;
    }

    public void setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
    }

    /**
     * Which banner this is, for the screen that holds several.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public List<T> getList() {
        // The same list instance the pager holds, not a copy.
        return list;
    }

    public void setPages(List<T> list, HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        setList(list);
    }

    public void setList(List<T> list) {
        // Null becomes an empty list, so getCount and the dot loop see zero items; otherwise the
        // caller's list itself is kept.
        this.list = list == null ? new ArrayList<T>() : list;
        viewPager.setAdapter(new BannerAdapter());
        indicator.removeAllViews();
        for (int i = 0; i < this.list.size(); i++) {
            ImageView dot = new ImageView(getContext());
            // Each dot is dotWidth dp square with half that width as margin on each side; at 8 dp
            // neighbouring dots sit 4 + 4 = 8 dp apart.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(dotWidth), dp(dotWidth));
            params.leftMargin = params.rightMargin = dp(dotWidth / 2);
            indicator.addView(dot, params);
        }
        indicator.setVisibility(showIndicator && this.list.size() > 1 ? VISIBLE : GONE);
        markDot(0);
        // Cancelling the earlier turn first keeps repeated setList calls from running several
        // timers at once.
        handler.removeCallbacks(turnPage);
        handler.postDelayed(turnPage, interval);
    }

    private void markDot(int position) {
        // Walks only the dots that exist, so with none it does nothing; a position past the last
        // dot leaves all of them unmarked.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(i == position ? selectedDot : normalDot);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the auto-turn loop when the view leaves the window; the next setList schedules it
        // again.
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            // A fresh holder per page; holderCreator must be set before the adapter builds pages.
            ViewHolder holder = holderCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, list.get(position));
            // The page's own position is captured, so the click reports its list index.
            view.setOnClickListener(v -> {
                if (onPageClickListener != null) onPageClickListener.onPageClick(position);
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
