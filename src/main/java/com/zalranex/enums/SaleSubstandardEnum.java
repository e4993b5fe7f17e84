/*
 * Two constants, NO before YES, so NO has ordinal 0 and YES ordinal 1.
 */
package com.zalranex.enums;

/**
 * 是否销售次品.
 */
public enum SaleSubstandardEnum {
    NO,
    YES
}
