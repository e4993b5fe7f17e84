/*
 * Turns a sale's goods of one type into expandable tree nodes. Each goods item becomes a parent
 * whose children start with a GoodsSkuBarNodeBean header, followed by one GoodsSkuNodeBean for
 * each size with a non-zero quantity. The small getters read discount data from the wrapped
 * SaleGoods and return 0 when the optional parts are missing.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoNodeBean extends BaseExpandNode {

    public SaleGoods goods;
    public List<BaseNode> goodsSkuList;
    public double goodsTotalPrice;
    public String type;
    public double price;//佣金金额
    public boolean flex;
    public int tax;


    public int getChangePrice() {
        // Only CHANGE_PRICE discounts expose the goods price; discountType must be non-null here.
        return goods.discountType.equals("CHANGE_PRICE") ? goods.getPrice() : 0;
    }

    public int getDiscount() {
        return goods.discount == null ? 0 : goods.discount.intValue();
    }

    public int getTotalPrice() {
        return goods.discountTemplateDetail == null ? 0 : goods.discountTemplateDetail.getTotalPrice();
    }

    public int getEnableNum() {
        return goods.discountTemplateDetail == null ? 0 : goods.discountTemplateDetail.getEnableNum();
    }

    public GoodsInfoNodeBean(SaleGoods goods, List<BaseNode> goodsSkuList, int tax) {
        this.goods = goods;
        this.goodsSkuList = goodsSkuList;
        this.type = goods.type;
        // Stored as an absolute value, so a negative real amount still shows as a positive total.
        this.goodsTotalPrice = Math.abs(goods.realAmount());
        this.tax = tax;
        // Nodes start collapsed, which keeps the size rows hidden until the node is expanded.
        setExpanded(false);
    }


    public static List<GoodsInfoNodeBean> buildListToData(SaleDetailDo saleDetailDo, String type) {
        List<GoodsInfoNodeBean> goodsInfoNodeBeans = new ArrayList<>();
        if (saleDetailDo.saleGoodsList != null) {
            for (SaleGoods sggoods : saleDetailDo.saleGoodsList) {
                // Goods of other types are skipped, so calling this once per type splits the list;
                // sggoods.type must be non-null.
                if (!sggoods.type.equals(type)) {
                    continue;
                }
                //构建商品尺码数据
                List<BaseNode> skuList = new ArrayList<>();
                //sku栏
                GoodsSkuBarNodeBean labNodeBean = new GoodsSkuBarNodeBean(sggoods.type);
                skuList.add(labNodeBean);
                // orderGoodsVoList and each sizes list are iterated without null checks, so they
                // must be present.
                List<OrderGoodsVo> orderGoodsVoList = sggoods.orderGoodsVoList;
                for (int index = 0; index < orderGoodsVoList.size(); index++) {
                    OrderGoodsVo vo = orderGoodsVoList.get(index);
                    List<OrderGoodsVo.OrderGoodsSize> sizes = vo.sizes;
                    StoreGoodsStyleDo goodsColor = vo.goodsColor;
                    for (int in = 0; in < sizes.size(); in++) {
                        OrderGoodsVo.OrderGoodsSize size = sizes.get(in);
                        if (size == null) {
                            continue;
                        }
                        // A size with no data or a zero quantity gets no row.
                        if (size.data == null
                                || size.data.goodsNum == null
                                || size.data.goodsNum.intValue() == 0) {
                            continue;
                        }
                        // foot is true for the last position in the sizes list even when that size
                        // is skipped, so a colour group can end up with no row marked as foot.
                        GoodsSkuNodeBean goodsNodeBean = new GoodsSkuNodeBean(size, null, sizes.size() - 1 == in);
                        // The colour is attached only at index 0, so if the first size is skipped,
                        // no row of that colour group carries the colour.
                        if (in == 0) {
                            goodsNodeBean.goodsColor = goodsColor;
                        }
                        goodsNodeBean.type = sggoods.type;
                        skuList.add(goodsNodeBean);
                    }
                }
                //构建货品顶部数据
                GoodsInfoNodeBean goodsInfoNodeBean = new GoodsInfoNodeBean(sggoods, skuList,saleDetailDo.tax);
                goodsInfoNodeBeans.add(goodsInfoNodeBean);
            }

        }


        return goodsInfoNodeBeans;
    }


    @Override
    public List<BaseNode> getChildNode() {
        return goodsSkuList;
    }
}
