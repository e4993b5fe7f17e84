/*
 * Shows one delivery order as an expandable tree list, with DeliveryDetailVModel loading the data
 * and this activity reacting to the values it exposes. init wires up the adapter, pull-to-refresh
 * and click handle, takes orderDeliveryId from the intent, starts the load and registers the
 * observers. Taps on child views lead to revoke, edit, the logistics and remark dialogs, expand or
 * collapse, sale info and the image viewer. The observers drive the wait dialog, the list
 * contents, closing the page and redrawing the base-info row.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity;
import com.android.app.haidaishop.bus.delivery.dialog.LogisticsInfoDialog;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.home.store.StoreCustSelDetailRightActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.DeliveryDetailAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.DeliveryCountInfoNode;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.GoodsInfoNode;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.SaleInfoNode;
import com.android.app.haidaishop.bus.sale.SaleInfoActivity;
import com.android.app.haidaishop.bus.sale.adapter.bean.CustomerNodeBean;
import com.android.app.haidaishop.databinding.ActivityDeliveryDetailBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.viewmodel.DeliveryDetailVModel;
import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public class DeliveryDetailActivity extends MvvmActivity implements OnRefreshListener, OnItemChildClickListener, OnItemClickListener {

    @DataBind
    ActivityDeliveryDetailBinding binding;

    @ViewModel
    DeliveryDetailVModel vModel;

    private DeliveryDetailAdapter mAdapter;

    /**
     * @param orderDeliveryId 发货单ID
     */
    public static void launch(Context context, long orderDeliveryId) {
        // This static entry point hands the id to FlutterUtils instead of building an intent for
        // this activity.
        FlutterUtils.startDeliveryDetail(context, orderDeliveryId);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).lightColor().setStatusBackgroundColor(getResources().getColor(R.color.white));
        mAdapter = new DeliveryDetailAdapter();
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        binding.rvContainer.setAdapter(mAdapter);
        binding.smartRefresh.setOnRefreshListener(this);
        binding.setHandle(new ClickHandle());
        if (getIntent() != null) {
            // When the extra is absent the id stays 0, and that value is then used for loading and
            // printing.
            vModel.orderDeliveryId = getIntent().getLongExtra("orderDeliveryId", 0);
        }
        vModel.getDetail();
        initObserve();
    }

    public class ClickHandle {
        public void actionBack() {
            finish();
        }

        public void actionPrint() {
            // Opens print options for this delivery's id.
            PrintSelDialog.launch(vModel.orderDeliveryId).show(getSupportFragmentManager());
        }
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_delivery_detail;
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads through the one-argument getDetail, and the data observer stops
        // the refresh animation when the new list arrives.
        vModel.getDetail(false);
    }

    @Override
    public void onItemChildClick(@NotNull BaseQuickAdapter adapter, @NotNull View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.tv_revoke) {
            actionRevoke();
        } else if (viewId == R.id.edit) {
            actionEdit();
        } else if (viewId == R.id.ll_logistics_info) {
            showLogisticsInfoDialog();
        } else if (viewId == R.id.ll_remark) {
            actionRemark();
        } else if (viewId == R.id.tuck_up) {
            // The payloads passed here and below must match the ones the providers check for
            // partial rebinding: UPDATE_GOODS_EXPAND for goods rows and UPDATE_SALE_EXPAND for the
            // other expandable rows.
            mAdapter.expandOrCollapse(position, true, true, DeliveryDetailAdapter.UPDATE_GOODS_EXPAND);
        } else if (viewId == R.id.tuck_up_0) {
            mAdapter.expandOrCollapse(position, true, true, DeliveryDetailAdapter.UPDATE_SALE_EXPAND);
        } else if (viewId == R.id.tv_all_expansion) {
            allExpandOrCollapse(position);
        } else if (viewId == R.id.dt) {
            launchSaleInfoActivity(position);
        } else if (viewId == R.id.img) {
            // An img child is taken to sit in a GoodsInfoNode row; the cast throws for any other
            // row type.
            ImagePagerViewActivity.start(this, view, ((GoodsInfoNode) (mAdapter.getItem(position))).goodsId);
        }
    }

    @Override
    public void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        // Only customer rows react to a tap on the whole row, opening that customer's detail; taps
        // on other rows are ignored.
        BaseNode item = mAdapter.getItem(position);
        if (item instanceof CustomerNodeBean) {
            CustomerNodeBean customerNodeBean = (CustomerNodeBean) item;
            startActivity(new Intent(this, StoreCustSelDetailRightActivity.class)
                    .putExtra("customerId", customerNodeBean.customerDo.id));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result of the edit started with EDIT_DELIVERY_DETAIL reloads the detail; other
        // results leave the list as it is.
        if (resultCode == RESULT_OK && requestCode == DirectDeliveryActivity.EDIT_DELIVERY_DETAIL) {
            vModel.getDetail();
        }
    }

    private void allExpandOrCollapse(int position) {
        // Flips the header's flag and redraws only that row through UPDATE_ALL_EXPAND, then
        // expands or collapses everything below it.
        DeliveryCountInfoNode item = (DeliveryCountInfoNode) mAdapter.getItem(position);
        item.isExpand = !item.isExpand;
        mAdapter.notifyItemChanged(position, DeliveryDetailAdapter.UPDATE_ALL_EXPAND);
        if (item.isExpand) {
            expandAll(position);
        } else {
            collapseAll(position);
        }
    }

    private void collapseAll(int position) {
        // Walks backwards so that collapsing a row, which removes the child rows after it, never
        // shifts an index still to be visited. Example: with rows 0 to 9 and the header at 0,
        // collapsing row 6 removes only rows after 6, so rows 1 to 5 keep their indices for the
        // later steps.
        for (int i = mAdapter.getData().size() - 1; i > position; i--) {
            BaseNode item = mAdapter.getItem(i);
            if (item instanceof BaseExpandNode) {
                int payload;
                // Goods rows are redrawn with the goods payload, and every other expandable row
                // with the sale payload.
                if (item instanceof GoodsInfoNode) payload = DeliveryDetailAdapter.UPDATE_GOODS_EXPAND;
                else payload = DeliveryDetailAdapter.UPDATE_SALE_EXPAND;
                mAdapter.collapse(i, true, true, payload);
            }
        }
    }

    private void expandAll(int position) {
        // Walks forwards from the header itself and reads the size on every pass, so child rows
        // inserted by an expand are reached too, and any expandable ones among them expand as
        // well.
        for (int i = position; i < mAdapter.getData().size(); i++) {
            BaseNode item = mAdapter.getItem(i);
            if (item instanceof BaseExpandNode) {
                int payload;
                if (item instanceof GoodsInfoNode) payload = DeliveryDetailAdapter.UPDATE_GOODS_EXPAND;
                else payload = DeliveryDetailAdapter.UPDATE_SALE_EXPAND;
                mAdapter.expand(i, true, true, payload);
            }
        }
    }

    //撤销
    private void actionRevoke() {
        // A cancelled order only gets a toast and the dialog is not shown.
        if (vModel.isCancel) {
            ToastUtils.show("此单已撤销");
        } else {
            cancelEvent();
        }
    }

    //撤销事件
    private void cancelEvent() {
        // CancelDialog is a framework DialogFragment, so it is shown through getFragmentManager
        // rather than the support manager the other dialogs here use, and its listener is set on
        // every call.
        CancelDialog.getInstance().setOnSelCallBackListener(() -> vModel.deliveryCanceledDelivery());
        CancelDialog.getInstance().show(getFragmentManager());
    }

    //编辑
    private void actionEdit() {
        if (vModel.isCancel) {
            ToastUtils.show("此单已撤销,不能再编辑");
        } else {
            // The edit screen receives the loaded detail object, and onActivityResult handles what
            // it returns.
            DirectDeliveryActivity.launchActivity(this, vModel.detailDo);
        }
    }

    //物流信息弹窗
    private void showLogisticsInfoDialog() {
        DeliveryDetailDo detailDo = vModel.detailDo;
        // Fills the dialog with the stored logistics values; the callback saves the uploaded
        // consignee image url and drops the local one.
        LogisticsInfoDialog instance = LogisticsInfoDialog.getInstance(detailDo.logisticsCompanyId, detailDo.logisticsCompanyName, detailDo.logisticsNo, detailDo.consigneeImg);
        instance.setCallback((logisticsCompanyId, logisticsCompanyName, logisticsNo, uploadConsigneeImgUrl, localConsigneeImgUrl) ->
                vModel.updateDeliveryBase(logisticsCompanyId, logisticsCompanyName, logisticsNo, uploadConsigneeImgUrl));
        instance.show(getSupportFragmentManager(), instance.getClass().getSimpleName());
    }

    //修改备注
    private void actionRemark() {
        // The dialog is set up with the current remark and a listener that saves the edited one,
        // then shown through the no-argument launch.
        DespatchDetailRemarkDialog.launch(vModel.detailDo.remark).setOkEventListener(remark -> vModel.updateDeliveryBase(remark));
        DespatchDetailRemarkDialog.launch().show(getSupportFragmentManager());
    }

    //销售信息
    private void launchSaleInfoActivity(int position) {
        // Assumes the dt child belongs to a SaleInfoNode row.
        SaleInfoActivity.start(this, ((SaleInfoNode) mAdapter.getItem(position)).orderSaleId);
    }

    private void initObserve() {
        initLoadingObserve();
        initDataObserve();
        initFinishPageObserve();
        initUpdateBaseInfoObserve();
    }

    //loading框
    private void initLoadingObserve() {
        vModel.showLoading.observe(this, aBoolean -> {
            if (aBoolean) {
                mStatusShowUtils.initWaitDialog().showWaitDialog();
            } else {
                mStatusShowUtils.initWaitDialog().dismissWaitDialog();
            }
        });
    }

    //加载数据
    private void initDataObserve() {
        vModel.data.observe(this, baseNodes -> {
            binding.smartRefresh.finishRefresh();
            // setNewInstance replaces the whole list on each load, and the footer count check
            // keeps reloads from stacking a second no-more-data footer.
            mAdapter.setNewInstance(baseNodes);
            if (mAdapter.getFooterLayoutCount() == 0)
                mAdapter.addFooterView(TextViewUtils.createNoMoreDataView(this));
        });
    }

    //结束页面
    private void initFinishPageObserve() {
        // Any emitted value closes the page, true or false alike.
        vModel.finish.observe(this, aBoolean -> finish());
    }

    //基础信息更新
    private void initUpdateBaseInfoObserve() {
        // Base info is drawn by the row at position 1; UPDATE_BASE_INFO rebinds only that row.
        vModel.updateBaseInfo.observe(this, aBoolean -> mAdapter.notifyItemChanged(1, DeliveryDetailAdapter.UPDATE_BASE_INFO));
    }
}
