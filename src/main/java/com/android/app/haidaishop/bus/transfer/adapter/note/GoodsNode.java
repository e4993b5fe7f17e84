/*
 * Models one goods row of the apply/transfer tree, with its counts, its selection and its SKU
 * children, and builds two labels whose wording follows type. create() makes a trimmed copy: SKU
 * children are copied, header rows (isOne) and unselected SKUs are dropped, each header's
 * colorName moves onto the next selected SKU, and group ends get isFoot. Any type outside the
 * listed ApplyTransferAdapter constants falls back to the bare number in both labels.
 */
package com.android.app.haidaishop.bus.transfer.adapter.note;

import android.text.TextUtils;

import com.android.app.haidaishop.bus.transfer.adapter.ApplyTransferAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsNode extends BaseExpandNode implements Serializable {
    public Long goodsId;

    public Long deptId;
    public String goodsName;

    public Integer selectNum;
    public Integer applyNum;
    public Integer outNum;
    public Integer inNum;

    public Integer stockNum;

    public boolean select;

    public String remark;
    public boolean flex;
    public boolean shopCarFlex;

    public String imgPath;

    public List<BaseNode> childNode;

    public int type;

    //订单条目id
    public Long orderGoodsId;
    public boolean skuToNet;

    public GoodsNode() {
        // Starts collapsed, so SKU children stay hidden until the row is expanded.
        setExpanded(false);
    }

    private GoodsNode(Long goodsId, Long deptId, String goodsName, Integer selectNum, Integer applyNum, Integer outNum, Integer inNum, Integer stockNum, String remark, boolean flex, boolean shopCarFlex, String imgPath, List<BaseNode> childNode, int type, Long orderGoodsId, boolean select) {
        this.goodsId = goodsId;
        this.deptId = deptId;
        this.goodsName = goodsName;
        this.selectNum = selectNum;
        this.applyNum = applyNum;
        this.outNum = outNum;
        this.inNum = inNum;
        this.stockNum = stockNum;
        this.remark = remark;
        this.flex = flex;
        this.shopCarFlex = shopCarFlex;
        this.imgPath = imgPath;
        this.childNode = childNode;
        this.type = type;
        this.orderGoodsId = orderGoodsId;
        this.select = select;
        setExpanded(false);
    }

    /**
     * The copy gets a new child list: SKU children are copies, and any other children are the same
     * objects. A header's name waits for the next selected SKU; if another header comes first, it
     * replaces the waiting name.
     */
    public static GoodsNode create(GoodsNode goodsNode) {
        List<BaseNode> childNode = new ArrayList<>();
        String name = null;
        // Example: [header A, s1 sel 2, s2 sel 0, header B, s3 sel 1] gives [s1 named A, s3 named
        // B]. s2 is dropped, and s1 keeps its copied isFoot because only one copy was kept when s3
        // arrived.
        for (BaseNode baseNode : goodsNode.childNode) {
            if (baseNode instanceof GoodsSkuNode) {
                GoodsSkuNode goodsSkuNode = GoodsSkuNode.create((GoodsSkuNode) baseNode);
                if (goodsSkuNode.isOne) {
                    name = goodsSkuNode.colorName;
                } else if (goodsSkuNode.selectNum != 0) {
                    if (!TextUtils.isEmpty(name)) {
                        // The previous group is closed here only when two or more copies are
                        // already kept.
                        if (childNode.size() > 1) {
                            GoodsSkuNode g = (GoodsSkuNode) childNode.get(childNode.size() - 1);
                            g.isFoot = true;
                        }
                        goodsSkuNode.colorName = name;
                        name = null;
                    }
                    childNode.add(goodsSkuNode);
                }
            } else {
                childNode.add(baseNode);
            }
        }
        // Marks the last kept child as a footer; with one kept child, its isFoot stays as copied.
        // The cast needs that child to be a GoodsSkuNode.
        if (childNode.size() > 1) {
            GoodsSkuNode g = (GoodsSkuNode) childNode.get(childNode.size() - 1);
            g.isFoot = true;
        }
        // shopCarFlex of the copy takes the source's flex value
        return new GoodsNode(goodsNode.goodsId, goodsNode.deptId, goodsNode.goodsName, goodsNode.selectNum, goodsNode.applyNum, goodsNode.outNum, goodsNode.inNum, goodsNode.stockNum, goodsNode.remark, goodsNode.flex, goodsNode.flex, goodsNode.imgPath, childNode, goodsNode.type, goodsNode.orderGoodsId, goodsNode.select);
    }

    /**
     * Null and 0 both count as nothing chosen; a negative value counts as selected.
     */
    public boolean hasSelect() {
        return !(selectNum == null || selectNum == 0);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    /**
     * Label depends on type, for example transfer in with applyNum 5 and outNum 3 gives
     * "申请数5/出库数3".
     * Any other type gives the bare stockNum. A null value is appended as "null".
     */
    public String getStockText() {
        StringBuffer stringBuffer = new StringBuffer();
        switch (type) {
            case ApplyTransferAdapter.TYPE_APPLY_GOODS:
            case ApplyTransferAdapter.TYPE_DIRECT_GOODS:
                // Breaks to the final append, so stockNum 12 gives "正品库存12".
                stringBuffer.append("正品库存");
                break;
            case ApplyTransferAdapter.TYPE_TRANSFER_IN:
                //条目有申请数的时候显示
                if (applyNum != null && applyNum != 0) {
                    stringBuffer.append("申请数");
                    stringBuffer.append(applyNum);
                    stringBuffer.append("/");
                }
                stringBuffer.append("出库数").append(outNum);
                return stringBuffer.toString();
            case ApplyTransferAdapter.TYPE_TRANSFER_OUT:
                // Transfer out shows only the applied count, never stockNum.
                return stringBuffer.append("申请数").append(applyNum).toString();
        }
        return stringBuffer.append(stockNum).toString();
    }

    /**
     * Type prefix plus selectNum, e.g. TYPE_DIRECT_GOODS with 4 gives "出库4"; a null selectNum
     * prints "null".
     */
    public String getSelectText() {
        StringBuffer stringBuffer = new StringBuffer();
        switch (type) {
            case ApplyTransferAdapter.TYPE_APPLY_GOODS:
                stringBuffer.append("申请数");
                break;
            case ApplyTransferAdapter.TYPE_DIRECT_GOODS:
                stringBuffer.append("出库");
                break;
            case ApplyTransferAdapter.TYPE_TRANSFER_IN:
                stringBuffer.append("入库");
                break;
            case ApplyTransferAdapter.TYPE_TRANSFER_OUT:
                stringBuffer.append("出库");
                break;
        }
        return stringBuffer.append(selectNum).toString();
    }
}
