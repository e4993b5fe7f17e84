/*
 * Shows a fixed-size confirmation dialog built from dialog_sold_out. The constructor builds it
 * right away, show and dismiss toggle it, and a listener set by the caller receives confirm
 * clicks.
 */
package com.android.app.haidaishop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.utils.SystemUtility;

public class SoldOutDialog {
    private Context context;
    private Dialog dialog;
    private OnConfirmListener onConfirmListener;

    public SoldOutDialog(Context context) {
        this.context = context;
        init();
    }

    /**
     * Runs once per instance, so show and dismiss reuse the same Dialog. Touching outside the
     * dialog does not close it.
     */
    private void init() {
        dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sold_out, null);
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.radius_50);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Width and height are given as 550 by 354 and passed through SystemUtility.dip2px with
        // the context before being applied to the window.
        layoutParams.width = SystemUtility.dip2px(context, 550.0F);
        layoutParams.height = SystemUtility.dip2px(context, 354.0F);
        dialog.getWindow().setAttributes(layoutParams);

        view.findViewById(R.id.type_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Confirm only notifies the listener and leaves the dialog open, so the listener has to
        // call dismiss. With no listener set, confirm does nothing.
        view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null)
                    onConfirmListener.onConfirm();
            }
        });
    }

    /**
     * The isShowing checks here and in dismiss make repeated show or dismiss calls harmless.
     */
    public void show() {
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
