package com.android.app.haidaishop.utils.money;

import java.math.BigDecimal;

/**
 * 金额显示：amounts are kept in fen (cents); shown in yuan without trailing zeros, e.g. 1050 gives
 * "10.5", 1000 gives "10", -5 gives "-0.05", null gives "0".
 */
public class UserDataHandleIoUtil {
    public static String filterValue(Number fen) {
        if (fen == null) return "0";
        return BigDecimal.valueOf(fen.longValue(), 2).stripTrailingZeros().toPlainString();
    }
}
