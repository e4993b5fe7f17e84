/*
 * Lists the staff who hold one role, each as an expandable node that reveals their stores. The
 * role id and title come from the launching intent. init starts the refresh animation, wires
 * pull-to-refresh and the adapter, then makes the first request. Each response replaces the whole
 * list, shows an empty view when there are no staff, and appends the staff count to the title.
 * Both success and error stop the refresh animation.
 */
package com.android.app.haidaishop.bus.staff.ui;

import android.os.Bundle;
import android.view.View;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.staff.adapter.StaffRoleAndStoreAdapter;
import com.android.app.haidaishop.bus.staff.adapter.node.StaffExpandNode;
import com.android.app.haidaishop.databinding.ActivityRoleAndStoreBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.data.CustomerUserDetailDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.SimpleEmptyView;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位下的员工及其店铺列表
 */
public class RoleAndStoreActivity extends MvvmActivity implements OnItemChildClickListener {
    @DataBind
    ActivityRoleAndStoreBinding binding;
    private long roleId;
    private String title;

    private StaffRoleAndStoreAdapter mAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).lightColor().setStatusBackgroundColor(getResources().getColor(R.color.white));

        title = getIntent().getStringExtra("title");
        // Falls back to -1 when the extra is missing; the value is sent to the server as is.
        roleId = getIntent().getLongExtra("roleId", -1);

        binding.title.setText(title);
        binding.back.setOnClickListener(view -> finish());

        // Plays only the header animation without calling the refresh listener, so the explicit
        // getCustomerByRoleId call at the end of init does the first load.
        binding.refreshLayout.autoRefreshAnimationOnly();
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getCustomerByRoleId(roleId));

        mAdapter = new StaffRoleAndStoreAdapter(false, false, false);
        binding.customerListView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);

        getCustomerByRoleId(roleId);
    }

    /**
     * Fetches the staff for the given role. The subscription is tied to this activity's lifecycle
     * through autoDispose.
     */
    private void getCustomerByRoleId(long id) {
        CustomerUserService service = RetrofitUtils.createService(CustomerUserService.class);
        service.selectCustomerByRoleId(id)
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<CustomerUserDetailDo>>(this) {
                    @Override
                    public void onNext(List<CustomerUserDetailDo> list) {
                        List<BaseNode> nodeList = new ArrayList<>();
                        for (CustomerUserDetailDo customerUser : list) {
                            // Each user becomes one expandable node, in response order.
                            BaseNode expandNode = StaffExpandNode.buildNode(customerUser);
                            nodeList.add(expandNode);
                        }
                        mAdapter.setNewInstance(nodeList);
                        // The empty view is set only after the list is replaced and only when the
                        // result has no staff.
                        if (nodeList.isEmpty()) {
                            mAdapter.setEmptyView(new SimpleEmptyView(RoleAndStoreActivity.this));
                        }
                        // The count is rebuilt from each fresh result. Example: title "Cashier"
                        // with 3 staff gives "Cashier(3)".
                        String titleText = title + "(" + nodeList.size() + ")";
                        binding.title.setText(titleText);
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Lets the base subscriber handle the error, then stops the refresh
                        // animation so the header does not keep spinning.
                        super.onError(throwable);
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_role_and_store;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Rapid repeat taps are dropped before any handling.
        if (SystemUtility.isFastClick()) {
            return;
        }
        if (id == R.id.tv_store_count) {
            // Expands or collapses one staff row's store list with animation and notification,
            // using payload UPDATE_EXPANSION_STATUS.
            mAdapter.expandOrCollapse(position, true, true, StaffRoleAndStoreAdapter.UPDATE_EXPANSION_STATUS);
        }
    }

}
