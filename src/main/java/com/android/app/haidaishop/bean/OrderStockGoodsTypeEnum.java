/*
 * String keys for the goods kind: normal or substandard.
 */
package com.android.app.haidaishop.bean;

public class OrderStockGoodsTypeEnum {
    public static String NORMAL = "NORMAL";
    public static String SUBSTANDARD = "SUBSTANDARD";
}
