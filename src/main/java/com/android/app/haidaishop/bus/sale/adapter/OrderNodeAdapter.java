/*
 * Lays out an order screen as one flat node list: a customer header, order info, price totals and
 * items, goods totals, goods with their SKU bars and SKUs, and change-back and return-goods bars.
 * getItemType turns each node's bean class into a type constant. The library then routes the node
 * to the provider, registered in the instance initializer, whose type matches. The UPDATE_
 * constants name two kinds of row update: the goods remark and the expand or collapse state.
 */
package com.android.app.haidaishop.bus.sale.adapter;

import com.android.app.haidaishop.bus.sale.adapter.bean.ChangeBackOrderNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.CustomerNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSkuBarNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSkuNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsTotalNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.OrderInfoNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.PriceItemNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.PriceTotalNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.bean.ReturnGoodsBarNodeBean;
import com.android.app.haidaishop.bus.sale.adapter.provider.ChangeBackOrderProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.CustomerProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.GoodsInfoProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.GoodsSkuBarProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.GoodsSkuProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.GoodsTotalProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.OrderInfoProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.PriceTotalProvider;
import com.android.app.haidaishop.bus.sale.adapter.provider.ReturnGoodsBarProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class OrderNodeAdapter extends BaseNodeAdapter {

    /**
     * 更新商品备注状态
     */
    public static final int UPDATE_GOODS_REMARK = 0;
    /**
     * 更新商品展开 收起状态
     */
    public static final int UPDATE_EXPAND_STATUS = 1;

    /**
     * 头部用户信息
     */
    public static final int TYPE_CUSTOMER = 10;
    public static final int TYPE_ORDER = 20;
    public static final int TYPE_PRICE = 30;
    public static final int TYPE_GOODS_TOTAL = 40;
    /**
     * Goods rows share the 50s band: the goods header is 50, its SKU bar 51 and each SKU 52. Every
     * type value must stay distinct so that each node reaches one provider.
     */
    public static final int TYPE_GOODS_INFO = 50;
    public static final int TYPE_SKU_BAR = 51;
    public static final int TYPE_SKU = 52;
    public static final int TYPE_CHANGE_BACK_ORDER_BAR = 70;
    public static final int TYPE_RETURN_GOODS_BAR = 80;
    public static final int TYPE_GOODS_SALE_ORDER_BAR = 90;
    public static final int TYPE_PRICE_ITEM = 60;

    {
        addNodeProvider(new CustomerProvider());
        addNodeProvider(new OrderInfoProvider());
        addNodeProvider(new PriceTotalProvider());
        addNodeProvider(new GoodsTotalProvider());
        addNodeProvider(new GoodsInfoProvider());
        addNodeProvider(new GoodsSkuBarProvider());
        addNodeProvider(new GoodsSkuProvider());
        addNodeProvider(new ChangeBackOrderProvider());
        addNodeProvider(new ReturnGoodsBarProvider());

    }


    /**
     * The empty body relies on the implicit super() call and the initializer block above for all
     * setup.
     */
    public OrderNodeAdapter() {

    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        // Checks run top to bottom and the first match wins, so if one bean class ever extends
        // another, the subclass must be tested first.
        if (baseNode instanceof CustomerNodeBean) {
            return TYPE_CUSTOMER;
        } else if (baseNode instanceof OrderInfoNodeBean) {
            return TYPE_ORDER;
        } else if (baseNode instanceof PriceTotalNodeBean) {
            return TYPE_PRICE;
        } else if (baseNode instanceof PriceItemNodeBean) {
            return TYPE_PRICE_ITEM;
        } else if (baseNode instanceof GoodsInfoNodeBean) {
            return TYPE_GOODS_INFO;
        } else if (baseNode instanceof GoodsSkuNodeBean) {
            return TYPE_SKU;
        } else if (baseNode instanceof GoodsSkuBarNodeBean) {
            return TYPE_SKU_BAR;
        } else if (baseNode instanceof GoodsTotalNodeBean) {
            return TYPE_GOODS_TOTAL;
        } else if (baseNode instanceof ChangeBackOrderNodeBean) {
            return TYPE_CHANGE_BACK_ORDER_BAR;
        } else if (baseNode instanceof ReturnGoodsBarNodeBean) {
            return TYPE_RETURN_GOODS_BAR;
        } else {
            // Unmatched nodes get 0, a value no constant here uses.
            return 0;
        }
    }
}
