/*
 * Holds one goods line of a sale order as Gson reads it: base goods data, the discount applied,
 * price and amount fields, delivery counts, and a link to a related order. Most numbers are boxed
 * and may be null. getPrice, getTaxPrice, getRemark and realAmount give the caller a 0, an empty
 * string or a converted value instead. The nested StoreGoodsBaseDo carries the basic goods
 * details, and saleDo can hold the parent sale document.
 */
package com.android.app.haidaishop.service.data;

import android.text.TextUtils;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description 订单商品详情
 */

public class SaleGoods {
    //销售单商品ID
    @SerializedName("id")
    public Long id;
    //商品ID
    @SerializedName("goodsId")
    public Long goodsId;

    /**
     * Boxed, so it stays null when the JSON omits it.
     */
    @SerializedName("deptId")
    public Long deptId;

    //销售单ID
    @SerializedName("orderSaleId")
    public long orderSaleId;
    //销售商品类型（正常出库，欠货出库，退实物）,NORMAL_SALE:正常出库，CHANGE_BACK_ORDER:退欠货，RETURN_GOODS:退实物
    @SerializedName("type")
    public String type;

    public Long orderGoodsId;

    /**
     * 基础数据
     */
    //货品基础信息记录
    @SerializedName("storeGoods")
    public StoreGoodsBaseDo storeGoods;
    //销售价格，本次使用小数代替真实的一百倍价格
    @SerializedName("salePrice")
    public Integer salePrice;

    //商品原总价，本次使用小数代替真实的一百倍价格
    @SerializedName("originalAmount")
    public Integer originalAmount;
    //应收款，本次使用小数代替真实的一百倍价格
    @SerializedName("receivableAmount")
    public Integer receivableAmount;
    //优惠金额
    @SerializedName("discountAmount")
    public Integer discountAmount;
    /**
     * Boxed and without a null-safe getter here, so readers must handle null themselves.
     */
    @SerializedName("receiptsAmount")
    public Integer receiptsAmount;

    /**
     * 货品本次使用的折扣信息
     */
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


    //销售价格，本次使用小数代替真实的一百倍价格
    @SerializedName("price")
    public Integer price;

    /**
     * Unboxing null would throw, so a missing price reads as 0.
     */
    public int getPrice() {
        return price == null ? 0 : price;
    }

    /**
     * Boxed, so it is null when absent; no default is applied here.
     */
    @SerializedName("goodsNum")
    public Integer goodsNum;
    //该订单商品规格列表
    @SerializedName("goodsSkuList")
    public List<SaleGoodsSkuReq> goodsSkuList;

    /**
     * 以下是库存售出商品记录
     */

    @SerializedName("createdTime")
    public String createdTime;
    //本地时间，方便查询用
    @SerializedName("customizeTime")
    public String customizeTime;

    //未发总数量
    @SerializedName("deliveryNum")
    public Integer deliveryNum;
    //已发总数量
    @SerializedName("distributionNum")
    public Integer distributionNum;
    //少货总数量
    @SerializedName("shortageNum")
    public Integer shortageNum;
    //已退货总数量
    @SerializedName("canceledNum")
    public Integer canceledNum;

    //关联订单信息，关于欠货而用，退货不关联
    //注意：用于销售订单关联该欠货订单，表示退货欠货
    //关联订单ID
    @SerializedName("relationOrderSaleId")
    public Long relationOrderSaleId;
    //关联订单商品ID
    @SerializedName("relationOrderSaleGoodsId")
    public Long relationOrderSaleGoodsId;
    //关联订单业务时间
    @SerializedName("relationOrderSaleCustomizeTime")
    public String relationOrderSaleCustomizeTime;

    //关联订单编码
    @SerializedName("relationOrderSaleSerial")
    public String relationOrderSaleSerial;
    /*
     *同样类型的商品列表
     */
    @SerializedName("orderGoodsVoList")
    public List<OrderGoodsVo> orderGoodsVoList;
    //商品备注（兼容字段，各个表独立保存数据）
    @SerializedName("remark")
    public String remark;

    /**
     * Null and empty both become "", so callers always get a non-null string.
     */
    public String getRemark() {
        return TextUtils.isEmpty(remark) ? "" : remark;
    }

    /**
     * Has the same type as storeDiscountTemplate but a separate JSON key; each is filled only from
     * its own key.
     */
    @SerializedName("discountTemplateDetail")
    public StoreDiscountTemplateDo discountTemplateDetail;

    /**
     * Uses the tax-inclusive receivable total, not receivableAmount. It returns 0 when that total
     * is null and otherwise passes it to GoodsSettingHelper.div100.
     */
    public double realAmount() {
        return taxReceivableAmount == null ? 0 : GoodsSettingHelper.div100(taxReceivableAmount);
    }

    /**
     * Static, so Gson can create it without an outer SaleGoods instance.
     */
    public static class StoreGoodsBaseDo {
        @SerializedName("id")
        public long id;
        @SerializedName("goodsSerial")
        public String goodsSerial;
        @SerializedName("goodsName")
        public String goodsName;
        @SerializedName("goodsNameSerial")
        public String goodsNameSerial;
        @SerializedName("imgPath")
        public String imgPath;
        @SerializedName("cover")
        public String cover;
    }
    /**
     * Lets a goods line carry its parent sale document when the JSON nests one.
     */
    @SerializedName("saleDo")
    public SaleDo saleDo;

    @SerializedName("taxPrice")
    public Integer taxPrice;

    /**
     * Null-safe read of taxPrice: null becomes 0.
     */
    public int getTaxPrice(){
        return taxPrice==null?0:taxPrice;
    }

    @SerializedName("taxSalePrice")
    public Integer taxSalePrice;
    @SerializedName("taxOriginalAmount")
    public Integer taxOriginalAmount;
    /**
     * Primitive, so it is 0 when the key is absent, unlike the boxed tax fields beside it.
     */
    @SerializedName("taxAmount")
    public int taxAmount;

    //成交总价（商品目前售价*购货数量，含税）
    @SerializedName("taxReceivableAmount")
    public Integer taxReceivableAmount;

}
