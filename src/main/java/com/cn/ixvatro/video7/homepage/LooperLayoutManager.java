/*
 * Horizontal RecyclerView layout manager that lays items left to right. While looping is on, it
 * wraps from the last item back to the first and from the first to the last, so scrolling has no
 * end. onLayoutChildren places items from position 0 until the row is wider than the view. Each
 * scroll first lets fillScroll add one view at the edge being uncovered, then shifts all children
 * by the distance consumed, then recycles children that have left the screen.
 */
package com.cn.ixvatro.video7.homepage;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class LooperLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Always true here; when false, fillScroll returns 0 at either end, so scrolling stops there.
     */
    private boolean looping = true;

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consume = fillScroll(dx, recycler, state);

        // Zero means an end was reached without looping; returning 0 tells RecyclerView that
        // nothing scrolled.
        if (consume == 0) {
            return 0;
        }

        // Children move opposite to dx; for example, a leftward finger swipe with dx 30 moves
        // every child 30 px left.
        offsetChildrenHorizontal(-consume);
        // Recycling runs after the offset, so it checks positions after the move.
        recycleOffscreenViews(dx, recycler, state);
        return consume;
    }

    /**
     * [功能说明] 回收不可见的 View，并将其放入缓存池中重复利用
     */
    private void recycleOffscreenViews(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view == null) {
                continue;
            }
            // A leftward swipe (dx > 0) removes children whose right edge is below 0; a rightward
            // swipe removes children whose left edge is beyond the width.
            if (dx > 0) {
                if (view.getRight() < 0) {
                    removeAndRecycleView(view, recycler);
                    Log.d("LooperLayoutManager", "循环: 移除 一个view  childCount=" + getChildCount());
                }
            } else {
                if (view.getLeft() > getWidth()) {
                    removeAndRecycleView(view, recycler);
                    Log.d("LooperLayoutManager", "循环: 移除 一个view  childCount=" + getChildCount());
                }
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }


    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, final RecyclerView.State state) {
        // An empty adapter leaves nothing to lay out, and pre-layout passes are skipped as well.
        if (getItemCount() <= 0) {
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        // All views are scrapped and laid out again from position 0, so each layout pass resets
        // the scroll position.
        detachAndScrapAttachedViews(recycler);
        int offset = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            layoutDecorated(child, offset, 0, offset + width, height);
            offset += width;
            // Stops once the row is wider than the view; for example, 300 px items in a 1000 px
            // view give positions 0 to 3 at offsets 0, 300, 600 and 900.
            if (offset > getWidth()) {
                break;
            }
        }
    }

    /**
     * [功能说明] 填充 View
     */
    private int fillScroll(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dx > 0) {   // 手指从右向左滑动
            View lastView = getChildAt(getChildCount() - 1);     // 获得屏幕中最后一个可见的View
            if (lastView == null) return 0;
            int pos = getPosition(lastView);        // 获得这个View的位置
            // A view is added only when the last child's right edge is inside the view; otherwise
            // the whole dx is consumed without adding one.
            if (lastView.getRight() < getWidth()) {  // 这里，也就是当最后一个view 没有填充满时
                View nextView = null;
                int deltaX = dx;
                // After the last position, looping fetches position 0; with 5 items, position 4 is
                // followed by 0.
                if (pos == getItemCount() - 1) {     // 当当前View位置 等于adapter 中我们设置的item数量的最后一个index时。
                    if (looping) {
                        nextView = recycler.getViewForPosition(0); // 就重新取第一个
                    } else {
                        deltaX = 0;  // 不循环时就不用动了
                    }
                } else {
                    nextView = recycler.getViewForPosition(pos + 1);
                }

                if (nextView == null) {
                    // 没有可填充的 View 时直接返回
                    return deltaX;
                }
                addView(nextView);
                measureChildWithMargins(nextView, 0, 0);
                int width = getDecoratedMeasuredWidth(nextView);
                int height = getDecoratedMeasuredHeight(nextView);
                // Placed flush against the last child's right edge, before the children are
                // offset.
                layoutDecorated(nextView,
                        lastView.getRight(), 0,
                        lastView.getRight() + width, height);
                return deltaX;
            }
        } else {  // 手指从左向右滑动
            View firstView = getChildAt(0);
            if (firstView == null) return 0;
            int position = getPosition(firstView);
            // A view is added before the first child only when that child's left edge is at or
            // right of 0, that is, when a gap shows on the left.
            if (firstView.getLeft() >= 0) {
                View preView = null;
                int deltaX = dx;
                if (position == 0) {
                    if (looping) {
                        // At position 0, looping fetches the last position; with 5 items, position
                        // 0 is preceded by 4.
                        preView = recycler.getViewForPosition(getItemCount() - 1);
                    } else {
                        deltaX = 0;
                    }
                } else {
                    preView = recycler.getViewForPosition(position - 1);
                }
                if (preView == null) {
                    return 0;
                }
                // Inserting at index 0 keeps the children in left-to-right order, so getChildAt(0)
                // stays the leftmost view.
                addView(preView, 0);
                measureChildWithMargins(preView, 0, 0);
                int width = getDecoratedMeasuredWidth(preView);
                int height = getDecoratedMeasuredHeight(preView);
                // Placed flush against the first child's left edge.
                layoutDecorated(preView, firstView.getLeft() - width, 0, firstView.getLeft(), height);
                return deltaX;
            }
        }
        // Reached when there is no gap at the leading edge: the whole dx is consumed without
        // adding a view.
        return dx;
    }
}
