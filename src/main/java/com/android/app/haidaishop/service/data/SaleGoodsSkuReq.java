/*
 * Gson-mapped, Serializable line item for one SKU in a sale order, carrying ids, quantities and
 * integer amounts. The static builders make three request shapes. calculateReq points at an
 * existing line by id with zero amounts. calculateOweReq links to another sale through the
 * relation ids and copies its amounts from an OrderGoodsVo size entry. calculateReturnReq carries
 * only goods, sku, count and price. createSkuReq and createReq convert to and from
 * CreateSaleReq.SaleGoodsSkuReq over the same seventeen fields, so fields such as shortageNum,
 * selectCount or storeGoodsSkuStockDo are lost on a round trip.
 */
package com.android.app.haidaishop.service.data;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.zalranex.dto.CreateSaleReq;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleGoodsSkuReq implements Serializable {
    @SerializedName("canceledNum")
    public Integer canceledNum;
    @SerializedName("customerId")
    public long customerId;
    @SerializedName("deliveryNum")
    public Integer deliveryNum;
    @SerializedName("id")
    public Long id;
    @SerializedName("orderSaleGoodsId")
    public Long orderSaleGoodsId;
    @SerializedName("orderSaleGoodsSkuId")
    public long orderSaleGoodsSkuId;
    @SerializedName("orderSaleId")
    public Long orderSaleId;
    /**
     * Has no SerializedName, so Gson reads and writes it under its own field name; neither create
     * nor createReq carries it.
     */
    public Long orderSkuId;
    @SerializedName("price")
    public Integer price;
    @SerializedName("relationOrderSaleGoodsId")
    public Long relationOrderSaleGoodsId;
    @SerializedName("relationOrderSaleGoodsSkuId")
    public Long relationOrderSaleGoodsSkuId;
    @SerializedName("relationOrderSaleId")
    public Long relationOrderSaleId;
    /**
     * Also unannotated and primitive, so it is 0 when the JSON lacks it; the converters do not
     * copy it.
     */
    public int selectCount;
    @SerializedName("shortageNum")
    public Integer shortageNum;

    /**
     * Null-safe read: a missing shortageNum counts as 0 instead of throwing on unboxing; getPrice
     * and getTaxPrice below follow the same rule.
     */
    public int getShortageNum() {
        return shortageNum == null ? 0 : shortageNum;
    }
    @SerializedName("storeGoodsSkuStockDo")
    public StoreGoodsSkuStockDo storeGoodsSkuStockDo;
    @SerializedName("taxPrice")
    public Integer taxPrice;

    public int getPrice() {
        return price == null ? 0 : price;
    }

    public int getTaxPrice() {
        return taxPrice == null ? 0 : taxPrice;
    }

    @SerializedName("taxSalePrice")
    public Integer taxSalePrice;

    /**
     * No-arg constructor used by create; every boxed field starts null.
     */
    public SaleGoodsSkuReq() {
    }

    @SerializedName("goodsId")
    public Long goodsId;
    @SerializedName("skuId")
    public Long skuId;
    @SerializedName("goodsNum")
    public Integer goodsNum;
    @SerializedName("salePrice")
    public Integer salePrice;
    @SerializedName("originalAmount")
    public Integer originalAmount;
    @SerializedName("taxOriginalAmount")
    public Integer taxOriginalAmount;
    @SerializedName("receivableAmount")
    public Integer receivableAmount;
    @SerializedName("taxAmount")
    public Integer taxAmount;
    @SerializedName("discountAmount")
    public Integer discountAmount;
    @SerializedName("taxReceivableAmount")
    public Integer taxReceivableAmount;
    /**
     * Sets only the ten goods and amount fields; id, the relation ids and the price and tax price
     * fields stay null until a builder or caller fills them.
     */
    public SaleGoodsSkuReq(Long goodsId, Long skuId, Integer goodsNum, Integer salePrice, Integer originalAmount, Integer taxOriginalAmount, Integer receivableAmount, Integer taxAmount, Integer discountAmount, Integer taxReceivableAmount) {
        this.goodsId = goodsId;
        this.skuId = skuId;
        this.goodsNum = goodsNum;
        this.salePrice = salePrice;
        this.originalAmount = originalAmount;
        this.taxOriginalAmount = taxOriginalAmount;
        this.receivableAmount = receivableAmount;
        this.taxAmount = taxAmount;
        this.discountAmount = discountAmount;
        this.taxReceivableAmount = taxReceivableAmount;
    }

    /**
     * id is taken from orderSaleGoodsSkuId, the six amounts are passed as 0 and the relation ids
     * stay null; the id is also written to the error log.
     */
    public static SaleGoodsSkuReq calculateReq(Long orderSaleId, Long orderSaleGoodsId, Long orderSaleGoodsSkuId, Long goodsId, Long skuId, Integer goodsNum, Integer salePrice) {
        SaleGoodsSkuReq req = new SaleGoodsSkuReq(goodsId,
                skuId, goodsNum, salePrice, 0, 0, 0, 0, 0, 0);
        req.id = orderSaleGoodsSkuId;
        Log.e("TAG", "calculateReq: "+orderSaleGoodsSkuId );
        return req;
    }
    /**
     * Leaves id null and records the source line through the three relation ids instead. The six
     * amounts come from orderGoodsSize.data, so orderGoodsSize and its data must be non-null or a
     * NullPointerException is thrown.
     */
    public static SaleGoodsSkuReq calculateOweReq(Long orderSaleId, Long orderSaleGoodsId, Long orderSaleGoodsSkuId, Long goodsId, Long skuId, Integer goodsNum, Integer salePrice, OrderGoodsVo.OrderGoodsSize orderGoodsSize) {
        SaleGoodsSkuReq req = new SaleGoodsSkuReq(goodsId,
                skuId, goodsNum, salePrice, orderGoodsSize.data.originalAmount, orderGoodsSize.data.taxOriginalAmount, orderGoodsSize.data.receivableAmount, orderGoodsSize.data.taxAmount, orderGoodsSize.data.discountAmount, orderGoodsSize.data.taxReceivableAmount);
        req.relationOrderSaleId = orderSaleId;
        req.relationOrderSaleGoodsId = orderSaleGoodsId;
        req.relationOrderSaleGoodsSkuId = orderSaleGoodsSkuId;
        return req;
    }
    /**
     * Carries no ids at all, and all six amounts start at 0.
     */
    public static SaleGoodsSkuReq calculateReturnReq(Long goodsId, Long skuId, Integer goodsNum, Integer salePrice) {
        return new SaleGoodsSkuReq(goodsId, skuId, goodsNum, salePrice, 0, 0, 0, 0, 0, 0);
    }

    /**
     * Keeps input order and size; an empty list gives an empty list, and a null list throws
     * NullPointerException in the for-each loop.
     */
    public static List<SaleGoodsSkuReq> createSkuReq(List<CreateSaleReq.SaleGoodsSkuReq> goodsSkuList) {
        List<SaleGoodsSkuReq> list = new ArrayList<>();
        for (CreateSaleReq.SaleGoodsSkuReq saleGoodsSkuReq : goodsSkuList) {
            list.add(create(saleGoodsSkuReq));
        }
        return list;
    }

    /**
     * Copies the seventeen fields that createReq writes back, so create followed by createReq
     * returns the same values for them.
     */
    private static SaleGoodsSkuReq create(CreateSaleReq.SaleGoodsSkuReq saleGoodsSkuReq) {
        SaleGoodsSkuReq req =new SaleGoodsSkuReq();
        req.discountAmount = saleGoodsSkuReq.getDiscountAmount();
        req.goodsId = saleGoodsSkuReq.getGoodsId();
        req.goodsNum = saleGoodsSkuReq.getGoodsNum();
        req.id = saleGoodsSkuReq.getId();
        req.originalAmount = saleGoodsSkuReq.getOriginalAmount();
        req.price = saleGoodsSkuReq.getPrice();
        req.receivableAmount = saleGoodsSkuReq.getReceivableAmount();
        req.relationOrderSaleGoodsId = saleGoodsSkuReq.getRelationOrderSaleGoodsId();
        req.relationOrderSaleGoodsSkuId = saleGoodsSkuReq.getRelationOrderSaleGoodsSkuId();
        req.salePrice = saleGoodsSkuReq.getSalePrice();
        req.relationOrderSaleId = saleGoodsSkuReq.getRelationOrderSaleId();
        req.skuId = saleGoodsSkuReq.getSkuId();
        req.taxAmount = saleGoodsSkuReq.getTaxAmount();
        req.taxOriginalAmount = saleGoodsSkuReq.getTaxOriginalAmount();
        req.taxPrice = saleGoodsSkuReq.getTaxPrice();
        req.taxSalePrice = saleGoodsSkuReq.getTaxSalePrice();
        req.taxReceivableAmount = saleGoodsSkuReq.getTaxReceivableAmount();
        return req;
    }
    /**
     * Inverse of create: writes the same seventeen fields and passes boxed values as they are,
     * nulls included.
     */
    public CreateSaleReq.SaleGoodsSkuReq createReq() {
        CreateSaleReq.SaleGoodsSkuReq req =new CreateSaleReq.SaleGoodsSkuReq();
        req.setDiscountAmount(discountAmount);
        req.setGoodsId(goodsId);
        req.setGoodsNum(goodsNum);
        req.setId(id);
        req.setOriginalAmount(originalAmount);
        req.setPrice(price);
        req.setReceivableAmount(receivableAmount);
        req.setRelationOrderSaleGoodsId(relationOrderSaleGoodsId);
        req.setRelationOrderSaleGoodsSkuId(relationOrderSaleGoodsSkuId);
        req.setSalePrice(salePrice);
        req.setRelationOrderSaleId(relationOrderSaleId);
        req.setSkuId(skuId);
        req.setTaxAmount(taxAmount);
        req.setTaxOriginalAmount(taxOriginalAmount);
        req.setTaxPrice(taxPrice);
        req.setTaxSalePrice(taxSalePrice);
        req.setTaxReceivableAmount(taxReceivableAmount);
        return req;
    }
}
