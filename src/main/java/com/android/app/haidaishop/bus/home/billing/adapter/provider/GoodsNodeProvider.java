/*
 * Draws GoodsInfoNode rows (TYPE_GOODS) through data binding. The binding is created once per
 * holder in onViewHolderCreated and fetched again in every convert. A full bind sets the shop-car
 * flag, the discounted price text, the total and the node itself. A payload bind can refresh only
 * the total, which avoids redrawing the whole row when just the amount changes.
 */
package com.android.app.haidaishop.bus.home.billing.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.home.billing.adapter.GoodsSkuNodeAdapter;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.databinding.ListItemNodeGoodsBinding;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class GoodsNodeProvider extends BaseNodeProvider {

    /**
     * Creates the binding once per view. Without this step, getBinding in convert would return
     * null.
     */
    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public int getItemViewType() {
        return GoodsSkuNodeAdapter.TYPE_GOODS;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_goods;
    }

    /**
     * Handles each payload in turn. The String "update" forces a full rebind, the Integer 100
     * rewrites only totalPrice from the node, and any other payload goes to the library's default
     * handling.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, BaseNode item, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof String && GoodsSkuNodeAdapter.UPDATE.equals(payload)) {
                convert(holder, item);
            } else if (payload instanceof Integer && ((int) payload) == GoodsSkuNodeAdapter.UPDATE_GOODS_AMOUNT) {
                ListItemNodeGoodsBinding binding = DataBindingUtil.getBinding(holder.itemView);
                binding.setTotalPrice(((GoodsInfoNode) item).totalPrice);
            } else {
                super.convert(holder, item, payloads);
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode baseNode) {
        // Falls back to false when this provider is attached to an adapter that is not a
        // GoodsSkuNodeAdapter, instead of failing on a cast.
        BaseNodeAdapter adapter = getAdapter();
        boolean isShopCar = adapter instanceof GoodsSkuNodeAdapter && ((GoodsSkuNodeAdapter) adapter).isShopCar();
        ListItemNodeGoodsBinding binding = DataBindingUtil.getBinding(helper.itemView);
        binding.setIsShopCar(isShopCar);
        GoodsInfoNode node = (GoodsInfoNode) baseNode;
        GoodsDiscountInfo goodsDiscountInfo = node.goodsDiscountInfo;
        double result = GoodsSettingHelper.div100(node.price);
        // The price text is built from div100(node.price) and the discount info, then set straight
        // on the TextView rather than through the binding.
        helper.setText(R.id.goods_price, GoodsSettingHelper.getDiscountText(getContext(), result, goodsDiscountInfo));
        // The total is set separately from setData so that the UPDATE_GOODS_AMOUNT payload path
        // can refresh it on its own.
        binding.setTotalPrice(node.totalPrice);
        binding.setData(node);
    }
}
