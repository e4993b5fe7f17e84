/*
 * Enumerates stock document types, each carrying a display title and an optional label prefix,
 * plus two classification checks. isTransfer groups the six types that have an outgoing and an
 * incoming store, and isChange groups the five adjustment types. Every other constant answers
 * false to both checks.
 */
package com.android.app.haidaishop.bus.repertory.bean;

/**
 * 库存单据类型，常量名与服务端 orderType 一致（见 bean.OrderStockTypeEnum）
 */
public enum StorageEnum {
    DIRECT_IN("直接入库单", "入库标签"),
    DIRECT_OUT("直接出库单", "出库标签"),
    ADJUST("库存调整单", null),
    SUBSTANDARD_RECORD("次品记录单", "次品标签"),
    SUBSTANDARD_OUT("次品出库单", "次品出库标签"),
    /**
     * Shares its label text with SUBSTANDARD_RECORD, so the label alone does not tell these two
     * types apart.
     */
    SUBSTANDARD_RECOVER("次品复原单", "次品标签"),
    SUBSTANDARD_ADJUST("次品调整单", null),
    TRANSFER_IN("调拨入库单(正)", null),
    TRANSFER_OUT("调拨出库单(正)", null),
    DELIVER_OUT("发货出库单", null),
    DISTRIBUTION_OUT("配货出库单", null),
    DISTRIBUTION_IN("配货入库单", null),
    BACK_IN("正品退货单", null),
    EXCHANGE_ADJUST("改码调整单", null),
    SUBSTANDARD_BACK("次品退货单", null),
    INVENTORY_ADJUST("盘点调整单(正)", null),
    INVENTORY_SUBSTANDARD_ADJUST("盘点调整单(次)", null),
    SUBSTANDARD_TRANSFER_IN("调拨入库单(次)", null),
    SUBSTANDARD_TRANSFER_OUT("调拨出库单(次)", null);

    private final String stockOrderTitle;
    private final String labelTitle;

    StorageEnum(String stockOrderTitle, String labelTitle) {
        this.stockOrderTitle = stockOrderTitle;
        this.labelTitle = labelTitle;
    }

    public String getStockOrderTitle() {
        return stockOrderTitle;
    }

    /**
     * 单据头部标签前缀；无标签的类型为 null
     */
    public String getLabelTitle() {
        return labelTitle;
    }

    public boolean hasLabel() {
        // True for exactly five constants: direct in and out, and substandard record, out and
        // recover. Check this before using getLabelTitle, which returns null for all other types.
        return labelTitle != null;
    }

    /**
     * 有调出、调入门店的单据
     */
    public boolean isTransfer() {
        switch (this) {
            case TRANSFER_IN:
            case TRANSFER_OUT:
            case SUBSTANDARD_TRANSFER_IN:
            case SUBSTANDARD_TRANSFER_OUT:
            case DISTRIBUTION_IN:
            case DISTRIBUTION_OUT:
                return true;
            default:
                return false;
        }
    }

    /**
     * 调整类单据：单据备注存为 changeReason
     */
    public boolean isChange() {
        switch (this) {
            case ADJUST:
            case SUBSTANDARD_ADJUST:
            case EXCHANGE_ADJUST:
            case INVENTORY_ADJUST:
            case INVENTORY_SUBSTANDARD_ADJUST:
                return true;
            default:
                return false;
        }
    }
}
