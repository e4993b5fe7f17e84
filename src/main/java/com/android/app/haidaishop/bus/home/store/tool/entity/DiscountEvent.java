package com.android.app.haidaishop.bus.home.store.tool.entity;

/**
 * 优惠设置
 */
public class DiscountEvent {
}
