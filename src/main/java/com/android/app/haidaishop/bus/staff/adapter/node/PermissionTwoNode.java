/*
 * Middle level of the permission tree. It wraps one permission record, builds that record's leaf
 * nodes once in the constructor, and starts collapsed. Check changes are written into the wrapped
 * record.
 */
package com.android.app.haidaishop.bus.staff.adapter.node;

import com.android.app.haidaishop.service.data.SysPermissionDetailDo;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限 树结构第二级
 */
public class PermissionTwoNode extends BaseExpandNode {

    private final SysPermissionDetailDo detailDo;
    private final List<BaseNode> threeList;

    public PermissionTwoNode(SysPermissionDetailDo detailDo) {
        this.detailDo = detailDo;
        threeList = new ArrayList<>();
        // The child list is read only when hasChild is set, and it must then be non-null. When
        // hasChild is false, the node gets no children even if the list holds entries.
        if (detailDo.hasChild) {
            for (SysPermissionDetailDo do3 : detailDo.sysPermissionDetailDoList) {
                threeList.add(new PermissionThreeNode(do3));
            }
        }
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return threeList;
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

    public void setHasCheck(boolean hasCheck) {
        detailDo.hasCheck = hasCheck;
    }

    public long getId() {
        return detailDo.id;
    }
}
