/*
 * Loads one stock order by id and shows it as an expandable tree list, with actions to change
 * goods or order remarks, edit, cancel or print it. The id comes from the launching intent, in
 * init or again in onNewIntent, and getOrderDetail fetches the order. Its response sets
 * storageEnum, builds goodsSkuMap, rebuilds the adapter and fills it with nodes from
 * StorageOrderDataFactory. Taps on registered child views go through onItemChildClick, which
 * toggles nodes, opens remark dialogs, or hands edit and cancel to methods that switch on
 * storageEnum. Those methods either cancel through the server, open the Flutter stock page, or
 * send the user to the source order screen.
 */
package com.android.app.haidaishop.bus.repertory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DeliveryDetailActivity;
import com.android.app.haidaishop.bus.print.ui.PrintCenterActivity;
import com.android.app.haidaishop.bus.repertory.adapter.StorageOrderAdapter;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageInOutOrderGoodsNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderCollectNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderNode;
import com.android.app.haidaishop.bus.repertory.bean.StorageEnum;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.repertory.factory.OrderToGoodsFactory;
import com.android.app.haidaishop.bus.repertory.factory.StorageOrderDataFactory;
import com.android.app.haidaishop.bus.sale.SaleInfoActivity;
import com.android.app.haidaishop.bus.transfer.TransferOrderActivity;
import com.android.app.haidaishop.databinding.ActivityStorageOrderBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.service.data.OrderStockGoodsItem;
import com.android.app.haidaishop.service.data.OrderStockNewDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.order.StockService;
import com.android.app.haidaishop.service.req.OrderStockUpdateDto;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorageOrderActivity extends MvvmActivity implements OnItemChildClickListener {

    /**
     * Read from the "orderId" intent extra, and -1 when the extra is missing; every request and
     * the Flutter page use this field rather than an id on a list node.
     */
    private long orderId;
    private StorageOrderAdapter adapter;
    /**
     * Built fresh on each detail response and keyed by goodsId, so a later goods item with the
     * same goodsId replaces an earlier one.
     */
    private Map<Long, StoreGoodsListItemDo> goodsSkuMap;
    /**
     * Null until the first detail response arrives; after that it sets the title and adapter and
     * picks the branches in cancelClick and editClick.
     */
    private StorageEnum storageEnum;

    @DataBind
    ActivityStorageOrderBinding binding;

    @Override
    protected int layoutResource() {
        return R.layout.activity_storage_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this)
                .lightColor()
                .setStatusBackgroundColor(getResources().getColor(R.color.white));

        orderId = getIntent().getLongExtra("orderId", -1);
        binding.back.setOnClickListener(view -> finish());
        // The print button works before any data loads, so it checks that storageEnum has been set
        // and passes the enum constant's name as the order type.
        binding.printBtn.setOnClickListener(v -> {
            if (orderId == 0 || storageEnum == null) {
                ToastUtils.show("数据丢失");
                return;
            }
            PrintCenterActivity.intentStockAdjustmentOrder(this, orderId, storageEnum.name());
        });
        getOrderDetail(orderId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused, init does not run again, so the listeners it set keep
        // reading this field, which now holds the new id.
        orderId = intent.getLongExtra("orderId", -1);
        getOrderDetail(orderId);
    }

    private void getOrderDetail(long orderId) {
        RetrofitUtils.createOrderService(StockService.class)
                .stockOrderDetail(orderId, true)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<OrderStockNewDo>(this) {
                    @Override
                    public void onNext(OrderStockNewDo orderStockDo) {
                        // Enum.valueOf needs orderType to match a StorageEnum constant name
                        // exactly, and it throws IllegalArgumentException when it does not.
                        storageEnum = StorageEnum.valueOf(orderStockDo.orderType);
                        binding.title.setText(storageEnum.getStockOrderTitle());
                        goodsSkuMap = new HashMap<>();
                        for (OrderStockGoodsItem item : orderStockDo.goods) {
                            goodsSkuMap.put(item.goodsId, OrderToGoodsFactory.create(item));
                        }
                        // A new adapter is created on every response, including the reload after a
                        // cancel, so expand state from the previous list is dropped and the click
                        // ids and listener are registered again.
                        initListView();
                        adapter.setNewInstance(StorageOrderDataFactory.getStorageData(orderStockDo));
                    }
                });

    }

    private void initListView() {
        adapter = new StorageOrderAdapter(storageEnum);
        binding.orderView.setLayoutManager(new LinearLayoutManager(this));
        binding.orderView.setAdapter(adapter);
        // Only these view ids reach onItemChildClick; a branch there for any other id would never
        // run.
        adapter.addChildClickViewIds(R.id.item_layout, R.id.flex_btn, R.id.all_flex,
                R.id.goods_remark, R.id.order_remark, R.id.order_edit, R.id.order_cancel);
        adapter.setOnItemChildClickListener(this);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.flex_btn || id == R.id.item_layout) {
            this.adapter.expandOrCollapse(position);
        } else if (id == R.id.all_flex) {
            // The cast relies on all_flex being present only in the collect row's layout.
            TransferInOutOrderCollectNode allFlex = (TransferInOutOrderCollectNode) adapter.getItem(position);
            List<BaseNode> data = this.adapter.getData();
            int size = data.size();
            boolean flex = !allFlex.flex;
            if (flex) {
                // Expanding or collapsing the node at i adds or removes rows after i, which shifts
                // later indexes. Walking from the end keeps each lower index valid: with goods
                // nodes at 2 and 5, expanding 5 first leaves index 2 where it was.
                for (int i = size - 1; i >= 0; i--) {
                    if (data.get(i) instanceof StorageInOutOrderGoodsNode) {
                        this.adapter.expand(i);
                    }
                }
            } else {
                for (int i = size - 1; i >= 0; i--) {
                    if (data.get(i) instanceof StorageInOutOrderGoodsNode) {
                        this.adapter.collapse(i);
                    }
                }
            }
            // The new flag is stored only after every goods node has been toggled, and only the
            // collect row is redrawn so its icon shows the new state.
            allFlex.flex = flex;
            adapter.notifyItemRangeChanged(position, 1);
        } else if (id == R.id.goods_remark) {
            StorageInOutOrderGoodsNode item = (StorageInOutOrderGoodsNode) adapter.getItem(position);
            RemarkDialog dialog = RemarkDialog.newInstance(item.remark);
            dialog.setOnSubmitListener(remark -> {
                // A goods remark is sent as a single-entry remarks list for this row's
                // orderGoodsId, inside an update for the whole order.
                OrderStockUpdateDto updateDto = new OrderStockUpdateDto(orderId);
                List<OrderStockUpdateDto.OrderStockGoodsRemark> list = new ArrayList<>();
                list.add(new OrderStockUpdateDto.OrderStockGoodsRemark(item.orderGoodsId, remark));
                updateDto.remarks = list;
                updateRemark(updateDto, new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        // The node and the row change only after the server accepts the remark; on
                        // failure the dialog stays open and still shows the typed text.
                        item.remark = remark;
                        adapter.notifyItemRangeChanged(position, 1);
                        dialog.dismiss();
                    }
                });
            });
            dialog.show(getSupportFragmentManager());
        } else if (id == R.id.order_remark) {
            TransferInOutOrderNode item = (TransferInOutOrderNode) adapter.getItem(position);
            RemarkDialog dialog = RemarkDialog.newInstance(item.remark);
            dialog.setOnSubmitListener(remark -> {
                OrderStockUpdateDto updateDto = new OrderStockUpdateDto(orderId);
                // Change-type orders keep their order-level text as changeReason, other types as
                // remark, and both branches write the result back into the node's remark.
                if (storageEnum.isChange()) {
                    updateDto.changeReason = remark;
                } else {
                    updateDto.remark = remark;
                }
                updateRemark(updateDto, new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        item.remark = remark;
                        adapter.notifyItemRangeChanged(position, 1);
                        dialog.dismiss();
                    }
                });
            });
            dialog.show(getSupportFragmentManager());
        } else if (id == R.id.order_edit) {
            editClick(position);
        } else if (id == R.id.order_cancel) {
            cancelClick(position);
        }
    }



    /**
     * Three kinds of order type get three results: ones that can be cancelled here get a confirm
     * dialog, returns and deliveries offer a jump to their source order, and inventory-generated
     * types get a notice only. A type not listed leaves dialog null, and nothing is shown.
     */
    private void cancelClick(int position) {
        TransferInOutOrderNode item = (TransferInOutOrderNode) adapter.getItem(position);
        ClearDialog dialog = null;
        switch (storageEnum) {
            case TRANSFER_OUT:
            case TRANSFER_IN:
            case EXCHANGE_ADJUST:
            case SUBSTANDARD_ADJUST:
            case ADJUST:
            case SUBSTANDARD_RECORD:
            case DIRECT_IN:
            case DIRECT_OUT:
            case SUBSTANDARD_OUT:
            case SUBSTANDARD_RECOVER:
                dialog = ClearDialog.newInstance("提示", "确定撤销吗？", "撤销");
                // Confirming calls cancelOrder, which cancels the order held in orderId rather
                // than one taken from the tapped node.
                dialog.setOnSubmitListener(this::cancelOrder);
                break;
            case BACK_IN:
            case SUBSTANDARD_BACK:
                dialog = ClearDialog.newInstance("提示", "退货入库单不支持直接编辑、撤销，请去退货单处理", "去退货单");
                dialog.setOnSubmitListener(() -> toSaleOrderPager(item.saleOrderId));
                break;
            case DELIVER_OUT:
                dialog = ClearDialog.newInstance("提示", "发货出库单不支持直接编辑、撤销，请去发货单处理", "去发货单");
                dialog.setOnSubmitListener(() -> toDespatchingDetailPager(item.deliveryOrderId));
                break;
            case INVENTORY_ADJUST:
            case INVENTORY_SUBSTANDARD_ADJUST:
                // No submit listener is set, so the dialog only informs the user.
                dialog = ClearDialog.newInstance("提示", "该单据是由盘点库存调整生成的单据，请去到盘点单进行处理", "我知道了", ClearDialog.HIGHLIGHT_SUBMIT, true);
                break;
        }
        if (dialog != null) {
            dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        }
    }

    /**
     * Follows the same pattern as cancelClick, but transfer orders are redirected to
     * TransferOrderActivity with the node's transferOrderId instead of being handled here.
     */
    private void editClick(int position) {
        TransferInOutOrderNode item = (TransferInOutOrderNode) adapter.getItem(position);
        ClearDialog dialog = null;
        switch (storageEnum) {
            case TRANSFER_OUT:
            case TRANSFER_IN:
                dialog = ClearDialog.newInstance("提示", "调拨单不支持直接编辑、撤销，请去调拨单处理", "去调拨单");
                dialog.setOnSubmitListener(() -> startActivity(new Intent(this, TransferOrderActivity.class).putExtra("orderId", item.transferOrderId)));
                break;
            case BACK_IN:
            case SUBSTANDARD_BACK:
                dialog = ClearDialog.newInstance("提示", "退货入库单不支持直接编辑、撤销，请去退货单处理", "去退货单");
                dialog.setOnSubmitListener(() -> toSaleOrderPager(item.saleOrderId));
                break;
            case DELIVER_OUT:
                dialog = ClearDialog.newInstance("提示", "发货出库单不支持直接编辑、撤销，请去发货单处理", "去发货单");
                dialog.setOnSubmitListener(() -> toDespatchingDetailPager(item.deliveryOrderId));
                break;
            case EXCHANGE_ADJUST:
            case SUBSTANDARD_ADJUST:
            case ADJUST:
            case SUBSTANDARD_RECORD:
            case DIRECT_IN:
            case DIRECT_OUT:
            case SUBSTANDARD_OUT:
            case SUBSTANDARD_RECOVER:
                // Directly editable types open the Flutter stock page at once, without a dialog,
                // so dialog stays null.
                toFlutterStock();
                break;
            case INVENTORY_ADJUST:
            case INVENTORY_SUBSTANDARD_ADJUST:
                dialog = ClearDialog.newInstance("提示", "该单据是由盘点库存调整生成的单据，请去到盘点单进行处理", "我知道了", ClearDialog.HIGHLIGHT_SUBMIT, true);
                break;
        }
        if (dialog != null) {
            dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        }
    }

    private void toFlutterStock() {
        // Only the order id is passed; the three remaining arguments are null.
        FlutterUtils.startStock(this, orderId, null, null, null);
    }

    private void toDespatchingDetailPager(Long deliveryOrderId) {
        DeliveryDetailActivity.launch(this, deliveryOrderId);
    }

    private void toSaleOrderPager(long saleOrderId) {
        SaleInfoActivity.start(this, saleOrderId);
    }

    /**
     * On success, the detail is fetched again so the list shows the cancelled state, and that
     * reload rebuilds the adapter.
     */
    private void cancelOrder() {
        RetrofitUtils.createOrderService(StockService.class)
                .receiptsCancel(orderId)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String s) {
                        ToastUtils.show("撤销成功");
                        getOrderDetail(orderId);
                    }
                });
    }

    /**
     * Both remark branches use this request, and the subscriber passed in decides which node to
     * update and when to close the dialog.
     */
    private void updateRemark(OrderStockUpdateDto orderStockUpdateDto, HttpSubscriber<String> httpSubscriber) {
        RetrofitUtils.createOrderService(StockService.class)
                .updateOrderRemark(orderStockUpdateDto)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(httpSubscriber);
    }
}
