/*
 * Lets RecyclerView items be reordered by vertical drag, but only when the touch began inside a
 * chosen child view of the item. attachToRecyclerView installs an ItemTouchHelper with this
 * callback and a touch listener that records the latest raw screen coordinates into x and y.
 * getMovementFlags compares those coordinates with the screen bounds of the view whose id
 * assignResId returns. The listener gets onSelect when a drag starts, onChange for each move to
 * another position, and onClear when the item is released. Swiping is disabled.
 */
package com.android.app.haidaishop.utils;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerCallback extends ItemTouchHelper.Callback {
    private OnDragListener onDragListener;
    /**
     * Last raw screen coordinates seen by the touch listener; -1 until the first touch.
     */
    private float x = -1;
    private float y = -1;

    public RecyclerCallback(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
    }

    public static RecyclerCallback with(OnDragListener onDragListener) {
        return new RecyclerCallback(onDragListener);
    }

    /**
     * 绑定RecyclerView
     *
     * @param recyclerView 需要绑定的recycler
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                x = motionEvent.getRawX();
                y = motionEvent.getRawY();
                // Returning false leaves the event unconsumed, so the listener only observes
                // touches.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        View skuLabel = viewHolder.itemView.findViewById(onDragListener.assignResId());
        // If the item has no view with that id, dragging is allowed from anywhere on it.
        boolean rawXInLabel = true;
        if (skuLabel != null) {
            int[] location = new int[2];
            skuLabel.getLocationOnScreen(location);
            // E.g. a label at screen position (100, 200) that is 80 by 40 accepts touches with x
            // from 100 to 180 and y from 200 to 240, so a touch at (150, 220) enables dragging.
            rawXInLabel = x >= location[0] && x <= location[0] + skuLabel.getWidth() && y >= location[1] && y <= (location[1] + skuLabel.getHeight());
        }

        // Up and down drags only; swipe flags are always 0.
        return makeMovementFlags(rawXInLabel ? (ItemTouchHelper.UP | ItemTouchHelper.DOWN) : 0, 0);
    }

    // 当移动的时候回调
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Moving onto the same position is ignored, and only a real move reaches onChange.
        boolean result = viewHolder.getAdapterPosition() != target.getAdapterPosition();
        if (result) {
            onDragListener.onChange(viewHolder, target);
        }
        return result;
    }

    // 当滑动的时候什么都不做
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        //手指长按item 选择状态
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            onDragListener.onSelect(viewHolder);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        onDragListener.onClear(viewHolder);
    }

    public interface OnDragListener {

        void onChange(@NonNull RecyclerView.ViewHolder dragged, @NonNull RecyclerView.ViewHolder target);

        void onSelect(RecyclerView.ViewHolder viewHolder);

        void onClear(RecyclerView.ViewHolder viewHolder);

        int assignResId();
    }

}
