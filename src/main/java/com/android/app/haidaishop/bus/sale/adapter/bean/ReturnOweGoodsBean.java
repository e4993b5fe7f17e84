/*
 * Expandable node for one owed goods line in the return-goods picker. It wraps the sale goods and
 * its order id, starts collapsed, and gets its child nodes later through setChildNode. goodsCount
 * totals the selected quantities across the line's sizes.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * “转退货单” -> “选择退货商品” 欠货商品
 */
public class ReturnOweGoodsBean extends BaseExpandNode {

    public boolean flex;
    /**
     * Null until setChildNode is called, so getChildNode returns null before then.
     */
    public List<BaseNode> childNode;
    public SaleGoods saleGoods;
    public long orderId;
    // 商品当前总价
    public double totalPrice;

    public ReturnOweGoodsBean(final SaleGoods saleGoods, final long orderId) {
        this.saleGoods = saleGoods;
        this.orderId = orderId;
        this.setExpanded(false);
    }

    /**
     * Adds selectCount over every size of every order goods entry, skipping sizes with null data,
     * then returns the absolute value of the sum. The sign is dropped only after summing, so
     * counts -3 and -2 give 5, while 3 and -2 give 1.
     */
    public int goodsCount() {
        int count = 0;
        for (OrderGoodsVo orderGoodsVo : this.saleGoods.orderGoodsVoList) {
            for (OrderGoodsVo.OrderGoodsSize size : orderGoodsVo.sizes) {
                if (size.data == null) {
                    continue;
                }
                count += size.data.selectCount;
            }
        }
        return Math.abs(count);
    }
    public String getNameAndSerial() {
        return GoodsSettingHelper.getGoodsNameAndSerial(this.saleGoods.storeGoods.goodsSerial, this.saleGoods.storeGoods.goodsName);
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
