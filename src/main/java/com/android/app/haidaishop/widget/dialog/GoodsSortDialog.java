/*
 * Shows a full-screen sort popup whose list, driven by GoodsSortAdapter, sits below an anchor
 * view; the delivery flag goes straight to the adapter. setSelect and setOnSelectListener forward
 * to the adapter that the constructor builds. Placement works as in GoodsFilerDialog: the
 * transparent root is padded down by the anchor's bottom edge minus the status bar height.
 */
package com.android.app.haidaishop.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.GoodsSortAdapter;
import com.android.app.haidaishop.utils.SystemUtility;

public class GoodsSortDialog extends PopupWindow {

    private Context context;
    private GoodsSortAdapter sortAdapter;
    private View view;

    public GoodsSortDialog(Context context,boolean delivery) {
        this.context = context;
        init(delivery);
    }

    private void init(boolean delivery) {

        // inflate with a non-null root returns the new LinearLayout wrapper, so view is that
        // wrapper and it receives the padding in show.
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_goods_shelf_sort, new LinearLayout(context));
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        view.findViewById(R.id.sort_group).setVisibility(View.VISIBLE);
        RecyclerView sortList = view.findViewById(R.id.sort_list);
        sortList.setAdapter(sortAdapter = new GoodsSortAdapter(delivery));
        // A tap on the root outside the list dismisses the popup. Reacting to a selected item is
        // left to the adapter's listener.
        view.setOnClickListener(v -> dismiss());

    }

    /**
     * Passes the default selection key to the adapter, which must already exist, as it does once
     * the constructor has run.
     */
    public void setSelect(String select) {
        sortAdapter.setDefSelect(select);
    }

    /**
     * Nothing happens while the popup is showing. Example padding: anchor y 300, height 120,
     * status bar 60 give a top padding of 360 px.
     */
    public void show(View parent, Activity activity) {
        if (!isShowing()) {

            int[] location = new int[2];
            parent.getLocationOnScreen(location);

            view.setBackgroundColor(Color.TRANSPARENT);
            view.setPadding(0, location[1] + parent.getHeight() - SystemUtility.getStatusBarHeight(activity), 0, 0);
            showAsDropDown(parent);
        }
    }


    public void setOnSelectListener(GoodsSortAdapter.OnSelectListener onSelectListener) {
        sortAdapter.setOnSelectListener(onSelectListener);
    }

}
