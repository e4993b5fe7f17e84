/*
 * Holds one goods row for list and billing screens. It mixes fields Gson reads from JSON with
 * fields set on the device, such as counts, new prices, SKU lists and discount info. The getNew
 * price getters return an override when one is set and the JSON price otherwise. getBillingPrice
 * and getReturnPrice pick the price for a row in a fixed order: first the typed price, then the
 * last buy price when a per-department check in StoreConfigDaoUtil allows it, then a price chosen
 * by customer label.
 */
package com.android.app.haidaishop.service.data;

import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.database.StoreConfigDaoUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StoreGoodsListItemDo implements Serializable {

    @SerializedName("id")
    public long id;

    /**
     * 货号
     */
    @SerializedName("goodsSerial")
    public String goodsSerial;

    @SerializedName("imgPath")
    public String imgPath;

    @SerializedName("goodsClassify")
    public long goodsClassify;


    /**
     * 商品季节
     */
    @SerializedName("goodsSeason")
    public long goodsSeason;

    /**
     * 商品年份
     */
    @SerializedName("goodsYear")
    public long goodsYear;

    /**
     * 商品品牌
     */
    @SerializedName("goodsBrand")
    public long goodsBrand;

    /**
     * 商品吊牌
     */
    @SerializedName("goodsLabel")
    public long goodsLabel;

    /**
     * 商品名称
     */
    @SerializedName("goodsName")
    public String goodsName;


    @SerializedName("status")
    public String status;


    @SerializedName("cover")
    public String cover;

    @SerializedName("onSaleTime")
    public String onSaleTime;


    @SerializedName("createdBy")
    public long createdBy;

    @SerializedName("createdByName")
    public String createdByName;

    @SerializedName("createdTime")
    public String createdTime;

    /**
     * No SerializedName, so Gson uses the field name remark as the key.
     */
    public String remark;

    @SerializedName("updatedBy")
    public long updatedBy;

    @SerializedName("updatedByName")
    public String updatedByName;

    @SerializedName("updatedTime")
    public String updatedTime;


    /**
     * 部门id
     */
    @SerializedName("deptId")
    public long deptId;

    @SerializedName("customerDeliveryNum")
    public Integer customerDeliveryNum;

    @SerializedName("sailingPrice")
    public Integer sailingPrice; // 零售模式下的购货/销货

    @SerializedName("packagePrice")
    public Integer packagePrice; // 批发模式下的购货/销货

    @SerializedName("costPrice")
    public Integer costPrice;  // 成本价

    @SerializedName("takingPrice")
    public Integer takingPrice; // 带料加工模式下的购货/销货

    @SerializedName("saleNum")
    public int saleNum; // 销售欠货

    @SerializedName("oweNum")
    public int oweNum; // 购货欠货

    @SerializedName("lastBuyPrice")
    public Integer lastBuyPrice; // 上次购货价格

    @SerializedName("stockNum")
    public int stockNum; // 库存

    @SerializedName("substandardNum")
    public int substandardNum; // 次品

    /**
     * 新的价格，为空时取原价格
     */
    public Integer newSailingPrice = null; // 零售模式下的购货/销货

    public Integer newPackagePrice = null; // 批发模式下的购货/销货

    public Integer newCostPrice = null;  // 成本价

    public Integer newTakingPrice = null; // 带料加工模式下的购货/销货

    public boolean billingSelect = false;

    /**
     * Each getNew getter returns the override when it is not null and the JSON price otherwise.
     * Setting an override back to null restores the original. The result can still be null when
     * both are unset.
     */
    public Integer getNewPackagePrice() {
        return null == newPackagePrice ? packagePrice : newPackagePrice;
    }

    public Integer getNewSailingPrice() {
        return null == newSailingPrice ? sailingPrice : newSailingPrice;
    }

    public Integer getNewTakingPrice() {
        return null == newTakingPrice ? takingPrice : newTakingPrice;
    }

    public Integer getNewCostPrice() {
        return null == newCostPrice ? costPrice : newCostPrice;
    }

    /**
     * Turns a missing delivery count into 0 so callers can use it as a number.
     */
    public Integer getCustomerDeliveryNum() {
        return customerDeliveryNum == null ? 0 : customerDeliveryNum;
    }

    public List<ColorBean> colorBeanList;
    public GoodsDiscountInfo goodsDiscountInfo; // 商品优惠信息

    public int goodsCount; // 商品数量（本地产生的数据：销售记录详情的变货的数量、采购的加货的数量）
    public int minusCount; // 减货的数量
    public int addCount; // 加货的数量
    public long orderRecordId; // 订单记录id
    public List<StoreGoodsSkuVo> goodsSkuVos; // 订单的商品sku信息（本地产生的数据：销售记录详情的变货、新增货品、采购详情的加货，新增货品的数据）
    public String customerLabel; // 客户类别
    public boolean dialogFlex;//弹窗上的展开
    public boolean flex;//列表上的展开

    /**
     * Replaces any earlier discount with one built by GoodsDiscountInfo.buildData from these
     * arguments.
     */
    public void setDiscountInfo(String discountType, Integer discountRate, Integer discountTotalAmount, Long discountTemplateId, StoreDiscountTemplateDo storeDiscountTemplate){
        this.goodsDiscountInfo = GoodsDiscountInfo.buildData(discountType, discountRate, discountTotalAmount, discountTemplateId, storeDiscountTemplate);
    }

    public Long orderGoodsId; // 订单商品记录id（本地产生的数据：销售记录详情的变货、新增货品、收货详情的加货，新增货品的数据在点击保存按钮的时候产生）
    /**
     * When not null, it overrides every other price rule in getBillingPrice and getReturnPrice.
     */
    public Integer orderSalePrice; // 变货/加货/新增货品输入的价格

    /**
     * Chooses the sale price in a fixed order. orderSalePrice wins when typed. Otherwise
     * lastBuyPrice is used when isLastBuyPrice holds. Otherwise customerLabel decides: LEVELTAG[2]
     * takes packagePrice and LEVELTAG[1] takes takingPrice, each falling back to sailingPrice when
     * null or 0, and any other label takes sailingPrice. Example: with no typed price,
     * lastBuyPrice 0, label LEVELTAG[2], packagePrice 0 and sailingPrice 120, it returns 120. It
     * reads the raw price fields, not the getNew overrides.
     */
    public int getBillingPrice() {
        // 手动输入的价格
        if (null != orderSalePrice) {
            return orderSalePrice;
        }
        // 最后一次购货价格
        if (isLastBuyPrice()) {
            return lastBuyPrice;
        }
        // 客户标签
        if (StoreCustomerDo.LEVELTAG[2].equals(customerLabel)) {
            return null == packagePrice || packagePrice == 0 ? sailingPrice : packagePrice;
        } else if (StoreCustomerDo.LEVELTAG[1].equals(customerLabel)) {
            return null == takingPrice || takingPrice == 0 ? sailingPrice : takingPrice;
        } else {
            return sailingPrice;
        }
    }

    /**
     * Same order as getBillingPrice, except the last buy price step is gated by
     * isReturnLastBuyPrice, which reads the return setting instead of the selling one.
     */
    public int getReturnPrice() {
        // 手动输入的价格
        if (null != orderSalePrice) {
            return orderSalePrice;
        }
        // 最后一次购货价格
        if (isReturnLastBuyPrice()) {
            return lastBuyPrice;
        }
        // 客户标签
        if (StoreCustomerDo.LEVELTAG[2].equals(customerLabel)) {
            return null == packagePrice || packagePrice == 0 ? sailingPrice : packagePrice;
        } else if (StoreCustomerDo.LEVELTAG[1].equals(customerLabel)) {
            return null == takingPrice || takingPrice == 0 ? sailingPrice : takingPrice;
        } else {
            return sailingPrice;
        }
    }

    /**
     * True only when StoreConfigDaoUtil.returnGoodsDefault allows it for this deptId and
     * lastBuyPrice is set and not 0. A zero price counts as having none.
     */
    public boolean isReturnLastBuyPrice() {
        if (StoreConfigDaoUtil.returnGoodsDefault(deptId)) {
            if (null != lastBuyPrice && lastBuyPrice != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Selling counterpart of isReturnLastBuyPrice. It uses sellingGoodsDefault with the same rule
     * that the price must be non-null and non-zero.
     */
    public boolean isLastBuyPrice() {
        if (StoreConfigDaoUtil.sellingGoodsDefault(deptId)) {
            if (null != lastBuyPrice && lastBuyPrice != 0) {
                return true;
            }
        }
        return false;
    }
}
