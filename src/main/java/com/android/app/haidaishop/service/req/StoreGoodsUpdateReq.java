/*
 * Gson body for editing a goods item. It only holds fields and has no constructor, so callers set
 * each field directly. Every field is a reference type: any field left unassigned stays null and
 * is distinguishable from a zero or an empty value. Descriptive attributes such as brand, season,
 * year, label, fabric and the basic-data items are sent as Long ids rather than text. Lists such
 * as colors, size and storeList carry ids as well.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 请求：修改商品参数
 */

public class StoreGoodsUpdateReq {
    /**
     * Id of the goods record being edited; the other fields hold its new values.
     */
    @SerializedName("id")
    public Long id;
    @SerializedName("goodsSerial")
    public String goodsSerial;
    @SerializedName("checkName")
    public Long checkName;
    @SerializedName("goodsName")
    public String goodsName;
    @SerializedName("goodsBrand")
    public Long goodsBrand;
    @SerializedName("goodsClassify")
    public Long goodsClassify;
    @SerializedName("goodsSeason")
    public Long goodsSeason;
    @SerializedName("goodsDetail")
    public String goodsDetail;
    /**
     * The four prices are whole Integer values; no scaling or unit conversion happens here.
     */
    @SerializedName("sailingPrice")
    public Integer sailingPrice;
    @SerializedName("takingPrice")
    public Integer takingPrice;
    @SerializedName("packagePrice")
    public Integer packagePrice;
    @SerializedName("costPrice")
    public Integer costPrice;
    /**
     * cover is a single string, while goodsImgs packs every image into one String field instead of
     * a list.
     */
    @SerializedName("cover")
    public String cover;
    @SerializedName("goodsImgs")
    public String goodsImgs;
    /**
     * Color and size selections are sent as lists of ids, one entry per chosen value.
     */
    @SerializedName("colors")
    public ArrayList<Long> colors;
    @SerializedName("size")
    public ArrayList<Long> size;
    @SerializedName("deptId")
    public Long deptId;
    @SerializedName("imgPath")
    public String imgPath;
    @SerializedName("goodsLabel")
    public Long goodsLabel;
    @SerializedName("goodsYear")
    public Long goodsYear;
    /**
     * Ids of the stores linked to the goods.
     */
    @SerializedName("storeList")
    public ArrayList<Long> storeList;
    @SerializedName("minimumOrderQuantity")
    public Long minimumOrderQuantity;
    @SerializedName("onSaleTime")
    public String onSaleTime;
    @SerializedName("codeType")
    public Long codeType;
    /**
     * Together with goodsClassify, these two fields hold the middle and small classification
     * levels, each as its own id.
     */
    @SerializedName("goodsClassifyMiddle")
    public Long goodsClassifyMiddle;
    @SerializedName("goodsClassifySmall")
    public Long goodsClassifySmall;
    @SerializedName("levelTag")
    public Long levelTag;
    @SerializedName("designNum")
    public Long designNum;
    @SerializedName("intro")
    public String intro;

    @SerializedName("supplierId")
    public Long supplierId;

    @SerializedName("supplierSerial")
    public String supplierSerial;

    /**
     * Up to three fabric ids and three accessory ids go in fixed A/B/C slots, not in a list.
     */
    @SerializedName("fabricA")
    public Long fabricA;
    @SerializedName("fabricB")
    public Long fabricB;
    @SerializedName("fabricC")
    public Long fabricC;
    @SerializedName("accessoriesA")
    public Long accessoriesA;
    @SerializedName("accessoriesB")
    public Long accessoriesB;
    @SerializedName("accessoriesC")
    public Long accessoriesC;

    @SerializedName("qualifyLevel")
    public Long qualifyLevel;

    @SerializedName("standards")
    public Long standards;
    @SerializedName("designSerial")
    public String designSerial;
    @SerializedName("deliveryDate")
    public Long deliveryDate;
    @SerializedName("area")
    public Long area;

    /**
     * 基础资料
     */
    @SerializedName("stream")
    public Long stream;
    /**
     * Every basic-data attribute from here to the end is a single Long id.
     */
    @SerializedName("gender")
    public Long gender;
    @SerializedName("model")
    public Long model;
    @SerializedName("style")
    public Long style;
    @SerializedName("popularElement")
    public Long popularElement;
    @SerializedName("pattern")
    public Long pattern;
    @SerializedName("sellingPoint")
    public Long sellingPoint;
    @SerializedName("series")
    public Long series;
    @SerializedName("component")
    public Long component;
    @SerializedName("material")
    public Long material;
    @SerializedName("plateType")
    public Long plateType;
    @SerializedName("technology")
    public Long technology;
    @SerializedName("age")
    public Long age;
    @SerializedName("securityType")
    public Long securityType;
}
