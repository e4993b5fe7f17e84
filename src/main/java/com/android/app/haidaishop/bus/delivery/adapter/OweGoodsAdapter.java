/*
 * A node adapter for the delivery lists, built in one of two modes. The first constructor
 * registers only the SKU bar and SKU providers, and the second registers the goods, sale-order,
 * customer and summary providers. getItemType maps each node class to a type number, and that
 * number picks the provider that binds the node. Both modes share the same child-click ids and a
 * load-more footer. The expansion and removal helpers keep the flat row list and the node tree in
 * step.
 */
package com.android.app.haidaishop.bus.delivery.adapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.delivery.adapter.bean.CustomerInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.DeliveryGoodsSkuBarNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.DeliveryGoodsSkuNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.DeliveryGoodsSummaryNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.SaleOrderInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.provider.CustomerInfoProvider;
import com.android.app.haidaishop.bus.delivery.adapter.provider.DeliveryGoodsSkuBarProvider;
import com.android.app.haidaishop.bus.delivery.adapter.provider.DeliveryGoodsSkuProvider;
import com.android.app.haidaishop.bus.delivery.adapter.provider.DeliveryGoodsSummaryProvider;
import com.android.app.haidaishop.bus.delivery.adapter.provider.GoodsInfoProvider;
import com.android.app.haidaishop.bus.delivery.adapter.provider.SaleOrderInfoProvider;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class OweGoodsAdapter extends BaseNodeAdapter implements LoadMoreModule {
    /**
     * Row types returned by getItemType. Each must equal the item type of the provider meant to
     * bind that node class.
     */
    public static final int TYPE_GOODS_INFO = 1;
    public static final int TYPE_SALE_ORDER_INFO = 2;
    public static final int TYPE_CUSTOMER_INFO = 3;
    public static final int TYPE_DELIVERY_SKU_BAR = 4;
    public static final int TYPE_DELIVERY_SKU = 5;
    public static final int TYPE_DELIVERY_SUMMARY = 6;
    /**
     * Payload flags sent with partial updates. The values 101 to 103 are also produced by
     * DiffCallback for goods rows.
     */
    public static final int UPDATE_EXPANSION_STATUS = 101;
    public static final int UPDATE_SELECTED_STATUS = 102;
    public static final int UPDATE_DELIVERY_NUM = 103;
    public static final int UPDATE_SKU = 104;
    /**
     * Set only through the second constructor, and stays false with the first.
     */
    public boolean isShopCar = false;

    public OweGoodsAdapter(DeliveryGoodsSkuProvider.OnSkuClickListener onSkuAddOrDelListener) {
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
        // Both constructors register the same child views for click callbacks.
        addChildClickViewIds(R.id.tv_expansion, R.id.tv_all_expansion, R.id.tv_modify_size, R.id.iv_sale_order_selected
                , R.id.iv_goods_selected, R.id.iv_customer_selected, R.id.tv_delivery_num, R.id.iv_delete, R.id.iv_goods_img);
        addNodeProvider(new DeliveryGoodsSkuBarProvider());
        // Only the SKU provider gets the listener. Goods, sale-order and customer nodes have no
        // provider in this mode.
        addNodeProvider(new DeliveryGoodsSkuProvider(onSkuAddOrDelListener));
    }

    public OweGoodsAdapter(boolean isShopCar) {
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
        addChildClickViewIds(R.id.tv_expansion, R.id.tv_all_expansion, R.id.tv_modify_size, R.id.iv_sale_order_selected
                , R.id.iv_goods_selected, R.id.iv_customer_selected, R.id.tv_delivery_num, R.id.iv_delete, R.id.iv_goods_img);
        this.isShopCar = isShopCar;
        addNodeProvider(new GoodsInfoProvider());
        addNodeProvider(new SaleOrderInfoProvider());
        addNodeProvider(new CustomerInfoProvider());
        addNodeProvider(new DeliveryGoodsSummaryProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof GoodsInfoNodeBean) {
            return TYPE_GOODS_INFO;
        } else if (node instanceof SaleOrderInfoNodeBean) {
            return TYPE_SALE_ORDER_INFO;
        } else if (node instanceof CustomerInfoNodeBean) {
            return TYPE_CUSTOMER_INFO;
        } else if (node instanceof DeliveryGoodsSkuBarNodeBean) {
            return TYPE_DELIVERY_SKU_BAR;
        } else if (node instanceof DeliveryGoodsSkuNodeBean) {
            return TYPE_DELIVERY_SKU;
        } else if (node instanceof DeliveryGoodsSummaryNodeBean) {
            return TYPE_DELIVERY_SUMMARY;
        }
        // An unknown node class gets type 0, and neither constructor registers a provider for it.
        return 0;
    }


    public void expandOrCollapseGoodsChildren(int position) {
        // Toggles the row at position with animation and notification. It sends
        // UPDATE_EXPANSION_STATUS so the row itself rebinds just its expansion state.
        expandOrCollapse(position, true, true, UPDATE_EXPANSION_STATUS);
    }

    public void expandOrCollapseCustomerAllChildren(int position) {
        // The row at position must be a CustomerInfoNodeBean, or the cast throws.
        CustomerInfoNodeBean node = (CustomerInfoNodeBean) getItem(position);

        if (node.isExpanded()) {
            // Collapse and expand both include nested children, so every level under the customer
            // opens or closes together.
            collapseAndChild(position, true, true, UPDATE_EXPANSION_STATUS);

        } else {
            expandAndChild(position, true, true, UPDATE_EXPANSION_STATUS);
        }
    }


    /**
     * A collapsed parent's children are not in the flat list, so only the tree changes. Otherwise
     * the row, with its shown descendants, leaves the list first, then the tree.
     */
    public void innerNodeRemoveData(BaseNode parentNode, BaseNode childNode) {
        // A parent with a null child list is left untouched.
        if (parentNode.getChildNode() != null) {
            if (parentNode instanceof BaseExpandNode) {
                BaseExpandNode expandNode = (BaseExpandNode) parentNode;
                if (!expandNode.isExpanded()) {
                    parentNode.getChildNode().remove(childNode);
                    return;
                }
            }
            // If the child is missing from the flat list, innerRemove does nothing and only the
            // tree changes.
            innerRemove(childNode);
            parentNode.getChildNode().remove(childNode);
        }
    }

    private void innerRemove(BaseNode newData) {
        // The row is found by indexOf, so equals decides which row matches. A node that is absent
        // is a no-op.
        int index = getData().indexOf(newData);
        if (index == -1) {
            return;
        }
        innerRemoveAt(index);
    }

    private void innerRemoveAt(int position) {
        // An expanded node's shown descendants follow it in the list: collapsing takes them out
        // first, so none is left behind without its parent.
        collapse(position, false, true);
        getData().remove(position);
        // The list position is shifted by the header count to get the RecyclerView position.
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRangeRemoved(internalPosition, 1);
        compatibilityDataSizeChanged(0);
    }
}
