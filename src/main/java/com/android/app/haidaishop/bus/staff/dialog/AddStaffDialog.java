/*
 * Collects an 11-character phone number and asks AddStaffViewModel for that person's staff record
 * and stores under the company's parent department. The result then goes to
 * SpanStoreUpdateRoleDialog. The confirm button stays disabled until the trimmed input is exactly
 * 11 characters, and actionConfirm checks the same length again before sending the request. The
 * lookup result, the phone and the preselected store id are put into the activity-scoped
 * StaffDataShareViewModel before the next dialog is shown, so that dialog finds them there.
 */
package com.android.app.haidaishop.bus.staff.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.databinding.DialogAddStaffBinding;
import com.android.app.haidaishop.mvvm.viewmodel.AddStaffViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.StaffDataShareViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.StaffViewModelFactory;
import com.android.app.haidaishop.utils.UserUtils;
import com.hjq.toast.ToastUtils;

/**
 * 添加员工：输入手机号，查出该手机号在公司里的员工和所在店铺后，进入跨店职位设置（SpanStoreUpdateRoleDialog）。
 * 从某个店铺添加时，该店铺默认选中。
 */
public class AddStaffDialog extends SimpleDialogFragment {
    /**
     * Argument key for the store to preselect; getInstance writes it and actionConfirm reads it
     * back.
     */
    private static final String DEPT_ID = "dept_id";
    private DialogAddStaffBinding binding;
    private AddStaffViewModel mViewModel;
    private StaffDataShareViewModel mDataShareVModel;

    /**
     * @param deptId 默认选中的店铺，0 表示不指定
     */
    public static AddStaffDialog getInstance(long deptId) {
        Bundle bundle = new Bundle();
        bundle.putLong(DEPT_ID, deptId);
        AddStaffDialog dialog = new AddStaffDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shared with the screen that opened this dialog and with SpanStoreUpdateRoleDialog.
        mDataShareVModel = new ViewModelProvider(requireActivity(), new StaffViewModelFactory())
                .get(StaffDataShareViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected View getContentView() {
        binding = DialogAddStaffBinding.inflate(LayoutInflater.from(requireContext()));
        // Runs on every text change. trim only strips the ends, so spaces inside still count: a
        // 10-digit entry keeps the button disabled and an 11-digit entry with blanks around it
        // enables it.
        binding.setInputChange(s -> parentBinding.setEnable(s.toString().trim().length() == 11));
        // Starts disabled because the input is empty when the view is built.
        parentBinding.setEnable(false);
        return binding.getRoot();
    }

    @Override
    public SimpleViewModel getViewModel() {
        // Assigns mViewModel as a side effect; actionConfirm calls through that field, so it is
        // set only once this method has run.
        return mViewModel = new ViewModelProvider(this, new StaffViewModelFactory()).get(AddStaffViewModel.class);
    }

    @Override
    protected String getDialogTitle() {
        return "添加员工";
    }

    @Override
    public String buttonText() {
        return "下一步";
    }

    @Override
    public double heightProportion() {
        return 0.4;
    }

    @Override
    public void actionConfirm() {
        // A null Editable counts as empty and fails the length check below.
        String phone = binding.etInput.getText() == null ? "" : binding.etInput.getText().toString().trim();
        if (phone.length() != 11) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // Missing arguments fall back to 0, which the javadoc on getInstance defines as no
        // preselected store.
        long deptId = getArguments() == null ? 0 : getArguments().getLong(DEPT_ID);
        mViewModel.selectCustomerUserIdByTopDeptIdAndBindPhone(UserUtils.getParentDeptId(), phone, map -> {
            mDataShareVModel.setStaffStoreMap(map);
            mDataShareVModel.setBindPhone(phone);
            mDataShareVModel.setDesignatedDeptId(deptId);
            // The manager is taken before dismiss so the next dialog can still be shown through it
            // after this fragment is removed.
            FragmentManager manager = getParentFragmentManager();
            dismiss();
            SpanStoreUpdateRoleDialog dialog = new SpanStoreUpdateRoleDialog();
            dialog.show(manager, dialog.getClass().getSimpleName());
        });
    }
}
