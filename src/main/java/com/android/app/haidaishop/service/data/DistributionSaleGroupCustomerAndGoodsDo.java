/*
 * Gson-mapped summary of one customer in a distribution group, with balance and totals plus the
 * goods rows sent to that customer. Fields carry no logic and are filled straight from the JSON
 * keys in their annotations.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistributionSaleGroupCustomerAndGoodsDo {

    /**
     * customerName : 普通啊
     * levelTag : LEVEL_12C
     * oweAmount : 0
     * balance : 0
     * distributionNum : 0
     * shortageNum : 0
     * id : 13
     * distributionSaleGroupGoodsRespList : [{"goodsId":908,"goodsName":"6.13版-一级12分类(女装)","goodsSerial":"G00001","cover":"/empty.jpg","imgPath":"/storeGoods/start.png","distributionNum":0,"shortageNum":0,"stockNum":0,"substandardNum":"没有次品信息"}]
     */

    @SerializedName("customerName")
    public String customerName;
    @SerializedName("levelTag")
    public String levelTag;
    /**
     * The JSON key is oweAmount while the Java field is ownAmount; the annotation decides the
     * mapping, so keep it when renaming.
     */
    @SerializedName("oweAmount")
    public int ownAmount;
    @SerializedName("balance")
    public int balance;
    @SerializedName("distributionNum")
    public int distributionNum;
    @SerializedName("shortageNum")
    public int shortageNum;
    @SerializedName("id")
    public long id;
    /**
     * Each element is a DistributionSaleGroupGoodsDo row; the list is null when the key is absent.
     */
    @SerializedName("distributionSaleGroupGoodsRespList")
    public List<DistributionSaleGroupGoodsDo> distributionSaleGroupGoodsRespList;
}
