/*
 * Shows the signed-in user's stores, today's stock in/out totals and permission-gated shortcuts to
 * management and report screens. Loading starts in selectCompanyByLoginCustomerUser, which stores
 * the parent department id and then calls userDptType and initPermission. userDptType chains two
 * requests, the shop list and then the child departments. It splits the shops by status into the
 * normal and disabled lists, builds the relation list and hands them to the adapter.
 * reqRepertoryChange then sums today's stock changes for the normal stores. A pull to refresh, the
 * adapter's callback and an OK result from editing or creating a store all re-run this chain,
 * refilling the shared lists.
 */
package com.android.app.haidaishop.bus.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.ReportH5Activity;
import com.android.app.haidaishop.bus.login.dialog.LoggedOutStoreDialog;
import com.android.app.haidaishop.bus.login.relationstore.RvStoreStAdapter;
import com.android.app.haidaishop.bus.repertory.InventoryChangeActivity;
import com.android.app.haidaishop.bus.staff.ui.CompanyStaffActivity;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.base.StaffService;
import com.android.app.haidaishop.service.bi.BiService;
import com.android.app.haidaishop.service.data.BiStockTotalDo;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;
import com.android.app.haidaishop.service.req.BiStockReq;
import com.android.app.haidaishop.service.req.ChildCustomerDeptReq;
import com.android.app.haidaishop.service.req.DeptAndRelationReq;
import com.android.app.haidaishop.utils.DateUtils;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.experience.ExperienceHelper;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.retrofit.HttpException;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class ExtistStoreActivity extends BaseActivity {

    @BindView(R.id.quality_txt_t)
    TextView quality_txt_t;
    @BindView(R.id.inferior_quality_txt_t)
    TextView inferior_quality_txt_t;
    @BindView(R.id.ll01)
    LinearLayout ll01;
    @BindView(R.id.stoter_ls)
    RecyclerView stoter_ls;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.lay_03)
    LinearLayout lay03;
    @BindView(R.id.lay_04)
    RelativeLayout lay04;
    @BindView(R.id.lay_05)
    LinearLayout lay05;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    /**
     * Read from the PARAMS_FIRST extra and false when it is absent; when true, back presses send
     * the task to the background instead of finishing.
     */
    private boolean firstStore;
    private RvStoreStAdapter mRvStoreStAdapter;
    /**
     * Rebuilt on each load from the child departments whose status is STATUS[0], and passed to the
     * adapter next to the normal stores.
     */
    private final List<CustomerDeptRelationDo> deptRelationDos = new ArrayList<>();
    /**
     * Shops with STATUS[2]; the logged-out store dialog receives this list when it opens, and it
     * is cleared on every successful load, including an empty one.
     */
    private final ArrayList<CustomerDeptDo> customerDeptDosForbidden = new ArrayList<>();
    /**
     * Shops with STATUS[0]; besides filling the list, their ids are the departments whose stock
     * totals reqRepertoryChange asks for.
     */
    private final ArrayList<CustomerDeptDo> customerDeptDosNomal = new ArrayList<>();

    /**
     * Keyed by position in the full shop response, not in the normal list; each key seen is reset
     * to false on every load before being handed to the adapter.
     */
    private SparseBooleanArray mRelationShows;

    public static final String PARAMS_FIRST = "first";
    /**
     * Both request codes are accepted by onActivityResult; either one, returned with RESULT_OK,
     * triggers a refresh.
     */
    public static final int CODE_EDIT = 1000;
    public static final int CODE_CREATE = 1001;

    @Override
    protected int layoutResource() {
        return R.layout.activity_store_extist;
    }


    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        BarHelper.with(this).hideHalfStatusBar();
        firstStore=getIntent().getBooleanExtra(PARAMS_FIRST,false);
        // The header is as tall as bill_tit_bar plus the status bar, both in pixels, with the sum
        // truncated to int; e.g. 144.0 + 63 gives 207.
        ll01.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (this.getResources().getDimension(R.dimen.bill_tit_bar) + ScreenUtils.getStatusBarHeight())));
        // Must exist before the first load, because userDptType writes into it for every shop.
        mRelationShows = new SparseBooleanArray();
        stoter_ls.setLayoutManager(new LinearLayoutManager(stoter_ls.getContext()));
        mRvStoreStAdapter = new RvStoreStAdapter(this);
        // The adapter's callback goes through autoRefresh, so it reaches the same listener as a
        // manual pull and reloads everything.
        mRvStoreStAdapter.setOnCallBackRefreshListener(e -> refreshLayout.autoRefresh());
        stoter_ls.setAdapter(mRvStoreStAdapter);
        // Pulls reload from the company request; the direct call below performs the first load
        // without waiting for a pull.
        refreshLayout.setOnRefreshListener(refreshLayout -> selectCompanyByLoginCustomerUser());
        selectCompanyByLoginCustomerUser();
        PermissionHelper.getInstance().updateAllPermission();
    }

    /**
     * Refreshes the MANAGEMENT_WORKBENCH permissions and observes the result for this activity's
     * lifecycle. lay03 is hidden only when the user holds none of the three listed permissions;
     * each of the other three views depends on one permission. The adapter is re-bound so that its
     * rows also reflect the new permissions. It runs after every company load.
     */
    private void initPermission() {
        PermissionHelper.getInstance().updateUserPermissionsByTag("MANAGEMENT_WORKBENCH",
                true).observe(this, strings -> {

            String[] factory_management = {"MANAGEMENT_EDIT_STORE", "MANAGEMENT_GOODS", "MANAGEMENT_COMPANY_USER"};
            BindAdapter.setViewGone(lay03, !PermissionHelper.getInstance().hasPermissionsByOne(factory_management));
            BindAdapter.setPermissionGone(lay04, "MANAGEMENT_BI_SALE");
            BindAdapter.setPermissionGone(lay05, "MANAGEMENT_BI_STOCK");
            BindAdapter.setPermissionGone(bottom, "MANAGEMENT_ADD_AND_CANCELLED_STORE");
            mRvStoreStAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every return to the foreground, not only on creation.
        UserUtils.putLastPageIsStoreList(true);
    }

    @OnClick({R.id.emps, R.id.store, R.id.title_setting, R.id.goods,
            R.id.create_one,
            R.id.have_cancel, R.id.click_trend, R.id.click_good,
            R.id.click_customer
            , R.id.click_client, R.id.click_emp, R.id.lay_05})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before any navigation happens.
        if (SystemUtility.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.emps:
                // When the permission is missing, permissionToast returns false and the click ends
                // without opening anything; the other checked cases follow the same pattern.
                if (!PermissionHelper.getInstance().permissionToast("MANAGEMENT_COMPANY_USER")) {
                    return;
                }
                startActivity(new Intent(this, CompanyStaffActivity.class));
                break;
            case R.id.store:
                if (!PermissionHelper.getInstance().permissionToast("MANAGEMENT_EDIT_STORE")) {
                    return;
                }
                startActivity(new Intent(this, StoreConfigActivity.class));
                break;
            case R.id.goods:
                if (!PermissionHelper.getInstance().permissionToast("MANAGEMENT_GOODS")) {
                    return;
                }
                startActivity(new Intent(this, GoodsManagementActivity.class));
                break;
            case R.id.create_one:
                // Started for a result so that a successful create refreshes the list through
                // onActivityResult.
                startActivityForResult(new Intent(this, EditStoreActivity.class), CODE_CREATE);
                break;
            case R.id.have_cancel:
                showLoggedOutStoreDialog();
                break;
            case R.id.click_trend:
                if (!PermissionHelper.getInstance().permissionToast("MANAGEMENT_BI_SALE_TREND")) {
                    return;
                }
                ReportH5Activity.intentSalesTrend(this, 0L);
                break;
            case R.id.click_good:
                if (!PermissionHelper.getInstance().permissionToast("MANAGEMENT_BI_SALE_GOODS")) {
                    return;
                }
                ReportH5Activity.intentGoodsRanking(this, 0L);
                break;
            case R.id.click_customer:
                if (!PermissionHelper.getInstance().permissionToast("MANAGEMENT_BI_SALE_CUSTOMER")) {
                    return;
                }
                ReportH5Activity.intentClientRanking(this, 0L);
                break;
            case R.id.click_client:
                if (!PermissionHelper.getInstance().permissionToast("MANAGEMENT_BI_REMIT")) {
                    return;
                }
                ReportH5Activity.intentEarningRanking(this, 0L);
                break;
            case R.id.click_emp:
                if (!PermissionHelper.getInstance().permissionToast("MANAGEMENT_BI_SALE_DEPT_USER")) {
                    return;
                }
                ReportH5Activity.intentStaffRanking(this, 0L);
                break;
            // This view has no check here; its visibility is tied to MANAGEMENT_BI_STOCK in
            // initPermission instead.
            case R.id.lay_05:
                startActivity(new Intent(this, InventoryChangeActivity.class));
                break;
        }
    }

    /**
     * The dialog receives the disabled list as it is at this moment. Re-enabling a store calls
     * userDptType, which reloads the stores without repeating the company request.
     */
    private void showLoggedOutStoreDialog() {
        LoggedOutStoreDialog mLoggedOutStoreDialog = LoggedOutStoreDialog.getInstance(customerDeptDosForbidden);
        mLoggedOutStoreDialog.setEnableStoreCall(this::userDptType);
        mLoggedOutStoreDialog.show(getSupportFragmentManager(), mLoggedOutStoreDialog.getClass().getSimpleName());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with one of the two request codes refreshes; a cancelled edit or create
        // leaves the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_EDIT || requestCode == CODE_CREATE) {
                refreshLayout.autoRefresh();
            }
        }

    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // On the first store screen, one press only shows the toast, and a second press that
        // checkExit accepts moves the task back. Since isFinishing() is normally false here,
        // moveTaskToBack acts only when this activity is the root of its task.
        if (firstStore) {
            if (SystemUtility.checkExit()) {
                moveTaskToBack(isFinishing());
            } else {
                ToastUtils.show("再按一次返回键退出");
            }
        } else {
            finish();
        }
    }

    /**
     * The child-department request is sent only after the shop request succeeds, and both results
     * are combined in the inner onNext. An error in either request ends the refresh spinner and
     * leaves the current lists unchanged.
     */
    private void userDptType() {


        RetrofitUtils.createService(CustomerUserService.class)
                .selectByLoginCustomer(DeptAndRelationReq.createShop(true, null))
                .compose(HttpTransformer.with(ExtistStoreActivity.this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<CustomerDeptDo>>(ExtistStoreActivity.this) {
                    @Override
                    public void onNext(ArrayList<CustomerDeptDo> customerDeptDos) {

                        ChildCustomerDeptReq req = ChildCustomerDeptReq.buildGetChildDeptReq(false, null);
                        RetrofitUtils.createService(CustomerUserService.class)
                                .selectChildByParentDeptId(req)
                                .compose(HttpTransformer.with(ExtistStoreActivity.this))
                                .as(DisposeUtils.autoDispose(ExtistStoreActivity.this))
                                .subscribe(new HttpSubscriber<ArrayList<CustomerDeptDo>>(ExtistStoreActivity.this) {
                                    @Override
                                    public void onNext(ArrayList<CustomerDeptDo> customerDeptDosWithRelation) {
                                        // With no shops, only the disabled list is cleared, and
                                        // stock totals are not requested on this path.
                                        if (customerDeptDos.size() == 0) {
                                            hint.setVisibility(View.VISIBLE);
                                            stoter_ls.setVisibility(View.GONE);
                                            customerDeptDosForbidden.clear();
                                            if (refreshLayout != null) {
                                                refreshLayout.finishRefresh();
                                            }
                                        } else {
                                            hint.setVisibility(View.GONE);
                                            stoter_ls.setVisibility(View.VISIBLE);
                                            deptRelationDos.clear();
                                            customerDeptDosForbidden.clear();
                                            customerDeptDosNomal.clear();
                                            // Each shop's status must be non-null. For example,
                                            // statuses STATUS[0], STATUS[2], STATUS[1] put shop 0
                                            // in the normal list and shop 1 in the disabled list.
                                            // Shop 2 joins neither list, yet keys 0 to 2 are all
                                            // set to false.
                                            for (int i = 0; i < customerDeptDos.size(); i++) {
                                                CustomerDeptDo cdd = customerDeptDos.get(i);

                                                mRelationShows.put(i, false);
                                                if (cdd.status.equals(CustomerDeptDo.STATUS[0])) {
                                                    customerDeptDosNomal.add(cdd);
                                                    /*
                                                    禁用
                                                     */
                                                } else if (cdd.status.equals(CustomerDeptDo.STATUS[2])) {
                                                    customerDeptDosForbidden.add(cdd);
                                                }
                                            }

                                            // Only enabled child departments become relation
                                            // entries. Their deptId and logo come from
                                            // customerDeptDetailDo, so it must be non-null for
                                            // each enabled entry.
                                            for (int i = 0; i < customerDeptDosWithRelation.size(); i++) {
                                                CustomerDeptDo cdd = customerDeptDosWithRelation.get(i);
                                                if (cdd.status.equals(CustomerDeptDo.STATUS[0])) {
                                                    CustomerDeptRelationDo cdrd = new CustomerDeptRelationDo();
                                                    cdrd.relationDeptId = cdd.customerDeptDetailDo.deptId;
                                                    cdrd.name = cdd.name;
                                                    cdrd.logo = cdd.customerDeptDetailDo.logo;
                                                    deptRelationDos.add(cdrd);
                                                }
                                            }
                                            mRvStoreStAdapter.setData(customerDeptDosNomal, deptRelationDos, mRelationShows);
                                            // Called after the normal list is rebuilt, because the
                                            // request reads its ids.
                                            reqRepertoryChange();
                                            if (refreshLayout != null) {
                                                refreshLayout.finishRefresh();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                        refreshLayout.finishRefresh();
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        refreshLayout.finishRefresh();
                    }
                });
    }

    private void reqRepertoryChange() {
        // The ids are the normal stores in response order; disabled stores are left out of the
        // totals.
        BiStockReq req = new BiStockReq();
        for (int i = 0; i < customerDeptDosNomal.size(); i++) {
            req.deptIds.add(customerDeptDosNomal.get(i).id);
        }
        // Covers the current day in full, e.g. "D 00:00:00" to "D 23:59:59" for day D as formatted
        // yyyy-MM-dd.
        req.startTime = DateUtils.stampToDate(DateUtils.getCurrentSysTime(), "yyyy-MM-dd") + " 00:00:00";
        req.endTime = DateUtils.stampToDate(DateUtils.getCurrentSysTime(), "yyyy-MM-dd") + " 23:59:59";
        RetrofitUtils.createBiService(BiService.class)
                .stockTotal(req)
                .compose(HttpTransformer.with(ExtistStoreActivity.this, false))
                .as(DisposeUtils.autoDispose(ExtistStoreActivity.this))
                .subscribe(new HttpSubscriber<BiStockTotalDo>(ExtistStoreActivity.this) {
                    // No onError is overridden here, so a failure leaves the previous totals shown
                    // and is handled only by HttpSubscriber.
                    @Override
                    public void onNext(BiStockTotalDo biStockTotalDo) {
                        // The added count is always dark grey and the subtracted count is red only
                        // when it is nonzero. So add 5 and subtract 2 shows "5/2" with the 2 in
                        // red, while 0/0 is all grey. The four branches cover every zero and
                        // nonzero combination.
                        if (biStockTotalDo.addNum == 0 && biStockTotalDo.subtractNum != 0) {
                            quality_txt_t.setText(Html.fromHtml("<font color='#333333'>" + biStockTotalDo.addNum + "</font>" + "/" + "<font color='red'>" + (biStockTotalDo.subtractNum) + "</font>"));
                        } else if (biStockTotalDo.addNum == 0 && biStockTotalDo.subtractNum == 0) {
                            quality_txt_t.setText(Html.fromHtml("<font color='#333333'>" + biStockTotalDo.addNum + "</font>" + "/" + "<font color='#333333'>" + (biStockTotalDo.subtractNum) + "</font>"));
                        } else if (biStockTotalDo.addNum != 0 && biStockTotalDo.subtractNum != 0) {
                            quality_txt_t.setText(Html.fromHtml("<font color='#333333'>" + biStockTotalDo.addNum + "</font>" + "/" + "<font color='red'>" + (biStockTotalDo.subtractNum) + "</font>"));
                        } else if (biStockTotalDo.addNum != 0 && biStockTotalDo.subtractNum == 0) {
                            quality_txt_t.setText(Html.fromHtml("<font color='#333333'>" + biStockTotalDo.addNum + "</font>" + "/" + "<font color='#333333'>" + (biStockTotalDo.subtractNum) + "</font>"));
                        }

                        // The same colour rule applies to the substandard stock line.
                        if (biStockTotalDo.substandardAddNum == 0 && biStockTotalDo.substandardSubtractNum != 0) {
                            inferior_quality_txt_t.setText(Html.fromHtml("<font color='#333333'>" + biStockTotalDo.substandardAddNum + "</font>" + "/" + "<font color='red'>" + (biStockTotalDo.substandardSubtractNum) + "</font>"));
                        } else if (biStockTotalDo.substandardAddNum == 0 && biStockTotalDo.substandardSubtractNum == 0) {
                            inferior_quality_txt_t.setText(Html.fromHtml("<font color='#333333'>" + biStockTotalDo.substandardAddNum + "</font>" + "/" + "<font color='#333333'>" + (biStockTotalDo.substandardSubtractNum) + "</font>"));
                        } else if (biStockTotalDo.substandardAddNum != 0 && biStockTotalDo.substandardSubtractNum != 0) {
                            inferior_quality_txt_t.setText(Html.fromHtml("<font color='#333333'>" + biStockTotalDo.substandardAddNum + "</font>" + "/" + "<font color='red'>" + (biStockTotalDo.substandardSubtractNum) + "</font>"));
                        } else if (biStockTotalDo.substandardAddNum != 0 && biStockTotalDo.substandardSubtractNum == 0) {
                            inferior_quality_txt_t.setText(Html.fromHtml("<font color='#333333'>" + biStockTotalDo.substandardAddNum + "</font>" + "/" + "<font color='#333333'>" + (biStockTotalDo.substandardSubtractNum) + "</font>"));
                        }
                    }
                });
    }


    /**
     * Gets the company for the signed-in user. doOnNext saves the parent department id and
     * check-staff flag before starting userDptType and initPermission, so both run after those
     * values are stored. subscribe passes an empty consumer because all the work happens in
     * doOnNext. A failure here is printed, shown as a toast and ends the refresh, and neither
     * follow-up is started.
     */
    private void selectCompanyByLoginCustomerUser() {
        RetrofitUtils.createService(StaffService.class)
                .selectCompanyByLoginCustomerUser()
                .compose(HttpTransformer.with(false))
                .doOnNext(deptDo -> {
                    UserUtils.putParentDeptId(deptDo.id);
                    ExperienceHelper.saveCheckStaff(deptDo.checkStaff());
                    userDptType();
                    initPermission();
                })
                .as(DisposeUtils.autoDispose(this))
                .subscribe(Functions.emptyConsumer(), throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.show(new HttpException(throwable).getErrorMsg());
                    refreshLayout.finishRefresh();
                });
    }

    @Override
    protected Long helpDeptId() {
        return null;
    }

    @Override
    protected int helpNum() {
        return 203;
    }
}
