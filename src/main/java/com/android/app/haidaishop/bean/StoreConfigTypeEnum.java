package com.android.app.haidaishop.bean;

/**
 * Enumerates store configuration setting types, each carrying a display label, and resolves a type
 * from its exact constant name.
 */
public enum StoreConfigTypeEnum {
  CONFIG_PRICE_1("货品销售时，价格默认取“客户上次购买价”"),
  CONFIG_PRICE_2("货品退货时，价格默认取“客户上次购买价”"),
  CONFIG_NUCLEAR_1("默认核销模式"),
  CONFIG_NUCLEAR_3("默认核销模式"),
  CONFIG_NUCLEAR_2("单据剩余未退金额，默认退回账户余额"),
  CONFIG_PUBLISH_1("默认现场发货"),
  CONFIG_STOCK_1("库存管理时，未上架货品是否自动导入货架"),
  CONFIG_PRINT_IMG_1("打印小票-店铺图片二维码1"),
  CONFIG_PRINT_IMG_2("打印小票-店铺图片二维码2"),
  CONFIG_PRINT_IMG_3("打印小票-店铺图片二维码3"),
  CONFIG_PRINT_IMG_4("打印小票-店铺图片二维码4"),
  CONFIG_PRINT_SALE("销售单"),
  CONFIG_PRINT_REMIT("收退款单"),
  CONFIG_PRINT_DELIVERY("发货单"),
  CONFIG_PRINT_TRANSFER("调拨单"),
  CONFIG_PRINT_STOCK_1("出入库单"),
  CONFIG_PRINT_STOCK_2("库存调整单"),
  CONFIG_DISTRIBUTION_1("默认配货仓库"),
  CONFIG_PRODUCTION_1("下生产需求单默认工厂"),
  CONFIG_PASTE_PACKAGE("贴包单"),
  CONFIG_PRINT_INVENTORY_REPORT("盘点"),
  CONFIG_PRINT_DISTRIBUTION("销售单配货"),
  CONFIG_PRINT_LOCAL_SALE("本地销售单"),
  CONFIG_PRINT_LOCAL_REMIT("本地收退款单"),
  ORDER_SALE_EDIT_1("销售单最大可编辑撤销的时间"),
  ORDER_REMIT_EDIT_1("收款核销单最大可编辑撤销的时间"),
  ORDER_DELIVERY_EDIT_1("发货单最大可编辑撤销的时间"),
  ;

  /**
   * Holds the label text given to each constant; getDate returns it unchanged.
   */
  private final String date;

  StoreConfigTypeEnum(String date) {
    this.date = date;
  }

  public String getDate() {
    return date;
  }

  /**
   * Matches the constant name exactly and case-sensitively, e.g. "CONFIG_STOCK_1" yields
   * CONFIG_STOCK_1. An unknown or null name returns null rather than throwing as valueOf would.
   */
  public static StoreConfigTypeEnum getType(String type) {
    for (StoreConfigTypeEnum scte : StoreConfigTypeEnum.values()) {
      if (scte.name().equals(type)) {
        return scte;
      }
    }
    return null;
  }
}
