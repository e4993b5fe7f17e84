package com.android.app.haidaishop.mvvm.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.app.haidaishop.base.SimpleViewModel;

/**
 * 折扣viewModel
 *
 */
public class DiscountVModel extends SimpleViewModel {

    public ObservableField<String> currentDiscount = new ObservableField<>();

    private String lastDiscountText = "";

    public TextViewBindingAdapter.AfterTextChanged discountAfterTextChanged() {

        // Reformats input as it is typed. "." or "0" becomes "0.", "5" becomes "0.5", and "0.123"
        // becomes "0.12". Backspacing "0." to "0" empties the field, so the prefix can be removed.
        // Each edit fires this callback again, and the second pass leaves "0.5" unchanged.
        return editable -> {
            String s = editable.toString().trim();
            boolean dotDeleted = s.equals("0") && "0.".equals(lastDiscountText);
            lastDiscountText = s;
            // 找到小数点
            int indexNum = s.indexOf(".");
            // 如果第一个输入的是小数点或只输入了0，则替换为"0."
            if (indexNum == 0 || s.equals("0") && s.length() == 1) {
                if (dotDeleted) {
                    editable.clear();
                } else {
                    editable.replace(0, 1, "0.");
                }
            } else {
                // 如果"."后超过2位，则删除最后一位
                if (indexNum != -1 && (s.length() - indexNum - 1) > 2) {

                    // Drops the third decimal so that at most two digits follow the dot.
                    editable.delete(s.length() - 1, s.length());
                } else {

                    // 只输入一位数字时，转为"0.x"
                    if (s.length() == 1) {
                        editable.replace(0, 1, "0.".concat(s));
                    }
                }
            }
        };
    }
}
