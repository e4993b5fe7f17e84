/*
 * Lets the user switch stores on and pick a role for each one, either per row or for every
 * switched-on store at once. The result is kept as a map from store id to role id. The constructor
 * seeds the map from stores that already have a positive saved role. Each row's switch adds or
 * removes an entry and fills the item's local role fields, and the role dialog overwrites those
 * fields for one row or for all selected rows. Row refreshes use the UPDATE_ROLE payload, which
 * rebinds only the role name and status.
 */
package com.android.app.haidaishop.bus.staff.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.staff.dialog.RoleSelectDialog;
import com.android.app.haidaishop.databinding.ItemStoreRoleSettingBinding;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.data.CustomerDeptRoleDo;
import com.android.app.haidaishop.utils.action.Action0;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.hjq.toast.ToastUtils;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreRoleSettingAdapter extends BaseQuickAdapter<CustomerDeptDo, StoreRoleSettingAdapter.StoreRoleSettingHolder> implements OnItemChildClickListener {

    public static final int UPDATE_ROLE = 0;
    /**
     * Optional; while it is null, switch changes notify no one.
     */
    private Action0 mSelectChangedAction;

    /**
     * Store id to role id. A key's presence is what marks a store as switched on, both when
     * drawing the row and in batch updates. getSelectedStore returns this same map, so callers see
     * later changes.
     */
    private final Map<Long, Long> mSelectedStore = new HashMap<>();
    /**
     * A copy of the role list passed in. Switching a store on falls back to its first element when
     * the store has no saved role.
     */
    private final ArrayList<CustomerDeptRoleDo> mRoleList;
    private final FragmentManager mFragmentManager;

    public StoreRoleSettingAdapter(List<CustomerDeptDo> data, FragmentManager fragmentManager, List<CustomerDeptRoleDo> roleList) {
        super(R.layout.item_store_role_setting, data);
        if (data != null) {
            for (CustomerDeptDo customerDeptDo : data) {
                // A roleId of 0 or below means no saved role, so that store starts switched off.
                if (customerDeptDo.roleId > 0) {
                    mSelectedStore.put(customerDeptDo.id, customerDeptDo.roleId);
                }
            }
        }
        mFragmentManager = fragmentManager;
        mRoleList = new ArrayList<>();
        mRoleList.addAll(roleList);
        addChildClickViewIds(R.id.tv_role_name);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(StoreRoleSettingHolder holder, CustomerDeptDo customerDeptDo) {
        ItemStoreRoleSettingBinding dataBinding = holder.getDataBinding();
        dataBinding.setStoreName(customerDeptDo.name);
        // For a selected store a non-null saved roleName wins over the local choice. A row counts
        // as on when its store is in mSelectedStore.
        boolean selected = mSelectedStore.containsKey(customerDeptDo.id);
        dataBinding.setRoleName(!selected || customerDeptDo.roleName == null ? customerDeptDo.localRoleName : customerDeptDo.roleName);
        dataBinding.setStatus(selected);
        dataBinding.switchButton.setChecked(selected);
    }

    /**
     * Handles only UPDATE_ROLE payloads and does not touch the switch, so a switch the user just
     * toggled is not rebound. Unlike the full bind, status here comes from localRoleId rather than
     * from map membership.
     */
    @Override
    protected void convert(StoreRoleSettingHolder holder, CustomerDeptDo item, List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == UPDATE_ROLE) {
                ItemStoreRoleSettingBinding dataBinding = holder.getDataBinding();
                dataBinding.setRoleName(item.localRoleName);
                dataBinding.setStatus(item.localRoleId > 0);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // role-name is the only registered child view, so any child click opens the single-row
        // dialog.
        showRoleSelectDialog(false, position);
    }

    public void showRoleSelectDialog(boolean isBatch, int position) {
        // Refused with a toast while no store is switched on, even for a single-row tap.
        if (mSelectedStore.size() == 0) {
            ToastUtils.show("请先选择店铺");
            return;
        }
        RoleSelectDialog instance = RoleSelectDialog.getInstance(mRoleList);
        instance.setCallback(customerDeptRoleDo -> updateRole(customerDeptRoleDo, isBatch, position));
        instance.show(mFragmentManager, instance.getClass().getSimpleName());
    }

    /**
     * Single mode updates the tapped row even if it was switched off, and adds it to
     * mSelectedStore. Batch mode updates only stores already in the map.
     */
    private void updateRole(CustomerDeptRoleDo roleDo, boolean isBatch, int position) {
        if (!isBatch) {
            updateRoleInfo(roleDo.roleName, roleDo.id, position);
        } else {
            for (int i = 0; i < getData().size(); i++) {
                CustomerDeptDo item = getItem(i);
                if (mSelectedStore.containsKey(item.id)) {
                    updateRoleInfo(roleDo.roleName, roleDo.id, i);
                }
            }
        }
    }

    /**
     * Stores the chosen role in the item's local fields and in the map, then refreshes that row
     * through the role-only payload path.
     */
    private void updateRoleInfo(String roleName, long roleId, int position) {
        CustomerDeptDo item = getItem(position);
        item.localRoleName = roleName;
        item.localRoleId = roleId;
        mSelectedStore.put(item.id, roleId);
        notifyItemRangeChanged(position, 1, UPDATE_ROLE);
    }

    public void setSelectChangedCallback(Action0 action) {
        mSelectChangedAction = action;
    }

    public Map<Long, Long> getSelectedStore() {
        return mSelectedStore;
    }

    public class StoreRoleSettingHolder extends BaseDataBindingHolder<ItemStoreRoleSettingBinding> implements SwitchButton.OnCheckedChangeListener {

        public StoreRoleSettingHolder(View view) {
            super(view);
            ItemStoreRoleSettingBinding dataBinding = getDataBinding();
            if (dataBinding == null) {
                return;
            }
            dataBinding.switchButton.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            // Looks up the row's item at toggle time by its current layout position, rather than
            // using an item captured at bind time.
            int position = getLayoutPosition();
            CustomerDeptDo deptDo = getItem(position);
            if (isChecked) {
                // Keeps a saved role when one exists, otherwise uses the first role. Example:
                // saved roleId 0 with first role id 3 gives localRoleId 3 and a map entry from the
                // store id to 3.
                deptDo.localRoleName = TextUtils.isEmpty(deptDo.roleName) ? mRoleList.get(0).roleName : deptDo.roleName;
                deptDo.localRoleId = deptDo.roleId > 0 ? deptDo.roleId : mRoleList.get(0).id;
                mSelectedStore.put(deptDo.id, deptDo.localRoleId);
            } else {
                // Turning the switch off clears both local fields and the map entry, so this row
                // drops out of batch updates and out of getSelectedStore.
                deptDo.localRoleName = "";
                deptDo.localRoleId = 0;
                mSelectedStore.remove(deptDo.id);
            }
            notifyItemChanged(position, UPDATE_ROLE);
            if (mSelectChangedAction != null) {
                mSelectChangedAction.call();
            }
        }
    }
}
