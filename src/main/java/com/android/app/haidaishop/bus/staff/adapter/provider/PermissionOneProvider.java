/*
 * Binds top-level permission rows through data binding. The binding is created once per view
 * holder, then looked up again on each bind and given the node. A partial bind whose first payload
 * is the adapter's update marker re-sets the data. Any other payload, or none, takes the full
 * bind.
 */
package com.android.app.haidaishop.bus.staff.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.staff.adapter.PermissionAdapter;
import com.android.app.haidaishop.bus.staff.adapter.node.PermissionOneNode;
import com.android.app.haidaishop.databinding.ListItemPermission01Binding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * This view type must not collide with another provider's type in the same adapter.
 */
public class PermissionOneProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return PermissionAdapter.TYPE_ONE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_permission_01;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creating the binding here is what lets convert find it later. Without it, findBinding
        // returns null and setData would throw.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ListItemPermission01Binding binding = (ListItemPermission01Binding) DataBindingUtil.findBinding(baseViewHolder.itemView);
        binding.setData((PermissionOneNode) baseNode);
        // Applies the new data immediately instead of on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        // Only the first payload is checked.
        if (!payloads.isEmpty() && PermissionAdapter.PAYLOAD_UPDATE == payloads.get(0)) {
            ListItemPermission01Binding binding = (ListItemPermission01Binding) DataBindingUtil.findBinding(helper.itemView);
            binding.setData((PermissionOneNode) item);
            binding.executePendingBindings();
        } else {
            convert(helper, item);
        }
    }
}
