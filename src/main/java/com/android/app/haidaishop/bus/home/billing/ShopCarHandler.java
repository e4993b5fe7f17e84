/*
 * Abstract cart callbacks: a click, putting goods up, and settling the account.
 */
package com.android.app.haidaishop.bus.home.billing;

public abstract class ShopCarHandler {
    // 点击
    public abstract void onClick();

    // 上架
    public abstract void putUp();

    // 结算
    public abstract void settleAccounts();
}
