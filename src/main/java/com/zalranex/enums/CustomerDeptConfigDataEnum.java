package com.zalranex.enums;

/**
 * 门店配置项的取值. The request carries the name of a com.android.app.haidaishop.bean.StoreConfigDataEnum
 * constant and valueOf reads it back, so the two enums keep the same constant names.
 */
public enum CustomerDeptConfigDataEnum {
    CONFIG_PRICE_1_0,
    CONFIG_PRICE_1_1,
    CONFIG_PRICE_2_0,
    CONFIG_PRICE_2_1,

    CONFIG_NUCLEAR_1_0,
    CONFIG_NUCLEAR_1_1,
    CONFIG_NUCLEAR_1_2,
    CONFIG_NUCLEAR_1_3,
    CONFIG_NUCLEAR_1_4,
    CONFIG_NUCLEAR_1_5,

    CONFIG_NUCLEAR_3_0,
    CONFIG_NUCLEAR_3_1,
    CONFIG_NUCLEAR_3_2,
    CONFIG_NUCLEAR_3_3,
    CONFIG_NUCLEAR_3_4,
    CONFIG_NUCLEAR_3_5,

    CONFIG_NUCLEAR_2_0,

    CONFIG_PUBLISH_1_0,
    CONFIG_PUBLISH_1_1,

    CONFIG_STOCK_1_0,
    CONFIG_STOCK_1_1,
    CONFIG_STOCK_1_2
}
