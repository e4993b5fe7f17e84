/*
 * Shows the detail screen for one transfer order, whose id comes from the "orderId" intent extra.
 * Each fetch of that order rebuilds a flat node list for a RecyclerView. init wires the list, its
 * spacing and the clickable child views, then loads the order, and onNewIntent swaps the id and
 * reloads in the same instance. Child clicks open dialogs, send remark, finish or cancel requests,
 * or start other screens, using the isApply flag from the latest load to pick their mode. Remark
 * changes patch the affected node in place instead of refetching the whole order.
 */
package com.android.app.haidaishop.bus.transfer;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.centre_allot.AccomplishDialog;
import com.android.app.haidaishop.bus.print.ui.PrintCenterActivity;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.transfer.adapter.TransferOrderAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferActionNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferGoodsNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferOrderGoodsNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferOrderNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferRemarkNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.TransferTimeLineNode;
import com.android.app.haidaishop.databinding.ActivityTransferOrderBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.service.data.RemarkDo;
import com.android.app.haidaishop.service.data.TransferDo;
import com.android.app.haidaishop.service.order.RemarkService;
import com.android.app.haidaishop.service.order.TransferService;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class TransferOrderActivity extends MvvmActivity implements OnItemChildClickListener {
    @DataBind
    ActivityTransferOrderBinding binding;

    private TransferOrderAdapter adapter;

    /**
     * Set to -1 when the launching intent lacks the extra. Every request and outgoing intent in
     * this class sends whatever value is held here.
     */
    private long orderId;

    /**
     * Written only when a detail load succeeds, so it stays false until the first response
     * arrives.
     */
    private boolean isApply;

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper.with(this)
                .setStatusBackgroundColor(getResources().getColor(R.color.white))
                .lightColor();

        orderId = getIntent().getLongExtra("orderId", -1);
        binding.back.setOnClickListener(v -> finish());

        binding.printBtn.setOnClickListener(v -> PrintCenterActivity.intentPrintTransferOrder(this, orderId));
        adapter = new TransferOrderAdapter();
        binding.orderView.setLayoutManager(new LinearLayoutManager(this));
        binding.orderView.setAdapter(adapter);
        // Puts a 20dp gap above the goods header and timeline rows and none above any other row.
        binding.orderView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int pos = parent.getChildAdapterPosition(view);
                // A child that is no longer bound to an adapter position reports a negative
                // position, and it has no node to inspect.
                if (pos < 0)
                    return;
                final BaseNode baseNode = adapter.getItem(pos);
                if (baseNode instanceof TransferOrderGoodsNode || baseNode instanceof TransferTimeLineNode) {
                    outRect.top = SystemUtility.dip2px(TransferOrderActivity.this, 20);
                } else {
                    outRect.top = 0;
                }
            }
        });
        // Only the view ids listed here reach onItemChildClick. A new clickable view in an item
        // layout must be added to this list.
        adapter.addChildClickViewIds(R.id.completion,
                R.id.all_flex_btn, R.id.cancel,
                R.id.action_layout, R.id.remark_btn,
                R.id.remark, R.id.flex_btn, R.id.edit,
                R.id.in_rep, R.id.change_in_rep, R.id.out_btn, R.id.change_out_btn, R.id.cover, R.id.click_view);
        adapter.setOnItemChildClickListener(this);
        getOrderInfo();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the field is updated; getIntent() still returns the original intent, so later code
        // must read orderId rather than the intent.
        orderId = intent.getLongExtra("orderId", -1);
        getOrderInfo();
    }

    private void getOrderInfo() {
        RetrofitUtils.createOrderService(TransferService.class)
                .transferOrderDetail(orderId, UserUtils.getCurrStoreId(), false)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<TransferDo>(this) {
                    @Override
                    public void onNext(TransferDo transferDo) {
                        // Any orderType other than ORDERTYPE[1] is treated as a direct order.
                        isApply = TransferDo.ORDERTYPE[1].equals(transferDo.orderType);
                        binding.title.setText(!isApply ? "直接调拨单详情" : "申请调拨单详情");
                        // The node order is fixed: order header, order remarks at index 1
                        // (updateOrderRemark relies on this), timeline, actions, goods header,
                        // then one node per goods line. With two goods lines the list starts with
                        // seven top-level nodes.
                        List<BaseNode> list = new ArrayList<>();
                        list.add(new TransferOrderNode(transferDo));
                        list.add(new TransferRemarkNode(transferDo.remarks));
                        list.add(new TransferTimeLineNode(transferDo));
                        list.add(new TransferActionNode(transferDo.transferActionDo));
                        list.add(new TransferOrderGoodsNode(transferDo));
                        for (TransferDo.Goods goods : transferDo.goods) {
                            list.add(new TransferGoodsNode(goods, transferDo.status, isApply));
                        }
                        // Replaces the whole list, so any row position captured before this reload
                        // may now point at a different node.
                        adapter.setNewInstance(list);
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops rapid repeated taps so one tap cannot start two dialogs, requests or screens.
        if (SystemUtility.isFastClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.remark) {
            // The cast relies on R.id.remark appearing only in goods-row layouts. The captured
            // position is reused after the request returns to redraw that row.
            final TransferGoodsNode goodsNode = (TransferGoodsNode) adapter.getItem(position);
            RemarkDialog dialog = RemarkDialog.newInstance("", goodsNode.remarkDos);
            dialog.setOnSubmitListener(remark -> {
                addGoodsRemark(remark, goodsNode, position);
                dialog.dismiss();
            });
            dialog.setOnDeleteListener(remarkIds -> {
                deleteGoodsRemark(remarkIds, goodsNode, position);
                dialog.dismiss();
            });
            dialog.show(getSupportFragmentManager());
        } else if (viewId == R.id.remark_btn) {
            TransferRemarkNode remarkNode = (TransferRemarkNode) adapter.getItem(position);
            showRemarkDialog(remarkNode);
        } else if (viewId == R.id.flex_btn || viewId == R.id.click_view) {
            // After one row toggles, checkAllFlex updates the header's expand-all state to match
            // the goods rows.
            this.adapter.expandOrCollapse(position);
            checkAllFlex();
        } else if (viewId == R.id.edit) {
            // The editor opens in direct-out mode for a direct order and apply-in mode for an
            // application order.
            editOrder(!isApply ? ApplyTransferActivity.TYPE_DIRECT_OUT : ApplyTransferActivity.TYPE_APPLY_IN);
        } else if (viewId == R.id.in_rep || viewId == R.id.change_in_rep || viewId == R.id.out_btn) {
            // Application orders send TYPE_APPLY_OUT for out_btn and TYPE_APPLY_IN for in_rep or
            // change_in_rep. Direct orders send TYPE_DIRECT_IN for all three buttons.
            startInOut(isApply ? viewId == R.id.out_btn ? TransferInOutActivity.TYPE_APPLY_OUT : TransferInOutActivity.TYPE_APPLY_IN : TransferInOutActivity.TYPE_DIRECT_IN);
        } else if (viewId == R.id.change_out_btn) {
            // On a direct order this button reopens the editor in direct-out mode instead of the
            // in/out screen.
            if (!isApply) {
                editOrder(ApplyTransferActivity.TYPE_DIRECT_OUT);
            } else {
                startInOut(TransferInOutActivity.TYPE_APPLY_OUT);
            }
        } else if (viewId == R.id.action_layout) {
            startActivity(new Intent(this, TransferActionActivity.class).putExtra("orderId", orderId));
        } else if (viewId == R.id.cancel) {
            ClearDialog dialog = ClearDialog.newInstance("提示", "确定撤销吗？", "撤销");
            dialog.setOnSubmitListener(() -> cancelOrder());
            dialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        } else if (viewId == R.id.all_flex_btn) {
            // Toggles every goods row together. Both loops run from the end because expand and
            // collapse insert or remove child rows after index i; going backwards keeps the
            // indices of rows not yet visited valid.
            TransferOrderGoodsNode goodsNode = (TransferOrderGoodsNode) adapter.getItem(position);
            final boolean flex = !goodsNode.flex;
            List<BaseNode> data = this.adapter.getData();
            int size = data.size();
            if (flex) {
                for (int i = size - 1; i >= 0; i--) {
                    BaseNode item = data.get(i);
                    if (item instanceof TransferGoodsNode) {
                        this.adapter.expand(i);
                    }
                }
            } else {
                for (int i = size - 1; i >= 0; i--) {
                    BaseNode item = data.get(i);
                    if (item instanceof TransferGoodsNode) {
                        this.adapter.collapse(i);
                    }
                }
            }
            // The header flag is stored only after all rows have been changed, and the header row
            // is then redrawn to show it.
            goodsNode.flex = flex;
            adapter.notifyItemRangeChanged(position, 1);
        } else if (viewId == R.id.completion) {
            TransferTimeLineNode timeLineNode = (TransferTimeLineNode) adapter.getItem(position);
            completionOrder(timeLineNode);
        } else if (viewId == R.id.cover) {
            TransferGoodsNode goodsNode = (TransferGoodsNode) adapter.getItem(position);
            ImagePagerViewActivity.start(this, view, goodsNode.goodsId);
        }
    }

    /**
     * The header's flag ends up true only when every goods node is expanded. With no goods nodes
     * at all it is set to true.
     */
    private void checkAllFlex() {
        List<BaseNode> data = adapter.getData();
        for (BaseNode item : data) {
            if (item instanceof TransferGoodsNode) {
                if (!((TransferGoodsNode) item).isExpanded()) {
                    updateAllFlex(false);
                    return;
                }
            }
        }
        updateAllFlex(true);
    }

    /**
     * Only the first goods header in the list is updated and redrawn; the loop stops there.
     */
    private void updateAllFlex(boolean flex) {
        List<BaseNode> data = this.adapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            BaseNode item = data.get(i);
            if (item instanceof TransferOrderGoodsNode) {
                ((TransferOrderGoodsNode) item).flex = flex;
                adapter.notifyItemRangeChanged(i, 1);
                return;
            }
        }
    }

    private void completionOrder(TransferTimeLineNode timeLineNode) {
        // Only when the difference field equals DIFFERENCE[0] is the finish request sent. Any
        // other value shows AccomplishDialog through the platform fragment manager instead.
        if (TransferDo.DIFFERENCE[0].equals(timeLineNode.transferDo.difference)) {
            RetrofitUtils.createOrderService(TransferService.class)
                    .transferFinish(orderId)
                    .compose(HttpTransformer.with(this))
                    .as(DisposeUtils.autoDispose(this))
                    .subscribe(new HttpSubscriber<String>(this) {
                        @Override
                        public void onNext(String s) {
                            // Reports the change to the caller, then reloads so the timeline and
                            // buttons show the new status.
                            setResultToAllotCentre();
                            getOrderInfo();
                        }
                    });
        } else {
            AccomplishDialog.getInstance().show(getFragmentManager());
        }
    }

    private void setResultToAllotCentre() {
        // Calling this more than once simply overwrites the same RESULT_OK result carrying the
        // order id.
        setResult(RESULT_OK, new Intent().putExtra("orderId", orderId));
    }

    private void startInOut(int type) {
        // The result is set before leaving, so the caller sees RESULT_OK when this screen later
        // finishes, whatever happens on the next screen.
        setResultToAllotCentre();
        startActivity(new Intent(this, TransferInOutActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("type", type));
    }

    private void editOrder(int type) {
        // Like startInOut, this marks the order as possibly changed before opening the editor.
        setResultToAllotCentre();
        startActivity(new Intent(this, ApplyTransferActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("type", type));
    }

    private void cancelOrder() {
        RetrofitUtils.createOrderService(TransferService.class)
                .cancelOrder(orderId)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(this) {
                    @Override
                    public void onNext(String string) {
                        // Matches completionOrder: the caller is told the order changed, then the
                        // detail is refetched.
                        setResultToAllotCentre();
                        getOrderInfo();
                    }
                });
    }


    /**
     * Local remarks are removed only after the server confirms the delete. Each id is dropped from
     * the node, and the stored row is redrawn.
     */
    private void deleteGoodsRemark(List<Long> remarkIds, TransferGoodsNode goodsNode, int position) {
        RetrofitUtils.createOrderService(RemarkService.class)
                .deleteGoodsRemark(remarkIds)
                .observe(this, new HttpObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        for (Long remarkId : remarkIds) {
                            goodsNode.removeRemark(remarkId);
                        }
                        adapter.notifyItemRangeChanged(position, 1);
                    }
                });
    }

    /**
     * Two requests run in series: the save returns the new remark's id, and updateGoodsRemark
     * fetches that remark to append it. Goods remarks are tagged "ORDER_TRANSFER", the same as
     * order remarks.
     */
    private void addGoodsRemark(String remark, TransferGoodsNode goodsNode, int position) {
        RetrofitUtils.createOrderService(RemarkService.class)
                .saveOrderGoodsRemark(new RemarkDo(orderId, goodsNode.goodsId, "ORDER_TRANSFER", remark))
                .observe(this, new HttpObserver<HttpResult<Long>>() {
                    @Override
                    public void onSuccess(HttpResult<Long> result) {
                        updateGoodsRemark(result.getData(), goodsNode, position);
                    }
                });
    }

    private void updateGoodsRemark(long remarkId, TransferGoodsNode goodsNode, int position) {
        RetrofitUtils.createOrderService(RemarkService.class)
                .orderGoodsRemark(remarkId)
                .observe(this, new HttpObserver<HttpResult<RemarkDo>>() {
                    @Override
                    public void onSuccess(HttpResult<RemarkDo> result) {
                        // Appends the single fetched remark rather than reloading all of this
                        // goods line's remarks.
                        goodsNode.addRemark(result.getData());
                        adapter.notifyItemRangeChanged(position, 1);
                    }
                });
    }

    private void showRemarkDialog(TransferRemarkNode remarkNode) {
        // Order-level remarks follow a different flow from goods remarks: after an add or delete,
        // updateOrderRemark refetches the full list instead of patching single entries.
        RemarkDialog dialog = RemarkDialog.newInstance("", remarkNode.remarkInfos);
        dialog.setOnSubmitListener(remark -> {
            addOrderRemark(remark);
            dialog.dismiss();
        });
        dialog.setOnDeleteListener(remarkIds -> {
            deleteOrderRemark(remarkIds);
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager());
    }

    private void deleteOrderRemark(List<Long> remarkIds) {
        RetrofitUtils.createOrderService(RemarkService.class)
                .deleteOrderRemark(remarkIds)
                .observe(this, new HttpObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        updateOrderRemark();
                    }
                }, this);
    }

    private void addOrderRemark(String remark) {
        // This constructor omits a goods id, unlike the one in addGoodsRemark.
        RemarkDo rd = new RemarkDo(orderId, "ORDER_TRANSFER", remark);
        RetrofitUtils.createOrderService(RemarkService.class)
                .saveRemark(rd)
                .observe(this, new HttpObserver<HttpResult<String>>() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        updateOrderRemark();
                    }
                }, this);
    }

    private void updateOrderRemark() {
        RetrofitUtils.createOrderService(RemarkService.class)
                .selectOrderRemark(orderId, "ORDER_TRANSFER")
                .observe(this, new HttpObserver<HttpResult<List<RemarkDo>>>() {
                    @Override
                    public void onSuccess(HttpResult<List<RemarkDo>> result) {
                        // the order remark node is always the second item of the list
                        TransferRemarkNode remarkNode = (TransferRemarkNode) adapter.getItem(1);
                        // Clearing and then adding keeps the node's existing list object instead
                        // of assigning a new one.
                        remarkNode.remarkInfos.clear();
                        remarkNode.remarkInfos.addAll(result.getData());
                        adapter.notifyItemRangeChanged(1, 1);
                    }
                }, this);
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_transfer_order;
    }
}
