/*
 * Turns the goods nodes edited in the transfer screens, plus the header data from the receipts
 * dialog, into requests for creating, editing, stocking in and stocking out transfer orders. Each
 * builder walks the children of every goods node and ignores any that are not a GoodsSkuNode or
 * whose isOne is set. It then puts each row's selectNum into a SKU request. The create and edit
 * builders total the goods from the SKU values, while the stock-in and stock-out builders use the
 * goods node's own selectNum. createByType chooses between the two create builders using the
 * dialog's type.
 */
package com.android.app.haidaishop.bus.transfer.factory;

import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode;
import com.android.app.haidaishop.bus.transfer.dialog.ReceiptsDialog;
import com.android.app.haidaishop.service.req.TransferCreateRep;
import com.android.app.haidaishop.service.req.TransferGoodsReq;
import com.android.app.haidaishop.service.req.TransferSkuReq;
import com.android.app.haidaishop.service.req.TransferStockInReq;
import com.android.app.haidaishop.service.req.TransferStockOutReq;
import com.android.app.haidaishop.utils.UserUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class TransferCreateRepFactory {

    /**
     * 创建调拨申请数据
     * */
    public static TransferCreateRep createApply(ReceiptsDialog.ReceiptsData receiptData,
                                                Map<Long, GoodsNode> map, List<Long> goodsIds){
        // sum adds every positive row quantity across all goods, while data receives only goods
        // whose total is positive.
        int sum = 0;
        List<TransferGoodsReq> data = new ArrayList<>();
        // goodsIds decides which entries of map are used and the order of goods in the request.
        for (Long goodsId : goodsIds) {
            GoodsNode node = map.get(goodsId);
            if(node.getChildNode() == null) continue;
            List<TransferSkuReq> skus = new ArrayList<>();
            int applyCount = 0;
            for (BaseNode childNode : node.getChildNode()) {
                if(!(childNode instanceof GoodsSkuNode)) continue;
                final GoodsSkuNode sku = (GoodsSkuNode) childNode;
                if(sku.isOne) continue;
                // Rows with zero or negative selectNum are left out, so only sizes actually
                // requested are sent.
                if(sku.selectNum <= 0) continue;
                applyCount += sku.selectNum;
                TransferSkuReq skuReq = new TransferSkuReq(node.goodsId, sku.skuId);
                skuReq.applyNum = sku.selectNum;
                skus.add(skuReq);
            }
            // A goods item with sizes at 2 and 0 gives one SKU entry with applyNum 2 and a goods
            // applyNum of 2. A goods item with no chosen quantity is dropped.
            if(applyCount > 0){
                TransferGoodsReq goodsReq = new TransferGoodsReq(node.goodsId, node.remark, skus);
                goodsReq.applyNum = applyCount;
                data.add(goodsReq);
            }
            sum += applyCount;
        }
        // The goods count is data.size(), meaning only the goods that were kept, not every id in
        // goodsIds.
        return new TransferCreateRep(
                receiptData.getDeptId(),
                UserUtils.getCurrStoreId(),
                sum, /*申请总数*/
                receiptData.getDate(),
                data.size(), /*商品总数*/
                receiptData.getRemark(), /*调拨说明*/
                data); /*调拨商品列表*/
    }

    /**
     * 创建调拨出库数据
     * */
    public static TransferCreateRep createDirect(ReceiptsDialog.ReceiptsData receiptData,
                                                          Map<Long, GoodsNode> map, List<Long> goodsIds){
        int sum = 0;
        List<TransferGoodsReq> data = new ArrayList<>();
        for (Long goodsId : goodsIds) {
            GoodsNode node = map.get(goodsId);
            if(node.getChildNode() == null) continue;
            List<TransferSkuReq> skus = new ArrayList<>();
            int applyCount = 0;
            for (BaseNode childNode : node.getChildNode()) {
                if(!(childNode instanceof GoodsSkuNode)) continue;
                final GoodsSkuNode sku = (GoodsSkuNode) childNode;
                if(sku.isOne) continue;
                if(sku.selectNum <= 0) continue;
                applyCount += sku.selectNum;
                TransferSkuReq skuReq = new TransferSkuReq(node.goodsId, sku.skuId);
                // The same walk as createApply, except the quantity goes into stockOutNum.
                skuReq.stockOutNum = sku.selectNum;
                skus.add(skuReq);
            }
            if(applyCount > 0){
                TransferGoodsReq goodsReq = new TransferGoodsReq(node.goodsId, node.remark, skus);
                goodsReq.stockOutNum = applyCount;
                data.add(goodsReq);
            }
            sum += applyCount;
        }
        // The argument order differs from createApply: the current store comes first, the dept
        // second, and dictId is also passed.
        return new TransferCreateRep(
                UserUtils.getCurrStoreId(),
                receiptData.getDeptId(),
                sum, /*出库数*/
                receiptData.getDate(), /*出库时间*/
                data.size(), /*商品总数*/
                receiptData.getRemark(), /*出库说明*/
                receiptData.getDictId(),
                data); /*调拨商品列表*/
    }

    /**
     * 根据调拨单类型创建数据
     * */
    public static TransferCreateRep createByType(ReceiptsDialog.ReceiptsData receiptData,
                                                 Map<Long, GoodsNode> map, List<Long> goodsIds){
        // Type 0 builds an apply request and type 1 a direct outbound request; any other type
        // returns null.
        switch (receiptData.getType()){
            case 0: //申请
                return createApply(receiptData, map, goodsIds);

            case 1: // 出库
                return createDirect(receiptData, map, goodsIds);

        }
        return null;
    }

    /**
     * 调拨入库
     * */
    public static TransferStockInReq createUpdateIn(long orderId, ReceiptsDialog.ReceiptsData receiptData,
                                                    List<GoodsNode> goodsNodes, boolean importFlag, boolean finish){
        int sum = 0;
        int total = 0;
        List<TransferStockInReq.Goods> data = new ArrayList<>();

        for (GoodsNode node : goodsNodes) {
            List<TransferStockInReq.Goods.Skus> skus = new ArrayList<>();
            // Every size row is included here even when its selectNum is 0, unlike the create
            // builders.
            for (BaseNode childNode : node.getChildNode()) {
                if(!(childNode instanceof GoodsSkuNode)) continue;
                final GoodsSkuNode sku = (GoodsSkuNode) childNode;
                if(sku.isOne) continue;

                TransferStockInReq.Goods.Skus skus1 = new TransferStockInReq.Goods.Skus(sku.orderGoodsSkuId,
                        node.goodsId, sku.skuId, sku.selectNum);
                skus.add(skus1);
            }

            // sum uses the goods node's own selectNum rather than the sum of its rows. total
            // counts goods whose stockInNum is positive, so goods at 5, 0 and 2 give sum 7, total
            // 2, and three entries in data.
            sum += node.selectNum;
            TransferStockInReq.Goods goods = new TransferStockInReq.Goods(node.orderGoodsId, node.goodsId,
                    node.selectNum, skus, node.remark);
            data.add(goods);
            if(goods.stockInNum>0){
                total++;
            }
        }
        return new TransferStockInReq(orderId, receiptData.getDate(), sum, total, receiptData.getDictId(),
                receiptData.getRemark(), importFlag, finish, data);
    }

    /**
     * 调拨修改
     * */
    public static TransferCreateRep createUpdateApplyIn(long orderId, ReceiptsDialog.ReceiptsData receiptData,
                                                         Collection<GoodsNode> goodsNodes){
        int sum = 0;
        List<TransferGoodsReq> data = new ArrayList<>();
        for (GoodsNode node : goodsNodes) {
            if(node.getChildNode() == null) continue;
            List<TransferSkuReq> skus = new ArrayList<>();
            int total = 0;
            for (BaseNode childNode : node.getChildNode()) {
                if(!(childNode instanceof GoodsSkuNode)) continue;
                final GoodsSkuNode sku = (GoodsSkuNode) childNode;
                if(sku.isOne) continue;
                if(sku.selectNum <= 0) continue;
                total += sku.selectNum;
                // This constructor takes both the order line id and the quantity, and applyNum is
                // also set explicitly.
                TransferSkuReq skuReq = new TransferSkuReq(node.goodsId, sku.skuId, sku.orderGoodsSkuId, sku.selectNum);
                skuReq.applyNum = sku.selectNum;
                skus.add(skuReq);
            }
            if(total > 0){
                // This TransferGoodsReq constructor takes skus before total, while the one in
                // createUpdateDirectOut takes total before skus, so the argument positions must
                // match the constructor used.
                TransferGoodsReq goodsReq = new TransferGoodsReq(node.goodsId, node.orderGoodsId, skus, total, node.remark);
                data.add(goodsReq);
            }
            sum += total;
        }
        return new TransferCreateRep(orderId, receiptData.getDeptId(), receiptData.getDate(), sum, data.size(), data,
                receiptData.getRemark());
    }

    /**
     * 调拨修改 出库
     * */
    public static TransferCreateRep createUpdateDirectOut(long orderId, ReceiptsDialog.ReceiptsData receiptData,
                                                        Collection<GoodsNode> goodsNodes){
        int sum = 0;
        List<TransferGoodsReq> data = new ArrayList<>();
        for (GoodsNode node : goodsNodes) {
            if(node.getChildNode() == null) continue;
            List<TransferSkuReq> skus = new ArrayList<>();
            int total = 0;
            for (BaseNode childNode : node.getChildNode()) {
                if(!(childNode instanceof GoodsSkuNode)) continue;
                final GoodsSkuNode sku = (GoodsSkuNode) childNode;
                if(sku.isOne) continue;
                if(sku.selectNum <= 0) continue;
                total += sku.selectNum;
                // The quantity comes before orderGoodsSkuId here, the reverse of the order used in
                // createUpdateApplyIn.
                TransferSkuReq skuReq = new TransferSkuReq(node.goodsId, sku.skuId, sku.selectNum, sku.orderGoodsSkuId);
                skus.add(skuReq);
            }
            if(total > 0){
                TransferGoodsReq goodsReq = new TransferGoodsReq(node.goodsId, node.orderGoodsId, total, skus, node.remark);
                data.add(goodsReq);
            }
            sum += total;
        }
        // The argument order puts the date before deptId and adds dictId, unlike
        // createUpdateApplyIn.
        return new TransferCreateRep(orderId, receiptData.getDate(), receiptData.getDeptId(), sum,
                data.size(), receiptData.getRemark(), receiptData.getDictId(), data);
    }

    /**
     * 调拨商品/SKU选择出库
     * */
    public static TransferStockOutReq createUpdateOut(long orderId, ReceiptsDialog.ReceiptsData receiptData,
                                                        List<GoodsNode> goodsNodes){
        int sum = 0;
        List<TransferGoodsReq> data = new ArrayList<>();
        for (GoodsNode node : goodsNodes) {
            List<TransferSkuReq> skus = new ArrayList<>();
            for (BaseNode childNode : node.getChildNode()) {
                if(!(childNode instanceof GoodsSkuNode)) continue;
                final GoodsSkuNode sku = (GoodsSkuNode) childNode;
                if(sku.isOne) continue;
                // Only rows at exactly zero are skipped here, not negative ones.
                if(sku.selectNum == 0) continue;
                TransferSkuReq skuReq = new TransferSkuReq(node.goodsId, sku.skuId, sku.orderGoodsSkuId);
                skuReq.stockOutNum = sku.selectNum;
                skus.add(skuReq);
            }
            // Adding a zero selectNum leaves sum unchanged. Goods at zero are built but not added
            // to data, so data.size() counts only goods with a non-zero selectNum.
            sum += node.selectNum;
            TransferGoodsReq goodsReq = new TransferGoodsReq(node.goodsId, node.orderGoodsId, skus, node.remark);
            if(node.selectNum == 0) continue;
            goodsReq.stockOutNum = node.selectNum;
            data.add(goodsReq);
        }
        return new TransferStockOutReq(orderId, receiptData.getDate(), sum,
                data.size(), receiptData.getDictId(), receiptData.getRemark(), data);
    }
}
