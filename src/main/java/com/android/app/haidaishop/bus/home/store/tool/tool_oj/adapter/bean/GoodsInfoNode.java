/*
 * Turns a delivery detail record into a three-level tree for the delivery list. Each goods entry
 * becomes a collapsed GoodsInfoNode. Its children are one SaleInfoNode per delivery record. Each
 * SaleInfoNode holds a SkuBarNode followed by one GoodsSkuNodeBean per size of every colour.
 * Children are added in place through the live lists that getChildNode returns.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean;

import androidx.annotation.Nullable;

import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsSkuNodeBean;
import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.android.app.haidaishop.service.data.DeliveryGoods;
import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.android.app.haidaishop.utils.oss.OssGetHelper;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoNode extends BaseExpandNode {
    /**
     * Number of delivery records under this goods entry, which is also the count shown in the
     * toggle label.
     */
    public int saleOrderNum;
    public int deliveryNum;
    public String goodsName;
    public String goodsSerial;
    public String imgUrl;
    public long goodsId;
    /**
     * getChildNode returns this same list, so buildGoodsList fills it in place.
     */
    public List<BaseNode> childNodes;

    public GoodsInfoNode(int saleOrderNum, int deliveryNum, String goodsName, String goodsSerial, String imgUrl, long goodsId) {
        this.saleOrderNum = saleOrderNum;
        this.deliveryNum = deliveryNum;

        this.goodsName = goodsName;
        this.goodsSerial = goodsSerial;
        this.imgUrl = imgUrl;
        this.goodsId = goodsId;

        setExpanded(false);

        childNodes = new ArrayList<>();
    }

    public static List<GoodsInfoNode> buildGoodsList(DeliveryDetailDo deliveryDetailDo) {
        List<GoodsInfoNode> goodsInfoNodes = new ArrayList<>();

        // A null storeGoodsList or deliveryGoodsList throws here, because neither is checked.
        for (DeliveryDetailDo.StoreGoodsList goods : deliveryDetailDo.storeGoodsList) {
            String imgUrl = OssHelper.get().getImageUrl(OssGetHelper.jointImgPath(goods.imgPath, goods.cover));
            GoodsInfoNode goodsInfoNode = new GoodsInfoNode(
                    goods.deliveryGoodsList.size(),
                    goods.goodsNum,
                    goods.goodsName,
                    goods.goodsSerial,
                    imgUrl,
                    goods.id.longValue());
            // The live child list, so adding to it changes the node itself.
            List<BaseNode> goodsInfoChildNodes = goodsInfoNode.getChildNode();
            for (DeliveryGoods dg : goods.deliveryGoodsList) {
                SaleInfoNode saleInfoNode = new SaleInfoNode(dg);
                goodsInfoChildNodes.add(saleInfoNode);
                List<BaseNode> saleInfoChildNodes = saleInfoNode.getChildNode();
                // The bar is added before any sku row so it renders as the header above them.
                saleInfoChildNodes.add(new SkuBarNode());

                for (OrderGoodsVo orderGoodsVo : dg.orderGoodsVoList) {
                    ArrayList<OrderGoodsVo.OrderGoodsSize> sizes = orderGoodsVo.sizes;
                    StoreGoodsStyleDo goodsColor = orderGoodsVo.goodsColor;
                    for (OrderGoodsVo.OrderGoodsSize size : sizes) {
                        // The last flag compares against indexOf, which finds the first equal
                        // element. For three distinct sizes, indexes 0, 1 and 2 give false, false
                        // and true.
                        GoodsSkuNodeBean skuNodeBean = new GoodsSkuNodeBean(size, null, sizes.size() - 1 == sizes.indexOf(size));
                        // Only the first size row of each colour carries the colour, so it is
                        // shown once per group.
                        if (sizes.indexOf(size) == 0) skuNodeBean.goodsColor = goodsColor;
                        skuNodeBean.type = "NORMAL_SALE";
                        saleInfoChildNodes.add(skuNodeBean);
                    }
                }
            }
            goodsInfoNodes.add(goodsInfoNode);
        }

        return goodsInfoNodes;
    }


    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNodes;
    }
}
