/*
 * Collects a two-digit tax value from two single-digit fields, zeroOne for the tens and zeroTwo
 * for the ones, and hands the combined number to a listener. newInstance turns the starting value
 * into text, and init splits that text across the two fields. Each field's TaxTextWatcher keeps it
 * to one digit and moves focus on from the tens field. affirm joins the digits back into an int.
 */
package com.android.app.haidaishop.bus.home.billing.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.databinding.DialogTaxDeprecatedBinding;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.hjq.toast.ToastUtils;

@Deprecated
public class TaxDialog extends BindDialogFragment<DialogTaxDeprecatedBinding> {

    private OnAffirmListener onAffirmListener;

    public static TaxDialog newInstance(int tax) {
        Bundle bundle = new Bundle();
        // Zero becomes an empty string, so both fields start blank instead of showing 0.
        bundle.putString("tax", tax == 0 ? "" : String.valueOf(tax));

        TaxDialog dialog = new TaxDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_tax_deprecated;
    }

    @Override
    protected void init() {
        String tax = null;
        if (getArguments() != null) {
            tax = getArguments().getString("tax");
        }

        if (tax != null) {
            // One character fills only the ones field and two characters are split; for example,
            // 17 gives 1 and 7. Any other length leaves both fields empty.
            if (tax.length() == 1) {
                binding.zeroTwo.setText(tax);
            } else if (tax.length() == 2) {
                binding.zeroOne.setText(tax.substring(0, 1));
                binding.zeroTwo.setText(tax.substring(1, 2));
            }
        }

        binding.close.setOnClickListener(v -> dismiss());

        binding.zeroTwo.addTextChangedListener(new TaxTextWatcher(binding.zeroTwo, false));
        binding.zeroOne.addTextChangedListener(new TaxTextWatcher(binding.zeroOne, true));
        // The Done action on the ones field confirms the same way the button does.
        binding.zeroTwo.setOnEditorActionListener((v, actionId, event) -> {
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                affirm();
                return true;
            }
            return false;
        });
        binding.affirm.setOnClickListener(v -> affirm());
    }

    private void affirm() {
        SoftKeyboardUtil.hideSoftKeyboard(requireActivity(), binding.zeroTwo);
        // With no listener set, confirming only hides the keyboard and the dialog stays open.
        if (onAffirmListener != null) {
            try {
                String zeroOneStr = binding.zeroOne.getText().toString().trim();
                String zeroTwoStr = binding.zeroTwo.getText().toString().trim();
                // Empty fields count as 0: tens 4 and ones 2 give 42, and ones 5 alone gives 5. A
                // parse failure shows a toast and keeps the dialog open.
                int tax = 0;
                if (!TextUtils.isEmpty(zeroOneStr)) {
                    tax += Integer.parseInt(zeroOneStr) * 10;
                }
                if (!TextUtils.isEmpty(zeroTwoStr)) {
                    tax += Integer.parseInt(zeroTwoStr);
                }
                onAffirmListener.onAffirm(tax);
                dismiss();
            } catch (Exception e) {
                Log.e("TaxDialog", "affirm: " + e.toString());
                e.printStackTrace();
                ToastUtils.show("输入错误");
            }
        }
    }

    public void setOnAffirmListener(OnAffirmListener onAffirmListener) {
        this.onAffirmListener = onAffirmListener;
    }

    public interface OnAffirmListener {
        void onAffirm(int tax);
    }

    /**
     * next is true only for the tens field, so a digit entered there moves focus to the following
     * field.
     */
    private static final class TaxTextWatcher implements TextWatcher {

        private final EditText editText;
        private final boolean next;

        public TaxTextWatcher(EditText editText, boolean next) {
            this.editText = editText;
            this.next = next;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String price = s.toString().trim();
            if (TextUtils.isEmpty(price)) {
                return;
            }

            // Text that does not parse as an int is cleared. Longer input is cut to its first
            // character, so 37 becomes 3, and the setText call runs this watcher again on that
            // single character.
            try {
                Integer.parseInt(price);
                // 超出单位数则截取第一个字符
                if (s.length() > 1) {
                    String spPrice = price.substring(0, 1);
                    editText.setText(spPrice);
                    editText.setSelection(spPrice.length());
                }
                if (next) {
                    editText.onEditorAction(EditorInfo.IME_ACTION_NEXT);
                }
            } catch (Exception e) {
                Log.e("TaxDialog", "onTextChanged: " + e.toString());
                editText.setText("");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
