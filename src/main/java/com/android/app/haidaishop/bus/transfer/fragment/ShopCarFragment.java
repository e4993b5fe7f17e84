/*
 * Shows the goods of the transfer shopping cart in a tree list, where each goods row can expand
 * into its size rows. It keeps its own copy of the list in shopCarList, draws it with showList,
 * and reports each user action to OnShopCarClickListener, which holds the real cart. After a
 * delete or clear it also updates its local copy so the list changes at once. Each goods remembers
 * whether it is expanded in shopCarFlex, and showList either applies that flag or keeps the
 * adapter's current state. The header toggle reflects whether every goods row is expanded.
 */
package com.android.app.haidaishop.bus.transfer.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.transfer.adapter.ApplyTransferAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode;
import com.android.app.haidaishop.bus.transfer.adapter.provider.ApplyGoodsSkuProvider;
import com.android.app.haidaishop.databinding.FragmentShopCarBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 调拨购物车弹层：已选货品列表，可展开尺码、修改数量、备注、删除、清空
 */
public class ShopCarFragment extends MvvmFragment {

    @DataBind
    FragmentShopCarBinding binding;

    /**
     * Holds only GoodsNode items; showList and flexAll cast every node.
     */
    private final List<BaseNode> shopCarList = new ArrayList<>();
    private ApplyTransferAdapter adapter;
    private OnShopCarClickListener onShopCarClickListener;

    public static ShopCarFragment newInstance(List<GoodsNode> list) {
        ShopCarFragment fragment = new ShopCarFragment();
        // Filled before init, which then draws the list through showList.
        fragment.shopCarList.addAll(list);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_shop_car;
    }

    @Override
    protected void init() {
        binding.setHandler(new ShopCarHandler());
        adapter = new ApplyTransferAdapter(true);
        // Called from a size row: finds the goods that owns the row and reports that goods as
        // changed.
        adapter.addNodeProvider(new ApplyGoodsSkuProvider(false, position -> {
            GoodsNode goods = findGoods(position);
            if (goods != null && onShopCarClickListener != null) {
                onShopCarClickListener.onChangeGoods(goods);
            }
        }));
        binding.shopCar.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.shopCar.setAdapter(adapter);
        // Only these child views raise click events; onItemChildClick dispatches on their ids.
        adapter.addChildClickViewIds(R.id.flex_btn, R.id.item_layout, R.id.delete, R.id.edit_btn, R.id.transfer_goods_remark);
        adapter.setOnItemChildClickListener((a, view, position) -> onItemChildClick(view, position));
        binding.shopFlexLayout.allFlex.setOnClickListener(v -> flexAll());
        showList(false);
    }

    /**
     * 刷新购物车列表。update 为 true 时保留各货品在购物车里的展开状态，false 时重新按 shopCarFlex 展开
     */
    public void setShopCarList(List<GoodsNode> list, boolean update) {
        shopCarList.clear();
        shopCarList.addAll(list);
        // Before init there is no adapter, so the list is only stored; init's showList(false)
        // draws it later.
        if (adapter != null) {
            showList(update);
        }
    }

    private void showList(boolean update) {
        // Starts true only for a non-empty cart, so an empty cart never shows all expanded. Any
        // collapsed goods turns it false: with three goods and one collapsed, the result is false.
        boolean allFlex = !shopCarList.isEmpty();
        for (BaseNode node : shopCarList) {
            GoodsNode goods = (GoodsNode) node;
            if (!update) {
                // Only a full refresh applies each goods' saved shopCarFlex; an update keeps the
                // adapter's current expansion.
                goods.setExpanded(goods.shopCarFlex);
            }
            allFlex &= goods.isExpanded();
        }
        binding.setFlex(allFlex);
        // The adapter gets a copy, so clearing or refilling shopCarList later does not change its
        // data in place.
        adapter.setList(new ArrayList<>(shopCarList));
    }

    private void onItemChildClick(View view, int position) {
        BaseNode item = adapter.getItem(position);
        // Size rows and clicks made while no listener is set are ignored.
        if (!(item instanceof GoodsNode) || onShopCarClickListener == null) {
            return;
        }
        GoodsNode goods = (GoodsNode) item;
        int id = view.getId();
        if (id == R.id.flex_btn || id == R.id.item_layout) {
            // Records the new state before toggling, so a later showList(false) restores it.
            goods.shopCarFlex = !goods.isExpanded();
            adapter.expandOrCollapse(position, true, true, ApplyTransferAdapter.UPDATE);
        } else if (id == R.id.delete) {
            ClearDialog dialog = ClearDialog.newInstance("删除货品", "确定删除选择的货品吗？", "删除");
            dialog.setOnSubmitListener(() -> {
                onShopCarClickListener.onDeleteGoods(goods.goodsId);
                // Removes the goods locally and redraws while keeping the other rows' expansion.
                shopCarList.remove(goods);
                showList(true);
            });
            dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
        } else if (id == R.id.edit_btn) {
            onShopCarClickListener.onShowSku(goods);
        } else if (id == R.id.transfer_goods_remark) {
            RemarkDialog dialog = RemarkDialog.newInstance(goods.remark);
            dialog.setOnSubmitListener(remark -> {
                goods.remark = remark;
                // Redraws only this row, passing the update payload.
                adapter.notifyItemRangeChanged(position, 1, ApplyTransferAdapter.UPDATE);
                onShopCarClickListener.onChangeGoods(goods);
                dialog.dismiss();
            });
            dialog.show(getChildFragmentManager());
        }
    }

    private void flexAll() {
        // Works from the header state: if everything is expanded, all goods collapse; otherwise
        // every goods expands, including when only some were expanded.
        boolean flex = !Boolean.TRUE.equals(binding.getFlex());
        for (BaseNode node : shopCarList) {
            GoodsNode goods = (GoodsNode) node;
            goods.shopCarFlex = flex;
        }
        showList(false);
    }

    /**
     * 尺码行向上找到所属货品
     */
    private GoodsNode findGoods(int position) {
        // Walks up from the given row until it reaches a goods row, and stops at any row that is
        // neither goods nor size. Out-of-range positions return null. For example, with a goods at
        // 3 and its sizes at 4 to 6, position 6 returns the goods at 3.
        for (int i = position; i >= 0 && i < adapter.getData().size(); i--) {
            BaseNode node = adapter.getItem(i);
            if (node instanceof GoodsNode) {
                return (GoodsNode) node;
            }
            if (!(node instanceof GoodsSkuNode)) {
                break;
            }
        }
        return null;
    }

    public void setOnShopCarClickListener(OnShopCarClickListener onShopCarClickListener) {
        this.onShopCarClickListener = onShopCarClickListener;
    }

    public final class ShopCarHandler {

        public void close() {
            if (onShopCarClickListener != null) {
                onShopCarClickListener.onClose();
            }
        }

        public void clearShopCar() {
            // An empty cart opens no confirmation dialog.
            if (shopCarList.isEmpty()) {
                return;
            }
            ClearDialog dialog = ClearDialog.newInstance("清空选择", "确定清空选择的货品吗？", "清空");
            dialog.setOnSubmitListener(() -> {
                if (onShopCarClickListener != null) {
                    onShopCarClickListener.onClear();
                }
                // The local copy is emptied after the listener has cleared the real cart, and the
                // list is redrawn.
                shopCarList.clear();
                showList(true);
            });
            dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
        }
    }

    public interface OnShopCarClickListener {
        void onClose();

        void onClear();

        void onDeleteGoods(long goodsId);

        void onChangeGoods(GoodsNode node);

        void onShowSku(GoodsNode node);
    }
}
