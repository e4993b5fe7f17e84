/*
 * Maps each node class in a tree-style RecyclerView list to an integer view type, and registers
 * the providers that draw those types, using BaseNodeAdapter from BaseRecyclerViewAdapterHelper.
 * The constructor registers the providers that every variant needs. The static factories add the
 * extra providers used by the owe and return screens. getItemType picks a type from the node's
 * runtime class, and the library hands the row to the provider whose getItemViewType returns that
 * same number. The isShopCar flag is fixed at construction, and providers read it while binding to
 * switch between read-only and editable rows.
 */
package com.android.app.haidaishop.bus.home.billing.adapter;

import androidx.annotation.NonNull;

import com.android.app.haidaishop.bus.home.billing.adapter.provider.GoodsNodeProvider;
import com.android.app.haidaishop.bus.home.billing.adapter.provider.NoneNodeProvider;
import com.android.app.haidaishop.bus.home.billing.adapter.provider.SkuBarNodeProvider;
import com.android.app.haidaishop.bus.home.billing.adapter.provider.SkuNodeProvider;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.bus.home.billing.data.GoodsSkuNode;
import com.android.app.haidaishop.bus.home.billing.data.NoneNode;
import com.android.app.haidaishop.bus.home.billing.data.SkuBarNode;
import com.android.app.haidaishop.bus.sale.adapter.bean.OrdersInfoBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsInfoBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOrderNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweGoodsBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnOweSkuBean;
import com.android.app.haidaishop.bus.sale.adapter.provider.OrdersInfoProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.ReturnGoodsInfoProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.ReturnOrderProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.ReturnOweGoodsProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.ReturnOweSkuProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsSkuNodeAdapter extends BaseNodeAdapter {

    /**
     * View-type keys. Providers are looked up by these numbers, so each value must stay distinct
     * and must match what the matching provider returns from getItemViewType.
     */
    public static final int TYPE_GOODS = 0;
    public static final int TYPE_COLOR = 1;
    public static final int TYPE_NONE = 2;
    public static final int TYPE_BAR = 3;
    public static final int TYPE_OWE = 4;
    public static final int TYPE_RETURN = 5;
    public static final int TYPE_ORDER = 6;
    public static final int TYPE_ORDERS_INFO = 7;
    public static final int TYPE_OWE_SKU = 8;
    public static final int TYPE_OWE_GOODS = 9;

    /**
     * Payload markers for partial rebinds. GoodsNodeProvider treats the Integer 100 as "refresh
     * only the total price" and the String "update" as a full rebind.
     */
    public static final int UPDATE_GOODS_AMOUNT = 100;
    public static final String UPDATE = "update";
    /**
     * Read by the providers through isShopCar(). In shop-car mode, SkuNodeProvider hides the
     * plus/minus controls and shows a plain count.
     */
    private final boolean isShopCar;

    /**
     * Registers the five providers that every variant shares. The factories below add more to the
     * adapter this returns.
     */
    public GoodsSkuNodeAdapter(boolean isShopCar) {
        this.isShopCar = isShopCar;
        addNodeProvider(new GoodsNodeProvider());
        addNodeProvider(new SkuBarNodeProvider());
        addNodeProvider(new NoneNodeProvider());
        addNodeProvider(new SkuNodeProvider());
        addNodeProvider(new OrdersInfoProvider());
    }

    /**
     * The order provider is given TYPE_ORDER so that it matches the type getItemType returns for
     * ReturnOrderNodeBean.
     */
    public static GoodsSkuNodeAdapter createOwe(boolean isShopCar) {
        GoodsSkuNodeAdapter adapter = new GoodsSkuNodeAdapter(isShopCar);
        adapter.addNodeProvider(new ReturnOrderProvider(TYPE_ORDER));
        adapter.addNodeProvider(new ReturnOweSkuProvider());
        adapter.addNodeProvider(new ReturnOweGoodsProvider());
        return adapter;
    }

    public static GoodsSkuNodeAdapter createReturn(boolean isShopCar) {
        GoodsSkuNodeAdapter adapter = new GoodsSkuNodeAdapter(isShopCar);
        adapter.addNodeProvider(new ReturnGoodsInfoProvider());
        return adapter;
    }

    /**
     * Delivery lists always run in shop-car mode and use only the base providers.
     */
    public static GoodsSkuNodeAdapter createDelivery() {
        return new GoodsSkuNodeAdapter(true);
    }

    /**
     * Only delegates. Payloads passed to notifyItemChanged reach the providers' convert(holder,
     * item, payloads).
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * The first matching instanceof wins, so a node class that extends another tested class gets
     * whichever type is checked first. Any class not tested falls back to TYPE_GOODS, and
     * GoodsNodeProvider then casts the item to GoodsInfoNode. The node list should therefore hold
     * only the classes tested here.
     */
    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);
        if (node instanceof GoodsInfoNode) {
            return TYPE_GOODS;
        } else if (node instanceof GoodsSkuNode) {
            return TYPE_COLOR;
        } else if (node instanceof NoneNode) {
            return TYPE_NONE;
        } else if (node instanceof SkuBarNode) {
            return TYPE_BAR;
        } else if (node instanceof ReturnOrderNodeBean) {
            return TYPE_ORDER;
        } else if (node instanceof OrdersInfoBean) {
            return TYPE_ORDERS_INFO;
        } else if (node instanceof ReturnGoodsNodeBean) {
            return TYPE_OWE;
        } else if (node instanceof ReturnGoodsInfoBean) {
            return TYPE_RETURN;
        } else if (node instanceof ReturnOweSkuBean) {
            return TYPE_OWE_SKU;
        } else if (node instanceof ReturnOweGoodsBean) {
            return TYPE_OWE_GOODS;
        }
        return TYPE_GOODS;
    }

    public boolean isShopCar() {
        return isShopCar;
    }
}
