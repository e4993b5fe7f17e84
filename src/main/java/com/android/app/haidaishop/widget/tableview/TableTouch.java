/*
 * Touch handler for the table that decides for each gesture whether the drag is vertical or
 * horizontal and scrolls the matching parts together. Vertical drags scroll the body and the
 * header column by the same amount; horizontal drags go through TableScroll for the body lines and
 * scroll the header line directly. The direction is fixed once the finger passes the touch slop,
 * when TableScroll is set to STATE_SLIDE, and it returns to STATE_STOP when the gesture ends. When
 * the touched list is the header line or header column, drags along its fixed axis are refused.
 */
package com.android.app.haidaishop.widget.tableview;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义触摸事件
 */
public class TableTouch implements RecyclerView.OnItemTouchListener {
    private static final int EMPTY = 0;
    private static final int VERTICAL = 1;
    private static final int HORIZONTAL = 2;
    private int slideOrientation = EMPTY;
    private float lastY, lastX;
    private float startY, startX;
    private RecyclerView rowView;
    private RecyclerView lineView;
    private final RecyclerView recyclerView;
    private final TableScroll tableScroll;
    /**
     * Scaled touch slop from ViewConfiguration: how far a finger must travel before a drag
     * direction is chosen.
     */
    private final int TOUCH_SLOP;

    public TableTouch(RecyclerView view, TableScroll tableScroll) {
        TOUCH_SLOP = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.recyclerView = view;
        this.tableScroll = tableScroll;
    }

    public void setRowView(RecyclerView rowView) {
        this.rowView = rowView;
    }

    public void setLineView(RecyclerView lineView) {
        this.lineView = lineView;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull
            MotionEvent e) {
        // Claims every gesture, so movement is driven by onTouchEvent below instead of the list's
        // own scrolling.
        return true;
    }

    /**
     * 触摸事件
     *
     * @param rv 当前的View
     * @param e  MotionEvent
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Start and last are both set, so the first move's delta and the slop test measure
                // from this point.
                startX = e.getX();
                startY = e.getY();
                lastX = startX;
                lastY = startY;
                //触摸到的时候,轮到自己来滑动
                slideOrientation = EMPTY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas since the previous event are negated, so moving the finger up gives a
                // positive scrollBy and the content follows the finger.
                float dy = lastY - e.getY();
                float dx = lastX - e.getX();
                lastY = e.getY();
                lastX = e.getX();

                //这里区分是否是横向还是纵向 滑动
                if (slideOrientation == EMPTY) {
                    // Direction uses total travel from the down point, not the last step; e.g.
                    // with slop 8, moving 5 px across and 20 px down picks VERTICAL, and equal
                    // travel picks HORIZONTAL.
                    float moveY = Math.abs(startY - lastY);
                    float moveX = Math.abs(startX - lastX);
                    if (moveY < TOUCH_SLOP && moveX < TOUCH_SLOP) {
                        break;
                    }
                    tableScroll.onChangeScrollStatus(TableScroll.STATE_SLIDE);
                    slideOrientation = moveY > moveX ? VERTICAL : HORIZONTAL;
                    // A rejected direction goes back to EMPTY, so the next move event tests again.
                    if (slideOrientation == VERTICAL && rv == lineView) {
                        // 第一列 在滑动Y轴的时候应该禁止Y轴 并且不处理滑动e
                        slideOrientation = EMPTY;
                    } else if (slideOrientation == HORIZONTAL && rv == rowView) {
                        // 第一行 在滑动X轴时应该禁止X轴 并且不处理滑动e
                        slideOrientation = EMPTY;
                    }
                }

                //y轴
                if (slideOrientation == VERTICAL) {
                    // Body and header column scroll by the same delta, truncated to int, so they
                    // stay aligned.
                    recyclerView.scrollBy(0, (int) (dy));
                    if (rowView != null) {
                        rowView.scrollBy(0, (int) dy);
                    }
                } else if (slideOrientation == HORIZONTAL) {    //x轴
                    // Body lines move through the shared offset, while the header line is scrolled
                    // here by the same delta.
                    tableScroll.onScroll((int) dx, 0);
                    if (lineView != null) {
                        lineView.scrollBy((int) dx, 0);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Resetting here makes the next gesture choose its direction afresh and stops
                // TableScroll from applying any further deltas.
                slideOrientation = EMPTY;
                tableScroll.onChangeScrollStatus(TableScroll.STATE_STOP);
                break;
            default:
                break;
        }

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
