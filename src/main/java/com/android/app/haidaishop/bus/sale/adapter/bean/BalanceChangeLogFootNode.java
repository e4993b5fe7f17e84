/*
 * Leaf tree node that closes one balance-change entry's remittance details; buildNode reads
 * remitDetailDo from the detail object, so that field must be non-null.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.StoreCustomerBalanceChangeLogDetailDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class BalanceChangeLogFootNode extends BaseNode {

        public double otherAmount;
        public double totalPaymentAmount;

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }

        public static BalanceChangeLogFootNode buildNode(StoreCustomerBalanceChangeLogDetailDo detailDo){
            BalanceChangeLogFootNode bean=new BalanceChangeLogFootNode();
            // The entry amount is taken as an absolute value, so a checkSaleAmount of 5000 against
            // either 3000 or -3000 gives 2000 before intToDouble.
            bean.otherAmount=GoodsSettingHelper.intToDouble((detailDo.remitDetailDo.checkSaleAmount - Math.abs(detailDo.amount)));
            bean.totalPaymentAmount=GoodsSettingHelper.intToDouble(detailDo.remitDetailDo.remitAmount);
            return bean;
        }
    }
