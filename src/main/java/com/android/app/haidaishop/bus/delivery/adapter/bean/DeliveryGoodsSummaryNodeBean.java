/*
 * Summary tree row whose children are the values of selectedChildren, in insertion order.
 */
package com.android.app.haidaishop.bus.delivery.adapter.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeliveryGoodsSummaryNodeBean extends BaseDeliveryNode {

  public Map<Long, BaseNode> selectedChildren = new LinkedHashMap<>();
  public boolean flex;

  public String customerName;
  public int totalPrice;

  @Override
  public List<BaseNode> getChildNode() {
    // A new list is built on each call, so editing it leaves the map unchanged.
    return new ArrayList<>(selectedChildren.values());
  }
}
