/*
 * Renders a three-level permission tree, mapping each node class to its own item type and
 * provider, and keeps check state consistent across levels. select toggles the tapped node: the
 * new state cascades down to all its descendants, and checking also walks upward so every ancestor
 * becomes checked. Unchecking never clears a parent. select only changes node state and makes no
 * notify call itself. getPermissionIds later walks the checked nodes level by level to build the
 * id list.
 */
package com.android.app.haidaishop.bus.staff.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.staff.adapter.node.PermissionOneNode;
import com.android.app.haidaishop.bus.staff.adapter.node.PermissionThreeNode;
import com.android.app.haidaishop.bus.staff.adapter.node.PermissionTwoNode;
import com.android.app.haidaishop.bus.staff.adapter.provider.PermissionOneProvider;
import com.android.app.haidaishop.bus.staff.adapter.provider.PermissionThreeProvider;
import com.android.app.haidaishop.bus.staff.adapter.provider.PermissionTwoProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class PermissionAdapter extends BaseNodeAdapter {

    public static final Integer PAYLOAD_UPDATE = 1000;

    /**
     * getItemType maps node classes to these values. Any other node class yields 0, which equals
     * none of them.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public PermissionAdapter() {
        addItemProvider(new PermissionOneProvider());
        addItemProvider(new PermissionTwoProvider());
        addItemProvider(new PermissionThreeProvider());
        addChildClickViewIds(R.id.flex_btn);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);
        if (node instanceof PermissionOneNode) {
            return TYPE_ONE;
        } else if (node instanceof PermissionTwoNode) {
            return TYPE_TWO;
        } else if (node instanceof PermissionThreeNode) {
            return TYPE_THREE;
        }
        return 0;
    }

    /**
     * The new state is the opposite of the node's current one. Example: tapping an unchecked
     * second-level node checks it, all its third-level children and its first-level parent.
     * Tapping it again unchecks it and its children but leaves the parent checked.
     */
    public void select(int position) {
        BaseNode baseNode = getItem(position);
        if (baseNode instanceof PermissionOneNode) {
            PermissionOneNode oneNode = (PermissionOneNode) baseNode;
            selectOne(oneNode, !oneNode.hasCheck(), true);
        } else if (baseNode instanceof PermissionTwoNode) {
            PermissionTwoNode twoNode = (PermissionTwoNode) baseNode;
            selectTwo(twoNode, !twoNode.hasCheck(), true, true);
        } else if (baseNode instanceof PermissionThreeNode) {
            PermissionThreeNode threeNode = (PermissionThreeNode) baseNode;
            selectThree(threeNode, !threeNode.hasCheck(), true);
        }
    }

    /**
     * withChange true pushes the state to every second-level child and, through them, to their
     * third-level children. withChange false is used when a child checks this parent, so siblings
     * are not touched.
     */
    private void selectOne(PermissionOneNode oneNode, boolean isCheck, boolean withChange) {
        oneNode.setHasCheck(isCheck);
        if (withChange) {
            if (oneNode.getChildNode() == null) {
                return;
            }
            for (BaseNode node : oneNode.getChildNode()) {
                if (node instanceof PermissionTwoNode) {
                    selectTwo((PermissionTwoNode) node, isCheck, false, true);
                }
            }
        }
    }

    /**
     * changeParent is handed down to the third-level children, so when checking from this level
     * each child also walks back up to this node. changeChild false is used when a third-level
     * node checks its parent, so that node's siblings keep their state.
     */
    private void selectTwo(PermissionTwoNode twoNode, boolean isCheck, boolean changeParent, boolean changeChild) {
        twoNode.setHasCheck(isCheck);
        if (changeChild && twoNode.getChildNode() != null) {
            for (BaseNode node : twoNode.getChildNode()) {
                if (node instanceof PermissionThreeNode) {
                    selectThree((PermissionThreeNode) node, isCheck, changeParent);
                }
            }
        }
        if (changeParent && isCheck) {
            // findParentNode returns the parent's position in the flattened list, or -1 when it
            // finds none. The cast below relies on a second-level node's parent being a
            // first-level node.
            int position = findParentNode(twoNode);
            if (position == -1) {
                return;
            }
            PermissionOneNode oneNode = (PermissionOneNode) getItem(position);
            selectOne(oneNode, true, false);
        }
    }

    private void selectThree(PermissionThreeNode threeNode, boolean isCheck, boolean change) {
        threeNode.setHasCheck(isCheck);
        if (change && isCheck) {
            int position = findParentNode(threeNode);
            if (position == -1) {
                return;
            }
            // Checks the second-level parent without changing its other children, and that call
            // goes on to check the first-level node as well.
            PermissionTwoNode twoNode = (PermissionTwoNode) getItem(position);
            selectTwo(twoNode, true, true, false);
        }
    }

    /**
     * The walk starts only from first-level nodes in getData and reaches lower levels through
     * getChildNode. An unchecked first-level node is skipped with all its children. Parent ids are
     * de-duplicated; node ids are not. Example: checked node 10 with parent 1, checked child 20,
     * and grandchildren 30 (checked) and 31 (unchecked) gives [1, 10, 20, 30].
     */
    public List<Long> getPermissionIds() {
        List<Long> ids = new ArrayList<>();
        for (BaseNode node : getData()) {
            if (node instanceof PermissionOneNode) {
                PermissionOneNode oneNode = (PermissionOneNode) node;
                if (oneNode.hasCheck()) {
                    if (!ids.contains(oneNode.getParentId())) {
                        ids.add(oneNode.getParentId());
                    }
                    ids.add(oneNode.getId());
                    getTwo(oneNode, ids);
                }
            }
        }
        return ids;
    }

    private void getTwo(PermissionOneNode oneNode, List<Long> ids) {
        if (oneNode.getChildNode() == null) {
            return;
        }
        for (BaseNode node : oneNode.getChildNode()) {
            // Every child of a first-level node must be a PermissionTwoNode; any other class
            // throws ClassCastException here.
            PermissionTwoNode twoNode = (PermissionTwoNode) node;
            if (twoNode.hasCheck()) {
                ids.add(twoNode.getId());
                getThree(twoNode, ids);
            }
        }
    }

    private void getThree(PermissionTwoNode twoNode, List<Long> ids) {
        if (twoNode.getChildNode() == null) {
            return;
        }
        for (BaseNode node : twoNode.getChildNode()) {
            // Likewise, every child of a second-level node must be a PermissionThreeNode.
            PermissionThreeNode threeNode = (PermissionThreeNode) node;
            if (threeNode.hasCheck()) {
                ids.add(threeNode.getId());
            }
        }
    }

}
