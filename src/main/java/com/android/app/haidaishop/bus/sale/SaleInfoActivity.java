/*
 * Shows one sale order as a list of nodes and lets the user act on it. init reads the order id and
 * builds the page. initData loads the order detail, then the customer detail; only then does the
 * view model turn both into the node list for OrderNodeAdapter. Row clicks and ClickHandler
 * buttons open dialogs and other screens, or send update requests. Successful updates either patch
 * the cached node beans and rebind their rows, or reload the whole page through initData.
 * saleDetailDo and customerDo stay null until the first load succeeds.
 */
package com.android.app.haidaishop.bus.sale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bean.UpdateSaleOrderBean;
import com.android.app.haidaishop.bus.bill_settle.BillSettleDetailActivity;
import com.android.app.haidaishop.bus.delivery.activity.DirectDeliveryActivity;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.home.MainActivity;
import com.android.app.haidaishop.bus.home.store.StoreCustSelDetailRightActivity;
import com.android.app.haidaishop.bus.print.ui.PrintCenterActivity;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.sale.adapter.OrderNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.ChangeBackOrderNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.CustomerNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsTotalNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.OrderInfoNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.PriceTotalNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsBarNodeBean;
import com.android.app.haidaishop.bus.sale.dialog.BalanceChangeLogDialog;
import com.android.app.haidaishop.bus.sale.dialog.CanceledSaleDialog;
import com.android.app.haidaishop.bus.sale.dialog.MerchandiserDialog;
import com.android.app.haidaishop.bus.sale.dialog.TransitionDialog;
import com.android.app.haidaishop.databinding.ActivitySaleInfoBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.repository.OrderDetailRepository;
import com.android.app.haidaishop.mvvm.viewmodel.SaleOrderViewModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.SaleOrderViewModelFactory;
import com.android.app.haidaishop.service.data.CheckCanceledSaleDo;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.utils.wechat.WxShareUtils;
import com.android.app.haidaishop.widget.dialog.ConfirmDialog;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the adapter's item and child click listeners itself, so initEvent can pass this
 * activity to the adapter for both kinds of click.
 */
public class SaleInfoActivity extends MvvmActivity implements OnItemChildClickListener, OnItemClickListener {

    @DataBind
    ActivitySaleInfoBinding binding;
    @ViewModel(factory = SaleOrderViewModelFactory.class, repository = OrderDetailRepository.class)
    SaleOrderViewModel viewModel;

    /**
     * Taken from the "orderId" intent extra, and -1 when the extra is absent; every order request
     * and remark save uses it.
     */
    private long orderId;
    /**
     * Replaced with a fresh adapter each time initPage runs, so the listeners in initEvent must be
     * attached again after each replacement.
     */
    private OrderNodeAdapter adapter;
    /**
     * Set only when the order detail request succeeds; print, share, edit, delivery, payment and
     * record actions all read it.
     */
    private SaleDetailDo saleDetailDo;
    /**
     * The customer from the second request; it is also stored on saleDetailDo so the view model
     * can build the customer node.
     */
    private StoreCustomerDo customerDo;
    /**
     * Read from UserUtils on each initPage call.
     */
    private int shopCarGoodsCount;

    /**
     * Created and registered once in init; share passes it to WxShareUtils.
     */
    private IWXAPI iwxapi;

    @Override
    protected int layoutResource() {
        return R.layout.activity_sale_info;
    }

    @Override
    protected int helpNum() {
        return 602;
    }

    /**
     * Colours the status bar, reads the order id and builds the page. It then sets up the WeChat
     * API, which ClickHandler.share needs.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();
        // -1 is the fallback when the extra is missing.
        orderId = getIntent().getLongExtra("orderId", -1);
        initPage();
        initWxApi();
    }

    /**
     * Hands the order id to FlutterUtils.startSaleOrder; it builds no intent for this activity.
     */
    public static void start(Context context, long orderId) {
        FlutterUtils.startSaleOrder(context, orderId);
    }

    /**
     * A new intent reuses this instance, so the order id is read again and the whole page is
     * rebuilt with a new adapter.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        orderId = intent.getLongExtra("orderId", -1);
        initPage();
    }

    /**
     * Creates the API object with the app id and registers the same id with it.
     */
    private void initWxApi() {
        iwxapi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        iwxapi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
    }

    private void initPage() {
        shopCarGoodsCount = UserUtils.getShopCarGoodsCount();
        // Pull-to-refresh reruns the full detail and customer load; the refresh indicator stops
        // only when that chain ends.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> initData());
        binding.setTitle("销售单");
        adapter = new OrderNodeAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The binding treats the order as canceled until the detail response sets the real flag.
        binding.setIsCanceled(true);
        initEvent();
        initData();
    }

    /**
     * Starts the two-step load: order detail first, then the customer named by its customerId. The
     * same chain runs for refresh, remark changes and UpdateSaleOrderBean events.
     */
    private void initData() {
        // Gives the layout a new ClickHandler on every load.
        binding.setHandler(new ClickHandler());
        // On failure the refresh indicator stops here, because no customer request follows.
        viewModel.getOrderDetail(orderId).observe(this, new HttpObserver<HttpResult<SaleDetailDo>>() {
            @Override
            public void onSuccess(HttpResult<SaleDetailDo> saleDetailDoHttpResult) {
                saleDetailDo = saleDetailDoHttpResult.getData();
                binding.setIsCanceled(saleDetailDo.isCanceled());
                getCustomerDetail(saleDetailDo.customerId);
            }

            @Override
            public void onFailure(HttpResult<?> tHttpResult) {
                super.onFailure(tHttpResult);
                binding.refreshLayout.finishRefresh();
            }
        }, this);
    }

    /**
     * The second step of the load: it runs only after the detail request has succeeded and
     * saleDetailDo is set.
     */
    private void getCustomerDetail(Long customerId) {
        viewModel.getCustomerDetail(customerId).observe(this, new HttpObserver<HttpResult<StoreCustomerDo>>() {
            @Override
            public void onSuccess(HttpResult<StoreCustomerDo> result) {
                customerDo = result.getData();
                // The customer goes onto the detail before getData is called, so the node list is
                // built from both responses together.
                saleDetailDo.storeCustomerDo = customerDo;
                adapter.setNewInstance(viewModel.getData(saleDetailDo));
                // Reloads call this method again, so the footer is added only when none exists
                // yet.
                if (adapter.getFooterLayoutCount() == 0) {
                    adapter.addFooterView(TextViewUtils.createNoMoreDataView(SaleInfoActivity.this));
                }
                // Success and failure both stop the refresh indicator, which ends the chain
                // started by initData.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(HttpResult<?> tHttpResult) {
                super.onFailure(tHttpResult);
                binding.refreshLayout.finishRefresh();
            }
        }, this);
    }

    /**
     * Click targets bound in the layout through binding.setHandler. Every action except back
     * returns at once on a fast repeated click, and those actions read saleDetailDo, which is set
     * by a successful detail load.
     */
    public final class ClickHandler {
        public void back() {
            finish();
        }

        public void print() {
            if (SystemUtility.isFastClick()) {
                return;
            }
            PrintCenterActivity.intentPrintSaleOrder(SaleInfoActivity.this, saleDetailDo.id);
        }

        public void share() {
            if (SystemUtility.isFastClick()) {
                return;
            }
            WxShareUtils.shareSaleOrder(iwxapi, SaleInfoActivity.this, saleDetailDo);
        }

        public void actionEditOrder() {
            if (SystemUtility.isFastClick()) {
                return;
            }
            // Passes the whole detail to TransitionDialog as a Gson JSON string, together with the
            // customer id.
            new TransitionDialog(SaleInfoActivity.this, new Gson().toJson(saleDetailDo),saleDetailDo.customerId).show();
        }
        public void actionDelivery() {
            if (SystemUtility.isFastClick()) {
                return;
            }
            // permissionToast returns false when the permission is missing, and the delivery
            // screen is then not opened.
            if(!PermissionHelper.getInstance().permissionToast("STORE_DELIVERY_CENTER")){
                return;
            }
            DirectDeliveryActivity.launchActivity(SaleInfoActivity.this, saleDetailDo);
        }
    }

    /**
     * Only the view ids listed here reach onItemChildClick; a view id left out of this list
     * produces no child click.
     */
    private void initEvent() {
        adapter.addChildClickViewIds(R.id.goods_remark, R.id.tv_goods_remark, R.id.merchandiser, R.id.tv_merchandiser,
                R.id.tv_revoke, R.id.tv_receive_payment,
                R.id.return_goods_total_flex, R.id.change_back_goods_total_flex,
                R.id.tv_goods_total_flex, R.id.record,
                R.id.tv_verification_amount, R.id.logo, R.id.tv_expand_sku,
                R.id.ll_remark, R.id.tv_source_sale_order,R.id.remark);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Routes child clicks by view id. Each case casts the node at the position to the bean type
     * that its row is expected to hold. Nothing follows the switch, so return and break end the
     * method alike.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A second tap within the fast-click window is ignored for every child view.
        if (SystemUtility.isFastClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.logo:
                ImagePagerViewActivity.start(this, view, ((GoodsInfoNodeBean) this.adapter.getItem(position)).goods.goodsId);
                break;
            case R.id.tv_goods_total_flex:
                //销售商品数量，展开/收起
                expansionAllSaleGoodsSku(position);
                break;
            case R.id.return_goods_total_flex:
                //退货商品数量，展开/收起
                expansionAllReturnGoodsSku(position);
                break;
            case R.id.change_back_goods_total_flex:
                //欠货商品数量，展开/收起
                expansionAllChangeBackGoodsSku(position);
                break;
            // Has no break, so it shares the tv_merchandiser branch.
            case R.id.merchandiser:
                //业务员
            case R.id.tv_merchandiser:
                showChangeMerchandiserDialog(position);
                break;
            case R.id.ll_remark:
            case R.id.remark:
                showRemarkDialog(position);
                break;
            case R.id.goods_remark:
            case R.id.tv_goods_remark:
                showGoodsRemarkDialog(position);
                break;
            // The operation record screen receives both the order id and the customer id.
            case R.id.record:
                toOperationRecordingPage();
                return;
            case R.id.tv_revoke:
                checkCanceledSale(position);
                return;
            case R.id.tv_verification_amount:
                // The balance log opens only for a non-zero check amount, fractions included.
                if (saleDetailDo.checkAmount != null && saleDetailDo.checkAmount.doubleValue() != 0) {
                    BalanceChangeLogDialog dialog = BalanceChangeLogDialog.getInstance(saleDetailDo.id);
                    dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
                }
                break;
            case R.id.tv_expand_sku:{
                // Toggles the goods row at this position, the same as a plain item click on a
                // goods row.
                this.adapter.expandOrCollapse(position, true, true, OrderNodeAdapter.UPDATE_EXPAND_STATUS);
                break;
            }
            case R.id.tv_receive_payment: {
                // Without the permission the branch returns before any conversion.
                if(!PermissionHelper.getInstance().permissionToast("STORE_SALE_ADD_REMIT")){
                    return;
                }
                Gson gson=new Gson();
                // Serializes the detail to JSON and parses it as a SaleDo, so only fields whose
                // JSON names match are carried over; setPass(true) is then applied before the bill
                // settle screen opens.
                SaleDo sd =  gson.fromJson(gson.toJson(saleDetailDo),SaleDo.class);
                sd.setPass(true);
                BillSettleDetailActivity.buildFromOrder(this,sd, BillSettleDetailActivity.HandleType.Type1);
                break;
            }
        }
    }

    /**
     * Clicking a goods row toggles its children with the UPDATE_EXPAND_STATUS payload. Clicking
     * the customer row opens the customer detail screen for that customer's id. Other rows do
     * nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BaseNode item = this.adapter.getItem(position);
        if (item instanceof GoodsInfoNodeBean) {
            this.adapter.expandOrCollapse(position, true, true, OrderNodeAdapter.UPDATE_EXPAND_STATUS);
        }
        else if(item instanceof CustomerNodeBean){
            CustomerNodeBean bean=(CustomerNodeBean) item;
            startActivity(new Intent(SaleInfoActivity.this,StoreCustSelDetailRightActivity.class).putExtra("customerId",bean.customerDo.id));
        }
    }

    private void showCoverConfirmDialog() {
        if (shopCarGoodsCount > 0) {
            new ConfirmDialog.Builder(this)
                    .setTitle("提示")
                    .setContent("开单页已录入客户或货品，是\n否覆盖数据？", R.color.color_333333)
                    .setPositiveButton("确定")
                    .setOnPositiveListener(dialog -> toCreateOrderFragment())
                    .create()
                    .show();
        } else {
            toCreateOrderFragment();
        }
    }

    private void toCreateOrderFragment() {
        if (customerDo != null) {
            startActivity(new Intent(this, MainActivity.class)
                    .putExtra("customerDo", customerDo));
        }
    }

    private void toReturnGoodsPage() {
        startActivity(new Intent(this, EditReturnOrderActivity.class)
                .putExtra("customerId", saleDetailDo.customerId));
    }

    private void toReturnOweGoodsPage() {
        startActivity(new Intent(this, EditSaleOrderActivity.class)
                .putExtra("customerId", saleDetailDo.customerId));
    }


    private void toOperationRecordingPage() {
        startActivity(new Intent(this, OperationRecordActivity.class)
                .putExtra("saleOrderId", saleDetailDo.id)
                .putExtra("customerId", saleDetailDo.customerId));
    }

    private void showRemarkDialog(int position) {
        RemarkDialog remarkDialog = RemarkDialog.newInstance("", ((OrderInfoNodeBean) adapter.getItem(position)).remarkDos);
        remarkDialog.setOnSubmitListener(data -> {
            viewModel.saveRemark(orderId, "ORDER_SALE", data).observe(this, stringHttpResult -> initData());
            remarkDialog.dismiss();
        });
        remarkDialog.setOnDeleteListener(remarkId -> {
            viewModel.deleteOrderRemark(remarkId).observe(this, stringHttpResult -> initData());
            remarkDialog.dismiss();
        });
        remarkDialog.show(getSupportFragmentManager());
    }

    /**
     * The dialog opens with the current merchandiser id; its confirm callback is passed this row's
     * bean, position and the dialog itself.
     */
    private void showChangeMerchandiserDialog(int position) {
        OrderInfoNodeBean infoNodeBean = (OrderInfoNodeBean) adapter.getItem(position);
        MerchandiserDialog dialog = MerchandiserDialog.newInstance(infoNodeBean.merchandiserId);
        dialog.setActionConfirm(userDo -> requestUpdateSaleBase(userDo, infoNodeBean, position, dialog));
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Sends an update only when a different merchandiser was chosen. The local bean and row change
     * only after the server call succeeds.
     */
    private void requestUpdateSaleBase(MerchandiserUserDo userDo, OrderInfoNodeBean infoNodeBean, int position, MerchandiserDialog dialog) {
        // A null choice or the current merchandiser closes the dialog without a request.
        if (null == userDo || userDo.id == infoNodeBean.merchandiserId) {
            dialog.dismiss();
            return;
        }
        // Only onSuccess is overridden here, so on failure the dialog stays open and the row is
        // unchanged.
        viewModel.updateSaleBase(orderId, userDo.id).observe(this, new HttpObserver<HttpResult<Boolean>>() {
            @Override
            public void onSuccess(HttpResult<Boolean> result) {
                updateMerchandiserInfo(userDo, infoNodeBean, position);
                dialog.dismiss();
            }
        });
    }

    /**
     * Patches the cached bean in place and rebinds just this row, without reloading the page.
     */
    private void updateMerchandiserInfo(MerchandiserUserDo userDo, OrderInfoNodeBean infoNodeBean, int position) {
        infoNodeBean.merchandiserId = userDo.id;
        infoNodeBean.merchandiserName = userDo.name;
        adapter.notifyItemChanged(position);
    }

    /**
     * Stops at once if the row is already canceled. Otherwise it asks the server whether the sale
     * can be revoked before any confirm dialog appears.
     */
    private void checkCanceledSale(int position) {
        // The toast replaces any request for an order already revoked.
        if (((OrderInfoNodeBean) adapter.getItem(position)).isCanceled) {
            ToastUtils.show("已撤销");
            return;
        }

        viewModel.checkCanceledSale(orderId).observe(this, new HttpObserver<HttpResult<CheckCanceledSaleDo>>() {
            @Override
            public void onSuccess(HttpResult<CheckCanceledSaleDo> result) {
                CheckCanceledSaleDo data = result.getData();
                // If any of the three flags is set, CanceledSaleDialog shows the blocking details
                // instead of the confirm dialog; a null result shows nothing.
                if (data != null && (data.hasSale || data.hasDeliverySale || data.hasStoreCustomerBalanceChange)) {
                    new CanceledSaleDialog(SaleInfoActivity.this, data).show();
                } else if (data != null) {
                    // Reached only when data is non-null and all three flags are false.
                    showCanceledSaleDialog();
                }

            }
        });
    }

    private void showCanceledSaleDialog() {
        new ConfirmDialog.Builder(this)
                .setTitle("撤销")
                .setContent("确定撤销该记录吗？", R.color.color_333333)
                .setPositiveButton("撤销", R.color.color_FF3715)
                .setOnPositiveListener(dialog -> {
                    dialog.dismiss();
                    requestCanceledSale();
                })
                .create()
                .show();
    }

    /**
     * On success it marks the order canceled without reloading: it updates the binding and the
     * first three cached nodes.
     */
    private void requestCanceledSale() {
        viewModel.canceledSale(orderId).observe(this, new HttpObserver<HttpResult<Boolean>>() {
            @Override
            public void onSuccess(HttpResult<Boolean> result) {
                // The casts rely on positions 0, 1 and 2 holding the customer, order info and
                // price total nodes, in that order.
                binding.setIsCanceled(true);
                ((CustomerNodeBean) adapter.getItem(0)).isCanceled = true;
                ((OrderInfoNodeBean) adapter.getItem(1)).isCanceled = true;
                ((PriceTotalNodeBean) adapter.getItem(2)).isCanceled = true;
                // Rebinds exactly those three rows, starting at position 0.
                adapter.notifyItemRangeChanged(0, 3);
            }
        });
    }

    /**
     * Edits the remark of one goods line. A null remark opens the dialog as an empty string.
     */
    private void showGoodsRemarkDialog(int position) {
        GoodsInfoNodeBean nodeBean = (GoodsInfoNodeBean) adapter.getItem(position);
        String remark = nodeBean.goods.remark;
        RemarkDialog remarkDialog = RemarkDialog.newInstance(remark == null ? "" : remark);
        remarkDialog.setOnSubmitListener(data -> {
            // The local remark and row are updated once the request succeeds, then the
            // dialog closes. Payload UPDATE_GOODS_REMARK limits the rebind to part of the row.
            viewModel.updateSaleGoods(nodeBean.goods.id, data).observe(this, new HttpObserver<HttpResult<Boolean>>() {
                @Override
                public void onSuccess(HttpResult<Boolean> booleanHttpResult) {
                    nodeBean.goods.remark = data;
                    adapter.notifyItemChanged(position, OrderNodeAdapter.UPDATE_GOODS_REMARK);
                    remarkDialog.dismiss();
                }
            });
        });
        remarkDialog.show(getSupportFragmentManager());
    }


    /**
     * The target state is the opposite of the header's goodsTotalFlex as read here. For example,
     * if goodsTotalFlex is true, every goods row below the header is collapsed.
     */
    private void expansionAllSaleGoodsSku(int position) {
        GoodsTotalNodeBean item = (GoodsTotalNodeBean) adapter.getItem(position);
        // Payload UPDATE_EXPAND_STATUS asks the adapter for a partial rebind of the header row
        // instead of a full one.
        adapter.notifyItemChanged(position, OrderNodeAdapter.UPDATE_EXPAND_STATUS);
        expandOrCollapseGoodsSku(position, !item.goodsTotalFlex);
    }

    /**
     * Same as the sale header, but for the return goods bar; the beans' goodsTotalFlex gives the
     * target state.
     */
    private void expansionAllReturnGoodsSku(int position) {
        ReturnGoodsBarNodeBean item = (ReturnGoodsBarNodeBean) adapter.getItem(position);
        adapter.notifyItemChanged(position, OrderNodeAdapter.UPDATE_EXPAND_STATUS);
        expandOrCollapseGoodsSku(position, !item.goodsTotalFlex);
    }

    /**
     * Same as the sale header, but for the owed goods section bar.
     */
    private void expansionAllChangeBackGoodsSku(int position) {
        ChangeBackOrderNodeBean item = (ChangeBackOrderNodeBean) adapter.getItem(position);
        adapter.notifyItemChanged(position, OrderNodeAdapter.UPDATE_EXPAND_STATUS);
        expandOrCollapseGoodsSku(position, !item.goodsTotalFlex);
    }

    /**
     * Expands or collapses every goods row in the section after position, moving each row to the
     * state given by action.
     */
    private void expandOrCollapseGoodsSku(int position, boolean action) {
        List<BaseNode> data = adapter.getData();
        SparseArray<GoodsInfoNodeBean> sparseArray = new SparseArray<>();
        // The scan starts right after the clicked header and ends at the next return or owed goods
        // bar, so only one section is touched.
        for (int i = position + 1; i < data.size(); i++) {
            BaseNode baseNode = data.get(i);
            if (baseNode instanceof GoodsInfoNodeBean) {
                GoodsInfoNodeBean bean = (GoodsInfoNodeBean) baseNode;
                // Rows already in the target state are skipped, so toggling never flips them the
                // wrong way.
                if (bean.isExpanded() != action) {
                    sparseArray.put(i, bean);
                }
            } else if (baseNode instanceof ChangeBackOrderNodeBean || baseNode instanceof ReturnGoodsBarNodeBean) {
                // The next section header ends the current section.
                break;
            }
        }
        // SparseArray keys are sorted ascending, so this loop walks from the highest index down.
        // Expanding a row inserts children after it, which leaves lower indices valid. For
        // example, with rows 5 and 8, expanding 5 first would push 8 further down.
        for (int i = sparseArray.size() - 1; i >= 0; i--) {
            // flex is set to the target state before the adapter toggles the row.
            sparseArray.valueAt(i).flex = action;
            adapter.expandOrCollapse(sparseArray.keyAt(i), true, true, OrderNodeAdapter.UPDATE_EXPAND_STATUS);
        }
    }


    /**
     * Registers with the default EventBus here and unregisters in onDestroy, so updateSaleOrder
     * events arrive only while this activity exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Any posted UpdateSaleOrderBean reloads the order and customer through initData; the event's
     * contents are not read.
     */
    @Subscribe
    public void updateSaleOrder(UpdateSaleOrderBean event) {
        initData();
    }

    /**
     * Unregisters after super.onDestroy, matching the register call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
