/*
 * Converts prices between integer hundredths and decimal values, and trims price text as it is
 * typed.
 */
package com.android.app.haidaishop.utils;

import android.text.Editable;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;

public class PriceUtils {

    public static String intToFloatToString(int price) {
        // "%.2f" uses the default locale, so the decimal separator follows the device settings.
        return String.format("%.2f", GoodsSettingHelper.intToDouble(price));
    }

    public static String longToFloatToString(long value) {
        return String.format("%.2f", GoodsSettingHelper.longToDouble(value));
    }

    /**
     * 价格输入限制
     */
    public static String priceInputLimit(Editable editable) {
        // Only one rule is applied per call. ".5" becomes "0.5", and a third decimal digit is
        // dropped, so "1.234" becomes "1.23". A leading zero is removed when another digit follows
        // ("05" becomes "5"). The integer part is capped at six digits.
        String str = editable.toString().trim();
        int index = str.indexOf(".");
        if (index == 0) {
            editable.replace(0, 1, "0.");
        } else if (index != -1 && str.length() - index - 1 > 2) {
            editable.delete(str.length() - 1, str.length());
        } else if (str.length() > 1 && str.indexOf("0") == 0 && index != 1) {
            editable.delete(0, 1);
        } else if (index > 6) {
            // E.g. "1234567.5" has its dot at 7, so characters 6 to 7 are removed, giving
            // "123456.5".
            editable.delete(6, index);
        } else if (index == -1 && editable.length() > 6) {
            // E.g. "1234567" becomes "123456".
            editable.delete(6, editable.length());
        }
        return editable.toString();
    }

    /**
     * 浮点型转整型
     */
    public static int floatToInt(float value) {
        // Rounds to the nearest hundredth, e.g. 1.999f gives 200.
        return Math.round(value * 100);
    }

    /**
     * 整型转浮点型(单位：分)
     */
    public static float intToFloat(int value) {
        // E.g. 250 gives 2.5.
        return value / 100f;
    }
}
