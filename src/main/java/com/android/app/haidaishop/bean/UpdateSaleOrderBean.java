package com.android.app.haidaishop.bean;

/**
 * Declares a type with no fields or methods of its own.
 */
public class UpdateSaleOrderBean {
}
