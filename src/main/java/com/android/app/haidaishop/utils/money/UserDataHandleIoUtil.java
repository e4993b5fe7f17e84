package com.android.app.haidaishop.utils.money;

import java.math.BigDecimal;

/**
 * 金额显示：amounts are kept in fen (cents); shown in yuan with two decimals, e.g. 1050 gives
 * "10.50", 1000 gives "10.00", -5 gives "-0.05", null gives "0.00". Callers that show fewer
 * decimals trim them themselves.
 */
public class UserDataHandleIoUtil {
    public static String filterValue(Number fen) {
        if (fen == null) return "0.00";
        return BigDecimal.valueOf(fen.longValue(), 2).toPlainString();
    }
}
