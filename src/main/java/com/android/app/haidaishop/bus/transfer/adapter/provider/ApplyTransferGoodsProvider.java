/*
 * Binds GoodsNode rows to list_item_apply_transfer under a view type passed in at construction, so
 * one class can be registered for several item types. A payload whose first element is update just
 * sets the node again. A full bind does the same through the two-argument convert.
 */
package com.android.app.haidaishop.bus.transfer.adapter.provider;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;
import com.android.app.haidaishop.databinding.ListItemApplyTransferBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ApplyTransferGoodsProvider extends BaseNodeProvider {
    private final int type;
    private final boolean isShopCar;

    public ApplyTransferGoodsProvider(int type, boolean isShopCar) {
        this.type = type;
        this.isShopCar = isShopCar;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int viewType) {
        // Attaches the binding once per holder, so both convert paths can look it up.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        // Only the first payload is checked. A list whose first entry is something else goes to
        // the base class even if update appears later in the list.
        if (payloads.size() > 0 && "update".equals(payloads.get(0))) {
            ListItemApplyTransferBinding item_goods_binding = DataBindingUtil.findBinding(helper.itemView);
            item_goods_binding.setGoods((GoodsNode) item);
        } else {
            super.convert(helper, item, payloads);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {

        // The cast is unchecked, so every item of this view type must be a GoodsNode.
        ListItemApplyTransferBinding item_goods_binding = DataBindingUtil.findBinding(helper.itemView);
        GoodsNode node = (GoodsNode) item;
        item_goods_binding.setGoods(node);
    }


    @Override
    public int getLayoutId() {
        return R.layout.list_item_apply_transfer;
    }
}
