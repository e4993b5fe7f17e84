package com.zalranex.enums;

/**
 * 销售商品类型：NORMAL_SALE 正常出库，CHANGE_BACK_ORDER 退欠货，RETURN_GOODS 退实物.
 */
public enum SaleTypeEnum {
    NORMAL_SALE,
    CHANGE_BACK_ORDER,
    RETURN_GOODS
}
