/*
 * String keys for stock order types, each equal to its own field name. Every key returned by
 * BusinessTypeBean.getType appears here. The fields are plain static strings rather than a Java
 * enum, so they are compared as strings.
 */
package com.android.app.haidaishop.bean;

public class OrderStockTypeEnum {
    public static String ADJUST = "ADJUST";
    public static String BACK_IN = "BACK_IN";
    public static String DELIVER_OUT = "DELIVER_OUT";
    public static String DIRECT_IN = "DIRECT_IN";
    public static String DIRECT_OUT = "DIRECT_OUT";
    public static String DISTRIBUTION_IN = "DISTRIBUTION_IN";
    public static String DISTRIBUTION_OUT = "DISTRIBUTION_OUT";
    public static String EXCHANGE_ADJUST = "EXCHANGE_ADJUST";
    /**
     * The only key here with no int code in BusinessTypeBean.
     */
    public static String FACTORY_IN = "FACTORY_IN";
    public static String INVENTORY_ADJUST = "INVENTORY_ADJUST";
    public static String SUBSTANDARD_ADJUST = "SUBSTANDARD_ADJUST";
    public static String SUBSTANDARD_BACK = "SUBSTANDARD_BACK";
    public static String SUBSTANDARD_OUT = "SUBSTANDARD_OUT";
    public static String SUBSTANDARD_RECORD = "SUBSTANDARD_RECORD";
    public static String SUBSTANDARD_RECOVER = "SUBSTANDARD_RECOVER";
    public static String TRANSFER_IN = "TRANSFER_IN";
    public static String TRANSFER_OUT = "TRANSFER_OUT";
    public static String INVENTORY_SUBSTANDARD_ADJUST = "INVENTORY_SUBSTANDARD_ADJUST";
    public static String SUBSTANDARD_TRANSFER_IN = "SUBSTANDARD_TRANSFER_IN";
    public static String SUBSTANDARD_TRANSFER_OUT = "SUBSTANDARD_TRANSFER_OUT";
}
