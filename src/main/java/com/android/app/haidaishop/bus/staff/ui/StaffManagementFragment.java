/*
 * Shows the company's departments and staff count, and lets users who hold the add-staff
 * permission open the add-staff dialog. init reads that permission once, wires the department
 * adapter and pull-to-refresh, and registers observers on two view models. StaffManagementVModel
 * supplies department lists, loading state and refresh completion. StaffDataShareViewModel
 * receives department data for other screens and signals staff saves. Loading has two parts: the
 * view model's department query, and a direct service call that sets the headline staff count and
 * stores the parent department id. A refresh, or a non-null save result, reruns both.
 */
package com.android.app.haidaishop.bus.staff.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bus.staff.adapter.CustomerDeptAdapter;
import com.android.app.haidaishop.bus.staff.dialog.AddStaffDialog;
import com.android.app.haidaishop.databinding.FragmentStaffManagementBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.mvvm.viewmodel.StaffDataShareViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.StaffManagementVModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.StaffViewModelFactory;
import com.android.app.haidaishop.service.base.StaffService;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.internal.functions.Functions;

public class StaffManagementFragment extends MvvmFragment implements OnRefreshListener, OnItemChildClickListener, OnItemClickListener {

    @ViewModel(factory = StaffViewModelFactory.class)
    StaffDataShareViewModel mDataShareVModel;

    @ViewModel(factory = StaffViewModelFactory.class)
    StaffManagementVModel vModel;

    private CustomerDeptAdapter mAdapter;
    @DataBind
    FragmentStaffManagementBinding binding;

    /**
     * 是否有添加员工的权限
     */
    private boolean hasAddPermission = false;

    public static final int UPDATE_DATA = 1;

    @Override
    protected void init() {
        // Read only once here. The adapter, the binding and actionAddStaff all use this snapshot,
        // so a permission change takes effect only when the fragment is recreated.
        hasAddPermission = PermissionHelper.getInstance().hasPermission("MANAGEMENT_ADD_COMPANY_USER");
        binding.setLifecycleOwner(this);
        mAdapter = new CustomerDeptAdapter(hasAddPermission);
        binding.rvCustomerDept.setAdapter(mAdapter);
        //如果Item高度固定可以调用此方法
        binding.rvCustomerDept.setHasFixedSize(true);
        mAdapter.setEmptyView(R.layout.status_empty);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);

        binding.refreshLayout.setOnRefreshListener(this);

        // Started before the observers are registered. Its result goes straight to the binding
        // rather than through observed LiveData.
        selectCompanyByLoginCustomerUser();

        binding.setHasAddToPermission(hasAddPermission);
        binding.tvAddStaff.setOnClickListener(this::actionAddStaff);
        registerShowLoadingObserve();
        registerStaffChangeObserve();
        registerCustomerDeptDataObserve();
        registerFinishRefreshObserve();
        initData();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_staff_management;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
        selectCompanyByLoginCustomerUser();
    }

    private void initData() {
        vModel.selectChildByParentDeptId();
    }

    private void registerShowLoadingObserve() {
        // true opens the wait dialog and false closes it.
        vModel.showLoading.observe(this, aBoolean -> {
            if (aBoolean) {
                mStatusShowUtils.initWaitDialog().showWaitDialog();
            } else {
                mStatusShowUtils.initWaitDialog().dismissWaitDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void registerStaffChangeObserve() {
        // A non-null save result reloads the departments and the staff count, then resets the
        // value to null. The null check turns that reset, and any later delivery of the null, into
        // a no-op, so one save triggers one reload.
        mDataShareVModel.saveOrUpdateResult.observe(this, updateResult -> {
            if (updateResult == null) {
                return;
            }
            vModel.selectChildByParentDeptId();
            selectCompanyByLoginCustomerUser();
            mDataShareVModel.saveOrUpdateResult.setValue(null);
        });
    }

    /**
     * 部门数据更新
     */
    private void registerCustomerDeptDataObserve() {
        vModel.customerDeptList.observe(this, customerDeptDos -> {
            // Replaces the list and adds the no-more-data footer only if none exists yet, so
            // reloads never stack footers. It then forwards the same list to the shared view
            // model.
            mAdapter.setList(customerDeptDos);
            if (mAdapter.getFooterLayoutCount() == 0) {
                TextView textView = TextViewUtils.createNoMoreDataView(requireContext());
                textView.setPadding(0, (int) (getResources().getDimension(R.dimen.dp_60)),0,0);
                mAdapter.addFooterView(textView);
            }
            mDataShareVModel.updateDeptData(customerDeptDos);
        });
    }

    private void registerFinishRefreshObserve() {
        vModel.finishRefresh.observe(this, aBoolean -> binding.refreshLayout.finishRefresh());
    }

    /**
     * Bolds the text before the first '(' and greys the rest. Example: if the formatted text is
     * "Staff(12)", "Staff" is bold and "(12)" is grey. The formatted string must contain '(' for
     * both span ranges to be valid.
     */
    private void setStaffCountTextViewStyle(int staffCount) {
        String staffCountText = getResources().getString(R.string.staff_count_2, staffCount);
        int textLength = staffCountText.indexOf("(");
        int length = staffCountText.length();
        SpannableString spannableString = new SpannableString(staffCountText);
        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldStyle, 0, textLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), R.color.color_999999)),
                textLength,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.setStaffCount(spannableString);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's child button opens the add-staff flow with that department's id.
        CustomerDeptDo customerDept = mAdapter.getItem(position);
        actionAddStaff(view, customerDept.id);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CustomerDeptDo item = mAdapter.getItem(position);
        Intent intent = new Intent(requireContext(), StoreStaffAndRoleActivity.class);
        intent.putExtra("dept_id", item.id);
        intent.putExtra("dept_name", item.name);
        // Sends the tapped department's id and name plus the whole current department list,
        // serialized with Gson, and starts the screen for a result with request code 101.
        intent.putExtra("dept_list", new Gson().toJson(mAdapter.getData()));
        startActivityForResult(intent, 101);
    }

    private void actionAddStaff(View view) {
        // The header button passes deptId 0 instead of a department id.
        actionAddStaff(view, 0);
    }

    private void actionAddStaff(View view, long deptId) {
        // Both the row button and the header button come through here, so a single check blocks
        // both for users without the permission.
        if (!hasAddPermission) {
            return;
        }
        // Asks the shared view model for the role count first. With zero roles, a toast asks the
        // user to add a position before adding staff, and no dialog opens.
        mDataShareVModel.selectRoleByCustomerDeptId(true, count -> {
            if (count == 0) {
                ToastUtils.show("请先添加职位，再添加员工");
                return;
            }

            AddStaffDialog dialog = AddStaffDialog.getInstance(deptId);
            dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
        });
    }

    private void selectCompanyByLoginCustomerUser() {
        StaffService service = RetrofitUtils.createService(StaffService.class);
        // Only the doOnNext side effects matter. The subscriber ignores values and prints errors,
        // so a failed call leaves the previous count on screen.
        service.selectCompanyByLoginCustomerUser()
                .compose(HttpTransformer.with(false))
                .doOnNext(customerDeptDo -> {
                    setStaffCountTextViewStyle(customerDeptDo.customerNum);
                    // The returned company id is saved through UserUtils as the parent department
                    // id.
                    UserUtils.putParentDeptId(customerDeptDo.id);
                })
                .as(DisposeUtils.autoDispose(this))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }
}
