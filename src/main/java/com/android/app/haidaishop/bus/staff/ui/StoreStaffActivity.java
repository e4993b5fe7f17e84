/*
 * Lists the staff of the store currently selected in UserUtils and opens a permission dialog for a
 * staff member's role. init shows the title without a count, plays only the refresh animation,
 * wires pull-to-refresh and the adapter, then loads. Each response replaces the list. A null or
 * empty result shows the empty view and the bare title; otherwise a single no-more-data footer is
 * kept and the title shows the count. Success and error both stop the refresh animation.
 */
package com.android.app.haidaishop.bus.staff.ui;

import android.os.Bundle;
import android.view.View;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.staff.adapter.StoreStaffAdapter;
import com.android.app.haidaishop.bus.staff.dialog.PermissionDialog;
import com.android.app.haidaishop.databinding.ActivityStoreStaffBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.service.base.StaffService;
import com.android.app.haidaishop.service.data.CustomerDeptRoleDo;
import com.android.app.haidaishop.service.data.CustomerDeptUserDetailDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.SimpleEmptyView;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

public class StoreStaffActivity extends MvvmActivity implements OnItemChildClickListener {
    private StoreStaffAdapter mAdapter;
    @DataBind
    ActivityStoreStaffBinding binding;


    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).lightColor().setStatusBackgroundColor(getResources().getColor(R.color.white));
        binding.back.setOnClickListener(view -> finish());
        // Shows the bare title until the first response arrives.
        updateTitle(0);

        // Plays the header animation without calling the listener; getStaff below does the first
        // load.
        binding.refreshLayout.autoRefreshAnimationOnly();
        binding.refreshLayout.setOnRefreshListener(r -> getStaff());

        mAdapter = new StoreStaffAdapter();
        mAdapter.setOnItemChildClickListener(this);
        binding.staffListView.setAdapter(mAdapter);
        getStaff();

    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_store_staff;
    }

    private void getStaff() {
        StaffService service = RetrofitUtils.createService(StaffService.class);
        // The store id is read on every call, so a refresh follows whichever store is current at
        // that moment.
        service.selectByCustomerDeptId(UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<CustomerDeptUserDetailDo>>(this) {
                    @Override
                    public void onNext(List<CustomerDeptUserDetailDo> customerDeptUserDetails) {
                        // Old data is replaced first; only then does the emptiness check choose
                        // between the empty view and the footer.
                        mAdapter.setNewInstance(customerDeptUserDetails);
                        if (customerDeptUserDetails == null || customerDeptUserDetails.isEmpty()) {
                            mAdapter.setEmptyView(new SimpleEmptyView(StoreStaffActivity.this));
                            updateTitle(0);
                        } else {
                            // Checking the footer count keeps repeated refreshes from stacking
                            // duplicate footers.
                            if (mAdapter.getFooterLayoutCount() == 0) {
                                mAdapter.addFooterView(TextViewUtils.createNoMoreDataView(StoreStaffActivity.this));
                            }
                            updateTitle(customerDeptUserDetails.size());
                        }
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    private void updateTitle(int staffCount) {
        // Zero shows no count. Example: 0 gives "店铺员工" and 5 gives "店铺员工(5)".
        String count = staffCount == 0 ? "" : "(" + staffCount + ")";
        String title = "店铺员工" + count;
        binding.title.setText(title);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Builds a role descriptor from the tapped staff member's role name, department id and
        // role id. It then hands that descriptor and its department id to PermissionDialog, shown
        // in the activity's fragment manager.
        CustomerDeptUserDetailDo userDetailDo = (CustomerDeptUserDetailDo) adapter.getItem(position);
        CustomerDeptRoleDo deptRole = new CustomerDeptRoleDo(
                userDetailDo.roleName,
                userDetailDo.deptId,
                userDetailDo.roleId
        );
        PermissionDialog permissionDialog = PermissionDialog
                .newInstance(new PermissionDialog.DialogData(3, deptRole.deptId, deptRole, null));
        permissionDialog.show(getSupportFragmentManager());
    }
}
