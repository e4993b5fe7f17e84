/*
 * Leaf tree row that wraps one order goods size entry; one constructor also presets its selected
 * count.
 */
package com.android.app.haidaishop.bus.delivery.adapter.bean;

import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class DeliveryGoodsSkuNodeBean extends BaseNode implements Serializable {

  public OrderGoodsVo.OrderGoodsSize orderGoodsSize;

  public DeliveryGoodsSkuNodeBean(OrderGoodsVo.OrderGoodsSize orderGoodsSize, boolean isSelectedAll) {
    // The selected count is written on the passed entry itself, not on a copy. Unless isOne is
    // set, it becomes the full shortage when all are selected and 0 otherwise. The one-argument
    // constructor leaves it unchanged.
    if (!orderGoodsSize.isOne) {
      orderGoodsSize.data.selectCount =
          isSelectedAll ? orderGoodsSize.data.shortageNum.intValue() : 0;
    }
    this.orderGoodsSize = orderGoodsSize;
  }

  public DeliveryGoodsSkuNodeBean(OrderGoodsVo.OrderGoodsSize orderGoodsSize) {
    this.orderGoodsSize = orderGoodsSize;
  }

  @Override
  public List<BaseNode> getChildNode() {
    return null;
  }
}
