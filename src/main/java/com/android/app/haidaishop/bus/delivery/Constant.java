/*
 * Holds the shared extra keys for the delivery screens and three integer codes, 0 to 2, that name
 * how results are grouped.
 */
package com.android.app.haidaishop.bus.delivery;

public class Constant {
    public static final String GOODS_ID = "goods_id";
    public static final String SALE_ORDER_ID = "sale_order_id";
    public static final String ORDER_SALE_GOODS_ID = "order_sale_goods_id";
    public static final String ORDER_DELIVERY_ID = "order_delivery_detail";
    public static final String GOODS_INFO = "goods_info";
    public static final String CUSTOMER_ID = "customerId";
    /**
     * Its value matches the "inquire_type" literal that DeliveryDoneActivity writes and reads, so
     * either form reaches the same extra.
     */
    public static final String INQUIRE_TYPE = "inquire_type";
    public static final String PAGE_TYPE = "page_type";
    public static final int TYPE_GROUP_BY_GOODS = 0;
    public static final int TYPE_GROUP_BY_SALE_ORDER = 1;
    public static final int TYPE_GROUP_BY_CUSTOMER = 2;
}
