/*
 * Models one goods line of a sale request in local string form and converts it to and from the
 * com.zalranex CreateSaleReq.SaleGoodsReq DTO. The static factories build normal-sale, return and
 * change-back lines through the public constructor. That constructor copies discount data from a
 * StoreGoodsListItemDo and sets all amount fields to 0. createGoods fills a fresh object field by
 * field from the DTO, turning its enums into string codes. createReq does the reverse, turning the
 * strings back into enums. In both directions, unknown codes fall back to NONE for the discount
 * type and NORMAL_SALE for the sale type.
 */
package com.android.app.haidaishop.service.data;

import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.google.gson.annotations.SerializedName;
import com.zalranex.enums.SaleGoodsDiscountTypeEnum;
import com.zalranex.enums.SaleTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 订单商品
 */
public class SaleGoodsReq {

    /**
     * Discount type codes; the switch in getReqDiscountType uses the same literals, so a change
     * here must be matched there.
     */
    public static final String DISCOUNT_CHANGE_PRICE = "CHANGE_PRICE";
    public static final String DISCOUNT_NONE = "NONE";
    public static final String DISCOUNT_REBATE = "REBATE";
    public static final String DISCOUNT_TEMPLATE = "TEMPLATE";

    /**
     * Sale type codes; the factories set type from these, and getReqType switches on the same
     * literals.
     */
    public static final String TYPE_NORMAL_SALE = "NORMAL_SALE";
    public static final String TYPE_CHANGE_BACK_ORDER = "CHANGE_BACK_ORDER";
    public static final String TYPE_RETURN_GOODS = "RETURN_GOODS";


    //销售商品类型（正常出库，欠货出库，退实物）,NORMAL_SALE:正常出库，CHANGE_BACK_ORDER:退欠货，RETURN_GOODS:退实物
    @SerializedName("type")
    public String type;
    //商品ID
    @SerializedName("goodsId")
    public Long goodsId;
    //售价（商品成交单价，含税），本次使用小数代替真实的一百倍价格
    @SerializedName("salePrice")
    public Integer salePrice;
    //商品原总价（商品目前售价*购货数量，含税）
    @SerializedName("originalAmount")
    public Integer originalAmount;
    /**
     * Set to 0 by the factories; only createGoods copies a real value from the DTO.
     */
    @SerializedName("taxOriginalAmount")
    public Integer taxOriginalAmount;
    //成交总价（商品目前售价*购货数量，含税）
    @SerializedName("receivableAmount")
    public Integer receivableAmount;
    /**
     * Factories pass 0 here; createGoods copies it from the DTO.
     */
    @SerializedName("taxAmount")
    public Integer taxAmount;
    /**
     * Zero in factory-built objects; copied as is in createGoods and createReq.
     */
    @SerializedName("discountAmount")
    public Integer discountAmount;
    //成交总价（商品目前售价*购货数量，含税）
    @SerializedName("taxReceivableAmount")
    public Integer taxReceivableAmount;

//>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>

    //优惠类型，NONE:无优惠，CHANGE_PRICE:改价，TEMPLATE:商品折扣模板，REBATE:折扣率；
    @SerializedName("discountType")
    public String discountType;
    //折扣率，商品优惠折数，五折，则优惠率是0.5,此处取值50
    @SerializedName("discount")
    public Integer discount;
    //折扣模板ID
    @SerializedName("discountTemplateId")
    public Long discountTemplateId;
    //货品折扣规则信息
    @SerializedName("storeDiscountTemplate")
    public StoreDiscountTemplateDo storeDiscountTemplate;
//>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>


    //售价（商品成交单价，含税），本次使用小数代替真实的一百倍价格
    @SerializedName("price")
    public Integer price;
    //本次操作商品总数量，欠货退实物时才是该订单关联对应的商品数量，正向操作才是该操作的数量
    @SerializedName("goodsNum")
    public Integer goodsNum;
    //该订单商品规格列表
    @SerializedName("goodsSkuList")
    public List<SaleGoodsSkuReq> goodsSkuList;
    //需要关联的欠货单ID，退货时确定
    @SerializedName("relationOrderSaleId")
    public Long relationOrderSaleId;
    //需要关联的欠货单商品ID，退货时确定
    @SerializedName("relationOrderSaleGoodsId")
    public Long relationOrderSaleGoodsId;
    //商品备注，兼容字段
    @SerializedName("remark")
    public String remark;
    /**
     * calculateSaleReq fills this from its relationOrderSaleGoodsId argument; the other two
     * factories leave it null.
     */
    @SerializedName("id")
    public Long id;


    /**
     * Used only by createGoods here, which then sets each field one at a time.
     */
    private SaleGoodsReq() {
    }

    /**
     * storeGoodsListItemDo, its goodsDiscountInfo and that object's discountType must all be
     * non-null, because they are dereferenced with no check. For example, with salePrice 1000,
     * changePrice 800 and type CHANGE_PRICE, price becomes 800; with REBATE it stays 1000.
     * taxPrice, taxSalePrice, id and the relation fields are not set here.
     */
    public SaleGoodsReq(String type, Long goodsId, Integer salePrice, Integer originalAmount, Integer taxOriginalAmount, Integer receivableAmount, Integer taxAmount, Integer discountAmount, Integer taxReceivableAmount, StoreGoodsListItemDo storeGoodsListItemDo, Integer goodsNum, List<SaleGoodsSkuReq> goodsSkuList, String remark) {
        this.type = type;
        this.goodsId = goodsId;
        this.salePrice = salePrice;
        this.originalAmount = originalAmount;
        this.taxOriginalAmount = taxOriginalAmount;
        this.receivableAmount = receivableAmount;
        this.taxAmount = taxAmount;
        this.discountAmount = discountAmount;
        this.taxReceivableAmount = taxReceivableAmount;
        GoodsDiscountInfo goodsDiscountInfo = storeGoodsListItemDo.goodsDiscountInfo;
        this.discountType = goodsDiscountInfo.discountType;
        this.discount = goodsDiscountInfo.discount;
        this.discountTemplateId = goodsDiscountInfo.discountTemplateId;
        this.storeDiscountTemplate = goodsDiscountInfo.storeDiscountTemplate;
        // 改价时使用改后的价格，否则使用售价
        this.price = (goodsDiscountInfo.discountType.equals(DISCOUNT_CHANGE_PRICE) ? goodsDiscountInfo.changePrice : salePrice);
        this.goodsNum = goodsNum;
        this.goodsSkuList = goodsSkuList;
        this.remark = remark;
    }

    /**
     * 计算本地售出商品对象
     */
    public static SaleGoodsReq calculateSaleReq(Long relationOrderId, Long relationOrderSaleGoodsId, Long goodsId, Integer salePrice, StoreGoodsListItemDo storeGoodsListItemDo, Integer goodsNum, List<SaleGoodsSkuReq> goodsSkuList
    ) {
        // Creates a NORMAL_SALE line with every amount field set to 0 and the remark taken from
        // the list item. Only relationOrderSaleGoodsId is used, and it goes into id, not into the
        // relation fields, which stay null.
        SaleGoodsReq saleGoodsReq = new SaleGoodsReq(TYPE_NORMAL_SALE, goodsId, salePrice, 0, 0, 0, 0, 0, 0, storeGoodsListItemDo, goodsNum, goodsSkuList, storeGoodsListItemDo.remark);
        saleGoodsReq.id = relationOrderSaleGoodsId;
        return saleGoodsReq;
    }

    public static SaleGoodsReq calculateReturnReq(Long goodsId, Integer salePrice, StoreGoodsListItemDo storeGoodsListItemDo, Integer goodsNum, List<SaleGoodsSkuReq> goodsSkuList) {
        // Creates a RETURN_GOODS line with zeroed amounts; id and both relation fields stay null.
        return new SaleGoodsReq(TYPE_RETURN_GOODS, goodsId, salePrice, 0, 0, 0, 0, 0, 0, storeGoodsListItemDo, goodsNum, goodsSkuList, storeGoodsListItemDo.remark);
    }

    /**
     * Builds a throwaway StoreGoodsListItemDo only to carry goodsDiscountInfo into the
     * constructor, so goodsDiscountInfo and its discountType must be non-null. The price argument
     * goes into the salePrice slot. The remark comes from the argument, and the two relation ids
     * are set afterwards while id stays null.
     */
    public static SaleGoodsReq calculateOweReq(Long relationOrderId, Long relationOrderSaleGoodsId, Long goodsId, Integer price, Integer goodsNum, String remark, List<SaleGoodsSkuReq> goodsSkuList, GoodsDiscountInfo goodsDiscountInfo) {
        StoreGoodsListItemDo storeGoodsListItemDo = new StoreGoodsListItemDo();
        storeGoodsListItemDo.goodsDiscountInfo = goodsDiscountInfo;
        SaleGoodsReq saleGoodsReq = new SaleGoodsReq(TYPE_CHANGE_BACK_ORDER, goodsId, price, 0, 0, 0, 0, 0, 0, storeGoodsListItemDo, goodsNum, goodsSkuList, remark);
        saleGoodsReq.relationOrderSaleId = relationOrderId;
        saleGoodsReq.relationOrderSaleGoodsId = relationOrderSaleGoodsId;
        return saleGoodsReq;
    }

    /**
     * Copies the DTO field by field into a new object. The two enum fields go through
     * getSaleDiscountType and getSaleType, the SKU list goes through SaleGoodsSkuReq.createSkuReq,
     * and the discount template goes through StoreDiscountTemplateDo.createSaleReq. taxSalePrice
     * and taxPrice are copied too, unlike in the constructor path.
     */
    public static SaleGoodsReq createGoods(com.zalranex.dto.CreateSaleReq.SaleGoodsReq saleGoodsReq) {
        SaleGoodsReq goodsReq = new SaleGoodsReq();
        goodsReq.discount = saleGoodsReq.getDiscount();
        goodsReq.discountAmount = saleGoodsReq.getDiscountAmount();
        goodsReq.discountTemplateId = saleGoodsReq.getDiscountTemplateId();
        goodsReq.discountType = getSaleDiscountType(saleGoodsReq.getDiscountType());
        goodsReq.goodsId = saleGoodsReq.getGoodsId();
        goodsReq.goodsNum = saleGoodsReq.getGoodsNum();
        goodsReq.goodsSkuList = SaleGoodsSkuReq.createSkuReq(saleGoodsReq.getGoodsSkuList());
        goodsReq.id = saleGoodsReq.getId();
        goodsReq.originalAmount = saleGoodsReq.getOriginalAmount();
        goodsReq.price = saleGoodsReq.getPrice();
        goodsReq.receivableAmount = saleGoodsReq.getReceivableAmount();
        goodsReq.relationOrderSaleGoodsId = saleGoodsReq.getRelationOrderSaleGoodsId();
        goodsReq.relationOrderSaleId = saleGoodsReq.getRelationOrderSaleId();
        goodsReq.remark = saleGoodsReq.getRemark();
        goodsReq.salePrice = saleGoodsReq.getSalePrice();
        goodsReq.taxAmount = saleGoodsReq.getTaxAmount();
        goodsReq.taxOriginalAmount = saleGoodsReq.getTaxOriginalAmount();
        goodsReq.type = getSaleType(saleGoodsReq.getType());
        goodsReq.taxSalePrice = saleGoodsReq.getTaxSalePrice();
        goodsReq.taxPrice = saleGoodsReq.getTaxPrice();
        goodsReq.taxReceivableAmount = saleGoodsReq.getTaxReceivableAmount();
        goodsReq.storeDiscountTemplate = StoreDiscountTemplateDo.createSaleReq(saleGoodsReq.getStoreDiscountTemplate());
        return goodsReq;
    }

    /**
     * Compares by identity against each enum constant; null or any other value maps to "NONE".
     */
    private static String getSaleDiscountType(SaleGoodsDiscountTypeEnum discountType) {
        if (SaleGoodsDiscountTypeEnum.CHANGE_PRICE == discountType) {
            return "CHANGE_PRICE";
        } else if (SaleGoodsDiscountTypeEnum.REBATE == discountType) {
            return "REBATE";
        } else if (SaleGoodsDiscountTypeEnum.TEMPLATE == discountType) {
            return "TEMPLATE";
        } else {
            return "NONE";
        }
    }

    /**
     * Null or any value other than the two checked maps to "NORMAL_SALE".
     */
    private static String getSaleType(SaleTypeEnum type) {
        if (SaleTypeEnum.CHANGE_BACK_ORDER == type) {
            return "CHANGE_BACK_ORDER";
        } else if (SaleTypeEnum.RETURN_GOODS == type) {
            return "RETURN_GOODS";
        } else {
            return "NORMAL_SALE";
        }
    }

    /**
     * Does the reverse of createGoods. The SKU list is rebuilt through getReqGoodsSkuList, and the
     * string codes become enums through getReqDiscountType and getReqType.
     */
    public com.zalranex.dto.CreateSaleReq.SaleGoodsReq createReq() {
        com.zalranex.dto.CreateSaleReq.SaleGoodsReq saleGoodsReq = new com.zalranex.dto.CreateSaleReq.SaleGoodsReq();
        saleGoodsReq.setDiscount(this.discount);
        saleGoodsReq.setDiscountAmount(this.discountAmount);
        saleGoodsReq.setDiscountTemplateId(this.discountTemplateId);
        saleGoodsReq.setDiscountType(getReqDiscountType());
        saleGoodsReq.setGoodsId(this.goodsId);
        saleGoodsReq.setGoodsNum(this.goodsNum);
        saleGoodsReq.setGoodsSkuList(getReqGoodsSkuList());
        saleGoodsReq.setId(this.id);
        saleGoodsReq.setOriginalAmount(this.originalAmount);
        saleGoodsReq.setPrice(this.price);
        saleGoodsReq.setReceivableAmount(this.receivableAmount);
        saleGoodsReq.setRelationOrderSaleGoodsId(this.relationOrderSaleGoodsId);
        saleGoodsReq.setRelationOrderSaleId(this.relationOrderSaleId);
        saleGoodsReq.setRemark(this.remark);
        saleGoodsReq.setSalePrice(this.salePrice);
        saleGoodsReq.setTaxAmount(this.taxAmount);
        saleGoodsReq.setTaxOriginalAmount(this.taxOriginalAmount);
        saleGoodsReq.setType(getReqType());
        saleGoodsReq.setTaxSalePrice(this.taxSalePrice);
        saleGoodsReq.setTaxPrice(this.taxPrice);
        saleGoodsReq.setTaxReceivableAmount(this.taxReceivableAmount);
        saleGoodsReq.setStoreDiscountTemplate(StoreDiscountTemplateDo.createReq(this.storeDiscountTemplate));
        return saleGoodsReq;
    }

    /**
     * Builds a new list on each call in the same order as goodsSkuList; an empty list gives an
     * empty result. goodsSkuList must be non-null, because the for-each loop dereferences it.
     */
    private List<com.zalranex.dto.CreateSaleReq.SaleGoodsSkuReq> getReqGoodsSkuList() {
        List<com.zalranex.dto.CreateSaleReq.SaleGoodsSkuReq> data = new ArrayList<>();
        for (SaleGoodsSkuReq skuReq : goodsSkuList) {
            data.add(skuReq.createReq());
        }
        return data;
    }

    /**
     * discountType must be non-null, because a switch on a null String throws
     * NullPointerException. Any unknown code maps to NONE.
     */
    private SaleGoodsDiscountTypeEnum getReqDiscountType() {
        switch (discountType) {
            case "CHANGE_PRICE":
                return SaleGoodsDiscountTypeEnum.CHANGE_PRICE;
            case "TEMPLATE":
                return SaleGoodsDiscountTypeEnum.TEMPLATE;
            case "REBATE":
                return SaleGoodsDiscountTypeEnum.REBATE;
            default:
                return SaleGoodsDiscountTypeEnum.NONE;
        }
    }

    /**
     * type must be non-null for the same switch reason. A code other than the two listed, such as
     * a misspelt one, becomes NORMAL_SALE in the DTO.
     */
    private SaleTypeEnum getReqType() {
        switch (type) {
            case "CHANGE_BACK_ORDER":
                return SaleTypeEnum.CHANGE_BACK_ORDER;
            case "RETURN_GOODS":
                return SaleTypeEnum.RETURN_GOODS;
            default:
                return SaleTypeEnum.NORMAL_SALE;
        }
    }

    /**
     * Only createGoods sets this; objects built by the constructor leave it null, and createReq
     * then passes null to the DTO.
     */
    @SerializedName("taxPrice")
    public Integer taxPrice;

    /**
     * Like taxPrice, it is filled only through createGoods.
     */
    @SerializedName("taxSalePrice")
    public Integer taxSalePrice;
}
