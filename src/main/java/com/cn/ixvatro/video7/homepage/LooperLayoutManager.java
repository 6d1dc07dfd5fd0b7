package com.cn.ixvatro.video7.homepage;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * Horizontal-only layout manager that can wrap from the last item back to the first and the other
 * way, making an endless strip.
 */
public class LooperLayoutManager extends RecyclerView.LayoutManager {
    private boolean looping = true;

    @Override
    public int a(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int consume = fillScroll(dx, recycler, state);

        if (consume == 0) {
            return 0;
        }

        d(-consume);
        recycleOffscreenViews(dx, recycler, state);
        return consume;
    }

    /**
     * [功能说明] 回收不可见的 View，并将其放入缓存池中重复利用
     */
    private void recycleOffscreenViews(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Swiping left drops views wholly past the left edge; swiping right drops those past the
        // right edge.
        for (int i = 0; i < e(); i++) {
            View view = c(i);
            if (view == null) {
                continue;
            }
            if (dx > 0) {
                if (view.getRight() < 0) {
                    a(view, recycler);
                    Log.d("LooperLayoutManager", "循环: 移除 一个view  childCount=" + e());
                }
            } else {
                if (view.getLeft() > r()) {
                    a(view, recycler);
                    Log.d("LooperLayoutManager", "循环: 移除 一个view  childCount=" + e());
                }
            }
        }
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public boolean b() {
        return false;
    }


    @Override
    public RecyclerView.LayoutParams c() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void e(RecyclerView.Recycler recycler, final RecyclerView.State state) {
        // Lays items out left to right from offset 0 and stops once the width is filled, so only
        // visible items are built.
        if (j() <= 0) {
            return;
        }
        if (state.d()) {
            return;
        }
        a(recycler);
        int offset = 0;
        for (int i = 0; i < j(); i++) {
            View child = recycler.d(i);
            b(child);
            a(child, 0, 0);
            int width = h(child);
            int height = g(child);
            a(child, offset, 0, offset + width, height);
            offset += width;
            if (offset > r()) {
                break;
            }
        }
    }

    /**
     * [功能说明] 填充 View
     */
    private int fillScroll(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dx > 0) {   // 手指从右向左滑动
            View lastView = c(e() - 1);     // 获得屏幕中最后一个可见的View
            if (lastView == null) return 0;
            int pos = l(lastView);        // 获得这个View的位置
            if (lastView.getRight() < r()) {  // 这里，也就是当最后一个view 没有填充满时
                View nextView = null;
                int deltaX = dx;
                // At the last item, looping refetches position 0 so the strip keeps going; without
                // looping the scroll is stopped.
                if (pos == j() - 1) {     // 当当前View位置 等于adapter 中我们设置的item数量的最后一个index时。
                    if (looping) {
                        nextView = recycler.d(0); // 就重新取第一个
                    } else {
                        deltaX = 0;  // 不循环时就不用动了
                    }
                } else {
                    nextView = recycler.d(pos + 1);
                }

                // Without a view to add, the scroll still moves by deltaX, which is 0 only at the
                // end of a non-looping strip.
                if (nextView == null) {
                    // 没有可填充的 View 时直接返回
                    return deltaX;
                }
                b(nextView);
                a(nextView, 0, 0);
                int width = h(nextView);
                int height = g(nextView);
                a(nextView,
                        lastView.getRight(), 0,
                        lastView.getRight() + width, height);
                return deltaX;
            }
        } else {  // 手指从左向右滑动
            View firstView = c(0);
            if (firstView == null) return 0;
            int position = l(firstView);
            if (firstView.getLeft() >= 0) {
                View preView = null;
                int deltaX = dx;
                // Mirrors the right edge: before position 0 the last item is added in front, at
                // index 0, so child order stays left to right.
                if (position == 0) {
                    if (looping) {
                        preView = recycler.d(j() - 1);
                    } else {
                        deltaX = 0;
                    }
                } else {
                    preView = recycler.d(position - 1);
                }
                if (preView == null) {
                    return 0;
                }
                b(preView, 0);
                a(preView, 0, 0);
                int width = h(preView);
                int height = g(preView);
                a(preView, firstView.getLeft() - width, 0, firstView.getLeft(), height);
                return deltaX;
            }
        }
        return dx;
    }
}
