package com.android.app.haidaishop.bean;

/**
 * Lists the categories that store configuration settings are grouped under.
 */
public enum StoreConfigGroupEnum {
  PRICE,
  NUCLEAR,
  PUBLISH,
  STOCK,
  PRINT,
  DISTRIBUTION,
  ORDER_EDIT,
}
