/*
 * Edits which stores a staff member belongs to and which role they hold in each. It reads the
 * staff record from a view model shared with the host activity and sends the adapter's
 * store-to-role map through SpanStoreUpdateRoleVModel. On confirm, a zero staff id or an empty
 * store list is saved as a new staff member. Otherwise the selection is compared with the existing
 * stores: no stores selected asks to resign the staff member, a changed store set asks for
 * confirmation before saving, and a role change alone saves at once. If nothing changed, the
 * dialog just closes.
 */
package com.android.app.haidaishop.bus.staff.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.login.AuthenticationSelActivity;
import com.android.app.haidaishop.bus.staff.adapter.StoreRoleSettingAdapter;
import com.android.app.haidaishop.databinding.IncludeStoreRoleSettingBinding;
import com.android.app.haidaishop.mvvm.viewmodel.SpanStoreUpdateRoleVModel;
import com.android.app.haidaishop.mvvm.viewmodel.StaffDataShareViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.StaffViewModelFactory;
import com.android.app.haidaishop.service.data.CustomerDeptUserDo;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.action.Action0;
import com.android.app.haidaishop.widget.dialog.ConfirmDialog;
import com.hjq.toast.ToastUtils;

import java.util.List;
import java.util.Map;

public class SpanStoreUpdateRoleDialog extends SimpleDialogFragment {

    private StaffDataShareViewModel mDataShareVModel;
    private SpanStoreUpdateRoleVModel mViewModel;
    /**
     * Optional callback run after a successful resign of someone other than the current user; when
     * null, the dialog dismisses itself and posts true to saveOrUpdateResult instead.
     */
    private Action0 mResignCall;

    private StoreRoleSettingAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so this dialog reads the same staff id, store lists and roles
        // the host screen filled in. It is fetched before delegating to the superclass, and both
        // getContentView and the confirm path read it.
        mDataShareVModel = new ViewModelProvider(requireActivity(), null)
                .get(StaffDataShareViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void actionConfirm() {
        long staffId = mDataShareVModel.getStaffId();
        List<CustomerDeptUserDo> staffDeptList = mDataShareVModel.getStaffDeptList();

        // A zero id or an empty existing store list counts as adding, so the save passes isEdit
        // false and the toast reports an addition.
        if (staffId == 0 || staffDeptList.size() == 0)//新增
            requestAddOrUpdateStaff(false);
        else  //修改
            updateJudgment();
    }

    @Override
    protected View getContentView() {
        IncludeStoreRoleSettingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.include_store_role_setting, null, false);
        binding.setBatchClick(actionBatchSettingRole());
        // Cache size equals the number of stores, so scrolled-off rows keep their views instead of
        // being rebound.
        binding.rvCustomerDept.setItemViewCacheSize(mDataShareVModel.getDeptDoList().size());
        mAdapter = new StoreRoleSettingAdapter(mDataShareVModel.getDeptDoList(), getChildFragmentManager()
                , mDataShareVModel.getDeptRoleList());
        binding.rvCustomerDept.setHasFixedSize(true);
        binding.rvCustomerDept.setAdapter(mAdapter);
        return binding.getRoot();
    }

    @Override
    protected String getDialogTitle() {
        return "跨店管理权限";
    }

    @Override
    public SimpleViewModel getViewModel() {
        // mViewModel is only assigned here, so requestResign and requestAddOrUpdateStaff depend on
        // this having run before confirm.
        return mViewModel = new ViewModelProvider(requireActivity(), new StaffViewModelFactory())
                .get(SpanStoreUpdateRoleVModel.class);
    }

    private View.OnClickListener actionBatchSettingRole() {
        // Shared role picker for the batch button, with -1 in place of a row index.
        return view -> mAdapter.showRoleSelectDialog(true, -1);
    }

    private void updateJudgment() {
        // An empty selection means every store was switched off, which is handled as leaving the
        // company.
        if (mAdapter.getSelectedStore().size() == 0) {//设置岗位权限都为空后，提示员工离职
            showResignConfirmDialog();
        } else {
            hasDeptChanged();
        }
    }

    private void showResignConfirmDialog() {
        new ConfirmDialog.Builder(requireContext())
                .setTitle("提示")
                .setContent("关闭全部店铺权限即将员工离职，确定从公司离职吗？", R.color.color_333333)
                .setPositiveButton("确定离职", R.color.color_FF3715)
                .setOnPositiveListener(dialog -> {
                    dialog.dismiss();
                    requestResign();
                })
                .create().show((int) getResources().getDimension(R.dimen.dp_354));
    }

    private void requestResign() {
        long parentDeptId = UserUtils.getParentDeptId();
        mViewModel.exitThStore(parentDeptId, mDataShareVModel.getStaffId(), () -> {
            //在个人中心自己退店需要跳转登录页面
            if (UserUtils.getUserId() == mDataShareVModel.getStaffId()) {
                startActivity(new Intent(requireContext(), AuthenticationSelActivity.class));
            } else {
                if (mResignCall != null) {
                    mResignCall.call();
                } else {
                    dismiss();
                    mDataShareVModel.saveOrUpdateResult.setValue(true);
                }
            }
        });
    }

    public void setResignCall(Action0 call) {
        mResignCall = call;
    }

    private void hasDeptChanged() {
        Map<Long, Long> selectedStore = mAdapter.getSelectedStore();
        List<CustomerDeptUserDo> staffDeptList = mDataShareVModel.getStaffDeptList();

        // A size difference alone proves the store set changed. If the sizes match, every existing
        // store must still be a key; for example, existing {10, 20} against selected {10, 30}
        // fails on 20.
        if (selectedStore.size() != staffDeptList.size()) {
            deptChangedDialog();
            return;
        }

        for (CustomerDeptUserDo cdud : staffDeptList) {
            if (selectedStore.get(cdud.deptId) == null) {
                deptChangedDialog();
                return;
            }
        }
        hasRoleChanged();
    }

    private void deptChangedDialog() {
        new ConfirmDialog.Builder(requireContext())
                .setTitle("提示")
                .setContent("确定变更该员工的归属店铺吗?", R.color.color_333333)
                .setPositiveButton("确定", R.color.color_FF3715)
                .setOnPositiveListener(dialog -> {
                    dialog.dismiss();
                    requestAddOrUpdateStaff(true);
                })
                .create().show();
    }

    private void hasRoleChanged() {
        Map<Long, Long> selectedStore = mAdapter.getSelectedStore();
        List<CustomerDeptUserDo> selectDept = mDataShareVModel.getStaffDeptList();
        for (CustomerDeptUserDo cdud : selectDept) {
            // Safe to unbox because hasDeptChanged already found a non-null value for every
            // existing deptId. Example: store 10 held role 3 and the selection maps 10 to 5, so
            // the staff member is saved as an edit.
            if (selectedStore.get(cdud.deptId).longValue() != cdud.roleId) {
                requestAddOrUpdateStaff(true);
                return;
            }
        }
        // Same stores and same roles, so no request is made.
        dismiss();
    }

    private void requestAddOrUpdateStaff(boolean isEdit) {
        mViewModel.saveOrUpdateStaff(mDataShareVModel.getStaffId(),
                mDataShareVModel.getCurrentStaffPhone(),
                mAdapter.getSelectedStore(),
                () -> {
                    // Shared data is cleared before the result is posted, so observers reacting to
                    // saveOrUpdateResult see a reset state.
                    mDataShareVModel.clearData();
                    mDataShareVModel.saveOrUpdateResult.setValue(isEdit);
                    ToastUtils.show(isEdit ? "修改成功" : "新增成功");
                    dismiss();
                });
    }

}
