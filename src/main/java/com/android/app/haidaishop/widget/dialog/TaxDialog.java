/*
 * Collects a tax value in a fragment dialog. newInstance stores an initial value in the arguments,
 * and init pre-fills the input field from it. On submit, init parses the text and passes the
 * integer to the listener before dismissing.
 */
package com.android.app.haidaishop.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.databinding.DialogTaxBinding;
import com.hjq.toast.ToastUtils;

/**
 * 输入税率弹窗
 */
public class TaxDialog extends BindDialogFragment<DialogTaxBinding> {
    private OnSubmitListener onSubmitListener;

    public static TaxDialog newInstance(int tax) {
        Bundle args = new Bundle();
        args.putInt("tax", tax);
        TaxDialog dialog = new TaxDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_tax;
    }

    @Override
    protected void init() {
        // A stored value of 0 leaves the field as the layout defines it rather than showing 0.
        int tax = getArguments().getInt("tax", 0);
        if (tax != 0)
            binding.zero.setText(String.valueOf(tax));

        binding.submit.setOnClickListener(view -> {
            // Empty input shows a toast and keeps the dialog open.
            String v = binding.zero.getText().toString();
            if (TextUtils.isEmpty(v)) {
                ToastUtils.show("请输入税率");
                return;
            }
            // Single-character input is scaled by ten: typing 5 yields 50, while 12 or 123 is
            // passed on unchanged.
            int value = Integer.parseInt(v);
            // 小数1位转换成2位
            if (v.length() == 1)
                value *= 10;

            if (onSubmitListener != null)
                onSubmitListener.onSubmit(value);

            dismiss();
        });

        // Close dismisses without calling the listener.
        binding.close.setOnClickListener(view -> dismiss());
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public interface OnSubmitListener {
        void onSubmit(int value);
    }
}
