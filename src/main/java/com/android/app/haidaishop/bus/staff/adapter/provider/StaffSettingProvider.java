/*
 * Renders the settings row under a staff member. It hides the edit and resign buttons when their
 * permission flags, fixed at construction, are false. The background shape depends on whether the
 * row sits directly under its parent staff row.
 */
package com.android.app.haidaishop.bus.staff.adapter.provider;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.staff.adapter.StaffRoleAndStoreAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StaffSettingProvider extends BaseNodeProvider {
    private final boolean mHasEditPermission;
    private final boolean mHasResignPermission;

    public StaffSettingProvider(boolean hasEditPermission, boolean hasResignPermission) {
        this.mHasEditPermission = hasEditPermission;
        this.mHasResignPermission = hasResignPermission;
    }

    @Override
    public int getItemViewType() {
        // This view type must not collide with another provider's type in the same adapter.
        return StaffRoleAndStoreAdapter.TYPE_SETTING;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_staff_setting;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        baseViewHolder.setGone(R.id.btn_edit, !mHasEditPermission);
        baseViewHolder.setGone(R.id.btn_resign, !mHasResignPermission);
        int currentPosition = getAdapter().getItemPosition(baseNode);
        int parentPosition = getAdapter().findParentNode(baseNode);
        // A difference of -1 means the parent is the row just above, as when the membership list
        // was empty; for example, parent 4 and current 5 give -1. That case uses the fully rounded
        // shape, and any other case uses the bottom-rounded shape.
        baseViewHolder.setBackgroundResource(R.id.ll_setting_container, parentPosition - currentPosition == -1 ? R.drawable.shape_solid_f5f5f5_radius_20 : R.drawable.shape_solid_f5f5f5_bottom_radius_20);
    }
}
