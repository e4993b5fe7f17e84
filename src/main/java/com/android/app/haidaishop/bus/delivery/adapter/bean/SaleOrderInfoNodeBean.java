/*
 * Builds sale-order rows for the delivery tree from three server shapes, and derives a short
 * serial tag and a date-only time for display. The constructor does the string parsing. Each
 * buildData overload sets the ids and the role: a selectable child under a goods row, a top-level
 * order row with goods children, or a row from delivery goods data. buildGoodsInfoChildren turns a
 * goods row's sale goods list into these children.
 */
package com.android.app.haidaishop.bus.delivery.adapter.bean;

import com.android.app.haidaishop.service.data.DeliveryGoods;
import com.android.app.haidaishop.service.data.DistributionSaleDo;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送orderInfo Item
 */

public class SaleOrderInfoNodeBean extends BaseSelectedNode implements Cloneable {

    public String orderSerial;
    public String customizeTime;
    public String customerName;
    public String substringSerial;
    public long orderSaleId;
    public long customerId;
    public long orderSaleGoodsId;

    public boolean isShopCarItem;
    public int price;
    public int taxPrice;

    public SaleOrderInfoNodeBean(String orderSerial, String customizeTime, String customerName, int shortageNum, long orderSaleId) {
        this.orderSerial = orderSerial;
        // customizeTime must contain a space, because indexOf returns -1 without one and substring
        // then throws. Only the text before the first space is kept.
        this.customizeTime = customizeTime.substring(0, customizeTime.indexOf(" "));
        this.customerName = customerName;
        this.shortageNum = shortageNum;
        this.orderSaleId = orderSaleId;
        // orderSerial must have at least six characters. The rest is parsed as an int so leading
        // zeros drop: a suffix of 000123 gives #123. A suffix that is non-numeric or too large for
        // an int is used as it stands.
        String serialNumber = orderSerial.substring(6);
        try {
            substringSerial = "#" + Integer.parseInt(serialNumber);
        } catch (NumberFormatException e) {
            substringSerial = "#" + serialNumber;
        }
    }

    @Override
    public List<BaseNode> getChildNode() {
        return children;
    }

    /**
     * Child under a goods row, selectable and keyed by the sale goods id when grouping is by goods
     * or customer. customerName is always reset from the customer after construction. saleDo and
     * its storeCustomer must be non-null, since the customer id is read directly.
     */
    public static SaleOrderInfoNodeBean buildData(SaleGoods data, boolean isMainBody) {
        SaleDo saleDo = data.saleDo;
        String customerName = isMainBody ? "" : getName(saleDo.storeCustomer);
        SaleOrderInfoNodeBean saleOrderInfo = new SaleOrderInfoNodeBean(saleDo.orderSaleSerial, saleDo.customizeTime, customerName, data.shortageNum, data.orderSaleId);
        saleOrderInfo.customerName = getName(saleDo.storeCustomer);
        saleOrderInfo.clickable = true;
        saleOrderInfo.orderSaleGoodsId = data.id;
        saleOrderInfo.customerId = saleDo.storeCustomer.id;
        saleOrderInfo.taxPrice = data.getTaxPrice();
        saleOrderInfo.price = data.getPrice();
        return saleOrderInfo;
    }


    /**
     * Top-level order row, keyed by the sale id when grouping is by sale order. Its children are
     * null when saleGoodsList is null.
     */
    public static SaleOrderInfoNodeBean buildData(DistributionSaleDo data) {
        SaleOrderInfoNodeBean orderInfoNodeBean = new SaleOrderInfoNodeBean(data.orderSaleSerial, data.customizeTime, getName(data.storeCustomer), data.shortageNum, data.id);
        orderInfoNodeBean.isMainBody = true;
        orderInfoNodeBean.customerId = data.storeCustomer.id;
        orderInfoNodeBean.children = GoodsInfoNodeBean.buildSaleOrderChildren(data.saleGoodsList);
        return orderInfoNodeBean;
    }

    /**
     * Row with shortage 0 that is not enabled for selection. storeCustomer must be non-null
     * because its id is read.
     */
    public static SaleOrderInfoNodeBean buildData(DeliveryGoods data, StoreCustomerDo storeCustomer,
                                                  String customizeTime) {
        SaleOrderInfoNodeBean saleOrderInfo = new SaleOrderInfoNodeBean(data.orderSaleSerial, customizeTime, getName(storeCustomer), 0, data.orderSaleId);
        saleOrderInfo.orderSaleGoodsId = data.orderSaleGoodsId;
        saleOrderInfo.customerId = storeCustomer.id;
        return saleOrderInfo;
    }

    private static String getName(StoreCustomerDo storeCustomer) {
        // A null customer gives an empty name.
        return (storeCustomer == null) ? "" : storeCustomer.customerName;
    }

    @Override
    public Object clone() {
        SaleOrderInfoNodeBean saleOrderInfoNodeBean = null;
        try {
            saleOrderInfoNodeBean = (SaleOrderInfoNodeBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return saleOrderInfoNodeBean;
    }

    /**
     * A null list gives null. Entries without a saleDo are skipped, so the result can be shorter
     * than the input.
     */
    public static List<BaseNode> buildGoodsInfoChildren(List<SaleGoods> data, boolean isMainBody) {
        if (data == null) {
            return null;
        }
        List<BaseNode> saleOrderList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SaleGoods sg = data.get(i);
            if (sg.saleDo != null) {
                saleOrderList.add(buildData(sg, isMainBody));
            }
        }
        return saleOrderList;
    }
}
