/*
 * Tree node that carries a customer record and whether the related order is cancelled.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class CustomerNodeBean extends BaseExpandNode {

    public StoreCustomerDo customerDo;
    public boolean isCanceled;


    public CustomerNodeBean(StoreCustomerDo customerDo,String canceled) {
        this.customerDo = customerDo;
        // canceled must be non-null because equals is called on it; only the exact text CANCELED
        // sets the flag.
        this.isCanceled=canceled.equals("CANCELED");
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }


}
