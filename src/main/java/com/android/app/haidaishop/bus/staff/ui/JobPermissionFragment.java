/*
 * Lists the company's job roles page by page, next to a list of enabled system role templates.
 * Both load on init and on pull-to-refresh. The role list is paged through one shared pageReq,
 * which is reset on refresh, advanced on load-more and stepped back when a later page fails. The
 * first page replaces the adapter's contents and triggers a separate total-count request, while
 * later pages are appended. Role names, the add button and system templates open PermissionDialog.
 * An update refreshes the whole screen, and a delete removes the row locally and decrements the
 * shown count.
 */
package com.android.app.haidaishop.bus.staff.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.staff.adapter.JobAdapter;
import com.android.app.haidaishop.bus.staff.adapter.SysRoleAdapter;
import com.android.app.haidaishop.bus.staff.adapter.decoration.SysRoleItemDecoration;
import com.android.app.haidaishop.bus.staff.dialog.PermissionDialog;
import com.android.app.haidaishop.databinding.FragmentJobPermissionBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.service.base.CustomerDeptRoleService;
import com.android.app.haidaishop.service.base.SysCustomerRoleService;
import com.android.app.haidaishop.service.data.CustomerDeptRoleDo;
import com.android.app.haidaishop.service.data.SysCustomerRoleDo;
import com.android.app.haidaishop.service.req.CustomerDeptRolePageReq;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.SimpleEmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JobPermissionFragment extends MvvmFragment implements OnLoadMoreListener, OnItemChildClickListener, OnItemClickListener {

    @DataBind
    FragmentJobPermissionBinding binding;

    /**
     * Parent department id, read once in init and used for the page request and for every
     * PermissionDialog.
     */
    private long deptId;

    /**
     * Kept so a delete can lower the shown total without asking the server again.
     */
    private int roleCount;

    private PageReq<CustomerDeptRolePageReq> pageReq;

    /**
     * Attaches an empty argument bundle; the fragment takes no parameters.
     */
    public static JobPermissionFragment newInstance() {
        Bundle bundle = new Bundle();
        JobPermissionFragment fragment = new JobPermissionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        deptId = UserUtils.getParentDeptId();
        pageReq = new PageReq<>(new CustomerDeptRolePageReq(deptId));
        adapter = new JobAdapter();
        binding.jobListView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);

        BindAdapter.setPermissionGone(binding.addJob, "MANAGEMENT_ADD_AND_EDIT_ROLE");
        BindAdapter.setPermissionGone(binding.commonUseJob, "MANAGEMENT_ADD_AND_EDIT_ROLE");

        binding.addJob.setOnClickListener(view -> {
            PermissionDialog dialog = PermissionDialog.newInstance(new PermissionDialog.DialogData(2, deptId, null, null));
            dialog.setOnUpdateListener(new PermissionDialog.OnUpdateListener() {
                @Override
                public void onUpdate() {
                    binding.refreshLayout.autoRefresh();
                }

                @Override
                public void onDelete(Long id) {
                }
            });
            dialog.show(getChildFragmentManager());
        });


        // Shows only the refresh animation; the first load is started directly below rather than
        // through the refresh listener, and finishRefresh in the callbacks stops it.
        binding.refreshLayout.autoRefreshAnimationOnly();
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting first makes getRoleList ask for the first page, so the response replaces
            // the list instead of appending.
            pageReq.reset();
            getRoleList();
            getSysRoleList();
        });

        getRoleList();
        getSysRoleList();

    }

    private void getSysRoleList() {
        RetrofitUtils.createService(SysCustomerRoleService.class)
                .getSysRoleList(Collections.singletonList("ENABLE"))
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<SysCustomerRoleDo>>(requireContext()) {
                    @Override
                    public void onNext(List<SysCustomerRoleDo> sysCustomerRoleDos) {
                        // A new adapter replaces the old one on every load. The decoration count
                        // check stops refreshes from stacking extra decorations.
                        SysRoleAdapter adapter = new SysRoleAdapter(sysCustomerRoleDos);
                        adapter.setOnItemClickListener(JobPermissionFragment.this);
                        binding.sysRoleListView.setAdapter(adapter);
                        if (binding.sysRoleListView.getItemDecorationCount() == 0) {
                            binding.sysRoleListView.addItemDecoration(new SysRoleItemDecoration(requireContext()));
                        }
                    }
                });
    }

    private void getRoleList() {
        RetrofitUtils.createService(CustomerDeptRoleService.class)
                .getRoleList(pageReq)
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<CustomerDeptRoleDo>>(requireContext()) {
                    @Override
                    public void onNext(List<CustomerDeptRoleDo> customerDeptRoleDos) {

                        if (pageReq.isFirst()) {
                            // An empty first page sets the count to 0 without the count request,
                            // shows the empty view and never attaches the load-more listener.
                            if (customerDeptRoleDos == null || customerDeptRoleDos.isEmpty()) {
                                updateCount(0);
                                adapter.setNewInstance(new ArrayList<>());
                                adapter.setEmptyView(new SimpleEmptyView(requireContext()));
                                binding.refreshLayout.finishRefresh();
                                return;
                            } else {
                                // The count shares pageReq, so it uses the same filter as the
                                // list.
                                getRoleCount();
                            }
                            // Load-more is wired only once a first page has data.
                            adapter.getLoadMoreModule()
                                    .setOnLoadMoreListener(JobPermissionFragment.this);
                            adapter.setNewInstance(customerDeptRoleDos);
                        } else {
                            adapter.addData(customerDeptRoleDos);
                        }

                        // A page shorter than pageSize means there are no more pages; for example,
                        // pageSize 20 with 12 rows returned ends loading.
                        if (customerDeptRoleDos.size() < pageReq.pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        binding.refreshLayout.finishRefresh();
                        // A failed first page only stops the refresh. A failed later page steps
                        // pageNo back so it can be requested again.
                        if (!pageReq.isFirst()) {
                            // The failed page is asked for again when the footer is tapped.
                            pageReq.pageNo -= 1;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    private void getRoleCount() {
        RetrofitUtils.createService(CustomerDeptRoleService.class)
                .getRoleListCount(pageReq)
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<Integer>(requireContext()) {
                    @Override
                    public void onNext(Integer integer) {
                        updateCount(integer);
                    }
                });
    }


    private void updateCount(int count) {
        roleCount = count;
        binding.jobCount.setText("(" + count + ")");
    }

    private JobAdapter adapter;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_job_permission;
    }

    @Override
    public void onLoadMore() {
        // Advances the page number before requesting, so the response goes to the append branch.
        pageReq.next();
        getRoleList();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
        // The usage count opens the screen listing where this role is used, passing the role's
        // name and id.
        if (view.getId() == R.id.use_count) {
            CustomerDeptRoleDo roleDo = (CustomerDeptRoleDo) adapter.getItem(i);
            startActivity(new Intent(requireContext(), RoleAndStoreActivity.class)
                    .putExtra("title", roleDo.roleName)
                    .putExtra("roleId", roleDo.id));

        } else if (view.getId() == R.id.role_name) {
            CustomerDeptRoleDo item = (CustomerDeptRoleDo) adapter.getItem(i);
            // Mode 1 with the tapped role. Its listener can both refresh and delete.
            PermissionDialog permissionDialog = PermissionDialog.newInstance(new PermissionDialog.DialogData(1, deptId, item, null));
            permissionDialog.setOnUpdateListener(new PermissionDialog.OnUpdateListener() {
                @Override
                public void onUpdate() {
                    binding.refreshLayout.autoRefresh();
                }

                @Override
                public void onDelete(Long id) {
                    // Deletion is applied locally without a reload, and the total drops by one.
                    JobPermissionFragment.this.adapter.deleteRole(id);
                    updateCount(roleCount - 1);
                }
            });
            permissionDialog.show(getChildFragmentManager());
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        SysCustomerRoleDo roleDo = (SysCustomerRoleDo) adapter.getItem(i);
        // Mode 2 with the tapped system role as the template and no company role; a save refreshes
        // the screen.
        PermissionDialog permissionDialog = PermissionDialog.newInstance(new PermissionDialog.DialogData(2, deptId, null, roleDo));
        permissionDialog.setOnUpdateListener(new PermissionDialog.OnUpdateListener() {
            @Override
            public void onUpdate() {
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onDelete(Long id) {
            }
        });
        permissionDialog.show(getChildFragmentManager());
    }

}
