/*
 * Lists permission labels through data binding. select keeps a single row marked as selected by
 * tracking its index, and refreshes only the old and new rows with a partial-update payload.
 */
package com.android.app.haidaishop.bus.staff.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.ListItemPermissionLabelBinding;
import com.android.app.haidaishop.service.data.SysPermissionDetailDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

public class PermissionLabelAdapter extends BaseQuickAdapter<SysPermissionDetailDo, BaseDataBindingHolder<ListItemPermissionLabelBinding>> {

    public static final int TYPE_UPDATE = 1;

    /**
     * -1 means nothing has been selected through select yet. It is an index into getData, so
     * replacing the data leaves it pointing at the old position.
     */
    private int selectPosition = -1;

    public PermissionLabelAdapter() {
        super(R.layout.list_item_permission_label);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemPermissionLabelBinding> holder, SysPermissionDetailDo item, List<?> payloads) {
        // Both branches bind the same way. The payload path lets RecyclerView update the existing
        // holder in place.
        if (payloads.contains(TYPE_UPDATE)) {
            holder.getDataBinding().setData(item);
            // Applies the new values immediately instead of on the next frame, so a recycled row
            // does not briefly show the previous item.
            holder.getDataBinding().executePendingBindings();
        } else {
            convert(holder, item);
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemPermissionLabelBinding> holder, SysPermissionDetailDo sysPermissionDetailDo) {
        holder.getDataBinding().setData(sysPermissionDetailDo);
        holder.getDataBinding().executePendingBindings();
    }

    /**
     * Passing the current position again does nothing, so a repeated tap does not deselect.
     * Example: select(2) then select(5) sets item 2's select to false and item 5's to true, and
     * notifies positions 2 and 5 with TYPE_UPDATE.
     */
    public void select(int position) {
        if (getData() == null || position == selectPosition) {
            return;
        }
        if (selectPosition != -1) {
            getData().get(selectPosition).select = false;
            notifyItemRangeChanged(selectPosition, 1, TYPE_UPDATE);
        }
        getData().get(position).select = true;
        notifyItemRangeChanged(position, 1, TYPE_UPDATE);
        selectPosition = position;
    }
}
