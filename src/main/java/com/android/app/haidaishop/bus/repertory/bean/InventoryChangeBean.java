/*
 * Immutable holder of four stock-change totals, set once in the constructor and read through
 * getters. It does no arithmetic or validation, so signs and ranges are whatever the caller passes
 * in.
 */
package com.android.app.haidaishop.bus.repertory.bean;

/**
 * 库存变更合计：正品增加/减少，次品增加/减少
 */
public class InventoryChangeBean {

    private final int stockIncrease;
    private final int stockDecrease;
    private final int substandardIncrease;
    private final int substandardDecrease;

    public InventoryChangeBean(int stockIncrease, int stockDecrease, int substandardIncrease, int substandardDecrease) {
        this.stockIncrease = stockIncrease;
        this.stockDecrease = stockDecrease;
        this.substandardIncrease = substandardIncrease;
        this.substandardDecrease = substandardDecrease;
    }

    public int getStockIncrease() {
        return stockIncrease;
    }

    public int getStockDecrease() {
        return stockDecrease;
    }

    public int getSubstandardIncrease() {
        return substandardIncrease;
    }

    public int getSubstandardDecrease() {
        return substandardDecrease;
    }
}
