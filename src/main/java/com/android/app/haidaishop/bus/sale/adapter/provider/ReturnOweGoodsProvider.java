/*
 * Binds an owed-goods return row in a goods SKU node list: unit price with discount text, a
 * negated line total, and the goods name with serial. A full bind reads shopping-car mode from the
 * owning adapter, builds a discount description from the sale goods and fills the data binding.
 * Payload binds either repeat the full bind or refresh only the total through getTotalPriceStr, so
 * both paths print the total the same way.
 */
package com.android.app.haidaishop.bus.sale.adapter.provider;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.home.billing.adapter.GoodsSkuNodeAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweGoodsBean;
import com.android.app.haidaishop.databinding.ListItemNodeReturnOweGoodsBinding;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Locale;

public class ReturnOweGoodsProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return GoodsSkuNodeAdapter.TYPE_OWE_GOODS;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_return_owe_goods;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        // Same payload contract as ReturnGoodsInfoProvider: "update" rebinds everything,
        // UPDATE_GOODS_AMOUNT refreshes only the total, anything else goes to super.
        for (Object payload : payloads) {
            if (payload instanceof String && "update".equals(payload)) {
                convert(helper, item);
            } else if (payload instanceof Integer && ((Integer) payload) == GoodsSkuNodeAdapter.UPDATE_GOODS_AMOUNT) {
                // 更新总价
                ListItemNodeReturnOweGoodsBinding binding = DataBindingUtil.findBinding(helper.itemView);
                ReturnOweGoodsBean node = (ReturnOweGoodsBean) item;
                binding.setTotalPrice(getTotalPriceStr(node.totalPrice));
            } else {
                // This runs once for each unrecognized payload, each time with the full list.
                super.convert(helper, item, payloads);
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        BaseNodeAdapter adapter = getAdapter();
        boolean isShopCar = false;
        // Adapters of any other type leave isShopCar false.
        if (adapter instanceof GoodsSkuNodeAdapter) {
            isShopCar = ((GoodsSkuNodeAdapter) adapter).isShopCar();
        }
        ListItemNodeReturnOweGoodsBinding binding = DataBindingUtil.findBinding(baseViewHolder.itemView);
        binding.setIsShopCar(isShopCar);
        ReturnOweGoodsBean node = (ReturnOweGoodsBean) baseNode;
        // Starts from the default discount info and overrides only discountType and changePrice
        // from the sale goods. The shown price itself comes from taxPrice, converted with
        // intToDouble.
        GoodsDiscountInfo discountInfo = GoodsDiscountInfo.buildDefault();
        discountInfo.discountType = node.saleGoods.discountType;
        discountInfo.changePrice = node.saleGoods.price;
        double price = GoodsSettingHelper.intToDouble(node.saleGoods.taxPrice);
        baseViewHolder.setText(R.id.goods_price, GoodsSettingHelper.getDiscountText(getContext(), price, discountInfo));
        binding.setTotalPrice(getTotalPriceStr(node.totalPrice));
        binding.setData(node);
        // saleGoods and its storeGoods must both be present, or the bind throws here.
        binding.setNameAndSerial(GoodsSettingHelper.getGoodsNameAndSerial(node.saleGoods.storeGoods.goodsSerial,node.saleGoods.storeGoods.goodsName));
    }

    /**
     * The sign is dropped and re-added as a prefix, so -12.5 and 12.5 both print "-¥12.50", with
     * the default locale's decimal separator.
     */
    private String getTotalPriceStr(double totalPrice) {
        return String.format(Locale.getDefault(), "-¥%.2f", Math.abs(totalPrice));
    }
}
