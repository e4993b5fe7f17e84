/*
 * Scrolls a RecyclerView until a target position sits at the top of the list. A target above the
 * visible rows gets one smooth scroll. A target below them is first scrolled into view, then moved
 * to the top once scrolling goes idle. A target already on screen is scrolled by its top offset.
 * The constructor registers the listener on the list itself.
 */
package com.android.app.haidaishop.bus.staff.listener;

import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollTopListener extends RecyclerView.OnScrollListener {
    /**
     * Set only for targets below the visible range, and used once at the next idle state to run
     * the second pass.
     */
    private boolean canScroll = false;
    private int mToPosition;

    private final RecyclerView recyclerView;

    public ScrollTopListener(RecyclerView rv) {
        this.recyclerView = rv;
        recyclerView.addOnScrollListener(this);
    }

    public void smoothMoveToPosition(int position) {
        mToPosition = position;
        moveToPosition(mToPosition);
    }

    private void moveToPosition(final int n) {
        RecyclerView recyclerView = this.recyclerView;
        int firstPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));//第一个可见View的position
        int lastPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));//最后一个可见View的position

        // True when the adapter's last item is on screen; the list cannot scroll further, so the
        // same-screen case does nothing.
        boolean isBottom = recyclerView.getAdapter().getItemCount() - 1 == lastPosition;

        if (firstPosition > n) {//目标在第一个可见View之前，直接调用smoothScrollToPosition(pos)即可
            recyclerView.smoothScrollToPosition(n);
        } else if (lastPosition < n) {
            canScroll = true;//先跳到能完全可见的位置，然后缓慢的滚动到要显示的View
            recyclerView.smoothScrollToPosition(n);
        } else { //要跳转的部分在同一屏
            if (!isBottom) {//到底部就不用跳转了
                // 在同一屏，直接滑动到目标哪
                View childAt1 = recyclerView.getChildAt(0);
                // The child index is the offset from the first visible position; for example,
                // first visible 5 and target 8 gives child 3.
                View childAt2 = recyclerView.getChildAt(n - firstPosition);
                // Distance is the target's top relative to the list's top. For example, first
                // child at -40 and target at 260 gives a 260 px scroll.
                recyclerView.smoothScrollBy(0, childAt2.getTop(), new LinearInterpolator());
            }
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (canScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {//第一次到达指定位置
            canScroll = false;
            moveToPosition(mToPosition);
        }
    }

}
