/*
 * Binds a returned-goods row in a goods SKU node list, showing the unit price with its discount
 * text and the line total as a negative amount. A full bind asks the owning adapter whether it is
 * in shopping-car mode, renders the price through GoodsSettingHelper and hands the node to the
 * data binding. Payload binds either repeat that full bind or rewrite only the total price text.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.home.billing.adapter.GoodsSkuNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsInfoBean;
import com.android.app.haidaishop.databinding.ListItemNodeReturnGoodsInfoBinding;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class ReturnGoodsInfoProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return GoodsSkuNodeAdapter.TYPE_RETURN;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_return_goods_info;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        // Each payload in the list is handled in turn, so a batch carrying both "update" and
        // UPDATE_GOODS_AMOUNT does the full bind and then rewrites the total once more.
        for (Object payload : payloads) {
            // "update" runs a full rebind. Payload UPDATE_GOODS_AMOUNT only rewrites the total price
            // and leaves the other views untouched. Anything else falls through to super.
            if (payload instanceof String && "update".equals(payload)) {
                convert(helper, item);
            } else if (payload instanceof Integer && ((Integer) payload) == GoodsSkuNodeAdapter.UPDATE_GOODS_AMOUNT) {
                // 更新总价
                ListItemNodeReturnGoodsInfoBinding binding = DataBindingUtil.findBinding(helper.itemView);
                ReturnGoodsInfoBean node = (ReturnGoodsInfoBean) item;
                binding.setTotalPrice(String.format(Locale.getDefault(), "-¥%.2f", Math.abs(node.totalPrice)));
            } else {
                // The whole payload list is passed up, once for each payload this method does not
                // recognize.
                super.convert(helper, item, payloads);
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        BaseNodeAdapter adapter = getAdapter();
        // Any adapter other than GoodsSkuNodeAdapter is treated as not in shopping-car mode.
        boolean isShopCar = false;
        if (adapter instanceof GoodsSkuNodeAdapter) {
            isShopCar = ((GoodsSkuNodeAdapter) adapter).isShopCar();
        }
        ListItemNodeReturnGoodsInfoBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        binding.setIsShopCar(isShopCar);
        ReturnGoodsInfoBean node = (ReturnGoodsInfoBean) baseNode;
        double price = GoodsSettingHelper.div100(node.goods.getReturnPrice());
        // The price is written by view id rather than through the binding, and it combines the
        // converted return price with the goods' own discount info.
        baseViewHolder.setText(R.id.goods_price,
                GoodsSettingHelper.getDiscountText(getContext(), price, node.goods.goodsDiscountInfo));
        // Same text as the UPDATE_GOODS_AMOUNT path, so a partial refresh and a full bind show
        // identical totals.
        binding.setTotalPrice(String.format(Locale.getDefault(),
                "-¥%.2f", Math.abs(node.totalPrice)));
        binding.setData(node);
    }
}
