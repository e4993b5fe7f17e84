/*
 * Builds the request for creating or editing a delivery order, using tree adapter nodes. A request
 * starts either as a default for a customer at the current store or as a copy of an existing
 * DeliveryDetailDo. The static builders turn sale-order nodes into DeliveryGoods and their SKU
 * child nodes into DeliveryGoodsSkuDoList lines. Callers add these to deliveryGoodsList, and
 * removeDeliveryGoods drops one again. Every construction path leaves deliveryGoodsList as an
 * empty list, never null.
 */
package com.android.app.haidaishop.service.req;

import com.android.app.haidaishop.bus.delivery.adapter.bean.DeliveryGoodsSkuNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.bus.delivery.adapter.bean.SaleOrderInfoNodeBean;
import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.android.app.haidaishop.service.data.DeliveryGoods;
import com.android.app.haidaishop.service.data.DeliveryGoodsSkuDoList;
import com.android.app.haidaishop.service.data.SaleGoodsSkuReq;
import com.android.app.haidaishop.utils.UserUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CreateDeliveryReq {
    public String customizeTime;


    /**
     * The initializer covers the no-argument constructor. The other paths assign a fresh list
     * themselves.
     */
    public List<DeliveryGoods> deliveryGoodsList = new ArrayList<>();

    /**
     * 客户Id
     */
    public long customerId;

    /***
     * 用户选中的店铺ID
     */
    public long deptId;
    /**
     * 发货仓库id
     */
    public long warehouseId;
    /**
     * 详细地址
     */
    public String customerAddress;

    /**
     * 物流公司名称
     */
    public String logisticsCompanyName;

    public Long logisticsCompanyId;
    /**
     * 物流单号
     */
    public String logisticsNo;
    /**
     * 收货人签名
     */
    public String consigneeImg;
    /**
     * 上传的收货人签名图片路径（本地路径）
     */
    public String localConsigneeImg;
    /**
     * 添加备注
     */
    public String remark;

    public Long addressId;

    public Long id;


    public CreateDeliveryReq() {
    }

    /**
     * Copies the given values directly, except for the logistics company id, which gets a default
     * when absent. addressId and id are not parameters and stay null.
     */
    public CreateDeliveryReq(long customerId, long deptId, long warehouseId, String customerAddress, String logisticsCompanyName, Long logisticCompanyId, String logisticsNo, String consigneeImg, String remark) {
        this.customerId = customerId;
        this.deptId = deptId;
        this.warehouseId = warehouseId;
        this.customerAddress = customerAddress;
        this.logisticsCompanyName = logisticsCompanyName;

        // A null company id becomes 0, so this field is never null after this constructor. For
        // example, null gives 0L and 12L stays 12L.
        this.logisticsCompanyId = logisticCompanyId == null ? 0 : logisticCompanyId;
        this.logisticsNo = logisticsNo;
        this.consigneeImg = consigneeImg;
        this.remark = remark;

        this.deliveryGoodsList = new ArrayList<>();
    }


    /**
     * deptId and warehouseId both take the current store id, so by default goods ship from the
     * store the user is working in. Address, logistics and remark stay null.
     */
    public static CreateDeliveryReq buildDefaultReq(long customId) {

        CreateDeliveryReq deliveryReq = new CreateDeliveryReq();
        deliveryReq.customerId = customId;
        deliveryReq.deptId = UserUtils.getCurrStoreId();
        deliveryReq.warehouseId = deliveryReq.deptId;
        deliveryReq.deliveryGoodsList = new ArrayList<>();
        return deliveryReq;
    }

    /**
     * Reuses the full constructor, then copies the custom time. localConsigneeImg starts equal to
     * consigneeImg. id and addressId are not copied from the detail and remain null.
     */
    public static CreateDeliveryReq buildCreateDeliveryReq(DeliveryDetailDo deliveryOrderChangeRep) {
        CreateDeliveryReq deliveryReq = new CreateDeliveryReq(deliveryOrderChangeRep.customerId, deliveryOrderChangeRep.deptId, deliveryOrderChangeRep.warehouseId, deliveryOrderChangeRep.customerAddress, deliveryOrderChangeRep.logisticsCompanyName, deliveryOrderChangeRep.logisticsCompanyId, deliveryOrderChangeRep.logisticsNo, deliveryOrderChangeRep.consigneeImg, deliveryOrderChangeRep.remark);
        deliveryReq.localConsigneeImg = deliveryOrderChangeRep.consigneeImg;
        deliveryReq.customizeTime = deliveryOrderChangeRep.customizeTime;
        return deliveryReq;
    }

    /**
     * goodsId comes from the parent goods node. The sale order ids, the quantity (deliveryNum) and
     * both prices come from the sale-order node.
     */
    public static DeliveryGoods buildDeliveryGoods(GoodsInfoNodeBean parentNodeBean, SaleOrderInfoNodeBean goodsNodeBean) {
        DeliveryGoods deliveryGoods = new DeliveryGoods();
        deliveryGoods.goodsId = parentNodeBean.goodsId;
        deliveryGoods.orderSaleId = goodsNodeBean.orderSaleId;
        deliveryGoods.orderSaleGoodsId = goodsNodeBean.orderSaleGoodsId;
        deliveryGoods.goodsNum = goodsNodeBean.deliveryNum;
        deliveryGoods.taxPrice = goodsNodeBean.taxPrice;
        deliveryGoods.price = goodsNodeBean.price;
        // When the node has no children, no SKU list is built and deliveryGoodsSkuList keeps
        // whatever DeliveryGoods starts with.
        if (goodsNodeBean.children != null) {
            deliveryGoods.deliveryGoodsSkuList = buildDeliveryGoodsSku(goodsNodeBean.children);
        }
        // Clears the children on the caller's node after conversion. A second call with the same
        // node therefore builds no SKU list.
        goodsNodeBean.children = null;
        return deliveryGoods;
    }

    /**
     * Converts one SKU line. goodsNum is the user's selectCount, and the prices come from the
     * getters, not the fields.
     */
    public static DeliveryGoodsSkuDoList buildDeliveryGoodsSku(SaleGoodsSkuReq saleOrderReq) {
        DeliveryGoodsSkuDoList deliveryGoodsSkuDoList = new DeliveryGoodsSkuDoList();
        deliveryGoodsSkuDoList.orderSaleId = saleOrderReq.orderSaleId;
        deliveryGoodsSkuDoList.orderSaleGoodsId = saleOrderReq.orderSaleGoodsId;
        deliveryGoodsSkuDoList.orderSaleGoodsSkuId = saleOrderReq.orderSaleGoodsSkuId;
        deliveryGoodsSkuDoList.skuId = saleOrderReq.skuId;
        deliveryGoodsSkuDoList.price = saleOrderReq.getPrice();
        deliveryGoodsSkuDoList.taxPrice = saleOrderReq.getTaxPrice();
        deliveryGoodsSkuDoList.goodsId = saleOrderReq.goodsId;
        deliveryGoodsSkuDoList.goodsNum = saleOrderReq.selectCount;


        return deliveryGoodsSkuDoList;
    }

    /**
     * Removes only the first entry whose orderSaleGoodsId matches the node's, then stops. If
     * nothing matches, the list is unchanged.
     */
    public void removeDeliveryGoods(final SaleOrderInfoNodeBean goodsNodeBean) {
        Iterator<DeliveryGoods> iterator = deliveryGoodsList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().orderSaleGoodsId == goodsNodeBean.orderSaleGoodsId) {
                iterator.remove();
                return;
            }
        }
    }

    /**
     * Every node must be a DeliveryGoodsSkuNodeBean, because any other type throws
     * ClassCastException at the cast. Nodes whose size is marked isOne, or whose selectCount is 0,
     * are skipped. For example, three nodes with counts 2, 0 and 1 and isOne false give two lines.
     * Empty input gives an empty list.
     */
    public static ArrayList<DeliveryGoodsSkuDoList> buildDeliveryGoodsSku(List<BaseNode> data) {
        ArrayList<DeliveryGoodsSkuDoList> deliveryGoodsSkuDoLists = new ArrayList<>();
        for (BaseNode baseNode : data) {
            DeliveryGoodsSkuNodeBean deliveryGoodsSkuNodeBean = (DeliveryGoodsSkuNodeBean) baseNode;
            if (!deliveryGoodsSkuNodeBean.orderGoodsSize.isOne && deliveryGoodsSkuNodeBean.orderGoodsSize.data.selectCount != 0) {
                deliveryGoodsSkuDoLists.add(buildDeliveryGoodsSku(deliveryGoodsSkuNodeBean.orderGoodsSize.data));
            }
        }
        return deliveryGoodsSkuDoLists;
    }
}
