/*
 * An empty public class with no fields, constructors or methods.
 */
package com.android.app.haidaishop.bus.sale.bean;

public class OweShopCarBean {
}
