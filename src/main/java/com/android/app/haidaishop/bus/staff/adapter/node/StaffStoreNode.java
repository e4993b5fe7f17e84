/*
 * Leaf node wrapping one store membership. buildStoreNode maps a membership list to nodes, keeping
 * the list's order.
 */
package com.android.app.haidaishop.bus.staff.adapter.node;

import com.android.app.haidaishop.service.data.CustomerDeptUserDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工 树结构第二级 门店信息
 */
public class StaffStoreNode extends BaseNode {

    public CustomerDeptUserDo deptUserDo;

    public StaffStoreNode(CustomerDeptUserDo deptUserDo) {
        this.deptUserDo = deptUserDo;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }


    /**
     * The list must be non-null. An empty list gives an empty result, and null entries are wrapped
     * as they are.
     */
    public static List<StaffStoreNode> buildStoreNode(List<CustomerDeptUserDo> list) {
        List<StaffStoreNode> storeNodeList = new ArrayList<>();
        for (CustomerDeptUserDo deptUserDo : list) {
            storeNodeList.add(new StaffStoreNode(deptUserDo));
        }
        return storeNodeList;
    }
}
