/*
 * Leaf node for one color-and-size row under an owed goods line. It holds the style data, the size
 * data and two display flags set at construction.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleDo;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ReturnOweSkuBean extends BaseExpandNode {

    /**
     * 商品名称、颜色数据
     */
    public StoreGoodsStyleDo colorData;
    /**
     * 尺码、价格、数量
     */
    public OrderGoodsVo.OrderGoodsSize sizeData;

    /**
     * 控制color 高度
     */
    public boolean isFoot;

    public boolean showColorName;


    /**
     * Stores the given style and size objects as references. Edits made through sizeData, such as
     * a changed count, are therefore seen by any other holder of that same size object.
     */
    public ReturnOweSkuBean(StoreGoodsStyleDo colorData,
                            OrderGoodsVo.OrderGoodsSize sizeData,
                            boolean showColorName,
                            boolean isFoot) {
        this.colorData = colorData;
        this.sizeData = sizeData;
        this.showColorName = showColorName;
        this.isFoot = isFoot;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
