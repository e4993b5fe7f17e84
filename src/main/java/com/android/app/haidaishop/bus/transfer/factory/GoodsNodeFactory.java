/*
 * Converts store goods list items and transfer order goods into GoodsNode rows, filling the shared
 * fields the same way in every builder. Those fields are the goods id, stock, the current store as
 * deptId, flex false, an image path joined from the image path and cover, and a name of the serial
 * plus "-" and the goods name when that name is non-empty. The two list-item builders start every
 * count at zero and add no SKUs. The order builders seed selectNum from the order's out, apply or
 * in count and attach SKU children from GoodsSkuFactory, with flags that differ per flow.
 */
package com.android.app.haidaishop.bus.transfer.factory;

import android.text.TextUtils;

import com.android.app.haidaishop.bus.transfer.adapter.ApplyTransferAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.TransferDo;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.oss.OssGetHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds GoodsNode rows for each transfer flow. Each method sets a fixed ApplyTransferAdapter type
 * code (apply, direct, in, out) that TransferSkuData reads.
 */
public class GoodsNodeFactory {

    /**
     * New apply rows: every count is zero, type TYPE_APPLY_GOODS, remark empty, and no SKU
     * children are assigned here.
     */
    public static List<GoodsNode> createApplyGoods(List<StoreGoodsListItemDo> itemDoList) {
        // Capacity matches the input; an empty input gives an empty list.
        List<GoodsNode> result = new ArrayList<>(itemDoList.size());
        for (StoreGoodsListItemDo storeGoodsListItemDo : itemDoList) {
            GoodsNode goodsNode = new GoodsNode();
            goodsNode.applyNum = 0;
            goodsNode.selectNum = 0;
            goodsNode.outNum = 0;
            goodsNode.inNum = 0;
            goodsNode.goodsId = storeGoodsListItemDo.id;
            goodsNode.stockNum = storeGoodsListItemDo.stockNum;
            // deptId is read from UserUtils when the row is built, in every builder.
            goodsNode.deptId = UserUtils.getCurrStoreId();
            goodsNode.flex = false;
            goodsNode.imgPath = OssGetHelper.jointImgPath(storeGoodsListItemDo.imgPath,storeGoodsListItemDo.cover);
            goodsNode.remark = "";
            goodsNode.type = ApplyTransferAdapter.TYPE_APPLY_GOODS;
            // e.g. serial "A01" with name "Coat" gives "A01-Coat"; a null or empty name gives
            // "A01".
            goodsNode.goodsName = storeGoodsListItemDo.goodsSerial + (TextUtils.isEmpty(storeGoodsListItemDo.goodsName) ? "" : "-" + storeGoodsListItemDo.goodsName);

            result.add(goodsNode);
        }

        return result;
    }

    /**
     * Same as createApplyGoods except for type TYPE_DIRECT_GOODS.
     */
    public static List<GoodsNode> createDirectGoods(List<StoreGoodsListItemDo> itemDoList) {
        List<GoodsNode> result = new ArrayList<>(itemDoList.size());
        for (StoreGoodsListItemDo storeGoodsListItemDo : itemDoList) {
            GoodsNode goodsNode = new GoodsNode();
            goodsNode.applyNum = 0;
            goodsNode.selectNum = 0;
            goodsNode.outNum = 0;
            goodsNode.inNum = 0;
            goodsNode.goodsId = storeGoodsListItemDo.id;
            goodsNode.stockNum = storeGoodsListItemDo.stockNum;
            goodsNode.deptId = UserUtils.getCurrStoreId();
            goodsNode.flex = false;
            goodsNode.imgPath = OssGetHelper.jointImgPath(storeGoodsListItemDo.imgPath,storeGoodsListItemDo.cover);
            goodsNode.remark = "";
            goodsNode.type = ApplyTransferAdapter.TYPE_DIRECT_GOODS;
            goodsNode.goodsName = storeGoodsListItemDo.goodsSerial + (TextUtils.isEmpty(storeGoodsListItemDo.goodsName) ? "" : "-" + storeGoodsListItemDo.goodsName);

            result.add(goodsNode);
        }

        return result;
    }

    /**
     * Order goods for a direct transfer: the editable count starts at the order's stockOutNum, the
     * row is pre-selected, and remark is not set here.
     */
    public static List<GoodsNode> createOrderDirectGoods(List<TransferDo.Goods> itemDoList) {
        List<GoodsNode> result = new ArrayList<>(itemDoList.size());
        for (TransferDo.Goods storeGoodsListItemDo : itemDoList) {
            GoodsNode goodsNode = new GoodsNode();
            goodsNode.applyNum = 0;
            goodsNode.selectNum = storeGoodsListItemDo.stockOutNum;
            goodsNode.outNum = 0;
            goodsNode.inNum = 0;
            goodsNode.goodsId = storeGoodsListItemDo.goodsId;
            goodsNode.stockNum = storeGoodsListItemDo.stockNum;
            // select true marks the row as already chosen; the list-item builders leave select
            // unset.
            goodsNode.select = true;
            goodsNode.deptId = UserUtils.getCurrStoreId();
            goodsNode.flex = false;
            // orderGoodsId keeps the order line id, while goodsId holds the goods that line refers
            // to.
            goodsNode.orderGoodsId = storeGoodsListItemDo.id;

            // Image and name come from the nested storeGoodsBaseDo, while the list-item builders
            // read them from the item itself.
            goodsNode.imgPath = OssGetHelper.jointImgPath(storeGoodsListItemDo.storeGoodsBaseDo.imgPath,storeGoodsListItemDo.storeGoodsBaseDo.cover);
            goodsNode.type = ApplyTransferAdapter.TYPE_DIRECT_GOODS;
            goodsNode.goodsName = storeGoodsListItemDo.storeGoodsBaseDo.goodsSerial + (TextUtils.isEmpty(storeGoodsListItemDo.storeGoodsBaseDo.goodsName) ? "" : "-" + storeGoodsListItemDo.storeGoodsBaseDo.goodsName);

            // SKU children come from the order's SKU list with flag false; createOrderApplyGoods
            // passes true to the same builder.
            goodsNode.childNode = GoodsSkuFactory.createOrderGoodsSku(storeGoodsListItemDo.orderGoodsVoList, false);

            result.add(goodsNode);
        }

        return result;
    }

    /**
     * Apply order rows: the order's applyNum seeds selectNum while the node's applyNum stays 0,
     * and the apply type makes the stock text show stock rather than an apply count.
     */
    public static List<GoodsNode> createOrderApplyGoods(List<TransferDo.Goods> itemDoList) {
        List<GoodsNode> result = new ArrayList<>(itemDoList.size());
        for (TransferDo.Goods storeGoodsListItemDo : itemDoList) {
            GoodsNode goodsNode = new GoodsNode();
            goodsNode.applyNum = 0;
            goodsNode.selectNum = storeGoodsListItemDo.applyNum;
            goodsNode.outNum = 0;
            goodsNode.inNum = 0;
            goodsNode.goodsId = storeGoodsListItemDo.goodsId;
            goodsNode.stockNum = storeGoodsListItemDo.stockNum;
            goodsNode.select = true;
            goodsNode.deptId = UserUtils.getCurrStoreId();
            goodsNode.flex = false;
            goodsNode.orderGoodsId = storeGoodsListItemDo.id;

            goodsNode.imgPath = OssGetHelper.jointImgPath(storeGoodsListItemDo.storeGoodsBaseDo.imgPath,storeGoodsListItemDo.storeGoodsBaseDo.cover);
            goodsNode.type = ApplyTransferAdapter.TYPE_APPLY_GOODS;
            goodsNode.goodsName = storeGoodsListItemDo.storeGoodsBaseDo.goodsSerial + (TextUtils.isEmpty(storeGoodsListItemDo.storeGoodsBaseDo.goodsName) ? "" : "-" + storeGoodsListItemDo.storeGoodsBaseDo.goodsName);

            goodsNode.childNode = GoodsSkuFactory.createOrderGoodsSku(storeGoodsListItemDo.orderGoodsVoList, true);

            result.add(goodsNode);
        }

        return result;
    }

    //调拨订单 -> 调出 GoodsNode
    public static List<GoodsNode> createOrderOutGoods(List<TransferDo.Goods> itemDoList) {
        // Transfer-out rows copy applyNum, so the stock text reads 申请数 plus that value; the
        // editable count and outNum both start at stockOutNum.
        List<GoodsNode> result = new ArrayList<>(itemDoList.size());
        for (TransferDo.Goods storeGoodsListItemDo : itemDoList) {
            GoodsNode goodsNode = new GoodsNode();
            goodsNode.applyNum = storeGoodsListItemDo.applyNum;
            // A null stockOutNum counts as 0; e.g. null gives selectNum 0 and outNum 0, and 7
            // gives 7 for both.
            goodsNode.selectNum = storeGoodsListItemDo.stockOutNum == null ? 0 : storeGoodsListItemDo.stockOutNum;
            goodsNode.outNum = storeGoodsListItemDo.stockOutNum == null ? 0 : storeGoodsListItemDo.stockOutNum;
            goodsNode.inNum = 0;
            goodsNode.goodsId = storeGoodsListItemDo.goodsId;
            goodsNode.stockNum = storeGoodsListItemDo.stockNum;
            goodsNode.deptId = UserUtils.getCurrStoreId();
            goodsNode.flex = false;
            goodsNode.orderGoodsId = storeGoodsListItemDo.id;

            goodsNode.imgPath = OssGetHelper.jointImgPath(storeGoodsListItemDo.storeGoodsBaseDo.imgPath,storeGoodsListItemDo.storeGoodsBaseDo.cover);
            // Remark starts empty here, as in the list-item builders.
            goodsNode.remark = "";
            goodsNode.type = ApplyTransferAdapter.TYPE_TRANSFER_OUT;
            goodsNode.goodsName = storeGoodsListItemDo.storeGoodsBaseDo.goodsSerial + (TextUtils.isEmpty(storeGoodsListItemDo.storeGoodsBaseDo.goodsName) ? "" : "-" + storeGoodsListItemDo.storeGoodsBaseDo.goodsName);

            // SKU children use flags false, false; createOrderInGoods passes true and isUnDiff to
            // the same builder.
            goodsNode.childNode = GoodsSkuFactory.createOrderGoodsSkuInOut(storeGoodsListItemDo.orderGoodsVoList, false, false);

            result.add(goodsNode);
        }

        return result;
    }


    /**
     * isUnDiff picks the starting count and, together with isApply, the SKU builder. applyNum and
     * outNum are copied from the order, so a non-null, non-zero applyNum adds the apply part to
     * the stock text.
     */
    public static List<GoodsNode> createOrderInGoods(List<TransferDo.Goods> itemDoList, boolean isUnDiff, boolean isApply) {
        List<GoodsNode> result = new ArrayList<>(itemDoList.size());
        for (TransferDo.Goods storeGoodsListItemDo : itemDoList) {
            GoodsNode goodsNode = new GoodsNode();
            goodsNode.applyNum = storeGoodsListItemDo.applyNum;
            // With isUnDiff the count starts at stockOutNum; otherwise it starts at stockInNum,
            // with null read as 0. e.g. out 5 and in null give 5 when isUnDiff and 0 when not.
            goodsNode.selectNum = isUnDiff ?  storeGoodsListItemDo.stockOutNum : storeGoodsListItemDo.stockInNum == null ? 0 : storeGoodsListItemDo.stockInNum;
            goodsNode.outNum = storeGoodsListItemDo.stockOutNum;
            goodsNode.inNum = 0;
            goodsNode.goodsId = storeGoodsListItemDo.goodsId;
            goodsNode.stockNum = storeGoodsListItemDo.stockNum;
            goodsNode.deptId = UserUtils.getCurrStoreId();
            goodsNode.flex = false;
            goodsNode.orderGoodsId = storeGoodsListItemDo.id;

            goodsNode.imgPath = OssGetHelper.jointImgPath(storeGoodsListItemDo.storeGoodsBaseDo.imgPath,storeGoodsListItemDo.storeGoodsBaseDo.cover);
            goodsNode.remark = "";
            goodsNode.type = ApplyTransferAdapter.TYPE_TRANSFER_IN;
            goodsNode.goodsName = storeGoodsListItemDo.storeGoodsBaseDo.goodsSerial + (TextUtils.isEmpty(storeGoodsListItemDo.storeGoodsBaseDo.goodsName) ? "" : "-" + storeGoodsListItemDo.storeGoodsBaseDo.goodsName);
            // Apply-based orders build SKUs with createOrderGoodsSkuIn and isUnDiff; the others
            // use createOrderGoodsSkuInOut with its first flag true.
            if (isApply) {
                goodsNode.childNode = GoodsSkuFactory.createOrderGoodsSkuIn(storeGoodsListItemDo.orderGoodsVoList, isUnDiff);
            } else {
                goodsNode.childNode = GoodsSkuFactory.createOrderGoodsSkuInOut(storeGoodsListItemDo.orderGoodsVoList, true, isUnDiff);
            }

            result.add(goodsNode);
        }

        return result;
    }

    /**
     * Builds the same fields as createOrderDirectGoods: type TYPE_DIRECT_GOODS, selection from
     * stockOutNum, and select true.
     */
    public static List<GoodsNode> createMergeOrderGoods(List<TransferDo.Goods> itemDoList) {
        List<GoodsNode> result = new ArrayList<>(itemDoList.size());
        for (TransferDo.Goods storeGoodsListItemDo : itemDoList) {
            GoodsNode goodsNode = new GoodsNode();
            goodsNode.applyNum = 0;
            goodsNode.selectNum = storeGoodsListItemDo.stockOutNum;
            goodsNode.outNum = 0;
            goodsNode.inNum = 0;
            goodsNode.goodsId = storeGoodsListItemDo.goodsId;
            goodsNode.stockNum = storeGoodsListItemDo.stockNum;
            goodsNode.select = true;
            goodsNode.flex = false;
            goodsNode.deptId = UserUtils.getCurrStoreId();
            goodsNode.orderGoodsId = storeGoodsListItemDo.id;

            goodsNode.imgPath = OssGetHelper.jointImgPath(storeGoodsListItemDo.storeGoodsBaseDo.imgPath,storeGoodsListItemDo.storeGoodsBaseDo.cover);
            goodsNode.type = ApplyTransferAdapter.TYPE_DIRECT_GOODS;
            goodsNode.goodsName = storeGoodsListItemDo.storeGoodsBaseDo.goodsSerial + (TextUtils.isEmpty(storeGoodsListItemDo.storeGoodsBaseDo.goodsName) ? "" : "-" + storeGoodsListItemDo.storeGoodsBaseDo.goodsName);

            // Same SKU builder and flag as createOrderDirectGoods, so merged rows carry the same
            // SKU children as direct rows.
            goodsNode.childNode = GoodsSkuFactory.createOrderGoodsSku(storeGoodsListItemDo.orderGoodsVoList, false);

            result.add(goodsNode);
        }

        return result;
    }

}
