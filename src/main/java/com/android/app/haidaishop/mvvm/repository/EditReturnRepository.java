/*
 * Holds the state of the edit-return screen and exposes the goods, customer and sale-order calls
 * it needs. Selected goods, their SKU data, the ids in the cart and the per-goods discounts are
 * kept in four maps and lists, all keyed by goods id. deleteGoods removes one goods item from the
 * cart data and resets the selection fields on its StoreGoodsListItemDo. clearShopCar does this
 * for all goods but keeps the goods map. clearData drops every collection without resetting the
 * items.
 */
package com.android.app.haidaishop.mvvm.repository;

import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.mvvm.base.BaseRepository;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.service.data.SaleDetailDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.android.app.haidaishop.service.goods.GoodsService;
import com.android.app.haidaishop.service.order.SaleService;
import com.android.app.haidaishop.service.req.PageReq;
import com.android.app.haidaishop.service.req.StoreGoodsPageReq;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * returnGoodsMap keeps the goods item objects, so resetting fields through it changes the same
 * objects that the caller holds.
 */
public class EditReturnRepository extends BaseRepository {

    // 选中商品
    public Map<Long, StoreGoodsListItemDo> returnGoodsMap = new HashMap<>();
    // 选中sku
    public Map<Long, StoreGoodsWithPriceVo> returnGoodsSkuMap = new HashMap<>();
    // 添加到购物车的商品
    public List<Long> returnGoodsCarList = new ArrayList<>();

    // 商品优惠
    private final Map<Long, GoodsDiscountInfo> discountInfoMap = new HashMap<>();

    /**
     * 设置商品优惠信息，未设置时使用默认值
     */
    public void setGoodsDiscountInfo(long goodsId, StoreGoodsListItemDo itemDo) {
        // The result is written onto itemDo instead of being returned. Goods with no saved
        // discount get a new default each time.
        GoodsDiscountInfo info = discountInfoMap.get(goodsId);
        itemDo.goodsDiscountInfo = info == null ? GoodsDiscountInfo.buildDefault() : info;
    }

    /**
     * 获取商品列表
     */
    public HttpLiveData<HttpResult<List<StoreGoodsListItemDo>>> getGoodsList(PageReq<StoreGoodsPageReq> pageReq) {
        return RetrofitUtils.createGoodsService(GoodsService.class).getGoodsList(pageReq);
    }

    /**
     * 获取客户信息
     *
     * @param customerId 客户id
     */
    public HttpLiveData<HttpResult<StoreCustomerDo>> getCustomerInfo(long customerId) {
        return RetrofitUtils.createService(CustomerConnService.class).getCustomer(customerId);
    }

    /**
     * 获取商品的sku列表
     */
    public HttpLiveData<HttpResult<StoreGoodsWithPriceVo>> getSkuList(long deptId, long goodsId, Long customerId) {
        // The arguments are passed to the service in a different order (goodsId, deptId,
        // customerId), with a fixed true flag. customerId is a Long and may be null.
        return RetrofitUtils.createGoodsService(GoodsService.class).getSkuList(goodsId, deptId, customerId, true);
    }

    /**
     * 计算订单
     */
    public HttpLiveData<HttpResult<CreateSaleReq>> calculateOrder(CreateSaleReq param) {
        return RetrofitUtils.createOrderService(SaleService.class).calculateSaleOrder(param);
    }

    /**
     * 清除购物车数据
     */
    public void clearShopCar() {
        // The SKU map, the cart list and the discounts are emptied first. Then each selected item
        // is reset, but it stays in returnGoodsMap.
        returnGoodsSkuMap.clear();
        returnGoodsCarList.clear();
        discountInfoMap.clear();
        for (StoreGoodsListItemDo sglid : returnGoodsMap.values()) {
            deleteGoods(sglid);
        }
    }

    /**
     * 清除购物车准备的数据
     *
     * @param goodsId 商品id
     */
    public void deleteGoods(long goodsId) {
        returnGoodsSkuMap.remove(goodsId);
        // The id is boxed so that List.remove(Object) removes the matching id. Passing a primitive
        // long here would not compile, and an int would be read as an index.
        returnGoodsCarList.remove(Long.valueOf(goodsId));
        discountInfoMap.remove(goodsId);
        StoreGoodsListItemDo sglid = returnGoodsMap.get(goodsId);
        // The item's fields are reset only when the goods item is still in returnGoodsMap. The
        // other collections have already been cleaned by this point either way.
        if (sglid != null) {
            deleteGoods(sglid);
        }
    }

    /**
     * 数据处理
     */
    private void deleteGoods(StoreGoodsListItemDo item) {
        // Clears the billing selection, the remark, the order goods id and the sale price, so the
        // item appears unselected the next time it is shown.
        item.billingSelect = false;
        item.remark = null;
        item.orderGoodsId = null;
        item.orderSalePrice = null;
    }

    /**
     * 清除数据
     */
    public void clearData() {
        // Unlike clearShopCar, this does not reset fields on the removed items, so any item the
        // caller still holds keeps its selection.
        returnGoodsSkuMap.clear();
        returnGoodsCarList.clear();
        returnGoodsMap.clear();
        discountInfoMap.clear();
    }

    /**
     * 保存优惠设置
     */
    public void saveDiscountSetting(GoodsInfoNode infoNode) {
        // Stores the node's discount under its goodsId, replacing any earlier setting for that
        // goods item.
        saveDiscountSetting(infoNode.goodsId, infoNode.goodsDiscountInfo);
    }

    public void saveDiscountSetting(long goodsId, GoodsDiscountInfo discountInfo) {
        discountInfoMap.remove(goodsId);
        discountInfoMap.put(goodsId, discountInfo);
    }

    /**
     * 获取出货单信息
     *
     * @param orderId 出货单id
     */
    public HttpLiveData<HttpResult<SaleDetailDo>> getOrderDetail(long orderId) {
        return RetrofitUtils.createOrderService(SaleService.class).saleOrderDetail(orderId);
    }
}
