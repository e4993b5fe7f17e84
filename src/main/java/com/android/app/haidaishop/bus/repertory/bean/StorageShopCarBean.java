/*
 * Immutable summary for the stock cart's bottom bar: counts fixed at construction, plus a type
 * code that picks the action button's text.
 */
package com.android.app.haidaishop.bus.repertory.bean;

/**
 * 库存操作购物车底栏数据。type 为 1001~1007（入库、出库、调整、记录次品、次品出库、次品复原、次品调整）
 */
public class StorageShopCarBean {

    /**
     * Read only by getBtnStr; there is no getter for it.
     */
    private final int type;
    /**
     * 款数
     */
    private final int styleCount;
    /**
     * 件数（选择数量的绝对值之和）
     */
    private final int goodsCount;
    private final int addCount;
    private final int minusCount;

    public StorageShopCarBean(int type, int styleCount, int goodsCount, int addCount, int minusCount) {
        this.type = type;
        this.styleCount = styleCount;
        this.goodsCount = goodsCount;
        this.addCount = addCount;
        this.minusCount = minusCount;
    }

    public int getStyleCount() {
        return styleCount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public int getAddCount() {
        return addCount;
    }

    public int getMinusCount() {
        return minusCount;
    }

    /**
     * 购物车角标：已选款数
     */
    public int redCount() {
        // The badge shows the style count, not goodsCount. For example, two styles holding 5 and 3
        // pieces show 2.
        return styleCount;
    }

    public String getBtnStr() {
        // Codes 1001 to 1006 each map to their own label. 1007 and any value outside the range
        // fall through to the default text.
        switch (type) {
            case 1001:
                return "入库";
            case 1002:
                return "出库";
            case 1003:
                return "调整";
            case 1004:
                return "记录次品";
            case 1005:
                return "次品出库";
            case 1006:
                return "次品复原";
            default:
                return "确定调整";
        }
    }
}
