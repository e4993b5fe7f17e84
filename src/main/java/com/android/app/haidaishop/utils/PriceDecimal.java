/*
 * Formats and parses prices with two decimals through one lazily created shared instance. Both
 * bitPrice overloads reuse the same DecimalFormat and reset its pattern before each use.
 */
package com.android.app.haidaishop.utils;

import java.text.DecimalFormat;
import java.text.ParseException;

public class PriceDecimal {
    private static PriceDecimal instance;
    private DecimalFormat df;
    private boolean isAd;

    public static PriceDecimal getInstance() {
        if (instance == null) {
            instance = new PriceDecimal();
        }
        return instance;
    }


    public String bitPrice(double price) {
        if (df == null) {
            df = new DecimalFormat();
        }
        // "#0.00" keeps at least one integer digit and exactly two decimals, so 3.456 gives "3.46"
        // and 0.5 gives "0.50".
        df.applyPattern("#0.00");
        return df.format(price);
    }

    public Double bitPrice(String price) {
        if (df == null) {
            df = new DecimalFormat();
        }
        df.applyPattern("#0.00");
        // Stays null when parsing fails at the start, e.g. "abc". Parsing does not round, so
        // "1.239" gives 1.239.
        Double decimal = null;
        try {
            // whole numbers parse as Long, so convert through Number
            decimal = ((Number) df.parseObject(price)).doubleValue();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return decimal;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }
}
