package com.zalranex.enums;

/**
 * 优惠模板类型：CLEARANCE 清仓，FULL_REDUCTION 满减.
 */
public enum StoreDiscountTemplateEnum {
    CLEARANCE,
    FULL_REDUCTION
}
