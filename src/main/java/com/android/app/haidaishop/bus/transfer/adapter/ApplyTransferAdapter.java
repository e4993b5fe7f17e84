/*
 * Renders the goods tree of a transfer application as a multi-type node list with paged loading.
 * The constructor registers one provider per goods item type plus a shop-car provider and a
 * barcode provider, and getItemType routes each node to a type by its class. Goods nodes carry
 * their own type, except in shop-car mode, where every goods node is routed to the shop-car
 * provider instead.
 */
package com.android.app.haidaishop.bus.transfer.adapter;

import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuBarNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode;
import com.android.app.haidaishop.bus.transfer.adapter.provider.ApplyTransferGoodsProvider;
import com.android.app.haidaishop.bus.transfer.adapter.provider.GoodsSkuBarProvider;
import com.android.app.haidaishop.bus.transfer.adapter.provider.ShopCarGoodsProvider;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ApplyTransferAdapter extends BaseNodeAdapter implements LoadMoreModule {

    //单据商品，包括申请调拨和直接调拨
    public static final int TYPE_APPLY_GOODS = 0;
    public static final int TYPE_DIRECT_GOODS = 1;
    //申请调入
    public static final int TYPE_TRANSFER_IN = 2;
    //申请调出
    public static final int TYPE_TRANSFER_OUT = 3;
    //款号
    public static final int TYPE_GOODS_SKU = 4;
    //条码
    public static final int TYPE_GOODS_SKU_BAR = 5;
    /**
     * Used for every goods node when the adapter is built in shop-car mode.
     */
    public static final int TYPE_SHOPCAR_GOODS = 6;
    public static final String UPDATE = "update";
    /**
     * Fixed at construction; it both switches getItemType to the shop-car type and is passed into
     * each goods provider.
     */
    private final boolean isShopCar;

    public ApplyTransferAdapter(boolean isShopCar) {
        this.isShopCar = isShopCar;
        // The same provider class serves four goods types, told apart by the type it is
        // constructed with.
        addNodeProvider(new ApplyTransferGoodsProvider(TYPE_APPLY_GOODS, isShopCar));
        addNodeProvider(new ApplyTransferGoodsProvider(TYPE_DIRECT_GOODS, isShopCar));
        addNodeProvider(new ApplyTransferGoodsProvider(TYPE_TRANSFER_IN, isShopCar));
        addNodeProvider(new ApplyTransferGoodsProvider(TYPE_TRANSFER_OUT, isShopCar));
        addNodeProvider(new ShopCarGoodsProvider());
        addNodeProvider(new GoodsSkuBarProvider());
        // Installs the footer view shown by the LoadMoreModule while paging.
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof GoodsNode) {
            return isShopCar ? TYPE_SHOPCAR_GOODS : ((GoodsNode) baseNode).type;
        } else if (baseNode instanceof GoodsSkuNode) {
            return TYPE_GOODS_SKU;
        } else if (baseNode instanceof GoodsSkuBarNode) {
            return TYPE_GOODS_SKU_BAR;
        }
        return -1;
    }

}
