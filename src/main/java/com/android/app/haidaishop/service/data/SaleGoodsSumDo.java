/*
 * Gson-mapped totals of sale orders, store goods and store customers; toString prints all three,
 * with unset values shown as null.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class SaleGoodsSumDo {
    @SerializedName("orderSaleNum")
    public Integer orderSaleNum;
    @SerializedName("storeGoodsNum")
    public Integer storeGoodsNum;
    @SerializedName("storeCustomerNum")
    public Integer storeCustomerNum;

    @Override
    public String toString() {
        return "SaleGoodsSumDo{" +
                "orderSaleNum=" + orderSaleNum +
                ", storeGoodsNum=" + storeGoodsNum +
                ", storeCustomerNum=" + storeCustomerNum +
                '}';
    }
}
