/*
 * Top-level staff row of an expandable list, built by one of two factories: one takes a
 * department-user detail, the other a user detail. Each factory fills the public display fields
 * and starts the node collapsed. When a membership list is present, each factory also adds one
 * store child per membership, followed by a single settings child.
 */
package com.android.app.haidaishop.bus.staff.adapter.node;

import android.text.TextUtils;

import com.android.app.haidaishop.service.data.CustomerDeptUserDetailDo;
import com.android.app.haidaishop.service.data.CustomerDeptUserDo;
import com.android.app.haidaishop.service.data.CustomerUserDetailDo;
import com.android.app.haidaishop.service.data.CustomerUserDo;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工 树结构第一级
 */
public class StaffExpandNode extends BaseExpandNode {

    public long id;
    public String name;
    public String bindPhone;
    public String roleName;
    public long roleId;
    /**
     * Number of store memberships. It stays 0 when the membership list is null.
     */
    public int storeCount;

    /**
     * Store nodes come first, in list order, and the settings node comes last. The list stays
     * empty when no membership list was given.
     */
    private final List<BaseNode> mChildren = new ArrayList<>();

    /**
     * Role name and role id come from the detail itself. When the user is missing, the id is 0 and
     * both phone and name show "--".
     */
    public static BaseNode buildNode(CustomerDeptUserDetailDo deptUserDetailDo) {
        StaffExpandNode node = new StaffExpandNode();
        CustomerUserDo customerUserDo = deptUserDetailDo.customerUserDo;
        // The phone falls back to "--" only when the user is null. A present user with a null
        // phone keeps the null.
        node.bindPhone = customerUserDo == null ? "--" : customerUserDo.bindPhone;
        node.setExpanded(false);
        String name = customerUserDo == null ? "" : customerUserDo.name;
        node.id = customerUserDo == null ? 0L : customerUserDo.id;
        node.name = TextUtils.isEmpty(name) ? "--" : name;
        node.roleName = deptUserDetailDo.roleName;
        node.roleId = deptUserDetailDo.roleId;
        // A non-null list always adds the settings child, even when it is empty. For example, two
        // memberships give three children and storeCount 2, and an empty list gives one child and
        // storeCount 0.
        if (deptUserDetailDo.customerDeptUserDoList != null) {
            node.storeCount = deptUserDetailDo.customerDeptUserDoList.size();
            node.mChildren.addAll(StaffStoreNode.buildStoreNode(deptUserDetailDo.customerDeptUserDoList));
            node.mChildren.add(new StaffSettingNode());
        }
        return node;
    }

    /**
     * detailDo must be non-null. bindPhone is copied as-is, with no "--" fallback. Without a store
     * membership the role name stays null and the role id 0.
     */
    public static BaseNode buildNode(CustomerUserDetailDo detailDo) {
        StaffExpandNode node = new StaffExpandNode();
        node.bindPhone = detailDo.bindPhone;
        node.setExpanded(false);
        String name = detailDo.name;
        node.id = detailDo.id;
        node.name = TextUtils.isEmpty(name) ? "--" : name;
        // A user detail has no role of its own: the role is that of its first store membership.
        CustomerDeptUserDo deptUserDo = detailDo.customerDeptUserDoList == null || detailDo.customerDeptUserDoList.isEmpty()
                ? null : detailDo.customerDeptUserDoList.get(0);
        node.roleName = deptUserDo == null ? null : deptUserDo.roleName;
        node.roleId = deptUserDo == null ? 0L : deptUserDo.roleId;
        if (detailDo.customerDeptUserDoList != null) {
            node.storeCount = detailDo.customerDeptUserDoList.size();
            node.mChildren.addAll(StaffStoreNode.buildStoreNode(detailDo.customerDeptUserDoList));
            node.mChildren.add(new StaffSettingNode());
        }
        return node;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return mChildren;
    }
}
