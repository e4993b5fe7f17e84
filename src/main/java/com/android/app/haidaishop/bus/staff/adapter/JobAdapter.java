/*
 * Shows role rows through data binding with a load-more footer, and reports taps on the use-count
 * and role-name views as child clicks. deleteRole removes a single row from the local data by role
 * id.
 */
package com.android.app.haidaishop.bus.staff.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.ListItemJobBinding;
import com.android.app.haidaishop.service.data.CustomerDeptRoleDo;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class JobAdapter extends BaseQuickAdapter<CustomerDeptRoleDo, BaseDataBindingHolder<ListItemJobBinding>> implements LoadMoreModule {

    public JobAdapter() {
        super(R.layout.list_item_job);
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
        addChildClickViewIds(R.id.use_count, R.id.role_name);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemJobBinding> holder, CustomerDeptRoleDo customerDeptRoleDo) {
        holder.getDataBinding().setData(customerDeptRoleDo);
    }

    /**
     * A null id returns at once. Otherwise only the first row whose id equals roleId is removed,
     * and the loop breaks right away so iteration does not continue over the list it just changed.
     * equals compares the Long ids by value, not identity.
     */
    public void deleteRole(Long roleId) {
        if (roleId == null) {
            return;
        }
        for (CustomerDeptRoleDo cdrd : getData()) {
            if(cdrd.id.equals(roleId)){
                remove(cdrd);
                break;
            }
        }
    }
}
