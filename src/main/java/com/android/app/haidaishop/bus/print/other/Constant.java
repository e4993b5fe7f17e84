package com.android.app.haidaishop.bus.print.other;

/**
 * 常量类
 */

public class Constant {

    /**订单ID**/
    public static final String ORDER_ID = "order_id";
    /**订单类型**/
    public static final String ORDER_TYPE = "order_type";
    /**是否是盘点单**/
    public static final String IS_INVENTORY = "isInventory";
    /**商品库存调整订单货品类**/
    public static final String ORDER_STOCK_GOODS_TYPE = "orderStockGoodsType";
    /**打印类型**/
    public static final String PRINT_TYPE = "print_type";

    /**QS打印机标识**/
    public static final String PRINTER_QS_8001 = "QS-8001";
    /**芝柯HDT334打印机标识**/
    public static final String PRINTER_ZK_HDT334 = "ZK-HDT334";
    /**芝柯CC4打印机标识**/
    public static final String PRINTER_ZK_CC4 = "ZK-CC4";
    /**佳博M421打印机标识**/
    public static final String PRINTER_GP_M421 = "GP-M421";
    /**佳博1324D打印机标识**/
    public static final String PRINT_GP_1324D = "GP-1324D";
    /**捷昕打印机标识**/
    public static final String PRINTER_JX_X30 = "JX-X30";
    /**80打印固定宽**/
    public static final int PAGE_WIDTH_80 = 80;
    /**110打印固定宽**/
    public static final int PAGE_WIDTH_110 = 110;
    /**100打印固定宽**/
    public static final int PAGE_WIDTH_100 = 100;


    /**图片居左上: LEFT**/
    public static final String ALIGN_LEFT = "LEFT";
    /**居中: CENTER**/
    public static final String ALIGN_CENTER = "CENTER";
    /**居右下: RIGHT**/
    public static final String ALIGN_RIGHT = "RIGHT";


    /**一行打印短横线: DASHED**/
    public static final String LINE_DASHED = "DASHED";
    /**一行打印星号: STAR**/
    public static final String LINE_STAR = "STAR";
    /**一行打印点: DOTTED**/
    public static final String LINE_DOTTED = "DOTTED";
    /**一行空行: EMPTY**/
    public static final String LINE_EMPTY = "EMPTY";



    /**文本: TEXT**/
    public static final String PRINT_TYPE_TEXT = "TEXT";
    /**图片: IMAGE**/
    public static final String PRINT_TYPE_IMAGE = "IMAGE";
    /**分隔行: LINE**/
    public static final String PRINT_TYPE_LINE = "LINE";
    /**单一型条形码: BAR**/
    public static final String PRINT_TYPE_BAR = "BAR";
    /**二维码: QR**/
    public static final String PRINT_TYPE_QR = "QR";
    /**列表型二维码: QRS**/
    public static final String PRINT_TYPE_QRS = "QRS";


    /**出入库单**/
    public static final String ORDER_DIRECT_IN_OUT = "出入库单";
    /**发货单**/
    public static final String ORDER_DELIVERY = "发货单";
    /**贴包单**/
    public static final String ORDER_PASTE_PACKAGE = "贴包单";
    /**收退款单**/
    public static final String ORDER_REMIT = "收退款单";
    /**调拨单**/
    public static final String ORDER_TRANSFER = "调拨单";
    /**销售单**/
    public static final String ORDER_SALE = "销售单";
    /**库存调整单**/
    public static final String ORDER_STOCK_ADJUST = "库存调整单";
}
