/*
 * Childless marker node placed after a staff member's store rows; it carries no data of its own.
 */
package com.android.app.haidaishop.bus.staff.adapter.node;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 员工 树结构第三级 设置栏(编辑，离职)
 */
public class StaffSettingNode extends BaseNode {

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
