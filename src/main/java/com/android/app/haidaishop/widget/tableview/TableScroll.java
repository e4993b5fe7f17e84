/*
 * Keeps every registered horizontal list at one shared horizontal offset. Scroll deltas from a
 * gesture are applied to all registered lists at once and accumulated into dx, and lists added
 * later are scrolled to that offset when registered. Deltas are only applied while the state set
 * through onChangeScrollStatus is not STATE_STOP.
 */
package com.android.app.haidaishop.widget.tableview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TableScroll {
    private int dx = 0; // 水平方向上的位移
    private final List<RecyclerView> viewList = new ArrayList<>(); // 保存所有的列表

    public static final int STATE_STOP = 0;
    public static final int STATE_SLIDE = 1;
    public static final int STATE_INERTIA = 2;

    private int state = STATE_STOP;


    /**
     * 添加并同步滚动到当前位置
     *
     * @param crv crv
     */
    public void addView(@NonNull final RecyclerView crv) {
        // 如果已经添加了当前列表，则不重复添加
        if (viewList.contains(crv)) {
            return;
        }
        // Posted to the list's message queue, so the catch-up scroll runs after the current pass
        // rather than inside it.
        crv.post(() -> crv.scrollBy(dx, 0));
        viewList.add(crv);
    }

    /**
     * 同步某一列表的滚动位置到其他列表
     *
     * @param dx x轴差量
     * @param dy y轴差量
     */
    public void onScroll(int dx, int dy) {
        // While stopped, deltas are dropped, so nothing moves outside a gesture.
        if (state == STATE_STOP) {
            return;
        }
        this.dx += dx;
        // 限制最小滚动之后，宽度为0
        if (this.dx < 0) {
            this.dx = 0;
        }
        int limit = -1;
        // Every list gets the raw delta, and limit ends as the largest scrollable width (range
        // minus extent) across the lists.
        for (RecyclerView view : viewList) {
            view.scrollBy(dx, dy);
            limit = Math.max(limit, view.computeHorizontalScrollRange() - view.computeHorizontalScrollExtent());
        }
        // With limit 300, dx 280 plus a delta of 40 becomes 300; with no lists limit stays -1 and
        // no upper clamp applies. For the lower clamp, dx 100 plus a delta of -150 gives 0.
        if (limit >= 0 && this.dx > limit) {
            this.dx = limit;
        }
    }

    public void onChangeScrollStatus(int newState) {
        this.state = newState;
    }
}
