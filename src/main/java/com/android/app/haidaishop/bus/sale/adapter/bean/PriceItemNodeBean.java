/*
 * Wraps each balance-change log of a sale in its own leaf node, keeping list order, and flags the
 * first node with head and the last with foot.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.StoreCustomerBalanceChangeLogDo;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class PriceItemNodeBean extends BaseExpandNode {

    public boolean head;//顶部
    public boolean foot;//底部
    public StoreCustomerBalanceChangeLogDo balanceChangeLogDo;

    public PriceItemNodeBean(StoreCustomerBalanceChangeLogDo changeLogDo){
        this.balanceChangeLogDo=changeLogDo;
    }

    public static List<PriceItemNodeBean> buildListToData(SaleDetailDo saleDetailDo){
        List<PriceItemNodeBean> data=new ArrayList<>();
        if(saleDetailDo.storeCustomerBalanceChangeLogList != null){
            for(StoreCustomerBalanceChangeLogDo sc:saleDetailDo.storeCustomerBalanceChangeLogList){
                data.add(new PriceItemNodeBean(sc));
            }
        }
        // With a single log, the same node is both head and foot; a null or empty log list returns
        // an empty list with no flags set.
        if(data.size()>0){
            data.get(0).head=true;
            data.get(data.size()-1).foot=true;
        }
        return data;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
