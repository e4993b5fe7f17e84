/*
 * Binds a return order header row by handing the ReturnOrderNodeBean to a data binding created
 * once per view holder. The view type is chosen per instance, so one layout can serve several
 * types.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOrderNodeBean;
import com.android.app.haidaishop.databinding.ListItemNodeReturnOrderBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReturnOrderProvider extends BaseNodeProvider {

    /**
     * This is 0 when the provider is built with the no-argument constructor. Two instances
     * registered in one adapter need different values, since each view type maps to one provider.
     */
    private int itemType = 0;

    public ReturnOrderProvider() {
    }

    public ReturnOrderProvider(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemViewType() {
        return itemType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_return_order;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ListItemNodeReturnOrderBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        ReturnOrderNodeBean node = (ReturnOrderNodeBean) baseNode;
        binding.setOrder(node);
    }
}
