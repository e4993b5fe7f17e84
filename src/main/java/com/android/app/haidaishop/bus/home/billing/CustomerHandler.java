/*
 * Declares six no-argument callbacks for customer actions, such as changing customer.
 */
package com.android.app.haidaishop.bus.home.billing;

public interface CustomerHandler {
    // 更换客户
    void changeCustomer();

    void sendGoods();

    void billing();
    // 核对
    void verification();

    void returnGoods();

    void returnOwe();
}
