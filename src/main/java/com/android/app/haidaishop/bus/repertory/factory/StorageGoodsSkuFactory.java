/*
 * Flattens colors and their sizes into one node list for an in/out SKU table. A single bar node
 * comes first, then one row for each size with a nonzero count. The color name appears only on a
 * color's first shown row, and the last shown row of a color is flagged as its foot.
 */
package com.android.app.haidaishop.bus.repertory.factory;

import com.android.app.haidaishop.bus.repertory.adapter.node.StorageOrderGoodsSkuBarNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageOrderGoodsSkuNode;
import com.android.app.haidaishop.bus.repertory.bean.StorageEnum;
import com.android.app.haidaishop.service.data.OrderGoodsSize;
import com.android.app.haidaishop.service.data.StoreGoodsSkuVo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class StorageGoodsSkuFactory {

    public static List<BaseNode> getInOutGoodsSku(List<StoreGoodsSkuVo> storeGoodsVos, StorageEnum storageEnum) {
        List<BaseNode> list = new ArrayList<>();
        list.add(new StorageOrderGoodsSkuBarNode());
        for (StoreGoodsSkuVo vo : storeGoodsVos) {
            boolean first = true;
            int colorSize = vo.sizes.size();
            for (int i = 0; i < colorSize; i++) {
                OrderGoodsSize orderSize = vo.sizes.get(i);
                // The null test comes first so a missing count is skipped instead of being
                // unboxed; counts 0, 3 and 5 yield two rows.
                if (orderSize.data.goodsNum == null || orderSize.data.goodsNum == 0) {
                    continue;
                }
                list.add(new StorageOrderGoodsSkuNode(first ? vo.goodsColor.name : null, orderSize.goodsSize.name, orderSize.data.goodsNum, storageEnum));
                first = false;
            }
            // Checks the list tail, so a color whose sizes are all skipped adds no foot of its
            // own.
            if (list.get(list.size() - 1) instanceof StorageOrderGoodsSkuNode) {
                ((StorageOrderGoodsSkuNode) list.get(list.size() - 1)).isFoot = true;
            }
        }
        return list;
    }
}
