/*
 * Copies a SaleGoods into a price, discount type, id and a map of SkuBean entries, then writes
 * those entries back onto another goods list. The constructor keys each size's goods count and own
 * id by its relationOrderSaleGoodsSkuId. setSelectNum then looks sizes up by their own id, so a
 * size matches only when its id equals one of those related sku ids.
 */
package com.android.app.haidaishop.bus.sale.bean;

import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.data.SaleGoods;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 欠货数据
 */
public class OweOrderSaleGoodsBean {
    public int price;
    public String discountType;
    public Long id;
    public String remark = "";
    public Map<Long, SkuBean> skuByIdMap;

    public OweOrderSaleGoodsBean(SaleGoods saleGoods) {
        this.price = saleGoods.getPrice();
        this.discountType = saleGoods.discountType;
        this.id = saleGoods.id;
        this.skuByIdMap = new HashMap<>();
        for (OrderGoodsVo orderGoodsVo : saleGoods.orderGoodsVoList) {
            for (OrderGoodsVo.OrderGoodsSize size : orderGoodsVo.sizes) {
                // If the same relation id appears more than once, only the last size's count and
                // id are kept.
                skuByIdMap.put(size.data.relationOrderSaleGoodsSkuId, new SkuBean(size.data.goodsNum, size.data.id));
            }
        }
    }

    public void setSelectNum(List<OrderGoodsVo> orderGoods) {
        for (OrderGoodsVo orderGoodsVo : orderGoods) {
            for (OrderGoodsVo.OrderGoodsSize size : orderGoodsVo.sizes) {
                SkuBean skuBean = skuByIdMap.get(size.data.id);
                if (skuBean == null) {
                    // Sizes with no entry keep their current selectCount and orderSkuId.
                    continue;
                }
                size.data.selectCount = skuBean.selectNum;
                size.data.orderSkuId = skuBean.id;
            }
        }
    }

    public static final class SkuBean {
        public Integer selectNum;
        public Long id;

        public SkuBean(Integer selectNum, Long id) {
            this.selectNum = selectNum;
            this.id = id;
        }
    }
}
