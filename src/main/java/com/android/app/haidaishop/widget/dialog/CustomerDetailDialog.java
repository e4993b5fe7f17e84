/*
 * A full-width popup menu with a single entry: a tap sends TYPE_EXPOSURE to the listener and then
 * closes the popup. The setter takes GoodsMoreDialog's OnItemClickListener type, not the nested
 * interface declared here.
 */
package com.android.app.haidaishop.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.android.app.haidaishop.R;

public class CustomerDetailDialog extends PopupWindow {


    private final Context context;


    public static final int TYPE_EXPOSURE = 0;

    private GoodsMoreDialog.OnItemClickListener onItemClickListener;

    public CustomerDetailDialog(Context context) {
        this.context = context;
        init();
    }


    private void init() {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_customer_detail, null);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        // A background drawable is set together with outside-touchable and focusable so that a tap
        // outside the popup can dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        root.findViewById(R.id.exposure).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(TYPE_EXPOSURE);
            }
            // The popup is dismissed after the callback, and also when no listener is set.
            dismiss();
        });


    }


    public void setOnItemClickListener(GoodsMoreDialog.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int type);
    }

}
