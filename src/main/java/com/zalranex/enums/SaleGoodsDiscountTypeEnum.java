package com.zalranex.enums;

/**
 * 优惠类型：NONE 无优惠，CHANGE_PRICE 改价，TEMPLATE 商品折扣模板，REBATE 折扣率.
 */
public enum SaleGoodsDiscountTypeEnum {
    NONE,
    CHANGE_PRICE,
    TEMPLATE,
    REBATE
}
