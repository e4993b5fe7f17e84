/*
 * Expandable tree node base that carries shortage and delivery quantities for delivery rows.
 */
package com.android.app.haidaishop.bus.delivery.adapter.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;

public abstract class BaseDeliveryNode extends BaseExpandNode {
    public int shortageNum;
    public int deliveryNum;
}
