/*
 * Home-page fragment that shows a store's owed-goods totals, over-30-day sale counts and transfer
 * statistics, and opens report, delivery and transfer screens from its tiles. init connects
 * pull-to-refresh to reqData and starts an automatic refresh, so the three order-service requests
 * run on first display and again on each pull. Each request writes its own views when its response
 * arrives, independently of the others. onClick gates every report tile first on a permission key
 * and then on the store's experience status through checkExperience; owed-goods tiles open their
 * screens directly. Each request and screen uses the store id from UserUtils.getCurrStoreId.
 */
package com.android.app.haidaishop.bus.home.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.ReportH5Activity;
import com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.home.assignment.Over30DpNoCollectActivity;
import com.android.app.haidaishop.bus.home.assignment.Over30DpNoDeliverActivity;
import com.android.app.haidaishop.bus.home.fragment.bean.AssignmentTransferBean;
import com.android.app.haidaishop.bus.login.dialog.ExperienceDueDialog;
import com.android.app.haidaishop.service.base.OrderService;
import com.android.app.haidaishop.service.data.SaleGoodsSumDo;
import com.android.app.haidaishop.service.data.SaleNumDo;
import com.android.app.haidaishop.service.data.TransferStatisticDo;
import com.android.app.haidaishop.service.req.SaleDistributionPageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.experience.DueType;
import com.android.app.haidaishop.utils.experience.ExperienceHelper;
import com.android.app.haidaishop.utils.experience.ExperienceType;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.RefreshHeader;
import com.android.app.haidaishop.widget.TransferView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AssignmentFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.owe_goods_count)
    TextView owe_goods_count;

    @BindView(R.id.owe_goods_sales)
    TextView owe_goods_sales;

    @BindView(R.id.owe_goods_customers)
    TextView owe_goods_customers;

    @BindView(R.id.owe_goods_nofill_sales)
    TextView owe_goods_nofill_sales;

    @BindView(R.id.owe_goods_nofillsend_sales)
    TextView owe_goods_nofillsend_sales;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.refresh_header)
    public RefreshHeader refresh_header;

    @BindView(R.id.statement_layout)
    public RelativeLayout statementLayout;

    @BindView(R.id.transfer_layout)
    public TransferView transferLayout;

    @BindView(R.id.delivery_layout)
    public LinearLayout deliveryLayout;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_assignment;
    }

    @Override
    protected void init() {

        // The refresh indicator is closed right after the requests are sent, not when they return,
        // so it never waits on the network; values fill in later.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            reqData();
            refreshLayout.finishRefresh();
        });
        refresh_header.getTextView().setVisibility(View.GONE);
        // autoRefresh fires the listener above, so the first load comes from here rather than from
        // a direct reqData call.
        refreshLayout.autoRefresh();

        // The report tiles inside statementLayout also check their own finer permission keys in
        // onClick, so both checks apply.
        BindAdapter.setPermissionGone(statementLayout, "STORE_BI_SALE");
        BindAdapter.setPermissionGone(transferLayout, "STORE_TRANSFER_CENTER");
        BindAdapter.setPermissionGone(deliveryLayout, "STORE_DELIVERY_CENTER");
    }

    private void reqData() {
        RetrofitUtils.createOrderService(OrderService.class).selectOver30daySalenum(UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<SaleNumDo>(getActivity()) {
                    @Override
                    public void onNext(SaleNumDo saleNumDo) {
                        // Appending "" turns the count into a String; if the field is numeric, a
                        // bare int passed to setText would be read as a string resource id.
                        owe_goods_nofill_sales.setText(saleNumDo.haveBalanceAmountSaleNum + "");
                        owe_goods_nofillsend_sales.setText(saleNumDo.haveShortageNumSaleNum + "");
                    }
                });

        // The current store id is passed twice with two nulls and the "HIVE_SHORTAGE_NUM" key; the
        // response fills the goods-count, sales and customers tiles.
        RetrofitUtils.createOrderService(OrderService.class).selectSaleGoodsNum(new SaleDistributionPageReq(UserUtils.getCurrStoreId(), UserUtils.getCurrStoreId(), null, null, "HIVE_SHORTAGE_NUM"))
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<SaleGoodsSumDo>(getActivity()) {
                    @Override
                    public void onNext(SaleGoodsSumDo saleGoodsSumDo) {
                        owe_goods_count.setText(saleGoodsSumDo.storeGoodsNum + "");
                        owe_goods_sales.setText(saleGoodsSumDo.orderSaleNum + "");
                        owe_goods_customers.setText(saleGoodsSumDo.storeCustomerNum + "");
                    }
                });

        //调拨数据
        RetrofitUtils.createOrderService(OrderService.class).transferStatistic(UserUtils.getCurrStoreId())
                .compose(HttpTransformer.with(this, false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<TransferStatisticDo>(getActivity()) {
                    @Override
                    public void onNext(TransferStatisticDo transferStatisticDo) {
                        // Each response replaces the transfer items and registers the item handler
                        // again, so a refresh leaves one handler, not several.
                        transferLayout.setData(AssignmentTransferBean.createList(transferStatisticDo));
                        transferLayout.setOnItemClick((item) -> {
                            // A transfer item opens only when the observed experience result
                            // arrives, with this fragment as owner; the emitted type is ignored,
                            // so every emission opens the transfer center.
                            ExperienceHelper.checkExperience(ExperienceType.TRANSFER, UserUtils.getCurrStoreId(), getChildFragmentManager())
                                    .observe(AssignmentFragment.this, type -> {
                                        FlutterUtils.startTransferCenter(AssignmentFragment.this.requireActivity(), item);
                                    });
                        });
                    }
                });
    }

    @OnClick({R.id.click_owe_goods_count, R.id.click_owe_goods_sales, R.id.click_owe_goods_customers,
            R.id.click_owe_goods_nofill_sales, R.id.click_owe_goods_nofillsend_sales,
            R.id.click_emp, R.id.click_good, R.id.click_customer, R.id.click_client,
            R.id.click_trend})
    @Override
    public void onClick(View v) {
        // Taps that isFastClick flags are dropped, on top of the debouncing that the binding
        // already does.
        if (SystemUtility.isFastClick()) {
            return;
        }
        // Report tiles map to checkExperience subtypes 0 to 4; the five owed-goods tiles open
        // their screens directly.
        switch (v.getId()) {
            case R.id.click_trend: {    //销售趋势
                // When permissionToast returns false nothing else happens here; for example,
                // tapping the trend tile without STORE_BI_SALE_TREND opens no report.
                if (PermissionHelper.getInstance().permissionToast("STORE_BI_SALE_TREND")) {
                    checkExperience(0);
                }
            }
            break;
            case R.id.click_emp: {//员工排名
                if (PermissionHelper.getInstance().permissionToast("STORE_BI_SALE_DEPT_USER")) {
                    checkExperience(1);
                }
            }
            break;
            case R.id.click_good: {//商品排名
                if (PermissionHelper.getInstance().permissionToast("STORE_BI_SALE_GOODS")) {
                    checkExperience(2);
                }
            }
            break;
            case R.id.click_customer: {//客户排名
                if (PermissionHelper.getInstance().permissionToast("STORE_BI_SALE_CUSTOMER")) {
                    checkExperience(3);
                }
            }
            break;
            case R.id.click_client: {//汇款排名
                if (PermissionHelper.getInstance().permissionToast("STORE_BI_REMIT")) {
                    checkExperience(4);
                }
            }
            break;
            // Owed-goods tiles need no permission or experience check.
            case R.id.click_owe_goods_count: //店铺总欠货数量
                DirectDeliveryActivity.launchGoodsTab(getActivity());
                break;
            case R.id.click_owe_goods_sales: //店铺欠货销售额
                DirectDeliveryActivity.launchSaleOrderTab(getActivity());
                break;
            case R.id.click_owe_goods_customers://欠货客户数
                DirectDeliveryActivity.launchCustomerTab(getActivity());
                break;
            case R.id.click_owe_goods_nofill_sales://超30天欠款未现购
                startActivity(new Intent(getActivity(), Over30DpNoCollectActivity.class));
                break;
            case R.id.click_owe_goods_nofillsend_sales://超30天未补配货
                startActivity(new Intent(getActivity(), Over30DpNoDeliverActivity.class));
                break;
        }
    }

    /**
     * Maps subtype 0 to 4 to a report screen for the current store; for example, 2 opens goods
     * ranking. It does so only when the store's APP_BI experience status is DueType.NONE; any
     * other status shows ExperienceDueDialog built from that status's type. With NONE, a subtype
     * outside 0 to 4 does nothing.
     */
    private void checkExperience(int subtype) {
        //体验数据
        DueType dueType = ExperienceHelper.checkExperience(UserUtils.getCurrStore(), ExperienceType.APP_BI);
        if (dueType == DueType.NONE) {
            switch (subtype) {
                case 0://销售趋势
                    ReportH5Activity.intentSalesTrend(requireContext(), UserUtils.getCurrStoreId());
                    break;
                case 1://员工排名
                    ReportH5Activity.intentStaffRanking(requireContext(), UserUtils.getCurrStoreId());
                    break;
                case 2://商品排名
                    ReportH5Activity.intentGoodsRanking(requireContext(), UserUtils.getCurrStoreId());
                    break;
                case 3://客户排名
                    ReportH5Activity.intentClientRanking(requireContext(), UserUtils.getCurrStoreId());
                    break;
                case 4://汇款排名
                    ReportH5Activity.intentEarningRanking(requireContext(), UserUtils.getCurrStoreId());
                    break;
            }
        } else {
            ExperienceDueDialog.newInstance(dueType.getType()).show(getChildFragmentManager());
        }
    }
}
