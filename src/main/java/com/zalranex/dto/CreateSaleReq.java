/*
 * Holds the input for creating a sale as a three-level tree. At the top is a header with store,
 * customer, tax and totals. Below it is a list of goods lines, and under each goods line a list of
 * SKU lines. The same price and amount fields recur at every level, and nothing here derives one
 * level's figures from another's. Money, tax and count fields are boxed Integers, so an absent
 * value arrives as null rather than zero and must be checked before arithmetic.
 */
package com.zalranex.dto;

import com.zalranex.enums.CustomerDeptConfigDataEnum;
import com.zalranex.enums.SaleGoodsDiscountTypeEnum;
import com.zalranex.enums.SaleSubstandardEnum;
import com.zalranex.enums.SaleTypeEnum;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, including goodsList,
 * so two requests compare equal only when their whole goods and SKU trees match. The tax field is
 * a percentage scaled by two decimal places per its own comment, so 13.00% would be held as 1300.
 */
@Data
public class CreateSaleReq {
    /**
     * id
     */
    private Long id;

    /**
     * 门店id
     */
    private Long deptId;

    /**
     * 类型
     */
    private SaleTypeEnum type;

    /**
     * 业务发生时间
     */
    private Date customizeTime;

    /**
     * 客户id
     */
    private Long customerId;

    /**
     * 客户地址
     */
    private String customerAddress;

    /**
     * 税率,百分比+2位小数标识
     */
    private Integer tax;

    /**
     * 原金额
     */
    private Integer originalAmount;

    /**
     * 原含税金额
     */
    private Integer taxOriginalAmount;

    /**
     * 应收金额
     */
    private Integer receivableAmount;

    /**
     * 税额
     */
    private Integer taxAmount;

    /**
     * 折扣金额
     */
    private Integer discountAmount;

    /**
     * 应收含税金额
     */
    private Integer taxReceivableAmount;


    /**
     * 交易后余额
     */
    private Integer balanceAmount;

    /**
     * 本次核销
     */
    private Integer wipeOffAmount;

    /**
     * 赠送数
     */
    private Integer incrementNum;

    /**
     * 抹零数
     */
    private Integer decrementNum;

    /**
     * 赠送额
     */
    private Integer incrementAmount;

    /**
     * 抹零额
     */
    private Integer decrementAmount;

    /**
     * 赠送含税额
     */
    private Integer incrementTaxAmount;

    /**
     * 抹零含税额
     */
    private Integer decrementTaxAmount;

    /**
     * 备注
     */
    private String remark;

    /**
     * 商品列表
     */
    private List<SaleGoodsReq> goodsList;

    /**
     * 是否送货
     */
    private Boolean delivery;

    /**
     * 销售次品
     */
    private SaleSubstandardEnum substandard;

    /**
     * 是否允许修改金额
     */
    private String amountTamper;

    /**
     * 正常销售价类型
     */
    private CustomerDeptConfigDataEnum configNormalSalePrice;

    /**
     * 退货价类型
     */
    private CustomerDeptConfigDataEnum configReturnGoodsPrice;


    /**
     * One goods line. It has its own type field, and nothing here requires it to match the
     * header's type. Its two relation ids tie it to an order sale and to one goods line on that
     * sale, and both are nullable Longs.
     */
    @Data
    public static class SaleGoodsReq {
        /**
         * id
         */
        private Long id;

        /**
         * 销售类型
         *
         * @see SaleTypeEnum
         */
        private SaleTypeEnum type;

        /**
         * 关联订货单
         */
        private Long relationOrderSaleId;

        /**
         * 关联订货单上的销售商品id
         */
        private Long relationOrderSaleGoodsId;

        /**
         * 商品id
         */
        private Long goodsId;

        /**
         * 商品售价
         */
        private Integer salePrice;

        /**
         * 商品含税售价
         */
        private Integer taxSalePrice;

        /**
         * 成交价
         */
        private Integer price;

        /**
         * 含税成交价
         */
        private Integer taxPrice;

        /**
         * 原金额
         */
        private Integer originalAmount;

        /**
         * 原含税金额
         */
        private Integer taxOriginalAmount;

        /**
         * 应收金额
         */
        private Integer receivableAmount;

        /**
         * 税额
         */
        private Integer taxAmount;

        /**
         * 折扣金额
         */
        private Integer discountAmount;

        /**
         * 应收含税金额
         */
        private Integer taxReceivableAmount;

        /**
         * 折扣类型
         */
        private SaleGoodsDiscountTypeEnum discountType;

        /**
         * 折扣
         */
        private Integer discount;

        /**
         * 折扣模板id
         */
        private Long discountTemplateId;

        /**
         * Carries a whole template object next to discountTemplateId. Nothing in this class keeps
         * the object and the id in agreement, so setting one leaves the other as it was.
         */
        private StoreDiscountTemplateBaseDo storeDiscountTemplate;

        /**
         * 备注
         */
        private String remark;

        /**
         * 数量
         */
        private Integer goodsNum;

        /**
         * SKU breakdown of this goods line. Nothing here checks that the SKU goodsNum values add
         * up to this line's goodsNum, or that each SKU's goodsId matches the line's goodsId.
         */
        private List<SaleGoodsSkuReq> goodsSkuList;
    }

    /**
     * One SKU within a goods line, with a third relation id that reaches down to a single SKU on
     * the linked order sale's goods line. It repeats the goods line's price and amount fields at
     * SKU level. Being static, it can be built without an enclosing CreateSaleReq.
     */
    @Data
    public static class SaleGoodsSkuReq {
        /**
         * id
         */
        private Long id;

        /**
         * 关联订货单
         */
        private Long relationOrderSaleId;

        /**
         * 关联订货单上的销售商品id
         */
        private Long relationOrderSaleGoodsId;

        /**
         * 关联订货单销售商品上的sku id
         */
        private Long relationOrderSaleGoodsSkuId;

        /**
         * 商品id
         */
        private Long goodsId;

        /**
         * 商品的sku的id
         */
        private Long skuId;

        /**
         * 商品数量
         */
        private Integer goodsNum;

        /**
         * 商品售价
         */
        private Integer salePrice;

        /**
         * 商品含税售价
         */
        private Integer taxSalePrice;

        /**
         * 成交价
         */
        private Integer price;

        /**
         * 含税成交价
         */
        private Integer taxPrice;

        /**
         * 原金额
         */
        private Integer originalAmount;

        /**
         * 原含税金额
         */
        private Integer taxOriginalAmount;

        /**
         * 应收金额
         */
        private Integer receivableAmount;

        /**
         * 税额
         */
        private Integer taxAmount;

        /**
         * 折扣金额
         */
        private Integer discountAmount;

        /**
         * 应收含税金额
         */
        private Integer taxReceivableAmount;
    }
}
