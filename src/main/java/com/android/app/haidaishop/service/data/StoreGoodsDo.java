/*
 * Maps the full goods record from JSON through Gson. Most attributes come as a pair: a Long code
 * and a matching Name string, such as goodsSeason with goodsSeasonName. Nothing in the class ties
 * a pair together, so code that changes a code must also set its name or the two disagree. Prices
 * are boxed Integers and stay null when the JSON omits them, while deptId is a primitive long that
 * defaults to 0. The three constants give the values onSaleType is documented to carry.
 */
package com.android.app.haidaishop.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StoreGoodsDo {
    /**
     * Plain strings with no enum behind them. onSaleType is a String, and nothing here checks that
     * it holds one of these three.
     */
    public static final String SALE_TYPE_NORMAL="NORMAL";
    public static final String SALE_TYPE_STOCK_IMPORT="STOCK_IMPORT";
    public static final String SALE_TYPE_OTHER_DEPT_IMPORT="OTHER_DEPT_IMPORT";

    /**
     * Boxed, so it stays null when the JSON gives no id, unlike the primitive deptId.
     */
    @SerializedName("id")
    public Long id;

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

    /**
     * 零售价
     */
    @SerializedName("sailingPrice")
    public Integer sailingPrice;

    /**
     * 带料价
     */
    @SerializedName("takingPrice")
    public Integer takingPrice;

    /**
     * 套包价
     */
    @SerializedName("packagePrice")
    public Integer packagePrice;

    /**
     * 成本价
     */
    @SerializedName("costPrice")
    public Integer costPrice;

    /**
     * imgPath and cover are separate strings. The class does not say which one a view should show.
     */
    @SerializedName("imgPath")
    public String imgPath;

    @SerializedName("cover")
    public String cover;

    /**
     * Top level of a three-level classification. goodsClassifyMiddle and goodsClassifySmall follow
     * the same code plus name layout.
     */
    @SerializedName("goodsClassify")
    public Long goodsClassify;

    @SerializedName("goodsClassifyName")
    public String goodsClassifyName;

    @SerializedName("goodsClassifyMiddle")
    public Long goodsClassifyMiddle;

    @SerializedName("goodsClassifyMiddleName")
    public String goodsClassifyMiddleName;

    @SerializedName("goodsClassifySmall")
    public Long goodsClassifySmall;

    @SerializedName("goodsClassifySmallName")
    public String goodsClassifySmallName;

    /**
     * 商品吊牌
     */
    @SerializedName("goodsLabel")
    public Long goodsLabel;

    /**
     * Filled from the JSON alongside goodsLabel. Setting goodsLabel alone leaves this name
     * unchanged.
     */
    @SerializedName("goodsLabelName")
    public String goodsLabelName;

    /**
     * 商品季节
     */
    @SerializedName("goodsSeason")
    public Long goodsSeason;

    /**
     * As with the other Name fields, a missing key leaves null, so display code should expect it.
     */
    @SerializedName("goodsSeasonName")
    public String goodsSeasonName;

    /**
     * 商品年份
     */
    @SerializedName("goodsYear")
    public Long goodsYear;

    @SerializedName("goodsYearName")
    public String goodsYearName;

    /**
     * 商品品牌
     */
    @SerializedName("goodsBrand")
    public Long goodsBrand;

    @SerializedName("goodsBrandName")
    public String goodsBrandName;

    /**
     * 商品年龄
     */
    @SerializedName("age")
    public Long age;

    @SerializedName("ageName")
    public String ageName;

    /**
     * 商品性别
     */
    @SerializedName("gender")
    public Long gender;

    @SerializedName("genderName")
    public String genderName;

    /**
     * 商品功能
     */
    @SerializedName("component")
    public Long component;

    @SerializedName("componentName")
    public String componentName;

    /**
     * 商品风格
     */
    @SerializedName("style")
    public Long style;

    @SerializedName("styleName")
    public String styleName;

    /**
     * 商品专利
     */
    @SerializedName("pattern")
    public Long pattern;

    @SerializedName("patternName")
    public String patternName;

    /**
     * 品类名类型 电商/销售代表
     */
    @SerializedName("codeType")
    public Long codeType;

    @SerializedName("codeTypeName")
    public String codeTypeName;

    /**
     * 材质
     */
    @SerializedName("material")
    public Long material;

    @SerializedName("materialName")
    public String materialName;

    /**
     * 卖点
     */
    @SerializedName("sellingPoint")
    public Long sellingPoint;

    @SerializedName("sellingPointName")
    public String sellingPointName;


    /**
     * 工艺
     */
    @SerializedName("technology")
    public Long technology;

    @SerializedName("technologyName")
    public String technologyName;

    /**
     * 面料A 供应商
     */
    @SerializedName("fabricA")
    public String fabricA;

    /**
     * 面料B 客户
     */
    @SerializedName("fabricB")
    public String fabricB;

    /**
     * 面料C 代码
     */
    @SerializedName("fabricC")
    public String fabricC;

    /**
     * 辅料A 名称
     */
    @SerializedName("accessoriesA")
    public String accessoriesA;

    /**
     * Only accessoriesA has a paired name field. The fabric fields and the other accessory fields
     * are plain strings.
     */
    @SerializedName("accessoriesAName")
    public String accessoriesAName;

    /**
     * 辅料B 供应商
     */
    @SerializedName("accessoriesB")
    public String accessoriesB;

    /**
     * 辅料C 代码
     */
    @SerializedName("accessoriesC")
    public String accessoriesC;

    /**
     * 商品型类
     */
    @SerializedName("model")
    public Long model;

    @SerializedName("modelName")
    public String modelName;

    /**
     * 图案
     */
    @SerializedName("popularElement")
    public Long popularElement;

    @SerializedName("popularElementName")
    public String popularElementName;

    /**
     * 领型
     */
    @SerializedName("area")
    public Long area;

    @SerializedName("areaName")
    public String areaName;

    /**
     * 衣长
     */
    @SerializedName("series")
    public Long series;

    @SerializedName("seriesName")
    public String seriesName;

    /**
     * 板型
     */
    @SerializedName("plateType")
    public Long plateType;

    @SerializedName("plateTypeName")
    public String plateTypeName;

    /**
     * Carries no doc comment, but follows the same code and name pairing as the documented
     * attributes.
     */
    @SerializedName("standards")
    public Long standards;

    @SerializedName("standardsName")
    public String standardsName;

    /**
     * Free text rather than a code, so unlike the nearby attributes it has no name partner.
     */
    @SerializedName("designSerial")
    public String designSerial;

    /**
     * 腰式
     */
    @SerializedName("stream")
    public Long stream;

    @SerializedName("streamName")
    public String streamName;

    /**
     * 面料类型
     */
    @SerializedName("securityType")
    public Long securityType;

    @SerializedName("securityTypeName")
    public String securityTypeName;

    /**
     * 后幅
     */
    @SerializedName("designNum")
    public Long designNum;

    @SerializedName("designNumName")
    public String designNumName;

    /**
     * 品质等级
     */
    @SerializedName("qualifyLevel")
    public Long qualifyLevel;

    @SerializedName("qualifyLevelName")
    public String qualifyLevelName;

    /**
     * levelTag and levelTagName form another code and name pair beside qualifyLevel.
     */
    @SerializedName("levelTag")
    public Long levelTag;

    @SerializedName("levelTagName")
    public String levelTagName;

    /**
     * 上市月份
     */
    @SerializedName("deliveryDate")
    public Long deliveryDate;

    /**
     * deliveryDate is a Long code rather than a date value. Its readable form is this string.
     */
    @SerializedName("deliveryDateName")
    public String deliveryDateName;

    /**
     * 起订量
     */
    @SerializedName("minimumOrderQuantity")
    public Long minimumOrderQuantity;


    /**
     * Like deliveryDate, the minimum order quantity is held as a code with a separate text form.
     */
    @SerializedName("minimumOrderQuantityName")
    public String minimumOrderQuantityName;

    /**
     * 录入时间
     */
    @SerializedName("createdTime")
    public String createdTime;

    /**
     * 录入人
     */
    @SerializedName("createdBy")
    public Long createdBy;


    /**
     * 录入人
     */
    @SerializedName("createdByName")
    public String createdByName;

    /**
     * 检查员
     */
    @SerializedName("checkName")
    public Long checkName;


    /**
     * 检查员
     */
    @SerializedName("checkUserName")
    public String checkUserName;

    /**
     * 修改时间
     */
    @SerializedName("updatedTime")
    public String updatedTime;

    /**
     * 审核人
     */
    @SerializedName("updatedBy")
    public Long updatedBy;

    /**
     * 审核人
     */
    @SerializedName("updatedByName")
    public String updatedByName;

    /**
     * 客户部门id
     */
    @SerializedName("deptId")
    public long deptId;

    /**
     * Null when the JSON has no deptDos key, since the list has no initializer.
     */
    @SerializedName("deptDos")
    public ArrayList<CustomerDeptDo> deptDos;


    @SerializedName("onSaleUserName")
    public String onSaleUserName;

    /**
     * 上市时间
     */
    @SerializedName("onSaleTime")
    public String onSaleTime;

    /**
     * 来源类型 NORMAL-正常 STOCK_IMPORT-库存导入 OTHER_DEPT_IMPORT-其他部门商品导入
     */
    @SerializedName("onSaleType")
    public String onSaleType;

    /**
     * 供应商id
     */
    @SerializedName("supplierId")
    public Long supplierId;

    /**
     * Display fields for the supplier given by supplierId. Nothing here keeps them in step with
     * it.
     */
    @SerializedName("supplierName")
    public String supplierName;

    @SerializedName("supplierSerial")
    public String supplierSerial;

    /**
     * goodsDetail, goodsImgs and intro are free strings with no code partner. goodsImgs is a
     * single string, and the class does not split it into separate images.
     */
    @SerializedName("goodsDetail")
    public String goodsDetail;

    @SerializedName("goodsImgs")
    public String goodsImgs;

    @SerializedName("intro")
    public String intro;

    /**
     * colors and sizes both use StoreGoodsStyleItemDo and are null when their keys are missing.
     */
    @SerializedName("colors")
    public List<StoreGoodsStyleItemDo> colors;

    @SerializedName("sizes")
    public List<StoreGoodsStyleItemDo> sizes;

}
