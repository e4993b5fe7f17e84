/*
 * Binds third-level permission rows through data binding. The binding is created when the holder
 * is made, then found and given the node on every bind. A partial bind whose first payload is the
 * adapter's update marker sets the data directly, and other payloads fall back to the full bind.
 * Nothing here calls executePendingBindings, so the values apply on the binding's own schedule.
 */
package com.android.app.haidaishop.bus.staff.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.staff.adapter.PermissionAdapter;
import com.android.app.haidaishop.bus.staff.adapter.node.PermissionThreeNode;
import com.android.app.haidaishop.databinding.ListItemPermission03Binding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * This view type must not collide with another provider's type in the same adapter.
 */
public class PermissionThreeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return PermissionAdapter.TYPE_THREE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_permission_03;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // The binding must exist before convert runs, because convert calls setData on the result
        // of findBinding without a null check.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ListItemPermission03Binding binding = (ListItemPermission03Binding) DataBindingUtil.findBinding(baseViewHolder.itemView);
        binding.setData((PermissionThreeNode) baseNode);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        // Only the first payload is checked; for example, the marker at a later index is ignored.
        if (!payloads.isEmpty() && PermissionAdapter.PAYLOAD_UPDATE == payloads.get(0)) {
            ListItemPermission03Binding binding = (ListItemPermission03Binding) DataBindingUtil.findBinding(helper.itemView);
            binding.setData((PermissionThreeNode) item);
        } else {
            convert(helper, item);
        }
    }
}
