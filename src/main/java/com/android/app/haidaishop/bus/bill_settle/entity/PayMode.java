package com.android.app.haidaishop.bus.bill_settle.entity;

/**
 * One remit method tab of BillSettleDetailActivity and the amount typed for it (yuan text, "" when
 * nothing was typed).
 */
public class PayMode {
    private Long id;
    private String name;
    private String money;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
