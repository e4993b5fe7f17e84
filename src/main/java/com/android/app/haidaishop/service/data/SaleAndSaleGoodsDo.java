/*
 * A Gson-mapped sale header (id, serial and custom time) paired with its SaleGoods lines. The list
 * is null when the key is absent.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleAndSaleGoodsDo {

    @SerializedName("id")
    public Long id;
    @SerializedName("orderSaleSerial")
    public String orderSaleSerial;
    @SerializedName("customizeTime")
    public String customizeTime;
    @SerializedName("saleGoodsList")
    public List<SaleGoods> saleGoodsList;
}
