/*
 * Binds second-level permission rows through data binding. The binding is created when the holder
 * is made, then looked up on every bind and given the node. A partial bind whose first payload is
 * the adapter's update marker sets the data directly, and other payloads take the full bind. Bound
 * values apply on the binding's own schedule, since executePendingBindings is not called.
 */
package com.android.app.haidaishop.bus.staff.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.staff.adapter.PermissionAdapter;
import com.android.app.haidaishop.bus.staff.adapter.node.PermissionTwoNode;
import com.android.app.haidaishop.databinding.ListItemPermission02Binding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * This view type must not collide with another provider's type in the same adapter.
 */
public class PermissionTwoProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return PermissionAdapter.TYPE_TWO;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_permission_02;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // convert depends on this binding: findBinding would return null without it, and setData
        // would throw.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ListItemPermission02Binding binding = (ListItemPermission02Binding) DataBindingUtil.findBinding(baseViewHolder.itemView);
        binding.setData((PermissionTwoNode) baseNode);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        // Only the first payload is checked.
        if (!payloads.isEmpty() && PermissionAdapter.PAYLOAD_UPDATE == payloads.get(0)) {
            ListItemPermission02Binding binding = (ListItemPermission02Binding) DataBindingUtil.findBinding(helper.itemView);
            binding.setData((PermissionTwoNode) item);
        } else {
            convert(helper, item);
        }

    }
}
