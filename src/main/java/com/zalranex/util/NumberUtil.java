package com.zalranex.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic for the sale amount calculation. Every operation goes through BigDecimal built
 * from the decimal string of its operands, so 0.1F stays 0.1 rather than its binary value.
 */
public class NumberUtil {

    /**
     * Scale kept by a division before the caller rounds the result.
     */
    private static final int DIV_SCALE = 10;

    public static double mul(float v1, double v2) {
        return toBigDecimal(v1).multiply(toBigDecimal(v2)).doubleValue();
    }

    public static double div(float v1, float v2) {
        return div((Number) v1, (Number) v2).doubleValue();
    }

    /**
     * Rounds half up to DIV_SCALE decimals. A zero divisor throws ArithmeticException.
     */
    public static BigDecimal div(Number v1, Number v2) {
        return toBigDecimal(v1).divide(toBigDecimal(v2), DIV_SCALE, RoundingMode.HALF_UP);
    }

    /**
     * Half up, so round(1128.5, 0) is 1129 and round(-1128.5, 0) is -1129.
     */
    public static BigDecimal round(double v, int scale) {
        return round(toBigDecimal(v), scale);
    }

    public static BigDecimal round(BigDecimal number, int scale) {
        return number.setScale(scale, RoundingMode.HALF_UP);
    }

    private static BigDecimal toBigDecimal(Number number) {
        if (number instanceof BigDecimal) {
            return (BigDecimal) number;
        }
        return new BigDecimal(number.toString());
    }
}
