/*
 * Totals row for a sale's goods of one type, filled by buildToData from the sale summary; money
 * values are converted through div100 and counts are copied unchanged.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 对应类型商品订单总计
 */
public class GoodsTotalNodeBean extends BaseExpandNode {

    public double owePrice;//剩余欠货金额
    public int oweNum;//剩余欠货数量

    public double sendPrice;//已发货金额
    public int sendNum;//已发货数量

    public double priceTotal;//商品总金额
    public int goodsTotal;//商品数量

    public int goodsNum;//商品款数

    public double tax;

    public String type;//该商品订单总计的类型

    public int canceledNum;

    public boolean goodsTotalFlex;//商品明细是否展开

    public int progress() {
        // Gives the percent of non-cancelled pieces that were sent, truncated to an int; for
        // example, 30 sent of 100 with 20 cancelled gives 30/80, which is 37. A goodsTotal of zero
        // returns 0 early.
        return goodsTotal == 0 ? 0 : (int) (sendNum * 1.0 / ((goodsTotal - canceledNum) * 1.0) * 100);
    }

    public static GoodsTotalNodeBean buildToData(SaleDetailDo saleDetailDo){
        GoodsTotalNodeBean bean=new GoodsTotalNodeBean();
        bean.goodsNum=saleDetailDo.incrementStyleNum;
        bean.type=saleDetailDo.type;
        bean.owePrice= GoodsSettingHelper.div100(saleDetailDo.shortageAmount);
        bean.oweNum=saleDetailDo.shortageNum;
        bean.sendPrice= GoodsSettingHelper.div100(saleDetailDo.deliveryAmount);
        bean.sendNum=saleDetailDo.deliveryNum;
        // priceTotal is read from incrementTaxAmount; goodsTotalFlex is never set here and keeps
        // its default of false.
        bean.priceTotal= GoodsSettingHelper.div100(saleDetailDo.incrementTaxAmount);
        bean.goodsTotal=saleDetailDo.incrementNum;
        bean.tax= GoodsSettingHelper.div100(saleDetailDo.tax);
        bean.canceledNum=saleDetailDo.canceledNum;
        return  bean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
