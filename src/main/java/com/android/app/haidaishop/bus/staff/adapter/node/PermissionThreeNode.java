/*
 * Leaf of the permission tree that exposes one record's name, id and check flag. Check changes are
 * written back into that record.
 */
package com.android.app.haidaishop.bus.staff.adapter.node;

import com.android.app.haidaishop.service.data.SysPermissionDetailDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 权限 树结构第三级
 */
public class PermissionThreeNode extends BaseNode {

    private final SysPermissionDetailDo detailDo;

    public PermissionThreeNode(SysPermissionDetailDo detailDo) {
        this.detailDo = detailDo;
    }

    public String getName() {
        return detailDo.permissionName;
    }

    public boolean hasCheck() {
        return detailDo.hasCheck;
    }

    public void setHasCheck(boolean hasCheck) {
        detailDo.hasCheck = hasCheck;
    }

    public long getId() {
        return detailDo.id;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // A null child list gives this node no children.
        return null;
    }
}
