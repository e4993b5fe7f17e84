/*
 * Totals row for the sale price panel: buildToData copies raw integer amounts from the sale, and
 * the getters convert them through div100, treating a null amount as 0.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 左列表总价数据
 *
 * checkAmount:应验证金额
 * wipeOffAmount:减欠金额
 */
public class PriceTotalNodeBean extends BaseExpandNode {

    public Integer balanceAmount;
    public Integer checkAmount;
    public Integer receiptsAmount;
    public Integer wipeOffAmount;
    public Integer discountAmount;
    public Integer taxReceivableAmount;
    public int storeCustomerBalanceChangeLogListSize;
    public boolean isCanceled;

    public static PriceTotalNodeBean buildToData(SaleDetailDo saleDetailDo){
        PriceTotalNodeBean nodeBean=new PriceTotalNodeBean();
        // receiptsAmount, discountAmount and storeCustomerBalanceChangeLogListSize are not filled
        // here and keep their defaults.
        nodeBean.balanceAmount=saleDetailDo.balanceAmount;
        nodeBean.checkAmount=saleDetailDo.checkAmount;
        nodeBean.wipeOffAmount=saleDetailDo.wipeOffAmount;
        nodeBean.taxReceivableAmount=saleDetailDo.taxReceivableAmount;
        // isCanceled is taken from the sale's own check at build time and is not updated
        // afterwards.
        nodeBean.isCanceled=saleDetailDo.isCanceled();
        return nodeBean;
    }

    /**
     * These getters share the public fields' names but return converted doubles; a null field
     * gives 0 here while the field itself stays null.
     */
    public double getTaxReceivableAmount() {
        return taxReceivableAmount == null ? 0 : GoodsSettingHelper.div100(taxReceivableAmount);
    }

    public double getCheckAmount() {
        return checkAmount == null ? 0 : GoodsSettingHelper.div100(checkAmount);
    }

    public double getBalanceAmount() {
        return balanceAmount == null ? 0 : GoodsSettingHelper.div100(balanceAmount);
    }

    public double getWipeOffAmount() {
        return wipeOffAmount == null ? 0 : GoodsSettingHelper.div100(wipeOffAmount);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
