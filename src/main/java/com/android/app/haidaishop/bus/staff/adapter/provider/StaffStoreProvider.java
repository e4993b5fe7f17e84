/*
 * Renders one store-membership row with its store and role names. The background depends on the
 * row's place under its parent staff row.
 */
package com.android.app.haidaishop.bus.staff.adapter.provider;

import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.staff.adapter.StaffRoleAndStoreAdapter;
import com.android.app.haidaishop.bus.staff.adapter.node.StaffStoreNode;
import com.android.app.haidaishop.service.data.CustomerDeptUserDo;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StaffStoreProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // This view type must not collide with another provider's type in the same adapter.
        return StaffRoleAndStoreAdapter.TYPE_STORE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_store_01;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // The node's membership must be non-null, because its fields are read directly.
        CustomerDeptUserDo deptUserDo = ((StaffStoreNode) baseNode).deptUserDo;
        baseViewHolder.setText(R.id.tv_store_name, deptUserDo.deptName);
        baseViewHolder.setText(R.id.tv_role_name, deptUserDo.roleName);
        // Both positions are indexes in the adapter's flattened list. For example, a staff row at
        // 2 with its first store at 3 gives 2 - 3 = -1.
        int currentPosition = getAdapter().getItemPosition(baseNode);
        int parentPosition = getAdapter().findParentNode(baseNode);
        if (parentPosition - currentPosition == -1) { //紧跟在员工节点后的第一个门店，顶部给圆角
            baseViewHolder.setBackgroundResource(R.id.ll_container, R.drawable.shape_solid_f5f5f5_top_radius_20);
        } else {
            // Store rows after the first get a plain colour fill with no shape. The settings row,
            // which StaffExpandNode always adds after the stores, closes the group.
            baseViewHolder.setBackgroundColor(R.id.ll_container, ContextCompat.getColor(getContext(), R.color.color_F5F5F5));
        }
    }
}
