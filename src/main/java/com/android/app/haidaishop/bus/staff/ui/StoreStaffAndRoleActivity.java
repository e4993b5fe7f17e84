/*
 * Shows the staff of one department as an expandable list, where each staff row can open to show
 * its stores and offers edit and resign actions that depend on permissions read at startup. The
 * department id, name and a JSON department list arrive as intent extras, and the parsed list is
 * pushed into a shared view model that also backs the add and edit dialogs. Loads go through
 * StoreStaffAndRoleVModel, whose nodeData feeds the adapter. Any save reported by the shared model
 * triggers a reload and marks the page as changed, and that flag goes back to the caller in the
 * result intent when the page closes.
 */
package com.android.app.haidaishop.bus.staff.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bus.login.AuthenticationSelActivity;
import com.android.app.haidaishop.bus.staff.adapter.StaffRoleAndStoreAdapter;
import com.android.app.haidaishop.bus.staff.adapter.node.StaffExpandNode;
import com.android.app.haidaishop.bus.staff.adapter.node.StaffStoreNode;
import com.android.app.haidaishop.bus.staff.dialog.AddStaffDialog;
import com.android.app.haidaishop.bus.staff.dialog.SpanStoreUpdateRoleDialog;
import com.android.app.haidaishop.databinding.ActivityStoreStaffAndRoleBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.viewmodel.StaffDataShareViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.StoreStaffAndRoleVModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.StaffViewModelFactory;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.widget.dialog.ConfirmDialog;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StoreStaffAndRoleActivity extends MvvmActivity implements OnRefreshListener, OnItemChildClickListener {
    /**
     * Set after any staff or role change made from this page; actionBack sends it as the "update"
     * extra so the caller knows to refresh.
     */
    private boolean mHasUpdate;

    /**
     * These three flags are read once in initPermission and decide whether the add button, the
     * edit action, the resign action and the role preload are available.
     */
    private boolean hasAddStaffPermission;

    private boolean hasEditPermission;

    private boolean hasResignPermission;

    private StaffRoleAndStoreAdapter mAdapter;

    /**
     * Department whose staff are listed; -1 when the intent carries no "dept_id".
     */
    private long mDeptId;

    private String mDeptName;

    @DataBind
    ActivityStoreStaffAndRoleBinding binding;

    /**
     * Shared department, role and staff state: this page writes the staff map and bound phone here
     * before opening the edit dialog, and watches saveOrUpdateResult for changes.
     */
    @ViewModel(factory = StaffViewModelFactory.class)
    StaffDataShareViewModel mDataShareVModel;

    @ViewModel(factory = StaffViewModelFactory.class)
    StoreStaffAndRoleVModel vModel;

    @Override
    protected int layoutResource() {
        return R.layout.activity_store_staff_and_role;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper
                .with(this)
                .setStatusBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .lightColor();
        // dept_list is a JSON array of CustomerDeptDo; when the extra is absent, Gson returns
        // null, and that null is what updateDeptData receives.
        if (getIntent() != null) {
            mDeptId = getIntent().getLongExtra("dept_id", -1);
            mDeptName = getIntent().getStringExtra("dept_name");
            String deptStr = getIntent().getStringExtra("dept_list");
            Type type = new TypeToken<List<CustomerDeptDo>>() {
            }.getType();
            List<CustomerDeptDo> list = new Gson().fromJson(deptStr, type);
            mDataShareVModel.updateDeptData(list);
        }
        // Order matters: permissions must be read before initData, which skips the role query
        // without edit or add permission, and before the adapter, which is built with the edit and
        // resign flags.
        registerShowLoadingObserve();
        registerStaffChangeObserve();
        initPermission();
        initData();
        binding.setPage(this);
        binding.setCanAdd(hasAddStaffPermission);
        // Temporary title; dataHandle replaces it with one that includes the staff count.
        binding.layoutTitle.title.setText(mDeptName);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.layoutTitle.back.setOnClickListener(view -> actionBack());

        binding.rvContainer.setHasFixedSize(true);
        mAdapter = new StaffRoleAndStoreAdapter(hasEditPermission, hasResignPermission, true);
        mAdapter.setOnItemChildClickListener(this);
        binding.rvContainer.setAdapter(mAdapter);
        // Registered only after mAdapter exists, because dataHandle writes to it; LiveData still
        // delivers a result that arrived from the earlier initData call.
        vModel.nodeData.observe(this, this::dataHandle);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Repeated taps within the fast-click window are dropped, so a dialog or request is not
        // started twice.
        if (SystemUtility.isFastClick()) {
            return;
        }
        if (id == R.id.tv_store_count) {
            // Opens or closes the store children under this staff row with animation, passing
            // UPDATE_EXPANSION_STATUS as the change payload.
            mAdapter.expandOrCollapse(position, true, true, StaffRoleAndStoreAdapter.UPDATE_EXPANSION_STATUS);
        } else if (id == R.id.btn_edit) {
            actionEdit(position);
        } else if (id == R.id.btn_resign) {
            actionResign(position);
        }
    }

    /**
     * 初始化权限
     */
    private void initPermission() {
        hasAddStaffPermission = PermissionHelper.getInstance().hasPermission("MANAGEMENT_ADD_COMPANY_USER");
        hasEditPermission = PermissionHelper.getInstance().hasPermission("MANAGEMENT_EDIT_COMPANY_USER");
        hasResignPermission = PermissionHelper.getInstance().hasPermission("MANAGEMENT_DROP_COMPANY_USER");
    }

    /**
     * Runs on start and on pull-to-refresh: it reloads the staff list for mDeptId and, only when
     * the user may edit or add, also refreshes the department's roles.
     */
    private void initData() {
        vModel.selectByCustomerDeptId(mDeptId);
        if (hasEditPermission || hasAddStaffPermission) {
            mDataShareVModel.selectRoleByCustomerDeptId();
        }
    }

    /**
     * 注册显示加载页观察者
     */
    private void registerShowLoadingObserve() {
        vModel.showLoading.observe(this, b -> {
            if (b) {
                mStatusShowUtils.initWaitDialog().showWaitDialog();
            } else {
                mStatusShowUtils.initWaitDialog().dismissWaitDialog();
            }
        });
    }

    /**
     * 注册观察职位数据或本部门员工信息是否有修改
     */
    private void registerStaffChangeObserve() {
        // Any emission counts as a change, whatever its value: the list is reloaded and the page
        // is marked updated.
        mDataShareVModel.saveOrUpdateResult.observe(this, b -> {
            vModel.selectByCustomerDeptId(mDeptId);
            mHasUpdate = true;
        });
    }

    /**
     * list集合处理
     *
     * @param list 员工节点数据
     */
    private void dataHandle(List<BaseNode> list) {
        mAdapter.setList(list);
        // Only a pull-to-refresh leaves the layout refreshing; startup loads and reloads caused by
        // changes skip this.
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        }
        // The empty view and the footer are added only on the first result, so repeated reloads do
        // not stack them.
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(R.layout.status_empty);
        }
        if (mAdapter.getFooterLayoutCount() == 0) {
            mAdapter.addFooterView(TextViewUtils.createNoMoreDataView(this));
        }
        // The title becomes the department name plus list.size(), the number of top-level nodes
        // handed to the adapter.
        binding.layoutTitle.title.setText(getResources()
                .getString(R.string.store_staff_count_title, mDeptName, list.size()));
    }

    /**
     * 添加员工
     */
    public void actionAddStaff() {
        // Public so the layout can call it through the page set on the binding; the check repeats
        // the canAdd flag that the layout already received.
        if (!hasAddStaffPermission) {
            return;
        }
        // Roles are queried first and the callback gets their count; with zero roles the user is
        // asked to add a position first, otherwise AddStaffDialog opens for this department.
        mDataShareVModel.selectRoleByCustomerDeptId(true, integer -> {
            if (integer == 0) {
                ToastUtils.show("请先添加职位，再添加员工");
            } else {
                AddStaffDialog instance = AddStaffDialog.getInstance(mDeptId);
                instance.show(getSupportFragmentManager(), instance.getClass().getSimpleName());
            }
        });
    }

    /**
     * 员工离职
     *
     * @param position 员工下标
     */
    private void actionResign(int position) {
        if (!hasResignPermission) {
            return;
        }
        showResignConfirmDialog(position);
    }

    /**
     * 显示再次确认对话框
     *
     * @param position 员工下标
     */
    private void showResignConfirmDialog(int position) {
        new ConfirmDialog.Builder(this)
                .setTitle("提示")
                .setContent("确认该员工从公司离职吗?", R.color.color_333333)
                .setPositiveButton("确定", R.color.color_FF3715)
                .setOnPositiveListener(dialog -> {
                    dialog.dismiss();
                    requestResign(position);
                })
                .create()
                .show();
    }

    /**
     * 发送员工离职请求
     *
     * @param position 员工下标
     */
    private void requestResign(int position) {
        // position is the row of the clicked button; findParentNode maps it to the staff node that
        // holds the id, and -1 means no parent was found, so nothing is sent.
        int parentPosition = mAdapter.findParentNode(position);
        if (parentPosition == -1) {
            return;
        }
        StaffExpandNode node = (StaffExpandNode) mAdapter.getItem(parentPosition);
        long parentDeptId = UserUtils.getParentDeptId();
        // On success, resigning one's own account opens AuthenticationSelActivity; resigning
        // anyone else closes this page with the update flag set.
        vModel.exitThStore(parentDeptId, node.id, () -> {
            if (node.id == UserUtils.getUserId()) {
                startActivity(new Intent(this, AuthenticationSelActivity.class));
            } else {
                mHasUpdate = true;
                actionBack();
            }
        });
    }


    /**
     * 员工编辑
     *
     * @param position 员工下标
     */
    private void actionEdit(int position) {
        if (!hasEditPermission) {
            return;
        }
        int parentPosition = mAdapter.findParentNode(position);
        if (parentPosition == -1) {
            return;
        }
        // A cached role list that is not empty opens the dialog at once; otherwise roles are
        // fetched first, and the dialog opens whatever count comes back.
        if (mDataShareVModel.getDeptRoleList() != null && mDataShareVModel.getDeptRoleList().size() > 0) {
            showSpanStoreUpdateRoleDialog(parentPosition);
        } else {
            mDataShareVModel.selectRoleByCustomerDeptId(true, count -> showSpanStoreUpdateRoleDialog(parentPosition));
        }
    }

    /**
     * 显示对话框
     *
     * @param parentPosition 员工所在父节点下标
     */
    private void showSpanStoreUpdateRoleDialog(int parentPosition) {
        StaffExpandNode node = (StaffExpandNode) mAdapter.getItem(parentPosition);
        List<BaseNode> children = node.getChildNode();
        List<Object> dataList = new ArrayList<>();
        // Collects deptUserDo from the leading StaffStoreNode children and stops at the first
        // child of any other type.
        for (BaseNode child : children) {
            if (child instanceof StaffStoreNode) {
                dataList.add(((StaffStoreNode) child).deptUserDo);
            } else {
                break;
            }
        }
        // Key 0 holds the staff id and key 1 the store list; this pair and the bound phone are
        // stored in the shared model before the dialog, which is created without arguments, is
        // shown.
        SparseArray<Object> array = new SparseArray<>();
        array.put(0, node.id);
        array.put(1, dataList);
        mDataShareVModel.setStaffStoreMap(array);
        mDataShareVModel.setBindPhone(node.bindPhone);
        SpanStoreUpdateRoleDialog dialog = new SpanStoreUpdateRoleDialog();
        // A resign done inside the dialog closes this page with the update flag set.
        dialog.setResignCall(() -> {
            mHasUpdate = true;
            actionBack();
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    public void onBackPressed() {
        // With changes pending, back goes through actionBack so the result carries update=true;
        // otherwise default back handling runs without setting a result.
        if (mHasUpdate) {
            actionBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 返回前一页
     */
    private void actionBack() {
        // RESULT_FIRST_USER is the result code in every case; the caller tells the cases apart by
        // the "update" boolean.
        setResult(RESULT_FIRST_USER, new Intent().putExtra("update", mHasUpdate));
        finish();
    }

    @Override
    protected int helpNum() {
        return 202;
    }
}
