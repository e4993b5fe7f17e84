/*
 * Holds the state of the return-owe cart screen and exposes the order-service and customer-service
 * calls it needs. Orders loaded for editing are kept in orderDataList, and a goods item counts as
 * in the cart exactly when its orderGoodsVoList is non-null. Clearing, deleting, counting and
 * listing the cart all read or reset that field, while per-goods discounts live in a separate map.
 * That map falls back to GoodsDiscountInfo.buildDefault() when no discount is stored.
 */
package com.android.app.haidaishop.mvvm.repository;

import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.mvvm.base.BaseRepository;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.DistributionSaleGoodsSkuResp;
import com.android.app.haidaishop.service.data.SaleAndSaleGoodsDo;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.SaleGoods;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.service.req.HaveShortageNumSalePageReq;
import com.android.app.haidaishop.service.req.SaleGoodsSkuDistributionReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * orderDataList is a LinkedHashMap, so getShopCar returns orders in the order they were put in.
 * The discount map is private and is changed only through saveDiscountSetting and the clearing
 * methods.
 */
public class EditReturnOweRepository extends BaseRepository {

    // 添加到购物车的商品
    public Map<Long, SaleAndSaleGoodsDo> orderDataList = new LinkedHashMap<>();
    // 商品优惠
    private final Map<Long, GoodsDiscountInfo> discountInfoMap = new HashMap<>();

    /**
     * 获取客户信息
     *
     * @param customerId 客户id
     */
    public HttpLiveData<HttpResult<StoreCustomerDo>> getCustomerInfo(long customerId) {
        return RetrofitUtils.createService(CustomerConnService.class).getCustomer(customerId);
    }

    /**
     * 获取退货欠订单列表
     */
    public HttpLiveData<HttpResult<List<SaleAndSaleGoodsDo>>> returnOrderList(HaveShortageNumSalePageReq pageReq) {
        return RetrofitUtils.createOrderService(SaleService.class).returnOweList(pageReq);
    }

    /**
     * 获取选择退货欠商品
     *
     * @param req 查询条件
     */
    public HttpLiveData<HttpResult<List<DistributionSaleGoodsSkuResp>>> returnOrderDetail(SaleGoodsSkuDistributionReq req) {
        return RetrofitUtils.createOrderService(SaleService.class).returnOweDetail(req);
    }

    /**
     * 清除数据
     */
    public void clearData() {
        // Drops the orders themselves as well as the discounts, unlike clearShopCar, which keeps
        // the orders and only empties the cart.
        orderDataList.clear();
        discountInfoMap.clear();
    }

    /**
     * 清除购物车数据
     */
    public void clearShopCar() {
        // Setting orderGoodsVoList to null takes every goods item out of the cart while its order
        // stays loaded. After this call, getShopCarListCount returns 0.
        for (SaleAndSaleGoodsDo sasgd : orderDataList.values()) {
            for (SaleGoods goods : sasgd.saleGoodsList) {
                goods.orderGoodsVoList = null;
                goods.remark = null;
            }
        }
        //清除折扣信息
        discountInfoMap.clear();
    }

    /**
     * 删除商品
     */
    public void deleteGoods(long goodsId) {
        // Only the first goods item whose id matches is handled. The search stops there, so a
        // later item with the same id in another order stays in the cart.
        for (SaleAndSaleGoodsDo sasgd : orderDataList.values()) {
            for (SaleGoods goods : sasgd.saleGoodsList) {
                if (goods.id == goodsId) {
                    // The discount is removed only when a matching goods item is found.
                    discountInfoMap.remove(goodsId);
                    goods.orderGoodsVoList = null;
                    return;
                }
            }
        }
    }

    /**
     * 获取购物车列表长度
     *
     * @return 结果
     */
    public int getShopCarListCount() {
        // Counts goods items, not orders. For example, one order with two in-cart goods and one
        // order with none gives 2, while getShopCar would return one order.
        int count = 0;
        for (SaleAndSaleGoodsDo sasgd : orderDataList.values()) {
            for (SaleGoods goods : sasgd.saleGoodsList) {
                if (goods.orderGoodsVoList != null) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 获取购物车列表
     */
    public List<SaleAndSaleGoodsDo> getShopCar() {
        // An order is added once if it has at least one in-cart goods.
        List<SaleAndSaleGoodsDo> list = new ArrayList<>();
        for (SaleAndSaleGoodsDo sasgd : orderDataList.values()) {
            for (SaleGoods goods : sasgd.saleGoodsList) {
                if (goods.orderGoodsVoList != null) {
                    list.add(sasgd);
                    break;
                }
            }
        }
        return list;
    }

    public void saveDiscountSetting(long goodsId, GoodsDiscountInfo discountInfo) {
        // A plain put would also replace an existing entry, so the remove before it does not
        // change the map's final contents.
        discountInfoMap.remove(goodsId);
        discountInfoMap.put(goodsId, discountInfo);
    }

    public GoodsDiscountInfo getGoodsDiscountInfo(long goodsId) {
        GoodsDiscountInfo info = discountInfoMap.get(goodsId);
        // Callers never receive null. A goods item with no stored setting gets a fresh default.
        return info == null ? GoodsDiscountInfo.buildDefault() : info;
    }

    // 获取订单信息
    public HttpLiveData<HttpResult<SaleDetailDo>> getOrderDetail(long orderId) {
        return RetrofitUtils.createOrderService(SaleService.class).saleOrderDetail(orderId);
    }
}
