/*
 * Shows one role name per row from the list given at construction. It registers no child click
 * views, so taps are handled only by an item-click listener set by the owner.
 */
package com.android.app.haidaishop.bus.staff.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.CustomerDeptRoleDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RoleSelectAdapter extends BaseQuickAdapter<CustomerDeptRoleDo, BaseViewHolder> {

    public RoleSelectAdapter(List<CustomerDeptRoleDo> dataList) {
        super(R.layout.item_role_select, dataList);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerDeptRoleDo customerDeptRoleDo) {
        holder.setText(R.id.tv_role_name, customerDeptRoleDo.roleName);
    }
}
