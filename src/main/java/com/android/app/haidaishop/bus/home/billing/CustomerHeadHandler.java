/*
 * Declares four callbacks for choosing a customer: existing, retail, new or search.
 */
package com.android.app.haidaishop.bus.home.billing;

public interface CustomerHeadHandler {
    // 关联老客户
    void oldCustomer();
    // 零售客户
    void retailCustomer();
    // 新建客户
    void addCustomer();
    // 搜索
    void searchCustomer();
}
