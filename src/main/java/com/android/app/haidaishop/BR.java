/*
 * Integer ids for every bindable variable and property name that the layouts use. Generated
 * binding classes pass them to setVariable and to property-change notifications. Apart from _all,
 * the ids run alphabetically by name from 1. The values are dense and ordered by name, so callers
 * should use the constants rather than the numbers.
 */
package com.android.app.haidaishop;

/**
 * These are compile-time constants, so the Java compiler inlines their values into the classes
 * that use them. Those classes must be recompiled whenever the table changes.
 */
public class BR {
  /**
   * Id 0 is the wildcard: a change notified with it means every property of the observable may
   * have changed.
   */
  public static final int _all = 0;

  public static final int action = 1;

  public static final int address = 2;

  public static final int amount = 3;

  public static final int amountStr = 4;

  public static final int batchClick = 5;

  /**
   * bean, data, info and node are separate ids. A layout variable is only set through its own id.
   */
  public static final int bean = 6;

  public static final int canAdd = 7;

  public static final int car = 8;

  public static final int checkAmount = 9;

  public static final int checked = 10;

  public static final int clickable = 11;

  public static final int colorName = 12;

  public static final int companyAndLogisticsNo = 13;

  public static final int consigneeImg = 14;

  public static final int content = 15;

  public static final int count = 16;

  public static final int countChange = 17;

  public static final int customer = 18;

  public static final int customerCount = 19;

  public static final int customerTime = 20;

  public static final int data = 21;

  public static final int dayType = 22;

  public static final int deliveryNum = 23;

  public static final int dialog = 24;

  public static final int dialogData = 25;

  public static final int emptyHandler = 26;

  public static final int enable = 27;

  public static final int expand = 28;

  public static final int flex = 29;

  public static final int gone = 30;

  public static final int goods = 31;

  public static final int goodsImg = 32;

  public static final int goodsInfo = 33;

  public static final int goodsList = 34;

  public static final int goodsNameAndSerial = 35;

  public static final int goodsNum = 36;

  /**
   * handle and handler are distinct ids. Passing one to setVariable does not fill a layout
   * variable declared under the other.
   */
  public static final int handle = 37;

  public static final int handler = 38;

  public static final int hasAddToPermission = 39;

  public static final int hasRemark = 40;

  public static final int hideExpanded = 41;

  public static final int hideOptionalContent = 42;

  public static final int hidePut = 43;

  public static final int hideUnion = 44;

  public static final int imgUrl = 45;

  public static final int index = 46;

  public static final int info = 47;

  public static final int infoHandler = 48;

  public static final int inputChange = 49;

  public static final int isAdd = 50;

  public static final int isCanceled = 51;

  public static final int isChangeBackOrder = 52;

  public static final int isDialog = 53;

  public static final int isEdit = 54;

  public static final int isLast = 55;

  public static final int isOnHand = 56;

  public static final int isShopCar = 57;

  public static final int isShopCarItem = 58;

  public static final int isSkuDialog = 59;

  public static final int lastTakingPrice = 60;

  public static final int logCount = 61;

  public static final int merchandiserName = 62;

  public static final int modifyNum = 63;

  public static final int nameAndSerial = 64;

  public static final int node = 65;

  public static final int num = 66;

  public static final int order = 67;

  public static final int orderCount = 68;

  public static final int orderGoods = 69;

  public static final int orderInfo = 70;

  public static final int orderRemitSerial = 71;

  public static final int other = 72;

  public static final int oweAmount = 73;

  public static final int packagePrice = 74;

  public static final int page = 75;

  public static final int permissionFlag = 76;

  public static final int price = 77;

  public static final int receivableAmount = 78;

  public static final int remark = 79;

  public static final int returnGoodsFlag = 80;

  public static final int roleName = 81;

  public static final int sailingPrice = 82;

  public static final int searchStatus = 83;

  public static final int searchText = 84;

  /**
   * select and selected are distinct ids, as are checked and show, each with its own variable.
   */
  public static final int select = 85;

  public static final int selected = 86;

  public static final int shopCar = 87;

  public static final int shopCarHandler = 88;

  public static final int shortageNum = 89;

  public static final int show = 90;

  public static final int showButton = 91;

  public static final int showDept = 92;

  public static final int showLabel = 93;

  public static final int showShopCar = 94;

  public static final int size = 95;

  public static final int sku = 96;

  public static final int skuData = 97;

  public static final int staffCount = 98;

  public static final int status = 99;

  public static final int stockNum = 100;

  public static final int stockText = 101;

  public static final int storeName = 102;

  public static final int takingPrice = 103;

  public static final int text = 104;

  public static final int time = 105;

  public static final int title = 106;

  public static final int total = 107;

  public static final int totalData = 108;

  public static final int totalPrice = 109;

  public static final int type = 110;

  public static final int unfold = 111;

  /**
   * viewModel and vm are two different ids. A layout that declares vm is not set by calling
   * setVariable with viewModel, and vice versa.
   */
  public static final int viewModel = 112;

  public static final int vm = 113;

  /**
   * This is the highest id, so the table covers 0 to 114 with no gaps, 115 ids in all.
   */
  public static final int wipeOffAmount = 114;
}
