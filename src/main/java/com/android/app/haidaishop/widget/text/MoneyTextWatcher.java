/*
 * Limits an EditText to money input: it attaches itself in the constructor, then on each change
 * turns a lone dot into "0", cuts input to two decimals, and undoes any edit whose value in
 * hundredths exceeds maxMoney. The text from just before the change is stored in beforeTextChanged
 * so onTextChanged can restore it. Each setText call here changes the text again and so runs this
 * watcher again.
 */
package com.android.app.haidaishop.widget.text;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.android.app.haidaishop.utils.PriceUtils;
import com.hjq.toast.ToastUtils;

public class MoneyTextWatcher implements TextWatcher {
    private final EditText editText;
    /**
     * The cap in hundredths, compared with the entered amount multiplied by 100.
     */
    private final int maxMoney;
    /**
     * Snapshot taken before every change; the value to fall back to when the cap is exceeded.
     */
    private String beforeText;

    public MoneyTextWatcher(EditText editText, int maxMoney) {
        this.editText = editText;
        this.maxMoney = maxMoney;
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        beforeText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // A lone "." becomes "0"; that setText runs the watcher again with "0", which passes every
        // check.
        if (".".equals(text)) {
            editText.setText("0");
            return;
        }
        int index = text.indexOf(".");
        // Example: "12.345" has the dot at index 2 and 6 - 2 - 1 = 3 decimals, so it is cut to
        // "12.34" and the cursor moves to the end.
        if (index != -1 && (text.length() - index - 1) > 2) {
            text = text.substring(0, index + 3);
            editText.setText(text);
            editText.setSelection(text.length());
            return;
        }
        // Rounding to whole hundredths avoids double error; for example "12.5" gives 1250, and
        // with maxMoney 1000 the edit is undone and the toast shows the cap.
        long money = Math.round(Double.parseDouble(text) * 100);
        if (maxMoney < money) {
            ToastUtils.show("最大值是" + PriceUtils.intToFloatToString(maxMoney));
            int length = beforeText.length();
            editText.setText(beforeText);
            editText.setSelection(length);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
