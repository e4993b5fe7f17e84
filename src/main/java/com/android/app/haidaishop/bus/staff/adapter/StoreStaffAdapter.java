/*
 * Binds one staff member per row through data binding and reports taps on the check-permission
 * view as child clicks. What that tap does is left to the listener the owner registers.
 */
package com.android.app.haidaishop.bus.staff.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.ListItemStoreStaffBinding;
import com.android.app.haidaishop.service.data.CustomerDeptUserDetailDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class StoreStaffAdapter extends BaseQuickAdapter<CustomerDeptUserDetailDo, BaseDataBindingHolder<ListItemStoreStaffBinding>> {

    public StoreStaffAdapter() {
        super(R.layout.list_item_store_staff);
        addChildClickViewIds(R.id.check_permission);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemStoreStaffBinding> holder, CustomerDeptUserDetailDo customerDeptUserDetailDo) {
        holder.getDataBinding().setData(customerDeptUserDetailDo);
    }
}
