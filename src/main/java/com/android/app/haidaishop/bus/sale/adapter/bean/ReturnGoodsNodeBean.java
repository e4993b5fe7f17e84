/*
 * Leaf node for one goods line of a sale order in the return flow. It pairs the sale goods with
 * the id of its order and builds an image URL from the goods' stored image path and cover.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.utils.oss.OssGetHelper;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ReturnGoodsNodeBean extends BaseExpandNode {

    public SaleGoods saleGoods;
    public long orderId;


    public ReturnGoodsNodeBean(final SaleGoods saleGoods,final long orderId) {
        this.saleGoods = saleGoods;
        this.orderId = orderId;
    }

    /**
     * 判断是否含有明细
     */
    public boolean isSelect() {
        // True whenever the list exists, even when it is empty; only a null list gives false.
        return saleGoods.orderGoodsVoList != null;
    }

    public String getImgUrl() {
        // Without storeGoods, the empty string is returned instead of a joined path.
        if (saleGoods.storeGoods == null) {
            return "";
        }
        return OssGetHelper.jointImgPath(saleGoods.storeGoods.imgPath, saleGoods.storeGoods.cover);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
