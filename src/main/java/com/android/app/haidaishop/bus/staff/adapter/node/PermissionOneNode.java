/*
 * Wraps a top-level permission record as an expandable node and builds its second-level child
 * nodes once, in the constructor. The getters read the record's fields, and setHasCheck writes
 * into the same record object, so the caller that passed the record sees check changes.
 */
package com.android.app.haidaishop.bus.staff.adapter.node;

import com.android.app.haidaishop.service.data.SysPermissionDetailDo;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限 最顶层节点
 */
public class PermissionOneNode extends BaseExpandNode {

    private final SysPermissionDetailDo detailDo;
    private final List<BaseNode> twoList;

    public PermissionOneNode(SysPermissionDetailDo detailDo) {
        this.detailDo = detailDo;
        twoList = new ArrayList<>();
        // The child list is read only when hasChild is true, and in that case it must be non-null.
        // Later changes to that list are not reflected, because the child nodes are built here.
        if (detailDo.hasChild) {
            for (SysPermissionDetailDo do2 : detailDo.sysPermissionDetailDoList) {
                twoList.add(new PermissionTwoNode(do2));
            }
        }
    }

    public long getId() {
        return detailDo.id;
    }

    public long getParentId() {
        return detailDo.parentId;
    }

    public String getName() {
        return detailDo.permissionName;
    }

    public boolean hasCheck() {
        return detailDo.hasCheck;
    }

    public boolean hasChild() {
        return detailDo.hasChild;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return twoList;
    }

    public void setHasCheck(boolean hasCheck) {
        detailDo.hasCheck = hasCheck;
    }
}
