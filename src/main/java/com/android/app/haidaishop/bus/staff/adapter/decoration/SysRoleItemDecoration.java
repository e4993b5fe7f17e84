/*
 * Spaces the items of a grid that has four items per row. The outer columns get 24dp on their
 * outer side and 10dp on their inner side. Middle columns get 10dp on both sides, and every item
 * gets 24dp below it.
 */
package com.android.app.haidaishop.bus.staff.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.utils.SystemUtility;

/**
 * 四列网格布局的item 之间的itemDecoration
 */
public class SysRoleItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;

    public SysRoleItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The column comes from the position modulo 4. For example, position 7 gives 3, the last
        // column. A view with no adapter position yields -1, and -1 % 4 is -1 in Java, so that
        // view takes the middle-column case.
        int adapterPosition = parent.getChildAdapterPosition(view);
        final int margin24 = SystemUtility.dip2px(context, 24.0F);
        final int margin10 = SystemUtility.dip2px(context, 10.0F);
        if (adapterPosition % 4 == 0) {
            outRect.left = margin24;
            outRect.right = margin10;
        } else if (adapterPosition % 4 == 3) {
            outRect.right = margin24;
            outRect.left = margin10;
        } else {
            outRect.left = margin10;
            outRect.right = margin10;
        }
        outRect.bottom = margin24;
    }
}
