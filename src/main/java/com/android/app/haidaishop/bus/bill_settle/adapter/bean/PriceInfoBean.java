/*
 * Builds the optional node that shows the received or refunded total and its payment methods. A
 * node is made only when the detail has at least one payment method entry and its type is not
 * WRITE_OFF. Otherwise null is returned, and the caller must skip it.
 */
package com.android.app.haidaishop.bus.bill_settle.adapter.bean;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.RemitDetailDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class PriceInfoBean extends BaseNode
{
    public boolean                                    isCanceled;
    public String                                     type;
    public double                                     amount;
    public List<RemitDetailDo.RemitRecordMethodListBean> remitRecordMethodList;

    @Override public List<BaseNode> getChildNode() {
        return null;
    }

    /**
     * Conditions are checked left to right, so type is read only when the method list is
     * non-empty; type and canceled must then be non-null.
     */
    public static PriceInfoBean buildToData(RemitDetailDo remitDetailDo) {
        List<RemitDetailDo.RemitRecordMethodListBean> remitRecordMethodList =
                remitDetailDo.remitRecordMethodList;
        PriceInfoBean bean = null;
        if (remitRecordMethodList != null && remitRecordMethodList.size() > 0 && !remitDetailDo.type.equals("WRITE_OFF")) {
            bean = new PriceInfoBean();
            bean.type = remitDetailDo.type;
            bean.isCanceled = remitDetailDo.canceled.equals("CANCELED");
            // Shares the detail's list rather than copying it, so PriceInfoProvider hands that
            // same list to its PlatformAdapter.
            bean.remitRecordMethodList = remitDetailDo.remitRecordMethodList;
            // Divides remitAmount by 100.0; the sign is kept here and dropped later in the
            // provider by Math.abs.
            bean.amount = GoodsSettingHelper.divide(remitDetailDo.remitAmount, 100.0);
        }
        return bean;
    }
}
