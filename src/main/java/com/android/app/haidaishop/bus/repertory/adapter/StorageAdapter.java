/*
 * Node-tree adapter for the storage screens. Goods nodes carry SKU children, and other node kinds
 * show as SKU bars. getItemType maps each node class to a view type, and the providers added in
 * the constructor render those types. In dialog mode goods nodes use the shopcar type instead of
 * the plain goods type, and the goods provider is also told it is in dialog mode.
 */
package com.android.app.haidaishop.bus.repertory.adapter;

import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsSkuNode;
import com.android.app.haidaishop.bus.repertory.adapter.provider.StorageGoodsProvider;
import com.android.app.haidaishop.bus.repertory.adapter.provider.StorageShopcarProvider;
import com.android.app.haidaishop.bus.repertory.adapter.provider.StorageSkuBarProvider;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class StorageAdapter extends BaseNodeAdapter implements LoadMoreModule {

    /**
     * These values must equal the itemViewType reported by the matching provider, because the node
     * adapter picks the provider by that value.
     */
    public static final int TYPE_GOODS = 1;
    public static final int TYPE_SKU_BAR = 2;
    public static final int TYPE_SKU = 3;
    public static final int TYPE_GOODS_SHOPCAR = 4;
    private final boolean isDialog;

    public StorageAdapter(boolean isDialog, int bottomEnumType) {
        this.isDialog = isDialog;
        addItemProvider(new StorageShopcarProvider());
        addItemProvider(new StorageGoodsProvider(isDialog));
        addItemProvider(new StorageSkuBarProvider(bottomEnumType));
        // Paging runs through the load-more module with the shared load-more view.
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int position) {
        BaseNode node = list.get(position);
        if (node instanceof StorageGoodsNode) {
            return isDialog ? TYPE_GOODS_SHOPCAR : TYPE_GOODS;
        } else if (node instanceof StorageGoodsSkuNode) {
            return TYPE_SKU;
        } else {
            // Any node that is neither a goods node nor a SKU node is treated as a SKU bar.
            return TYPE_SKU_BAR;
        }
    }
}
