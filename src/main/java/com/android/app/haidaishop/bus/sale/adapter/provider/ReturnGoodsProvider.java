/*
 * Binds a goods row of a return order list. Each bind hands the ReturnGoodsNodeBean to the data
 * binding and builds the name-and-serial text from the store goods, and detaching a row resets its
 * logo image. The binding is created once per view holder so that both paths can find it.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.sale.adapter.ReturnOrderAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsNodeBean;
import com.android.app.haidaishop.databinding.ListItemNodeRetrunOweBinding;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReturnGoodsProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return ReturnOrderAdapter.TYPE_GOODS;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_retrun_owe;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ListItemNodeRetrunOweBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        ReturnGoodsNodeBean node = (ReturnGoodsNodeBean) baseNode;
        binding.setData(node);
        // saleGoods and its storeGoods must be non-null on every node, or this bind throws.
        binding.setNameAndSerial(GoodsSettingHelper.getGoodsNameAndSerial(node.saleGoods.storeGoods.goodsSerial,node.saleGoods.storeGoods.goodsName));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ListItemNodeRetrunOweBinding binding = DataBindingUtil.findBinding(holder.itemView);
        // Resetting to the icon_debug_def placeholder on detach clears whatever image the row last
        // showed.
        binding.goodsLogo.setImageResource(R.mipmap.icon_debug_def);
    }
}
