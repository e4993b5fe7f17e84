/*
 * Combines three row kinds in one node tree: staff entries, store rows and a settings row, each
 * drawn by its own provider. The show-label flag goes to the staff provider and the edit and
 * resign permissions to the settings provider. Taps on the store-count, edit and resign views
 * surface as child clicks for the owner to handle.
 */
package com.android.app.haidaishop.bus.staff.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.staff.adapter.node.StaffExpandNode;
import com.android.app.haidaishop.bus.staff.adapter.node.StaffSettingNode;
import com.android.app.haidaishop.bus.staff.adapter.node.StaffStoreNode;
import com.android.app.haidaishop.bus.staff.adapter.provider.StaffProvider;
import com.android.app.haidaishop.bus.staff.adapter.provider.StaffSettingProvider;
import com.android.app.haidaishop.bus.staff.adapter.provider.StaffStoreProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class StaffRoleAndStoreAdapter extends BaseNodeAdapter {

    /**
     * TYPE_STAFF has the same value, 0, that getItemType returns for an unrecognised node, so such
     * nodes are given the staff type.
     */
    public static final int TYPE_STAFF = 0;
    public static final int TYPE_STORE = 1;
    public static final int TYPE_SETTING = 2;

    public static final int UPDATE_EXPANSION_STATUS = 101;

    public StaffRoleAndStoreAdapter(boolean hasEditPermission, boolean hasResignPermission, boolean showLabel) {
        addItemProvider(new StaffProvider(showLabel));
        addItemProvider(new StaffStoreProvider());
        addItemProvider(new StaffSettingProvider(hasEditPermission, hasResignPermission));
        addChildClickViewIds(R.id.tv_store_count, R.id.btn_edit, R.id.btn_resign);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);
        if (node instanceof StaffExpandNode) {
            return TYPE_STAFF;
        } else if (node instanceof StaffStoreNode) {
            return TYPE_STORE;
        } else if (node instanceof StaffSettingNode) {
            return TYPE_SETTING;
        }
        return 0;
    }
}
