/*
 * Renders the top-level staff row. Data binding receives the node and a label flag that is fixed
 * at construction. The avatar text is the tail of the name, and an end drawable on the store count
 * follows the expand state. Partial rebinds touch only that drawable.
 */
package com.android.app.haidaishop.bus.staff.adapter.provider;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.staff.adapter.StaffRoleAndStoreAdapter;
import com.android.app.haidaishop.bus.staff.adapter.node.StaffExpandNode;
import com.android.app.haidaishop.databinding.ItemStaff01Binding;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class StaffProvider extends BaseNodeProvider {

    /**
     * One value for every row this provider binds; it is passed to the layout as showLabel.
     */
    private final boolean showLabel;

    public StaffProvider(boolean showLabel) {
        this.showLabel = showLabel;
    }

    @Override
    public int getItemViewType() {
        return StaffRoleAndStoreAdapter.TYPE_STAFF;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_staff_01;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ItemStaff01Binding binding = (ItemStaff01Binding) DataBindingUtil.findBinding(baseViewHolder.itemView);
        // If the holder has no binding, the row is left as it was.
        if (binding == null) return;
        binding.setShowLabel(showLabel);
        StaffExpandNode staffExpandNode = (StaffExpandNode) baseNode;
        binding.setData(staffExpandNode);
        String lastName = staffExpandNode.name;
        // Shows at most the last two characters. For example, "abcd" gives "cd" and "--" stays
        // "--". The name is non-null when the node comes from StaffExpandNode's factories, because
        // they put "--" in place of an empty name.
        baseViewHolder.setText(R.id.tv_staff_avatar, staffExpandNode.name.length() > 2 ? lastName.substring(lastName.length()-2) : lastName);
        setDrawable(baseViewHolder, baseNode);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        // UPDATE_EXPANSION_STATUS only refreshes the expand arrow. Other payloads leave the row
        // unchanged.
        for (Object payload : payloads) {
            // Payloads that are not Integer are ignored, and each matching entry repeats the same
            // refresh.
            if (payload instanceof Integer && (int) payload == StaffRoleAndStoreAdapter.UPDATE_EXPANSION_STATUS) {
                setDrawable(helper, item);
            }
        }
    }

    private void setDrawable(BaseViewHolder helper, BaseNode item) {
        TextView tvStoreCount = helper.getView(R.id.tv_store_count);
        // The drawable follows isExpanded, so it goes stale after a toggle until a full or partial
        // rebind calls this again.
        int drawableEnd = ((StaffExpandNode) item).isExpanded() ? R.drawable.ic_positive_triangle : R.drawable.ic_inverted_triangle;
        TextViewUtils.setTextViewDrawableEnd(getContext(), tvStoreCount, drawableEnd);
    }
}
