/*
 * Shows system roles from the list given at construction, binding each object straight to its
 * layout. It registers no child click views, so only listeners set from outside react to taps.
 */
package com.android.app.haidaishop.bus.staff.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.ListItemSysRoleBinding;
import com.android.app.haidaishop.service.data.SysCustomerRoleDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

public class SysRoleAdapter extends BaseQuickAdapter<SysCustomerRoleDo, BaseDataBindingHolder<ListItemSysRoleBinding>> {

    public SysRoleAdapter(List<SysCustomerRoleDo> list) {
        super(R.layout.list_item_sys_role, list);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemSysRoleBinding> holder, SysCustomerRoleDo sysCustomerRoleDo) {
        holder.getDataBinding().setData(sysCustomerRoleDo);
    }
}
