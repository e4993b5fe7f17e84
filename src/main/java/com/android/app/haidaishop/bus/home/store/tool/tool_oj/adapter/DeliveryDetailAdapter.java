/*
 * Drives a multi-type delivery-detail list with BaseNodeAdapter. Each node class is mapped to a
 * view-type id, and each id is handled by one of seven node providers registered in the
 * constructor. The library sends a row to the provider whose declared item type equals the value
 * getItemType returns for that row's node. A click on any registered child view id in any row goes
 * to the adapter's child click listener.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.DeliveryCountInfoNode;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.GoodsInfoNode;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.OrderDeliveryInfoNode;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.SaleInfoNode;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.SkuBarNode;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.provider.DeliveryCountInfoProvider;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.provider.GoodsInfoProvider;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.provider.OrderDeliverInfoProvider;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.provider.SaleInfoProvider;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.provider.SkuBarProvider;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.provider.SkuProvider;
import com.android.app.haidaishop.bus.sale.adapter.bean.CustomerNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSkuNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.provider.CustomerProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DeliveryDetailAdapter extends BaseNodeAdapter {

    public static final int UPDATE_BASE_INFO = 0x00000010;
    public static final int UPDATE_GOODS_EXPAND = 0x0000000020;
    public static final int UPDATE_SALE_EXPAND = 0x00000030;
    public static final int UPDATE_ALL_EXPAND = 0x00000040;

    /**
     * View-type ids for getItemType. Each one must equal the item type declared by the matching
     * provider, or its rows have no renderer.
     */
    public static final int TYPE_CUSTOMER = 0x000000A;
    public static final int TYPE_ORDER_INFO = 0x00000014;
    public static final int TYPE_DELIVERY_COUNT_INFO = 0x0000001E;
    public static final int TYPE_GOODS = 0x00000028;
    public static final int TYPE_SALE_INFO = 0x00000032;
    public static final int TYPE_SKU_BAR = 0x0000003C;
    public static final int TYPE_SKU = 0x00000046;

    public DeliveryDetailAdapter() {
        // Providers are registered once, here; the adapter finds a provider by its item type, not
        // by the order of these calls.
        addNodeProvider(new CustomerProvider());
        addNodeProvider(new OrderDeliverInfoProvider());
        addNodeProvider(new DeliveryCountInfoProvider());
        addNodeProvider(new GoodsInfoProvider());
        addNodeProvider(new SaleInfoProvider());
        addNodeProvider(new SkuBarProvider());
        addNodeProvider(new SkuProvider());
        // Clicks are reported only for these child view ids; a new clickable view inside a
        // provider's layout must be added here to reach the listener.
        addChildClickViewIds(R.id.tv_revoke, R.id.edit, R.id.ll_logistics_info, R.id.ll_remark, R.id.tuck_up, R.id.tuck_up_0, R.id.tv_all_expansion, R.id.dt, R.id.img);
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        // Checks the node class in a fixed order and returns the first match. For example, a
        // SkuBarNode yields TYPE_SKU_BAR and goes to the provider registered for that type.
        BaseNode root = data.get(position);
        if (root instanceof CustomerNodeBean) {
            return TYPE_CUSTOMER;
        } else if (root instanceof OrderDeliveryInfoNode) {
            return TYPE_ORDER_INFO;
        } else if (root instanceof DeliveryCountInfoNode) {
            return TYPE_DELIVERY_COUNT_INFO;
        } else if (root instanceof GoodsInfoNode) {
            return TYPE_GOODS;
        } else if (root instanceof SaleInfoNode) {
            return TYPE_SALE_INFO;
        } else if (root instanceof SkuBarNode) {
            return TYPE_SKU_BAR;
        } else if (root instanceof GoodsSkuNodeBean) {
            return TYPE_SKU;
        }
        // A node of any other class gets 0, which none of the TYPE_ constants equal.
        return 0;
    }
}
