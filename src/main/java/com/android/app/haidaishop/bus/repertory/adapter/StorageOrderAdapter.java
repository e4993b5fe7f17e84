/*
 * Sets up a multi-type tree list of stock orders. The constructor registers one item provider per
 * row kind, and getItemType maps each flattened node to a view type by its class so
 * BaseNodeAdapter can pick the matching provider. Order rows, collect rows, SKU bar rows and SKU
 * rows get fixed constants, while goods rows take their number from the node itself. The
 * StorageEnum given to the constructor is handed to the goods and SKU bar providers.
 */
package com.android.app.haidaishop.bus.repertory.adapter;

import com.android.app.haidaishop.bus.repertory.adapter.node.StorageInOutOrderGoodsNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageOrderGoodsSkuBarNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageOrderGoodsSkuNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderCollectNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.TransferInOutOrderNode;
import com.android.app.haidaishop.bus.repertory.adapter.provider.StorageInOutOrderGoodsProvider;
import com.android.app.haidaishop.bus.repertory.adapter.provider.StorageOrderGoodsSkuBarProvider;
import com.android.app.haidaishop.bus.repertory.adapter.provider.StorageOrderGoodsSkuProvider;
import com.android.app.haidaishop.bus.repertory.adapter.provider.StorageTransferInOutOrderCollectProvide;
import com.android.app.haidaishop.bus.repertory.adapter.provider.StorageTransferInOutOrderProvider;
import com.android.app.haidaishop.bus.repertory.bean.StorageEnum;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class StorageOrderAdapter extends BaseNodeAdapter {


    public final static int TYPE_STORAGE_IN_OUT_ORDER = 100;
    public final static int TYPE_STORAGE_IN_OUT_ORDER_COLLECT = 200;
    public final static int TYPE_STORAGE_ORDER_GOODS_SKU_BAR = 300;
    public final static int TYPE_STORAGE_ORDER_GOODS_SKU = 400;

    public StorageOrderAdapter(StorageEnum type){
        addItemProvider(new StorageTransferInOutOrderProvider());
        addItemProvider(new StorageTransferInOutOrderCollectProvide());
        addItemProvider(new StorageInOutOrderGoodsProvider(type));
        addItemProvider(new StorageOrderGoodsSkuBarProvider(type));
        addItemProvider(new StorageOrderGoodsSkuProvider());
    }


    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if(node instanceof TransferInOutOrderNode){
            return TYPE_STORAGE_IN_OUT_ORDER;
        }
        if(node instanceof TransferInOutOrderCollectNode){
            return TYPE_STORAGE_IN_OUT_ORDER_COLLECT;
        }
        if(node instanceof StorageInOutOrderGoodsNode){
            // Goods rows use StorageEnum.ordinal() as the view type, so one node class can map to
            // several types. A row renders only if a registered provider declares that same
            // number, and reordering the enum changes these numbers.
            return ((StorageInOutOrderGoodsNode) node).getType();
        }
        if(node instanceof StorageOrderGoodsSkuBarNode){
            return TYPE_STORAGE_ORDER_GOODS_SKU_BAR;
        }
        if(node instanceof StorageOrderGoodsSkuNode){
            return TYPE_STORAGE_ORDER_GOODS_SKU;
        }
        // Any other node class, including StorageGoodsSkuBarNode and StorageGoodsSkuNode, falls
        // through to type 0, which matches none of the constants here.
        return 0;
    }
}
