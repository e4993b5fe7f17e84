/*
 * Keeps goods nodes and the warehouse list in memory for stock screens. Goods are indexed by goods
 * id in first-insertion order. The cart is not stored separately: getShopCarGoods reads nodes with
 * a positive select count, and clearShopCar resets the same node objects.
 */
package com.android.app.haidaishop.mvvm.repository;

import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsSkuNode;
import com.android.app.haidaishop.mvvm.base.BaseRepository;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品缓存数据管理
 */
public class StorageRepository extends BaseRepository {
    // 缓存商品，按商品id索引
    private final Map<Long, StorageGoodsNode> goodsMap = new LinkedHashMap<>();
    //仓库列表
    private final List<StoreDictDo> storeDictList = new ArrayList<>();

    public List<StoreDictDo> getStoreDictList() {
        return storeDictList;
    }

    public void setStoreDictList(List<StoreDictDo> storeDictList) {
        // Copies the caller's list into the owned one, while getStoreDictList hands out that owned
        // list, so edits made through it change the cache.
        this.storeDictList.clear();
        this.storeDictList.addAll(storeDictList);
    }

    public void addGoods(StorageGoodsNode node) {
        // Re-adding an existing goods id replaces the node but keeps its original LinkedHashMap
        // position.
        goodsMap.put(node.getGoodsId(), node);
    }

    public StorageGoodsNode getGoods(Long goodsId) {
        return goodsMap.get(goodsId);
    }

    public List<StorageGoodsNode> getShopCarGoods() {
        List<StorageGoodsNode> list = new ArrayList<>();
        for (StorageGoodsNode node : goodsMap.values()) {
            if (node.getSelectCount() > 0) {
                list.add(node);
            }
        }
        return list;
    }

    public void clearShopCar() {
        // Nodes stay cached. The remark is cleared and each SKU child's count zeroed before
        // changeCount runs, so it sees the cleared children.
        for (StorageGoodsNode node : goodsMap.values()) {
            node.setRemark(null);
            if (node.getChildNode() != null) {
                for (BaseNode baseNode : node.getChildNode()) {
                    if (baseNode instanceof StorageGoodsSkuNode) {
                        ((StorageGoodsSkuNode) baseNode).setSelectCount(0);
                    }
                }
            }
            node.setSelect(false);
            node.changeCount();
        }
    }
}
