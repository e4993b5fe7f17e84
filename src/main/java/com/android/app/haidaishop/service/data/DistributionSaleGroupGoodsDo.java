package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Distribution row for one goods under a customer. Numeric fields default to 0 when absent.
 */
public class DistributionSaleGroupGoodsDo {

    /**
     * goodsId : 908
     * goodsName : 6.13版-一级12分类(女装)
     * goodsSerial : G00001
     * cover : /empty.jpg
     * imgPath : /storeGoods/start.png
     * distributionNum : 0
     * shortageNum : 0
     * stockNum : 0
     */

    @SerializedName("goodsId")
    public long goodsId;
    @SerializedName("goodsName")
    public String goodsName;
    @SerializedName("goodsSerial")
    public String goodsSerial;
    @SerializedName("cover")
    public String cover;
    @SerializedName("imgPath")
    public String imgPath;
    @SerializedName("distributionNum")
    public int distributionNum;
    @SerializedName("shortageNum")
    public int shortageNum;
    @SerializedName("stockNum")
    public int stockNum;
    /**
     * Held as a String, as StoreGoodsOnlyStockDoBean holds the same key, because the sample carries
     * text here instead of a count.
     */
    @SerializedName("substandardNum")
    public String substandardNum;
    /**
     * Not present in the sample, so this stays null unless the server sends it.
     */
    @SerializedName("saleGoodsList")
    public List<SaleGoods> saleGoodsList;
}
