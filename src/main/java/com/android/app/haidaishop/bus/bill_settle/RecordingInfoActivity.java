/*
 * Shows one remittance record of a store customer (payment, refund or write-off) as a node list,
 * and lets the user change its merchandiser, edit remarks, revoke the record or revoke its balance
 * changes. The static toPage entry points do not open this screen; they hand the ids to a Flutter
 * page. When the activity itself is launched with "id" and "customerId" extras, init loads the
 * customer detail first and only then the remit detail. It attaches the customer to that detail
 * and lets the view model turn it into adapter nodes. Click handlers cast the clicked node to the
 * type that owns that child view, and after a successful request they either mutate the node and
 * notify the adapter or reload the whole detail.
 */
package com.android.app.haidaishop.bus.bill_settle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bus.bill_settle.adapter.RecordingInfoAdapter;
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.BalanceChangeInfoNodeBean;
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.PriceInfoBean;
import com.android.app.haidaishop.bus.bill_settle.adapter.bean.RecordingInfoNodeBean;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.home.store.StoreCustSelDetailRightActivity;
import com.android.app.haidaishop.bus.print.ui.PrintCenterActivity;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.sale.SaleInfoActivity;
import com.android.app.haidaishop.bus.sale.adapter.bean.CustomerNodeBean;
import com.android.app.haidaishop.bus.sale.dialog.MerchandiserDialog;
import com.android.app.haidaishop.databinding.ActivityRecordingInfoBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.repository.RecordingInfoRepository;
import com.android.app.haidaishop.mvvm.viewmodel.RecordingInfoVModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.RecordingInfoVModelFactory;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.data.RemitDetailDo;
import com.android.app.haidaishop.service.data.RemitDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.widget.dialog.ConfirmDialog;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as both the child-view click listener and the whole-row click listener of the adapter
 * in initEvent.
 */
public class RecordingInfoActivity extends MvvmActivity implements OnItemChildClickListener, OnItemClickListener {

    @DataBind
    ActivityRecordingInfoBinding mBinding;
    @ViewModel(factory = RecordingInfoVModelFactory.class, repository = RecordingInfoRepository.class)
    RecordingInfoVModel viewModel;
    private RecordingInfoAdapter mAdapter;
    /**
     * Null until the first remit-detail request succeeds; the merchandiser, remark, revoke and
     * print actions all read detailDo.id, so they depend on that load having finished.
     */
    private RemitDetailDo detailDo;
    /**
     * Assigned before the remit detail is requested, so it is ready to be attached as
     * detailDo.storeCustomer.
     */
    private StoreCustomerDo customerDo;

    /**
     * Both hold -1 when the matching intent extra is absent.
     */
    private long remitId, customerId;

    public static void toPage(Context context, RemitDo remitDo) {
        // Only the id and customerId of the RemitDo are passed on.
        toPage(context, remitDo.id, remitDo.customerId);
    }

    public static void toPage(Context context, long id, long customerId) {
        // Opens the Flutter gathering-detail page with the same two ids rather than starting this
        // activity.
        toFlutterPage(context,id, customerId);
    }

    private static void toFlutterPage(Context context, long id, long customerId) {
        FlutterUtils.startGatheringDetail(context, id, customerId);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();
        mBinding.setHandler(new ClickHandler());
        mAdapter = new RecordingInfoAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(addItemDecoration());

        // Listeners are attached before any data arrives, so rows are clickable as soon as
        // setNewInstance fills the list.
        initEvent();

        Intent intent = getIntent();
        // Without an intent no request is made and the list stays empty.
        if (intent != null) {
            remitId = intent.getLongExtra("id", -1);
            customerId = intent.getLongExtra("customerId", -1);
            initData();
        }
    }

    public void initData() {
        getCustomerInfo();
    }

    private RecyclerView.ItemDecoration addItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the row at the last adapter position gets the extra bottom offset; with 8
                // items, position 7 gets the 50dp bottom inset and positions 0 to 6 get none.
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = (int) getResources().getDimension(R.dimen.dp_50);
                }
            }
        };
    }

    private void getCustomerInfo() {
        // The remit request is chained inside this callback, so the two loads always run in order:
        // customer first, then remit detail.
        viewModel.getCustomerDetail(customerId).observe(this, result -> {
            customerDo = result.getData();
            // Copies the owed amount from the customer's statistics object into ownAmount on the
            // customer object itself.
            customerDo.ownAmount = result.getData().customerStatisticDo.oweAmount;
            getRemitDetail();
        });
    }

    private void getRemitDetail() {
        // Only the success path is handled here; the list is filled solely from a successful
        // result.
        viewModel.selectRemitDetailById(remitId).observe(this, new HttpObserver<HttpResult<RemitDetailDo>>() {
            @Override
            public void onSuccess(HttpResult<RemitDetailDo> result) {
                detailDo = result.getData();
                detailDo.storeCustomer = customerDo;
                setPageTitle(detailDo.type);
                // Replaces the whole node list; this method also runs again after a remark is
                // saved or deleted, so those actions rebuild every row.
                mAdapter.setNewInstance(viewModel.getData(detailDo));
            }
        });
    }

    /**
     * A type other than the three listed leaves the title empty; only WRITE_OFF also hides the
     * toSetting view.
     */
    private void setPageTitle(String type) {
        String title = "";
        switch (type) {
            case "PAYMENT":
                title = "收款记录";
                break;
            case "REFUND":
                title = "退款记录";
                break;
            case "WRITE_OFF":
                mBinding.toSetting.setVisibility(View.GONE);
                title = "核销记录";
                break;
        }
        mBinding.setTitle(title);
    }

    private void initEvent() {
        // Only these view ids trigger onItemChildClick; taps elsewhere in a row go to onItemClick.
        mAdapter.addChildClickViewIds(R.id.tv_merchandiser, R.id.merchandiser, R.id.view_remark,
                R.id.tv_revoke_all_balance_change, R.id.tv_revoke_balance_change,
                R.id.tv_revoke_remit, R.id.record, R.id.tv_order_serial);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops rapid repeated taps so a dialog or request is not started twice.
        if (SystemUtility.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_merchandiser:
            case R.id.merchandiser:
                //编辑业务员
                showChangeMerchandiserDialog(position);
                break;
            case R.id.view_remark:
                // 备注
                showRemarkDialog(position);
                break;
            case R.id.tv_revoke_all_balance_change: // 撤销多次操作
                canceledAllBalanceChange(position);
                break;
            case R.id.tv_revoke_balance_change: // 撤销存取款
                canceledSingleBalanceChange(position);
                break;
            case R.id.tv_revoke_remit: // 撤销收款
                canceledRemit(position);
                break;
            case R.id.tv_order_serial:
                launchSaleInfoActivity(position);
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only customer nodes open the customer detail screen; taps on other node types do
        // nothing.
        BaseNode customerNode = mAdapter.getItem(position);
        if (customerNode instanceof CustomerNodeBean) {
            CustomerNodeBean customer = (CustomerNodeBean) customerNode;
            startActivity(new Intent(this, StoreCustSelDetailRightActivity.class)
                    .putExtra("customerId", customer.customerDo.id));
        }
    }

    private void launchSaleInfoActivity(int position) {
        // The cast assumes tv_order_serial appears only in balance-change rows.
        BalanceChangeInfoNodeBean node = (BalanceChangeInfoNodeBean) mAdapter.getItem(position);
        SaleInfoActivity.start(this, node.orderSaleId);
    }

    private void showChangeMerchandiserDialog(int position) {
        // Assumes the merchandiser views and the remark view belong to RecordingInfoNodeBean rows.
        RecordingInfoNodeBean infoNodeBean = (RecordingInfoNodeBean) mAdapter.getItem(position);
        MerchandiserDialog dialog = MerchandiserDialog.newInstance(infoNodeBean.merchandiserId);
        dialog.setActionConfirm(userDo -> {
            requestUpdateSaleBase(userDo, infoNodeBean, position, dialog);
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    private void requestUpdateSaleBase(MerchandiserUserDo userDo, RecordingInfoNodeBean infoNodeBean, int position, MerchandiserDialog dialog) {
        // No selection, or the same merchandiser as now, just closes the dialog without a request.
        if (userDo == null || userDo.id == infoNodeBean.merchandiserId) {
            dialog.dismiss();
            return;
        }
        // The update targets the whole remit by detailDo.id; on success the node is patched
        // locally instead of reloading the detail.
        viewModel.updateRemitBase(detailDo.id, userDo.id).observe(this, new HttpObserver<HttpResult<Boolean>>() {
            @Override
            public void onSuccess(HttpResult<Boolean> result) {
                updateMerchandiserInfo(userDo, infoNodeBean, position);
                dialog.dismiss();
            }
        });
    }

    private void updateMerchandiserInfo(MerchandiserUserDo userDo, RecordingInfoNodeBean infoNodeBean, int position) {
        infoNodeBean.merchandiserId = userDo.id;
        infoNodeBean.merchandiserName = userDo.name;
        mAdapter.notifyItemChanged(position);
    }

    private void showRemarkDialog(int position) {
        RecordingInfoNodeBean nodeBean = (RecordingInfoNodeBean) mAdapter.getItem(position);
        // Opens with an empty first argument and the remarks already on the node.
        RemarkDialog dialog = RemarkDialog.newInstance("", nodeBean.remarkDos);
        dialog.setOnSubmitListener(remark -> {
            // Reloads the remit detail once the save returns; the dialog closes right away without
            // waiting for the server.
            viewModel.saveRemark(detailDo.id, "ORDER_REMIT", remark).observe(this, result -> getRemitDetail());
            dialog.dismiss();
        });
        dialog.setOnDeleteListener(remarkId -> {
            viewModel.deleteOrderRemark(remarkId).observe(this, result -> getRemitDetail());
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 撤销收付款订单
     */
    private void canceledRemit(int position) {
        PriceInfoBean infoBean = (PriceInfoBean) mAdapter.getItem(position);
        // A record already revoked only shows a toast and opens no dialog.
        if (infoBean.isCanceled) {
            ToastUtils.show("已撤销");
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog.Builder(this)
                .setTitle("撤销")
                .setContent("确定撤销该记录吗？", R.color.color_333333)
                .setPositiveButton("撤销", R.color.color_FF3715)
                .setOnPositiveListener(dialog1 -> {
                    dialog1.dismiss();
                    viewModel.canceledRemit(detailDo.id).observe(this, new HttpObserver<HttpResult<Boolean>>() {
                        @Override
                        public void onSuccess(HttpResult<Boolean> result) {
                            // Marks the node locally and redraws that single row instead of
                            // reloading the record.
                            infoBean.isCanceled = true;
                            mAdapter.notifyItemChanged(position);
                        }
                    });
                }).create();
        dialog.show();
    }

    /**
     * 撤销余额变动
     */
    private void canceledAllBalanceChange(int position) {
        // The row at position heads a run of balance-change nodes; the loop walks forward until
        // the first node of another type. Example: position 3, nodes 4 to 6 are balance changes
        // and node 7 is not, so start is 4, end is 7 and the count is 3. Nodes already revoked
        // stay inside that range but their ids are not sent.
        List<BaseNode> list = mAdapter.getData();
        List<Long> balanceChangeIds = new ArrayList<>();
        int start = position + 1;
        int end = start;
        for (int i = start; i < list.size(); i++) {
            BaseNode baseNode = list.get(i);
            if (baseNode instanceof BalanceChangeInfoNodeBean) {
                end = i + 1;
                BalanceChangeInfoNodeBean nodeBean = (BalanceChangeInfoNodeBean) baseNode;
                if (!nodeBean.isCanceled) {
                    balanceChangeIds.add(nodeBean.id);
                }
            } else {
                break;
            }
        }
        if (balanceChangeIds.size() > 0) {
            // The count covers only the balance-change nodes scanned above, from start up to the
            // first node of another type.
            showConfirmCancelDialog(start, end - start, balanceChangeIds);
        } else {
            // Shown when every node in the run is already revoked, or the run is empty.
            ToastUtils.show("没有可撤销的记录");
        }
    }

    private void canceledSingleBalanceChange(int position) {
        BalanceChangeInfoNodeBean nodeBean = (BalanceChangeInfoNodeBean) mAdapter.getItem(position);
        List<Long> ids = new ArrayList<>();
        ids.add(nodeBean.id);
        // A single change uses its own position with a count of 1.
        showConfirmCancelDialog(position, 1, ids);
    }

    private void showConfirmCancelDialog(int start, int onChangeCount, List<Long> balanceChangeIds) {
        ConfirmDialog dialog = new ConfirmDialog.Builder(this)
                .setTitle("撤销")
                .setContent("确定撤销该记录吗？", R.color.color_333333)
                .setPositiveButton("撤销", R.color.color_FF3715)
                .setOnPositiveListener(dialog1 -> {
                    dialog1.dismiss();
                    // The request is sent only after the user confirms.
                    requestCanceledBalanceChange(start, onChangeCount, balanceChangeIds);
                }).create();
        dialog.show();
    }

    private void requestCanceledBalanceChange(int start, int count, List<Long> ids) {
        viewModel.canceledStoreCustomerBalanceChange(ids).observe(this, new HttpObserver<HttpResult<Boolean>>() {
            @Override
            public void onSuccess(HttpResult<Boolean> result) {
                // On success the same start and count captured when the dialog opened are used to
                // mark the rows.
                changeBalanceChangeStatus(start, count);
            }
        });
    }

    /**
     * Casts each node in start..start+count-1, so the list must not have been rebuilt since the
     * dialog opened; a remark reload in between could shift those positions.
     */
    private void changeBalanceChangeStatus(int start, int count) {
        List<BaseNode> list = mAdapter.getData();
        for (int i = start; i < start + count; i++) {
            BalanceChangeInfoNodeBean nodeBean = (BalanceChangeInfoNodeBean) list.get(i);
            // Nodes already revoked are marked again, which leaves them unchanged.
            nodeBean.isCanceled = true;
        }
        mAdapter.notifyItemRangeChanged(start, list.size());
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_recording_info;
    }


    /**
     * Passed to the layout through setHandler in init; its methods are meant to be called from
     * bindings in the layout.
     */
    public final class ClickHandler {

        public void back() {
            finish();
        }

        // 打印
        public void print() {
            // Needs detailDo to be loaded, since the print screen is opened with the remit id.
            PrintCenterActivity.intentPrintRefundOrder(RecordingInfoActivity.this, detailDo.id);
        }
        
    }

}
