/*
 * Request body for creating one goods item: supplier link, design and custom serials, name,
 * three-level classification, descriptive attributes, images, four price levels and the areas
 * where it may be sold. Almost every attribute is a boxed Long holding the ID of a chosen option,
 * and the prices are boxed Integer as in GoodsPriceDo, so anything the caller leaves unset stays
 * null. designNum holds the numeric form of the design number for sorting. goodsClassifyName
 * carries only the display name next to the three classification IDs.
 */
package com.android.app.haidaishop.service.req;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * No constructor is declared, so every field is filled by assignment after construction. colors is
 * the only field with an initial value, an empty ArrayList, so colors.add works at once; size and
 * storeList start null and must be given a list before anything is added to them. onSaleTime is a
 * String while deliveryDate is a Long, so the two dates travel in different forms. cover holds the
 * single main image, goodsImgs holds the multiple images in one String, and imgPath holds the
 * upload path.
 */
public class GoodsGoodsCreateReq {
    //商户部门Id
    @SerializedName("deptId")
    public Long deptId;

    //供应商编码
    @SerializedName("supplierSerial")
    public String supplierSerial;

    //关联供应商id
    @SerializedName("supplierId")
    public Long supplierId;

    //商品设计号 回车显示详细
    @SerializedName("designSerial")
    public String designSerial;

    //商品设计号（数字） 用于排序
    @SerializedName("designNum")
    public Long designNum;

    //自定义编号
    @SerializedName("goodsSerial")
    public String goodsSerial;

    //品牌 关联选择
    @SerializedName("goodsBrand")
    public Long goodsBrand;

    //款名
    @SerializedName("goodsName")
    public String goodsName;

    //一级分类
    @SerializedName("goodsClassify")
    public Long goodsClassify;

    //二级分类
    @SerializedName("goodsClassifyMiddle")
    public Long goodsClassifyMiddle;

    //三级分类
    @SerializedName("goodsClassifySmall")
    public Long goodsClassifySmall;

    //分类名称 显示时用到
    @SerializedName("goodsClassifyName")
    public String goodsClassifyName;

    //标签
    @SerializedName("goodsLabel")
    public Long goodsLabel;

    //适合年龄
    @SerializedName("age")
    public Long age;

    //性别
    @SerializedName("gender")
    public Long gender;

    //上市日期
    @SerializedName("onSaleTime")
    public String onSaleTime;

    //季节
    @SerializedName("goodsSeason")
    public Long goodsSeason;

    //年份
    @SerializedName("goodsYear")
    public Long goodsYear;

    //详细资料
    @SerializedName("goodsDetail")
    public String goodsDetail;

    //颜色
    @SerializedName("colors")
    public ArrayList<Long> colors = new ArrayList<>();

    //尺码集合
    @SerializedName("size")
    public ArrayList<Long> size;

    //成分
    @SerializedName("component")
    public Long component;

    //工艺
    @SerializedName("technology")
    public Long technology;

    //用料/辅料A
    @SerializedName("fabricA")
    public Long fabricA;
 //用料/辅料B
    @SerializedName("fabricB")
    public Long fabricB;
    //用料/辅料C
    @SerializedName("fabricC")
    public Long fabricC;

    //辅料
    @SerializedName("accessoriesA")
    public Long accessoriesA;

    //辅料
    @SerializedName("accessoriesB")
    public Long accessoriesB;

    //辅料
    @SerializedName("accessoriesC")
    public Long accessoriesC;

    //潮流元素
    @SerializedName("popularElement")
    public Long popularElement;

    //主图
    @SerializedName("cover")
    public String cover;

    //多图
    @SerializedName("goodsImgs")
    public String goodsImgs;

    //批发价
    @SerializedName("sailingPrice")
    public Integer sailingPrice;

    //零售价
    @SerializedName("takingPrice")
    public Integer takingPrice;

    //整包价
    @SerializedName("packagePrice")
    public Integer packagePrice;

    //成本价
    @SerializedName("costPrice")
    public Integer costPrice;

    //查单名
    @SerializedName("checkName")
    public Long checkName;

    //上传图片路径
    @SerializedName("imgPath")
    public String imgPath;

    //最低起订规格
    @SerializedName("minimumOrderQuantity")
    public Long minimumOrderQuantity;

    //货品专柜码
    @SerializedName("codeType")
    public Long codeType;

    //面料
    @SerializedName("material")
    public Long material;

    //版型
    @SerializedName("model")
    public Long model;

    //厚薄
    @SerializedName("stream")
    public Long stream;

    //风格
    @SerializedName("style")
    public Long style;

    //做工质量等级
    @SerializedName("qualifyLevel")
    public Long qualifyLevel;

    //花型
    @SerializedName("pattern")
    public Long pattern;

    //标准
    @SerializedName("standards")
    public Long standards;

    //范围
    @SerializedName("area")
    public Long area;

    //品级标签
    @SerializedName("levelTag")
    public Long levelTag;

    //安全属性
    @SerializedName("securityType")
    public Long securityType;

    //板型号
    @SerializedName("plateType")
    public Long plateType;

    //预计到货日期
    @SerializedName("deliveryDate")
    public Long deliveryDate;

    //货品系列
    @SerializedName("series")
    public Long series;

    //可售区域
    @SerializedName("storeList")
    public ArrayList<Long> storeList;

    //卖点
    @SerializedName("sellingPoint")
    public Long sellingPoint;

    //款式简介
    @SerializedName("intro")
    public String intro;

}
