/*
 * Binds goods rows of the StorageAdapter through data binding, in either dialog or list form,
 * fixed for each provider instance. The binding is created once per view holder and looked up
 * again on every bind, so a recycled row reuses it. Full binds and payload binds set the same
 * values: the dialog flag, the goods node and the select button state read from the node.
 */
package com.android.app.haidaishop.bus.repertory.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.repertory.adapter.StorageAdapter;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsNode;
import com.android.app.haidaishop.databinding.ListItemStorageGoodsBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Goods rows. The same layout serves a dialog and a list, told apart by isDialog.
 */
public class StorageGoodsProvider extends BaseNodeProvider {

    public static final int TYPE_UPDATE = 1;
    private final boolean isDialog;

    public StorageGoodsProvider(boolean isDialog) {
        this.isDialog = isDialog;
    }

    @Override
    public int getItemViewType() {
        return StorageAdapter.TYPE_GOODS;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_storage_goods;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // Attaching the binding here is what lets findBinding in convert return it. Without this
        // step, findBinding would find no binding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        // An empty payload list means a full bind. A non-empty list comes from a partial notify,
        // and this path rebinds the same fields.
        if (payloads.isEmpty()) {
            convert(helper, item);
        } else {
            ListItemStorageGoodsBinding binding = DataBindingUtil.findBinding(helper.itemView);
            binding.setIsDialog(isDialog);
            StorageGoodsNode goodsNode = (StorageGoodsNode) item;
            binding.setGoods(goodsNode);
            // The selection state is set on the button straight from the node, not through the
            // layout.
            binding.selectBtn.setSelected(goodsNode.isSelect());
            // Applies the binding changes at once, so the recycled row shows this node before it
            // is drawn.
            binding.executePendingBindings();
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ListItemStorageGoodsBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        binding.setIsDialog(isDialog);
        StorageGoodsNode goodsNode = (StorageGoodsNode) baseNode;
        binding.setGoods(goodsNode);
        binding.selectBtn.setSelected(goodsNode.isSelect());
        binding.executePendingBindings();
    }
}
