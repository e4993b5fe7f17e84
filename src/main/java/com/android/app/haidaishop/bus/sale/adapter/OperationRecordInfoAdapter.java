/*
 * Shows an operation record's goods as a node tree. getItemType maps goods-info, SKU bar and SKU
 * beans to types 10, 20 and 30, and the library hands each node to the provider registered for
 * that type in the constructor. Any other node falls back to 0.
 */
package com.android.app.haidaishop.bus.sale.adapter;

import com.android.app.haidaishop.bus.sale.adapter.bean.RecordGoodsInfoBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.RecordGoodsSkuBarBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.RecordGoodsSkuBean;
import com.android.app.haidaishop.bus.sale.adapter.provider.RecordGoodsInfoProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.RecordGoodsSkuBarProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.RecordGoodsSkuProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class OperationRecordInfoAdapter extends BaseNodeAdapter {
    public static final int TYPE_GOODS_INFO = 10;
    public static final int TYPE_GOODS_SKU_BAR = 20;
    /**
     * 销售单商品 属性化
     */
    public static final int TYPE_GOODS_SKU_DATA = 30;


    /**
     * Providers are registered after super() returns, so they are in place before any caller can
     * set data on the adapter.
     */
    public OperationRecordInfoAdapter() {
        super();
        addNodeProvider(new RecordGoodsInfoProvider());
        addNodeProvider(new RecordGoodsSkuBarProvider());
        addNodeProvider(new RecordGoodsSkuProvider());

    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {

        BaseNode baseNode = list.get(i);
        if (baseNode instanceof RecordGoodsInfoBean) {
            return TYPE_GOODS_INFO;
        } else if (baseNode instanceof RecordGoodsSkuBarBean) {
            return TYPE_GOODS_SKU_BAR;
        } else if (baseNode instanceof RecordGoodsSkuBean) {
            return TYPE_GOODS_SKU_DATA;
        } else {
            return 0;// error
        }
    }
}
