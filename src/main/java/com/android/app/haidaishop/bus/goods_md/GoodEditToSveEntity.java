/*
 * Holds one goods record that is being edited and saved. It has no logic of its own: each private
 * field is read and written only through its getter and setter, and nothing is checked, trimmed or
 * converted along the way. Scalar fields are boxed types that start as null, so a field the caller
 * never set stays null, and callers must treat null as "not set" rather than zero. The three list
 * fields are the exception, because each starts as an empty list.
 */
package com.android.app.haidaishop.bus.goods_md;

import java.util.ArrayList;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every scalar field null
 * and the three lists empty. Any required values must be filled in with setters before the object
 * is used.
 */
public class GoodEditToSveEntity {

    /**
     * This is a boxed Long, like id and the other Long fields. Comparing two of them with ==
     * compares object references, so use equals to compare values.
     */
    private Long deptId;
    /**
     * Stays null until setId is called, because nothing in this class assigns it.
     */
    private Long id;
    private String goodsSerial;
    /**
     * Created empty at construction, so getColors returns a non-null list unless setColors is
     * later given null. size and storeList follow the same rule.
     */
    private ArrayList<Long> colors=new ArrayList<>();
    private ArrayList<Long> size=new ArrayList<>();
    private ArrayList<Long> storeList=new ArrayList<>();
    /**
     * Kept as a plain String. No date parsing or format check is done here, so the caller owns the
     * format.
     */
    private String onSaleTime;
    /**
     * The four price fields are boxed Integer, so each holds a whole number within int range, or
     * null when unset. No relation between them, such as cost not exceeding the selling price, is
     * enforced here.
     */
    private Integer sailingPrice;
    private Integer takingPrice;
    private Integer packagePrice;
    private Integer costPrice;
    /**
     * The three classify ids and the three name strings below are stored independently. Setting an
     * id does not update its name, so a caller that changes one must also set the other to keep
     * each pair consistent.
     */
    private Long goodsClassify;
    private Long goodsClassifyMiddle;
    private Long goodsClassifySmall;
    private String goodsClassifySmallName;
    private String goodsClassifyMiddleName;
    private String goodsClassifyName;
    /**
     * cover, goodsImgs and imgPath are separate strings and none is derived from another, so each
     * must be set on its own.
     */
    private String cover;
    private String goodsImgs;
    private String imgPath;
    private String goodsDetail;
    private String goodsName;
    private String intro;
    /**
     * supplierId and supplierSerial are independent, and neither is looked up from the other here.
     */
    private Long supplierId;
    private String supplierSerial;
    private Long goodsBrand;
    private Long goodsYear;
    private Long goodsSeason;
    private Long goodsLabel;
    private Long designNum;
    private String designSerial;
    /**
     * From here on every attribute is a nullable Long with no range check. Zero and null are
     * distinct: null means the setter was never called or was given null.
     */
    private Long stream;
    private Long codeType;
    private Long securityType;
    private Long standards;
    private Long qualifyLevel;
    private Long area;
    private Long levelTag;
    private Long checkName;
    /**
     * Held as a Long rather than a date type, so any conversion to or from a calendar date happens
     * outside this class.
     */
    private Long deliveryDate;
    /**
     * No lower bound is applied, so zero or negative quantities are stored unchanged.
     */
    private Long minimumOrderQuantity;
    /**
     * fabricA, fabricB and fabricC, and the three accessories fields after them, are separate
     * slots with no fill order. Setting B while A is null is accepted.
     */
    private Long fabricA;
    private Long fabricB;
    private Long fabricC;
    private Long accessoriesA;
    private Long accessoriesB;
    private Long accessoriesC;
    private Long age;
    private Long material;
    private Long pattern;
    private Long style;
    private Long component;
    private Long sellingPoint;
    private Long popularElement;
    private Long technology;
    private Long plateType;
    private Long model;
    private Long gender;
    private Long series;

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGoodsSerial() {
        return goodsSerial;
    }

    public void setGoodsSerial(String goodsSerial) {
        this.goodsSerial = goodsSerial;
    }

    /**
     * Returns the list object the entity holds, not a copy. Adding or removing elements through
     * the result changes this entity directly.
     */
    public ArrayList<Long> getColors() {
        return colors;
    }

    /**
     * Stores the given reference as it is, so later changes the caller makes to that list show up
     * here. Passing null makes getColors return null from then on.
     */
    public void setColors(ArrayList<Long> colors) {
        this.colors = colors;
    }

    public ArrayList<Long> getSize() {
        return size;
    }

    /**
     * Same rule as setColors: the reference is kept, and null replaces the default empty list.
     */
    public void setSize(ArrayList<Long> size) {
        this.size = size;
    }

    /**
     * Returns the live list, as getColors does, so any later reader of this entity sees the
     * caller's mutations.
     */
    public ArrayList<Long> getStoreList() {
        return storeList;
    }

    /**
     * Replaces the list reference only. The old list is not cleared, so anyone still holding it
     * keeps its contents.
     */
    public void setStoreList(ArrayList<Long> storeList) {
        this.storeList = storeList;
    }

    public String getOnSaleTime() {
        return onSaleTime;
    }

    public void setOnSaleTime(String onSaleTime) {
        this.onSaleTime = onSaleTime;
    }

    public Integer getSailingPrice() {
        return sailingPrice;
    }

    /**
     * Passing an int works through autoboxing. Reading getSailingPrice into a primitive int throws
     * NullPointerException while the field is still null, and the same holds for the other price
     * getters.
     */
    public void setSailingPrice(Integer sailingPrice) {
        this.sailingPrice = sailingPrice;
    }

    public Integer getTakingPrice() {
        return takingPrice;
    }

    public void setTakingPrice(Integer takingPrice) {
        this.takingPrice = takingPrice;
    }

    public Integer getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(Integer packagePrice) {
        this.packagePrice = packagePrice;
    }

    public Integer getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Integer costPrice) {
        this.costPrice = costPrice;
    }

    public Long getGoodsClassify() {
        return goodsClassify;
    }

    /**
     * Setting the top-level classify does not clear the middle or small values. Stale lower levels
     * remain unless the caller resets them too.
     */
    public void setGoodsClassify(Long goodsClassify) {
        this.goodsClassify = goodsClassify;
    }

    public Long getGoodsClassifyMiddle() {
        return goodsClassifyMiddle;
    }

    public void setGoodsClassifyMiddle(Long goodsClassifyMiddle) {
        this.goodsClassifyMiddle = goodsClassifyMiddle;
    }

    public Long getGoodsClassifySmall() {
        return goodsClassifySmall;
    }

    public void setGoodsClassifySmall(Long goodsClassifySmall) {
        this.goodsClassifySmall = goodsClassifySmall;
    }

    public String getGoodsClassifySmallName() {
        return goodsClassifySmallName;
    }

    public void setGoodsClassifySmallName(String goodsClassifySmallName) {
        this.goodsClassifySmallName = goodsClassifySmallName;
    }

    public String getGoodsClassifyMiddleName() {
        return goodsClassifyMiddleName;
    }

    public void setGoodsClassifyMiddleName(String goodsClassifyMiddleName) {
        this.goodsClassifyMiddleName = goodsClassifyMiddleName;
    }

    public String getGoodsClassifyName() {
        return goodsClassifyName;
    }

    public void setGoodsClassifyName(String goodsClassifyName) {
        this.goodsClassifyName = goodsClassifyName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getGoodsImgs() {
        return goodsImgs;
    }

    public void setGoodsImgs(String goodsImgs) {
        this.goodsImgs = goodsImgs;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierSerial() {
        return supplierSerial;
    }

    public void setSupplierSerial(String supplierSerial) {
        this.supplierSerial = supplierSerial;
    }

    public Long getGoodsBrand() {
        return goodsBrand;
    }

    public void setGoodsBrand(Long goodsBrand) {
        this.goodsBrand = goodsBrand;
    }

    public Long getGoodsYear() {
        return goodsYear;
    }

    public void setGoodsYear(Long goodsYear) {
        this.goodsYear = goodsYear;
    }

    public Long getGoodsSeason() {
        return goodsSeason;
    }

    public void setGoodsSeason(Long goodsSeason) {
        this.goodsSeason = goodsSeason;
    }

    public Long getGoodsLabel() {
        return goodsLabel;
    }

    public void setGoodsLabel(Long goodsLabel) {
        this.goodsLabel = goodsLabel;
    }

    public Long getDesignNum() {
        return designNum;
    }

    /**
     * designNum is a Long while designSerial is a String, and setting one leaves the other
     * unchanged.
     */
    public void setDesignNum(Long designNum) {
        this.designNum = designNum;
    }

    public String getDesignSerial() {
        return designSerial;
    }

    public void setDesignSerial(String designSerial) {
        this.designSerial = designSerial;
    }

    public Long getStream() {
        return stream;
    }

    public void setStream(Long stream) {
        this.stream = stream;
    }

    public Long getCodeType() {
        return codeType;
    }

    public void setCodeType(Long codeType) {
        this.codeType = codeType;
    }

    public Long getSecurityType() {
        return securityType;
    }

    public void setSecurityType(Long securityType) {
        this.securityType = securityType;
    }

    public Long getStandards() {
        return standards;
    }

    public void setStandards(Long standards) {
        this.standards = standards;
    }

    public Long getQualifyLevel() {
        return qualifyLevel;
    }

    public void setQualifyLevel(Long qualifyLevel) {
        this.qualifyLevel = qualifyLevel;
    }

    public Long getArea() {
        return area;
    }

    public void setArea(Long area) {
        this.area = area;
    }

    public Long getLevelTag() {
        return levelTag;
    }

    public void setLevelTag(Long levelTag) {
        this.levelTag = levelTag;
    }

    public Long getCheckName() {
        return checkName;
    }

    public void setCheckName(Long checkName) {
        this.checkName = checkName;
    }

    public Long getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Long getMinimumOrderQuantity() {
        return minimumOrderQuantity;
    }

    public void setMinimumOrderQuantity(Long minimumOrderQuantity) {
        this.minimumOrderQuantity = minimumOrderQuantity;
    }

    public Long getFabricA() {
        return fabricA;
    }

    public void setFabricA(Long fabricA) {
        this.fabricA = fabricA;
    }

    public Long getFabricB() {
        return fabricB;
    }

    public void setFabricB(Long fabricB) {
        this.fabricB = fabricB;
    }

    public Long getFabricC() {
        return fabricC;
    }

    public void setFabricC(Long fabricC) {
        this.fabricC = fabricC;
    }

    public Long getAccessoriesA() {
        return accessoriesA;
    }

    public void setAccessoriesA(Long accessoriesA) {
        this.accessoriesA = accessoriesA;
    }

    public Long getAccessoriesB() {
        return accessoriesB;
    }

    public void setAccessoriesB(Long accessoriesB) {
        this.accessoriesB = accessoriesB;
    }

    public Long getAccessoriesC() {
        return accessoriesC;
    }

    public void setAccessoriesC(Long accessoriesC) {
        this.accessoriesC = accessoriesC;
    }

    public Long getAge() {
        return age;
    }

    public void setAge(Long age) {
        this.age = age;
    }

    public Long getMaterial() {
        return material;
    }

    public void setMaterial(Long material) {
        this.material = material;
    }

    public Long getPattern() {
        return pattern;
    }

    public void setPattern(Long pattern) {
        this.pattern = pattern;
    }

    public Long getStyle() {
        return style;
    }

    public void setStyle(Long style) {
        this.style = style;
    }

    public Long getComponent() {
        return component;
    }

    public void setComponent(Long component) {
        this.component = component;
    }

    public Long getSellingPoint() {
        return sellingPoint;
    }

    public void setSellingPoint(Long sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public Long getPopularElement() {
        return popularElement;
    }

    public void setPopularElement(Long popularElement) {
        this.popularElement = popularElement;
    }

    public Long getTechnology() {
        return technology;
    }

    public void setTechnology(Long technology) {
        this.technology = technology;
    }

    public Long getPlateType() {
        return plateType;
    }

    public void setPlateType(Long plateType) {
        this.plateType = plateType;
    }

    public Long getModel() {
        return model;
    }

    public void setModel(Long model) {
        this.model = model;
    }

    public Long getGender() {
        return gender;
    }

    public void setGender(Long gender) {
        this.gender = gender;
    }

    public Long getSeries() {
        return series;
    }

    /**
     * Like every setter in this class it returns void, so calls cannot be chained.
     */
    public void setSeries(Long series) {
        this.series = series;
    }
}
