/*
 * Summarizes a list of returned goods into one expandable bar node with no children. It holds how
 * many goods there are, how many pieces they add up to, their summed price, and the substandard
 * marker copied from the sale detail.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 退货商品统计
 */
public class ReturnGoodsBarNodeBean extends BaseExpandNode {

    // 商品数量
    public int goodsNum;
    // 总件数
    public int goodsTotal;
    // 商品金额
    public double goodsTotalPrice;
    // 总件数展开
    public boolean goodsTotalFlex;
    // 是否有次品
    public String substandard;

    /**
     * Pieces come from each item's goods.goodsNum, and the price from each item's goodsTotalPrice,
     * summed through GoodsSettingHelper.add starting at 0.0. An empty list gives 0 goods, 0 pieces
     * and 0.0. Example: two items with 2 and 3 pieces give goodsNum 2 and goodsTotal 5.
     */
    public static ReturnGoodsBarNodeBean buildListToData(SaleDetailDo detail,
                                                         List<GoodsInfoNodeBean> returnGoodsList) {
        ReturnGoodsBarNodeBean nodeBean = new ReturnGoodsBarNodeBean();
        nodeBean.substandard = detail.substandard;
        nodeBean.goodsNum = returnGoodsList.size();
        double price = 0.0;
        int total = 0;
        for (int i = 0; i < returnGoodsList.size(); i++) {
            GoodsInfoNodeBean goods = returnGoodsList.get(i);
            total += goods.goods.goodsNum;
            price = GoodsSettingHelper.add(price, goods.goodsTotalPrice);
        }
        nodeBean.goodsTotalPrice = price;
        nodeBean.goodsTotal = total;
        return nodeBean;
    }

    /**
     * True only for the exact, case-sensitive string "YES"; any other value, such as "yes" or
     * "NO", gives false.
     */
    public boolean hasSubstandard() {
        return substandard.equals("YES");
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
