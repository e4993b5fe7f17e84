/*
 * Shows a full-screen dialog anchored to the bottom where the user types an amount in yuan, with a
 * checkbox that chooses its sign. On confirm, the text becomes signed cents and is handed to
 * OnAffirmListener. The constructor stores the starting amount and computes receivable before
 * init() builds the view and moves any negative sign onto the checkbox. A TextWatcher cuts input
 * to two decimals. affirm() checks the amount against a size limit and against receivable before
 * calling the listener. The keyboard is raised when the dialog shows and lowered 50 ms before it
 * closes.
 */
package com.android.app.haidaishop.bus.sale.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.DialogWipeZeroBinding;
import com.android.app.haidaishop.utils.PriceUtils;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.hjq.toast.ToastUtils;

public class WipeZeroDialog {
    private final Context context;
    /**
     * Sum of the starting price and totalFee, with null counted as 0. affirm() compares it with
     * the entered amount in the same units.
     */
    private final int receivable;
    private OnAffirmListener onAffirmListener;
    private Dialog dialog;
    private DialogWipeZeroBinding binding;
    /**
     * Starting amount. init() makes it non-negative and moves its sign onto the negative checkbox.
     */
    private int price;

    public WipeZeroDialog(Context context, Integer price, Integer totalFee) {
        this.context = context;
        if (price == null) {
            price = 0;
        }
        this.price = price;
        int total = totalFee == null ? 0 : totalFee;
        // Uses the signed price before init() flips it, so price -500 with totalFee 3000 gives
        // receivable 2500.
        receivable = price + total;
        init();
    }

    private void init() {
        dialog = new Dialog(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wipe_zero, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setWindowAnimations(R.style.BottomToTopStyle);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_transparent);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        // For example, -250 checks negative and leaves 250 to be formatted into the field, so the
        // text itself never carries a minus sign.
        if (price < 0) {
            binding.negative.setChecked(true);
            price *= -1;
        }
        // A zero amount leaves the field empty, and confirming an empty field reports 0.
        if (price != 0) {
            binding.content.setText(PriceUtils.intToFloatToString(price));
        }
        // The root fills the whole window, so any tap outside the inner views closes the dialog.
        binding.getRoot().setOnClickListener(view -> dismiss());
        binding.affirm.setOnClickListener(view -> affirm());
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // Limit input to two decimal places
                String content = s.toString();
                int index = content.indexOf(".");
                if (index != -1) {
                    // Keeps the dot plus two digits: for "12.345" the dot is at 2, end is 5 and
                    // the text becomes "12.34". The shortened text passes this check when the
                    // watcher fires again, and the cursor is moved to the end.
                    int end = index + 3;
                    if (content.length() > end) {
                        binding.content.setText(content.substring(0, end));
                        binding.content.setSelection(end);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.setOnShowListener(dialogInterface -> binding.content.postDelayed(() -> showSoftKeyBoard(true), 50L));
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
            showSoftKeyBoard(true);
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            showSoftKeyBoard(false);
            binding.content.postDelayed(() -> dialog.dismiss(), 50L);
        }
    }

    private void showSoftKeyBoard(boolean show) {
        if (show) {
            binding.content.setFocusable(true);
            binding.content.setFocusableInTouchMode(true);
            binding.content.requestFocus();
            SoftKeyboardUtil.showSoftKeyboard(context, binding.content);
        } else {
            SoftKeyboardUtil.hideSoftKeyboard(context, binding.content);
        }
    }

    private void affirm() {
        // With no listener, confirm does nothing and the dialog stays open.
        if (onAffirmListener == null) {
            return;
        }
        String price = binding.content.getText().toString().trim();
        // Empty input reports 0 and closes the dialog without any checks.
        if (TextUtils.isEmpty(price)) {
            onAffirmListener.onAffirm(0);
            dismiss();
            return;
        }
        try {
            double priceN = Double.parseDouble(price);
            // Converts the yuan text to signed cents, with the checkbox as the only source of the
            // sign. For example, "12.34" becomes 1234, or -1234 when negative is checked, rounded
            // to the nearest cent.
            int wipeZero = (int) Math.rint(priceN * (binding.negative.isChecked() ? -100 : 100));
            // Rejects any magnitude above 10000000 cents and keeps the dialog open.
            if (Math.abs(wipeZero) > 10000000) {
                ToastUtils.show("退款抹零不能超过十万");
                return;
            }
            // Applies only when receivable is not negative. With receivable 2500, an amount of
            // 3000 gives -500 and is rejected. A negative amount always passes this check.
            if (receivable >= 0 && (receivable - wipeZero) < 0) {
                ToastUtils.show("抹零不能大于合计金额和核销的总额");
                return;
            }
            onWipe(wipeZero);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("请输入正确内容");
        }
    }

    private void onWipe(int wipeZero) {
        onAffirmListener.onAffirm(wipeZero);
        dismiss();
    }

    public void setOnAffirmListener(OnAffirmListener onAffirmListener) {
        this.onAffirmListener = onAffirmListener;
    }

    public interface OnAffirmListener {
        void onAffirm(int wipeZero);
    }
}
