/*
 * Builds the flat node lists that the transfer screens show for a goods item's SKUs: a header bar
 * node first, then for each color an optional color group node followed by one row node per size.
 * The four builders differ in the header labels, the row type, and which order quantities seed
 * selectNum, applyNum and outNum. A color with more than one size gets a group node from
 * GoodsSkuNode.createOne, and each of its size rows is wired to that group through subscribe. Once
 * the whole list is built, every node whose isOne is unset is subscribed to the observers of all
 * group nodes, while single-size colors carry the color name on the row itself.
 */
package com.android.app.haidaishop.bus.transfer.factory;

import com.android.app.haidaishop.bus.transfer.adapter.ApplyTransferAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuBarNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode;
import com.android.app.haidaishop.service.data.OrderGoodsSize;
import com.android.app.haidaishop.service.data.StoreGoodsSkuVo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless holder of static builders; each call returns a new list and shares no state with other
 * calls.
 */
public class GoodsSkuFactory {
    /**
     * 创建正品库存sku节点
     *
     * @param skuVos data
     * @param isApply type
     * @return 节点
     */
    public static List<BaseNode> createGoodsSku(List<StoreGoodsSkuVo> skuVos, boolean isApply){
        // Collects the observer of each color group node so they can be attached after the loop;
        // attaching inside the loop would miss groups created for later colors.
        List<GoodsSkuNode.OnChangeListener> listeners = new ArrayList<>();
        // The capacity is only a hint: the list holds one header plus group and size nodes, so it
        // usually grows past skuVos.size().
        List<BaseNode> goodsSkuNodes = new ArrayList<>(skuVos.size());
        // The header bar is always the first element, and only its second label depends on
        // isApply.
        goodsSkuNodes.add(new GoodsSkuBarNode("正品库存", isApply ? "数量" : "出库数"));
        for (StoreGoodsSkuVo skuVo : skuVos) {
            GoodsSkuNode colorNode = null;
            int size = skuVo.sizes.size();
            // Only a color with two or more sizes gets a group node, so sizes S and M give a group
            // plus two rows. A single size gives one row with colorName filled in, and zero sizes
            // add nothing for that color.
            if (size > 1) {
                colorNode = GoodsSkuNode.createOne(skuVo.goodsColor.name);
                listeners.add(colorNode.observer);
                goodsSkuNodes.add(colorNode);
            }
            for (int i = 0; i < size; i++) {
                final OrderGoodsSize s = skuVo.sizes.get(i);
                GoodsSkuNode goodsSkuNode = new GoodsSkuNode();
                // Every count starts at zero here, so no earlier quantity is shown for the row.
                goodsSkuNode.applyNum = 0;
                goodsSkuNode.colorName = "";
                goodsSkuNode.outNum = 0;
                goodsSkuNode.selectNum = 0;
                goodsSkuNode.sizeName = s.goodsSize.name;
                goodsSkuNode.stockNum = s.data.stockNum;
                goodsSkuNode.skuId = s.data.skuId;
                goodsSkuNode.isOne = false;
                // isFoot marks the last size row of a color; with three sizes only i == 2 sets it.
                goodsSkuNode.isFoot = i == size - 1;
                // Apply or direct outbound; the in/out builders use the transfer in/out types.
                goodsSkuNode.type = isApply ? ApplyTransferAdapter.TYPE_APPLY_GOODS : ApplyTransferAdapter.TYPE_DIRECT_GOODS;
                // Rows under a group keep the empty colorName set above and are subscribed to the
                // group. A row of a single-size color has no group, so it carries the color name
                // directly.
                if (colorNode != null) {
                    colorNode.subscribe(goodsSkuNode.observer);
                }else{
                    goodsSkuNode.colorName = skuVo.goodsColor.name;
                }
                goodsSkuNodes.add(goodsSkuNode);
            }

        }
        // The fan-out runs only when at least one group exists. Every GoodsSkuNode whose isOne is
        // false then receives every group observer, including rows of other colors and single-size
        // rows, and the header bar is skipped by the instanceof check.
        if (listeners.size() > 0) {
            for (BaseNode goodsSkuNode : goodsSkuNodes) {
                if(!(goodsSkuNode instanceof GoodsSkuNode)) continue;
                GoodsSkuNode node = (GoodsSkuNode) goodsSkuNode;
                if(node.isOne) continue;
                node.subscribeAll(listeners);
            }
        }
        return goodsSkuNodes;
    }

    /**
     * 创建申请节点
     */
    public static List<BaseNode> createOrderGoodsSku(List<StoreGoodsSkuVo> skuVos, boolean isApply){
        List<GoodsSkuNode.OnChangeListener> listeners = new ArrayList<>();
        List<BaseNode> goodsSkuNodes = new ArrayList<>(skuVos.size());
        // Unlike createGoodsSku, both header labels stay fixed regardless of isApply.
        goodsSkuNodes.add(new GoodsSkuBarNode("正品库存", "数量"));
        for (StoreGoodsSkuVo skuVo : skuVos) {
            GoodsSkuNode colorNode = null;
            int size = skuVo.sizes.size();
            if (size > 1) {
                colorNode = GoodsSkuNode.createOne(skuVo.goodsColor.name);
                listeners.add(colorNode.observer);
                goodsSkuNodes.add(colorNode);
            }
            for (int i = 0; i < size; i++) {
                final OrderGoodsSize s = skuVo.sizes.get(i);
                GoodsSkuNode goodsSkuNode = new GoodsSkuNode();
                goodsSkuNode.applyNum = 0;
                goodsSkuNode.colorName = "";
                goodsSkuNode.outNum = 0;
                OrderGoodsSize.Data d = s.data;
                // selectNum is pre-filled from the existing order: applyNum when isApply,
                // otherwise stockOutNum, with null treated as 0. For example, applyNum 5 gives a
                // row showing 5.
                Integer oval = isApply ? d.applyNum : d.stockOutNum;
                goodsSkuNode.selectNum = oval == null ? 0 : oval;
                goodsSkuNode.sizeName = s.goodsSize.name;
                goodsSkuNode.stockNum = s.data.stockNum;
                goodsSkuNode.skuId = s.data.skuId;
                goodsSkuNode.isOne = false;
                goodsSkuNode.isFoot = i == size - 1;
                // Keeps the order line id so the update builders in TransferCreateRepFactory can
                // send it back with the row's quantity.
                goodsSkuNode.orderGoodsSkuId = s.data.id;
                goodsSkuNode.type = isApply ? ApplyTransferAdapter.TYPE_APPLY_GOODS : ApplyTransferAdapter.TYPE_DIRECT_GOODS;
                if (colorNode != null) {
                    colorNode.subscribe(goodsSkuNode.observer);
                }else{
                    goodsSkuNode.colorName = skuVo.goodsColor.name;
                }
                goodsSkuNodes.add(goodsSkuNode);
            }

        }
        if (listeners.size() > 0) {
            for (BaseNode goodsSkuNode : goodsSkuNodes) {
                if(!(goodsSkuNode instanceof GoodsSkuNode)) continue;
                GoodsSkuNode node = (GoodsSkuNode) goodsSkuNode;
                if(node.isOne) continue;
                node.subscribeAll(listeners);
            }
        }
        return goodsSkuNodes;
    }

    /**
     * 创建出入库节点
     */
    public static List<BaseNode> createOrderGoodsSkuInOut(List<StoreGoodsSkuVo> skuVos, boolean isIn, boolean isUnDiff){
        List<GoodsSkuNode.OnChangeListener> listeners = new ArrayList<>();
        List<BaseNode> goodsSkuNodes = new ArrayList<>(skuVos.size());
        // The header labels and the row type (transfer in or out) follow isIn.
        goodsSkuNodes.add(new GoodsSkuBarNode(isIn ? "出库数" : "申请/库存", isIn ? "入库数" : "出库数"));
        for (StoreGoodsSkuVo skuVo : skuVos) {
            GoodsSkuNode colorNode = null;
            int size = skuVo.sizes.size();
            if (size > 1) {
                colorNode = GoodsSkuNode.createOne(skuVo.goodsColor.name);
                listeners.add(colorNode.observer);
                goodsSkuNodes.add(colorNode);
            }
            for (int i = 0; i < size; i++) {
                final OrderGoodsSize s = skuVo.sizes.get(i);
                GoodsSkuNode goodsSkuNode = new GoodsSkuNode();
                // Inbound rows show the outbound count and outbound rows show the applied count;
                // the other field is zero.
                goodsSkuNode.applyNum = isIn ? 0 : s.data.applyNum;
                goodsSkuNode.colorName = "";
                goodsSkuNode.outNum = isIn ? s.data.stockOutNum : 0;
                OrderGoodsSize.Data d = s.data;
                int oval = 0;
                // When isUnDiff is false, selectNum starts from stockInNum for inbound or
                // stockOutNum for outbound, with null read as 0. When isUnDiff is true, it starts
                // from stockOutNum whatever isIn is. For example, with isIn, stockOutNum 4 and
                // stockInNum null, the result is 0 without isUnDiff and 4 with it.
                if(!isUnDiff){
                    oval = isIn ? (d.stockInNum != null ? d.stockInNum : 0) : (d.stockOutNum != null ? d.stockOutNum : 0);
                }else {
                    oval = d.stockOutNum;
                }
                goodsSkuNode.selectNum = oval;
                goodsSkuNode.sizeName = s.goodsSize.name;
                goodsSkuNode.stockNum = s.data.stockNum;
                goodsSkuNode.skuId = s.data.skuId;
                goodsSkuNode.isOne = false;
                goodsSkuNode.isFoot = i == size - 1;
                goodsSkuNode.orderGoodsSkuId = s.data.id;
                goodsSkuNode.type = isIn ? ApplyTransferAdapter.TYPE_TRANSFER_IN : ApplyTransferAdapter.TYPE_TRANSFER_OUT;
                if (colorNode != null) {
                    colorNode.subscribe(goodsSkuNode.observer);
                }else{
                    goodsSkuNode.colorName = skuVo.goodsColor.name;
                }
                goodsSkuNodes.add(goodsSkuNode);
            }
        }
        if (listeners.size() > 0) {
            for (BaseNode goodsSkuNode : goodsSkuNodes) {
                if(!(goodsSkuNode instanceof GoodsSkuNode)) continue;
                GoodsSkuNode node = (GoodsSkuNode) goodsSkuNode;
                if(node.isOne) continue;
                node.subscribeAll(listeners);
            }
        }
        return goodsSkuNodes;
    }

    /**
     * 创建入库节点
     */
    public static List<BaseNode> createOrderGoodsSkuIn(List<StoreGoodsSkuVo> skuVos, boolean isUnDiff){
        List<GoodsSkuNode.OnChangeListener> listeners = new ArrayList<>();
        List<BaseNode> goodsSkuNodes = new ArrayList<>(skuVos.size());
        // The inbound header is fixed, and every row built here uses TYPE_TRANSFER_IN.
        goodsSkuNodes.add(new GoodsSkuBarNode("申请/出库数", "入库数"));
        for (StoreGoodsSkuVo skuVo : skuVos) {
            GoodsSkuNode colorNode = null;
            int size = skuVo.sizes.size();
            if (size > 1) {
                colorNode = GoodsSkuNode.createOne(skuVo.goodsColor.name);
                listeners.add(colorNode.observer);
                goodsSkuNodes.add(colorNode);
            }
            for (int i = 0; i < size; i++) {
                final OrderGoodsSize s = skuVo.sizes.get(i);
                GoodsSkuNode goodsSkuNode = new GoodsSkuNode();
                // Both the applied and the outbound counts are copied, so the row can show them
                // next to the inbound entry.
                goodsSkuNode.applyNum = s.data.applyNum;
                goodsSkuNode.colorName = "";
                goodsSkuNode.outNum = s.data.stockOutNum;
                OrderGoodsSize.Data d = s.data;
                // With isUnDiff the inbound quantity is pre-filled from the outbound count;
                // otherwise it takes the saved stockInNum, or 0 when none is saved.
                int oval = isUnDiff ? d.stockOutNum :
                        d.stockInNum == null ? 0 : s.data.stockInNum;
                goodsSkuNode.selectNum = oval;
                goodsSkuNode.sizeName = s.goodsSize.name;
                goodsSkuNode.stockNum = s.data.stockNum;
                goodsSkuNode.skuId = s.data.skuId;
                goodsSkuNode.isOne = false;
                goodsSkuNode.isFoot = i == size - 1;
                goodsSkuNode.orderGoodsSkuId = s.data.id;
                goodsSkuNode.type = ApplyTransferAdapter.TYPE_TRANSFER_IN;
                if (colorNode != null) {
                    colorNode.subscribe(goodsSkuNode.observer);
                }else{
                    goodsSkuNode.colorName = skuVo.goodsColor.name;
                }
                goodsSkuNodes.add(goodsSkuNode);
            }
        }
        if (listeners.size() > 0) {
            for (BaseNode goodsSkuNode : goodsSkuNodes) {
                if(!(goodsSkuNode instanceof GoodsSkuNode)) continue;
                GoodsSkuNode node = (GoodsSkuNode) goodsSkuNode;
                if(node.isOne) continue;
                node.subscribeAll(listeners);
            }
        }
        return goodsSkuNodes;
    }

}
