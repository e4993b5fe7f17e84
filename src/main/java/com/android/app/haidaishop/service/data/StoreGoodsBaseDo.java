/*
 * Holds the short form of a goods record, as mapped by Gson: its id, serial, name and image
 * strings.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

public class StoreGoodsBaseDo {

    /**
     * Primitive, so it reads 0 when the key is absent.
     */
    @SerializedName("id")
    public long id;

    /**
     * 货号
     */
    @SerializedName("goodsSerial")
    public String goodsSerial;

    /**
     * 货品名称
     */
    @SerializedName("goodsName")
    public String goodsName;

    @SerializedName("imgPath")
    public String imgPath;

    @SerializedName("cover")
    public String cover;

    @SerializedName("goodsNameSerial")
    public String goodsNameSerial;
}
