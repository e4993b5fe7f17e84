/*
 * Gson request body for a paged store goods query: the constructors set the department and/or
 * selectType, and callers fill the other public fields directly. Most filters come in two forms,
 * one id (goodsBrand) and one id list (goodsBrands), each under its own JSON key. Boxed fields
 * stay null until assigned, while isBasePrice is a primitive and so always carries a value, false
 * by default.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品列表请求参数
 */

public class StoreGoodsPageReq {
    public static final String STATUS_ON = "ON";
    public static final String STATUS_OFF = "OFF";

    /**
     * Candidate values for selectType; nothing in this class restricts selectType to them.
     */
    public static final String BASIC_ALL_GOODS = "ALL_GOODS";           //全部商品
    public static final String BASIC_NO_HAVE = "NO_HAVE";               //可订没货
    public static final String BASIC_STOCK = "BASIC_STOCK";             //有库存
    public static final String BASIC_STATIC = "BASIC_STATIC";           //现货
    public static final String SALE_HOT = "SALE_HOT";                   //热销商品
    public static final String BASIC = "BASIC";                         //基础款
    public static final String CUSTOMER_BUY="CUSTOMER_BUY";


    @SerializedName("status")
    public String status;
    @SerializedName("deptId")
    public Long deptId;
    @SerializedName("selectType")
    public String selectType;
    @SerializedName("goodsName")
    public String goodsName;
    /**
     * The Java name differs from the JSON key: goodsSerialName is sent as "goodsNameSerial".
     */
    @SerializedName("goodsNameSerial")
    public String goodsSerialName;
    @SerializedName("goodsSerial")
    public String goodsSerial;
    @SerializedName("goodsBrand")
    public Long goodsBrand;
    @SerializedName("goodsBrands")
    public List<Long> goodsBrands;
    @SerializedName("goodsClassify")
    public Long goodsClassify;
    @SerializedName("goodsSeason")
    public Long goodsSeason;
    @SerializedName("goodsSeasons")
    public List<Long> goodsSeasons;
    @SerializedName("goodsYear")
    public Long goodsYear;
    @SerializedName("goodsYears")
    public List<Long> goodsYears;
    @SerializedName("goodsLabel")
    public Long goodsLabel;
    @SerializedName("goodsLabels")
    public List<Long> goodsLabels;
    @SerializedName("onSaleStartTime")
    public String onSaleStartTime;
    @SerializedName("onSaleEndTime")
    public String onSaleEndTime;
    /**
     * Sort spec sent as a nested object holding a field name and a direction string.
     */
    @SerializedName("orderBy")
    public OrderBy orderBy;
    @SerializedName("supplierId")
    public Long supplierId;
    @SerializedName("customerId")
    public Long customerId;
    @SerializedName("goodsClassifies")
    public List<Long> goodsClassifies;
    /**
     * Primitive, so it is false when never set, unlike returnCustomerDeliveryNum below, which
     * stays null.
     */
    @SerializedName("isBasePrice")
    public boolean isBasePrice;
    @SerializedName("returnCustomerDeliveryNum")
    public Boolean returnCustomerDeliveryNum;

    public StoreGoodsPageReq(String selectType) {
        this.selectType = selectType;
    }
    /**
     * The long argument is boxed into the Long deptId field.
     */
    public StoreGoodsPageReq(long deptId, String selectType) {
        this.deptId = deptId;
        this.selectType = selectType;
    }
    /**
     * Leaves selectType null, so only the department is preset.
     */
    public StoreGoodsPageReq(long deptId) {
        this.deptId = deptId;
    }

    /**
     * Both values are passed through unchecked, so the caller must supply the field and direction
     * strings the server accepts.
     */
    public static class OrderBy {
        @SerializedName("field")
        public String field;
        @SerializedName("by")
        public String by;

        public OrderBy(String field, String by) {
            this.field = field;
            this.by = by;
        }
    }




}
