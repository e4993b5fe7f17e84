/*
 * Builds Gson-serialized stock request bodies, each pairing a goods id and an optional remark with
 * a list of per-SKU quantities. One factory puts every selected size under a single goods entry.
 * The other walks goods nodes from an adapter tree and emits one entry per node, holding that
 * node's qualifying SKU children.
 */
package com.android.app.haidaishop.bean;

import android.util.SparseArray;

import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsSkuNode;
import com.android.app.haidaishop.service.data.OrderGoodsSize;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StockGoodsItem {

  @SerializedName("goodsId") public long goodsId;
  @SerializedName("remark") public String remark;
  @SerializedName("skus") public List<StockSkuItem> skus;

  public StockGoodsItem(long goodsId, String remark, List<StockSkuItem> skus) {
    this.goodsId = goodsId;
    this.remark = remark;
    this.skus = skus;
  }

  /**
   * Precondition: selectedItem must not be empty, because the goods id is read from its first
   * value after the loop.
   */
  public static List<StockGoodsItem> getStockGoodsItems(SparseArray<OrderGoodsSize> selectedItem) {
    List<StockGoodsItem> stockGoodsItems = new ArrayList<>();
    List<StockSkuItem> stockSkuItems = new ArrayList<>();
    for (int i = 0; i < selectedItem.size(); i++) {
      OrderGoodsSize orderGoodsSize = selectedItem.valueAt(i);
      stockSkuItems.add(new StockSkuItem(orderGoodsSize.data.skuId, orderGoodsSize.data.modifySizeNum));
    }
    // Only the first value's goods id is used for the whole list, and the remark is always null
    // here.
    stockGoodsItems.add(new StockGoodsItem(selectedItem.valueAt(0).data.goodsId, null, stockSkuItems));
    return stockGoodsItems;
  }

  /**
   * Returns an empty list for an empty input.
   */
  public static List<StockGoodsItem> createStockGoodsItems(List<StorageGoodsNode> selectGoodsNodes) {
    List<StockGoodsItem> stockGoodsItems = new ArrayList<>();
    for (StorageGoodsNode goodsNode : selectGoodsNodes) {
      List<StockSkuItem> stockSkuItems = new ArrayList<>();
      // A node with no child list yields no entry at all. A node whose children are all filtered
      // out still yields an entry, with an empty SKU list.
      if (goodsNode.getChildNode() == null) {
        continue;
      }
      for (BaseNode baseNode : goodsNode.getChildNode()) {
        if (baseNode instanceof StorageGoodsSkuNode) {
          StorageGoodsSkuNode skuNode = (StorageGoodsSkuNode) baseNode;
          // SKU rows where isOne is true or the count is zero are left out; non-SKU children are
          // ignored.
          if (!skuNode.isOne() && skuNode.getSkuCount() != 0) {
            stockSkuItems.add(new StockSkuItem(skuNode.getSkuId(), skuNode.getSkuCount()));
          }
        }
      }
      stockGoodsItems.add(new StockGoodsItem(goodsNode.getGoodsId(), goodsNode.getRemark(), stockSkuItems));
    }
    return stockGoodsItems;
  }
}
