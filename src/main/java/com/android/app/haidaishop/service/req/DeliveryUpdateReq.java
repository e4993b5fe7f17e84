/*
 * Update body for one delivery, identified by orderDeliveryId. The other fields are references
 * that stay null until assigned: delivery person, logistics company and number, signed receipt
 * image, address and remark.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

public class DeliveryUpdateReq {
    /**
     * A primitive, so it defaults to 0 and is never null.
     */
    @SerializedName("orderDeliveryId")
    public long orderDeliveryId;
    /**送货人*/
    @SerializedName("merchandiserId")
    public Long merchandiserId;
    //物流名称Id
    @SerializedName("logisticsCompanyId")
    public Long logisticsCompanyId;
    //物流名称
    @SerializedName("logisticsCompanyName")
    public String logisticsCompanyName;
    //物流编号
    @SerializedName("logisticsNo")
    public String logisticsNo;
    /**签收图*/
    @SerializedName("consigneeImg")
    public String consigneeImg;
    /**分享混合地址*/
    @SerializedName("customerAddress")
    public String customerAddress;
    /**备注*/
    @SerializedName("remark")
    public String remark;


}
