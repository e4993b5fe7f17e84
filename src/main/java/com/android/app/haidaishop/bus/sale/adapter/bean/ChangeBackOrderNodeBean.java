/*
 * Summary row for one group of sale goods: buildListToData counts the entries passed in, sums
 * their quantities and prices, and takes the substandard label from the sale.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ChangeBackOrderNodeBean extends BaseExpandNode {

    public String substandard;
    public double goodsTotalPrice;
    public int goodsNum;
    public int goodsTotal;
    public boolean goodsTotalFlex;


    /**
     * 只显示该类型商品数量
     *
     * @param returnGoodsList 对应类型商品数据列表
     */
    public static ChangeBackOrderNodeBean buildListToData(SaleDetailDo saleDetailDo, List<GoodsInfoNodeBean> returnGoodsList) {
        ChangeBackOrderNodeBean bean = new ChangeBackOrderNodeBean();
        bean.substandard = saleDetailDo.substandard;
        // goodsNum is the number of entries, while goodsTotal below is the summed quantity; for
        // example, two entries of 3 and 5 give goodsNum 2 and goodsTotal 8.
        bean.goodsNum = returnGoodsList.size();
        double goodsTotalPrice = 0;
        int goodsTotal = 0;
        for (int i = 0; i < returnGoodsList.size(); i++) {
            GoodsInfoNodeBean goodsInfo = returnGoodsList.get(i);
            goodsTotal += goodsInfo.goods.goodsNum.intValue();
            // Each entry's goodsTotalPrice is made absolute by the GoodsInfoNodeBean constructor,
            // so summing beans built that way never subtracts.
            goodsTotalPrice = GoodsSettingHelper.add(goodsTotalPrice, goodsInfo.goodsTotalPrice);
        }
        bean.goodsTotalPrice = goodsTotalPrice;
        bean.goodsTotal = goodsTotal;
        return bean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
